/*
 * Holds one chart bar: open, close, high, low and volume as ints, their log-scaled floats, trading
 * money, date and time, plus per-bar indicator and overlay value tables. The constructor sizes the
 * tables, and InitMinMax resets the running price and indicator extremes, which are otherwise left
 * at 0.
 */
package com.prilevio.mts.chart;

public class ChartData {
	 public int nOpeningPrice = 0;
	 public int nClosingPrice = 0;
	 public int nHighestPrice = 0;
	 public int nLowestPrice = 0;
	 public int nTradingVolume = 0;
	 /**
	  * Running price extremes; only InitMinMax gives them usable starting values.
	  */
	 public int nMaxPrice;
	 public int nMinPrice;
	 public double[][] fIndicatorVal;
	 public float[][] fIndicatorVal_Log;
	 public double[][] fOverlayVal;
	 public float[][] fOverlayVal_Log;
	 public float fOpeningPrice_Log;
	 public float fClosingPrice_Log;
	 public float fHighestPrice_Log;
	 public float fLowestPrice_Log;
	 public double fTradingVolume_Log;	// 거래량 log값
	 public long nTradingMoneyRealtime = 0;	// 실시간 거래대금 
	 public long nTradingMoney;	// 거래대금
	 public int nDate = 0;
	 public int nTime = 0;
	 public String sModifyPriceType = "";
	 public String sModifyPriceRatio = "";
	 public double[] fMaxIndicatorVal; // Indicator 최대값, 최소값
	 public double[] fMinIndicatorVal;	
	 public int[] nIndicatorFlag;
	 
	 public int nSigSearchRed = 0;			// 시그널 검색 레드 플래그
	  
	 public int nKatchCount;
	 public int[] katchIndex;
	 
	 public int nIljiCount;
	 public int[] iljiIndex;
	 
	 public NewsData pNewsData;		// 뉴스데이터
	 public NewsData pGongsiData;		// 공시데이터
	 
	 
	 public ChartData() {
		 int i;
		 
		 nOpeningPrice = 0;
		 nClosingPrice = 0;
		 nHighestPrice = 0;
		 nLowestPrice = 0;
		 nTradingVolume = 0;
		 nTradingMoneyRealtime = 0;	
		 nDate = 0;
		 nTime = 0;
		 sModifyPriceType = "";
		 sModifyPriceRatio = "";
		 
		 // 9 indicators, 6 values each
		 fIndicatorVal = new double[9][6];
		 fIndicatorVal_Log = new float[9][6];
		 
		 // Java already zeroes new arrays, so these loops only restate the default values.
		 for(i=0; i<9; i++) {
			 fIndicatorVal[i][0] = 0;
			 fIndicatorVal[i][1] = 0;
			 fIndicatorVal[i][2] = 0;
			 fIndicatorVal[i][3] = 0;
			 fIndicatorVal[i][4] = 0;
			 fIndicatorVal[i][5] = 0;

			 fIndicatorVal_Log[i][0] = 0.0f;
			 fIndicatorVal_Log[i][1] = 0.0f;
			 fIndicatorVal_Log[i][2] = 0.0f;
			 fIndicatorVal_Log[i][3] = 0.0f;
			 fIndicatorVal_Log[i][4] = 0.0f;
			 fIndicatorVal_Log[i][5] = 0.0f;
		 }

		 // 27 overlays, 10 values each
		 fOverlayVal = new double[27][10];
		 fOverlayVal_Log = new float[27][10];
		 
		 for(i=0; i<27; i++) {
			 fOverlayVal[i][0] = 0;
			 fOverlayVal[i][1] = 0;
			 fOverlayVal[i][2] = 0;
			 fOverlayVal[i][3] = 0;
			 fOverlayVal[i][4] = 0;
			 fOverlayVal[i][5] = 0;
			 fOverlayVal[i][6] = 0;
			 fOverlayVal[i][7] = 0;
			 fOverlayVal[i][8] = 0;
			 fOverlayVal[i][9] = 0;		 
			 
			 fOverlayVal_Log[i][0] = 0.0f;
			 fOverlayVal_Log[i][1] = 0.0f;
			 fOverlayVal_Log[i][2] = 0.0f;
			 fOverlayVal_Log[i][3] = 0.0f;
			 fOverlayVal_Log[i][4] = 0.0f;
			 fOverlayVal_Log[i][5] = 0.0f;
			 fOverlayVal_Log[i][6] = 0.0f;
			 fOverlayVal_Log[i][7] = 0.0f;
			 fOverlayVal_Log[i][8] = 0.0f;
			 fOverlayVal_Log[i][9] = 0.0f;		 			 
		 }
		 		 
		 // One max and one min slot for each index 0 to 36, filled by InitMinMax; nIndicatorFlag
		 // holds one entry per indicator row.
		 fMaxIndicatorVal = new double[37];
		 fMinIndicatorVal = new double[37];
		 nIndicatorFlag = new int[9];
		 
		 // Katch and ilji counts start at 0 with null index arrays, so check the count before
		 // indexing.
		 nKatchCount = 0;
		 katchIndex = null;
		 
		 nIljiCount = 0;
		 iljiIndex = null;
		 
		 pNewsData = null;
		 pGongsiData = null;
		 
		 return ;
	 }
	 
	 /**
	  * Sets each extreme to the opposite end of its range so the first real value compared
	  * replaces it; after this call a price such as 1500 is both above nMaxPrice and below
	  * nMinPrice.
	  */
	 public void InitMinMax() {
		 int i;
		 
		 nMaxPrice = Integer.MIN_VALUE;
		 nMinPrice = Integer.MAX_VALUE;
		 
		 for(i=0; i<37; i++) {
			 // -Double.MAX_VALUE is the most negative finite double; Double.MIN_VALUE is the
			 // smallest positive one and would not work for negative indicator values.
			 fMaxIndicatorVal[i] = -Double.MAX_VALUE;
			 fMinIndicatorVal[i] = Double.MAX_VALUE;
		 }
		 return ;
	 }
}
