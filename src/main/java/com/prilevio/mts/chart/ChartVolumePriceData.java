/*
 * One volume-by-price bucket: a price range, its volume and a percentage, all zero at
 * construction.
 */
package com.prilevio.mts.chart;

public class ChartVolumePriceData {
	 public float fPercent;
	 public float fPriceMax;
	 public float fPriceMin;
	 public long lVolume;
	 
	 public ChartVolumePriceData() {
		 fPercent = 0;
		 fPriceMax = 0;	
		 fPriceMin = 0;
		 lVolume = 0;
	 }
}
