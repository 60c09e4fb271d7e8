/*
 * Pairs a state code and open/close prices with a ChartData bar, initially null.
 */
package com.prilevio.mts.chart;

public class ChartGraphExData {
	public int nState;		
	
	public int nOpeningPrice;
	public int nClosingPrice;
	
	public ChartData pChartData;
	
	public ChartGraphExData() {
		pChartData = null;
	}
}
