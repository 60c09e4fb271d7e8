/*
 * Plain record of a dated, timed entry with type, price, profit, volume and memo fields.
 */
package com.prilevio.mts.chart;

public class IljiData {
	public int nDate;
	public int nTime;
	public int nType;
	public int nPrice;
	public int nProfit;
	public float fProfitMargin;		// 수익률
	public int nVolume;				// 체결량
	public String memo;
	public String memoID;
}
