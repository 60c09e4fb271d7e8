/*
 * One realtime tick stored as longs: price, date-time, volume, money and money offset, all zero.
 */
package com.prilevio.mts.chart;

public class MTSChartRealtimeData {
	public long price = 0 ;
	public long dateTime = 0;
	public long tradingVolume =0;
	public long tradingMoney = 0;
	public long tradingMoneyOffset = 0;
	
	public MTSChartRealtimeData() {
	}
}
