/*
 * One indicator value tagged with its date, both zero when created.
 */
package com.prilevio.mts.chart;

public class IndicatorData {
	public int nDate;
	public float fIndicatorVal;
	  
	public IndicatorData() {
		nDate = 0;
		fIndicatorVal = 0;
	}
}
