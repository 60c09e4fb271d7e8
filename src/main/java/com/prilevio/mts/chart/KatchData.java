/*
 * Dated, timed entry with a type and a price, all zero initially.
 */
package com.prilevio.mts.chart;

public class KatchData {
	public int nDate;
	public int nTime;
	public int nType;
	public int nPrice;
	   
	public KatchData(){
		nDate = 0;
		nTime = 0;
		nType = 0;
		nPrice = 0;
	}
}
