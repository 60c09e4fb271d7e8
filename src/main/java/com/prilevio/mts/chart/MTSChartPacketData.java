/*
 * Mutable holder for one received packet: group id, first/last flags that default to true, counts
 * and string fields.
 */
package com.prilevio.mts.chart;

public class MTSChartPacketData {
	public int GID = 0;
	public boolean firstData = true,lastData = true;		
	public Object saveData = null;
	public int tickCount = 0;
	public int dataCount = 0;
	public int fieldCount = 0;
	public String dataArray[] = null;
	public MTSChartPacketData() {

	}
}
