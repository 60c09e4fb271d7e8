/*
 * Keeps a running DeMark state: counters for chart bars and days, plus four parallel lists of
 * previous-day open, high, low and close. prevDayValues appends one bar to all four lists, the
 * getters reduce them and return -1 when a list is empty, and clearPreDayValues empties them.
 */
package com.prilevio.mts.chart;

import java.util.ArrayList;

public class ChartDeMarkData {
	
	public static final int DEVIDE_COUNT = 2;

	public int mChartTotalCount;
	public double nPrevDayLowestPrice = 0;
	public double nPrevDayhighestPrice	 = 0;
	public double nfVal	 = 0;
	public double nCloseDayPrice= 0;
	public int mBongCount = 0;
	public int FirstIntervalCount = 0;
	public int mDayCount = 0;
	
	public ArrayList<Integer> mPrevDayHigh = new ArrayList<Integer>();
	public ArrayList<Integer> mPrevDayLow = new ArrayList<Integer>();
	public ArrayList<Integer> mPrevDayClose = new ArrayList<Integer>();
	public ArrayList<Integer> mPrevDayOpen = new ArrayList<Integer>();
	
	
	public void clearPreDayValues(){
		mPrevDayClose.clear();
		mPrevDayOpen.clear();		
		mPrevDayHigh.clear();
		mPrevDayLow.clear();
	}
	
	public int getBongCount(){
		return mBongCount;
	}
	
	/**
	 * Returns the last close appended; on an empty list get throws, which yields -1.
	 */
	public int getPrevDayClosePrice(){

		try{
			return mPrevDayClose.get(mPrevDayClose.size() - 1);
		}catch(Exception e){
			return (-1);	
		}		
	}

	/**
	 * Scans every high and keeps the largest, so highs 12, 15, 14 give 15.
	 */
	public int getPrevDayHighestPrice(){

		int highPrice = 0;

		try{
			if(mPrevDayHigh.get(0) != 0)
				highPrice = mPrevDayHigh.get(0);

			for(int i=0; i<mPrevDayHigh.size(); i++){
				if(mPrevDayHigh.get(i) >= highPrice)
					highPrice = mPrevDayHigh.get(i);
			}

			return highPrice;
		}catch(Exception e){
			return (-1);		
		}		
	}

	/**
	 * Keeps the smallest low, so lows 12, 9, 10 give 9; if the first low is 0, the start value
	 * stays 0.
	 */
	public int getPrevDayLowestPrice(){

		int lowPrice = 0;
		try{
			if(mPrevDayLow.get(0) != 0)
				lowPrice = mPrevDayLow.get(0);  	

			for(int i=0; i<mPrevDayLow.size(); i++){
				if(mPrevDayLow.get(i) <= lowPrice) 
					lowPrice = mPrevDayLow.get(i); 
			}
			return lowPrice;
		}catch(Exception e){
			return (-1);	
		}		

	}

	/**
	 * Returns the first open appended, not the last.
	 */
	public int getPrevDayOpenPrice(){
		try{
			return mPrevDayOpen.get(0);
		}catch(Exception e){
			return -1;			
		}

	}

	public void prevDayValues(ChartData chartDataInfo){
		mPrevDayClose.add(chartDataInfo.nClosingPrice);
		mPrevDayOpen.add(chartDataInfo.nOpeningPrice);
		mPrevDayHigh.add(chartDataInfo.nHighestPrice);
		mPrevDayLow.add(chartDataInfo.nLowestPrice);
	}


	public void setBongCount(int bongCount){
		mBongCount = bongCount;
	}

	/**
	 * A reset sets mChartTotalCount to 0 and keeps mDayCount; otherwise mChartTotalCount becomes
	 * the last index, so 100 bars give 99, and mDayCount restarts at 0.
	 */
	public void setinitDemark(boolean isReset,int totalChartCount){

		mChartTotalCount = isReset  ? 0 : (totalChartCount -1 );
		FirstIntervalCount = 0;		
		if (!isReset)
			mDayCount = 0;
	}

}
