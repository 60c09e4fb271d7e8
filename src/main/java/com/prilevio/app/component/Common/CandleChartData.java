/*
 * Holds one candle's base, open, high, low and close prices plus a highest/lowest pair that bounds
 * the drawn range. Every constructor and setCandle overload except the no-argument constructor
 * ends by calling checkEstPrice. That method replaces the pair whenever either bound is zero.
 * clearCandleData zeroes all seven fields without estimating.
 */
package com.prilevio.app.component.Common;

public class CandleChartData {

	public double m_dBasePrice;
	public double m_dHighestPrice;
	public double m_dLowestPrice;
	public double m_dOpenPrice;
	public double m_dHighPrice;
	public double m_dLowPrice;
	public double m_dClosePrice;

	/**
	 * All prices end at zero; no range is estimated.
	 */
	public CandleChartData(){
		clearCandleData();
	}

	public CandleChartData(double dBase, double dOpen, double dHigh, double dLow, 
			double dClose){
		this.m_dBasePrice = dBase;
		this.m_dHighestPrice = 0.0;
		this.m_dLowestPrice = 0.0;
		this.m_dOpenPrice = dOpen;
		this.m_dHighPrice = dHigh;
		this.m_dLowPrice = dLow;
		this.m_dClosePrice = dClose;
		checkEstPrice();
	}

	public CandleChartData(double dBase, double dTop, double dBtm, 
			double dOpen, double dHigh, double dLow, double dClose){
		this.m_dBasePrice = dBase;
		this.m_dHighestPrice = dTop; 
		this.m_dLowestPrice = dBtm;
		this.m_dOpenPrice = dOpen;
		this.m_dHighPrice = dHigh;
		this.m_dLowPrice = dLow;
		this.m_dClosePrice = dClose;
		checkEstPrice();
	}

	/**
	 * Copies all seven fields and re-runs the estimate, which only changes a range where the
	 * source still had a zero bound.
	 */
	public CandleChartData(CandleChartData objCandle){
		this.m_dBasePrice = objCandle.m_dBasePrice;
		this.m_dHighestPrice = objCandle.m_dHighestPrice; 
		this.m_dLowestPrice = objCandle.m_dLowestPrice;
		this.m_dOpenPrice = objCandle.m_dOpenPrice;
		this.m_dHighPrice = objCandle.m_dHighPrice;
		this.m_dLowPrice = objCandle.m_dLowPrice;
		this.m_dClosePrice = objCandle.m_dClosePrice;
		checkEstPrice();
	}

	// Estimates the chart range around the base price when no highest/lowest price is given
	private void checkEstPrice(){
		// Either bound being zero triggers the estimate, and both bounds are then overwritten. The
		// half-range is the larger of 15% of base and the biggest move of high or low away from
		// base. With base 1000, high 1200 and low 950: 150 versus max(200, 50) = 200, giving a
		// highest of 1200 and a lowest of 800.
		if ( this.m_dHighestPrice == 0 || this.m_dLowestPrice == 0 ) {
			double dCenSum = this.m_dBasePrice * 0.15;
			double dTopDiff = this.m_dHighPrice - this.m_dBasePrice;
			double dBtmDiff = this.m_dBasePrice - this.m_dLowPrice;
			if (!(dTopDiff > dBtmDiff)) dTopDiff = dBtmDiff;
			if (!(dCenSum > dTopDiff)) dCenSum = dTopDiff;
			this.m_dHighestPrice = this.m_dBasePrice + dCenSum;
			this.m_dLowestPrice = this.m_dBasePrice - dCenSum;
		}
	}

	public void clearCandleData(){
		this.m_dBasePrice = 0.0;
		this.m_dHighestPrice = 0.0; 
		this.m_dLowestPrice = 0.0;
		this.m_dOpenPrice = 0.0;
		this.m_dHighPrice = 0.0;
		this.m_dLowPrice = 0.0;
		this.m_dClosePrice = 0.0;
	}

	public void setCandle(double dBase, double dOpen, double dHigh, double dLow, 
			double dClose){
		this.m_dBasePrice = dBase;
		// Zeroed so checkEstPrice always derives the range from the new prices.
		this.m_dHighestPrice = 0.0;
		this.m_dLowestPrice = 0.0;
		this.m_dOpenPrice = dOpen;
		this.m_dHighPrice = dHigh;
		this.m_dLowPrice = dLow;
		this.m_dClosePrice = dClose;
		checkEstPrice();
	}

	public void setCandle(double dBase, double dTop, double dBtm, double dOpen, 
			double dHigh, double dLow, double dClose){
		this.m_dBasePrice = dBase;
		this.m_dHighestPrice = dTop; 
		this.m_dLowestPrice = dBtm;
		this.m_dOpenPrice = dOpen;
		this.m_dHighPrice = dHigh;
		this.m_dLowPrice = dLow;
		this.m_dClosePrice = dClose;
		checkEstPrice();
	}
}
