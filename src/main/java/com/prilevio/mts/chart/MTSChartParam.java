/*
 * Request parameters: group id, period kind and value, price display flags and an extra payload
 * object.
 */
package com.prilevio.mts.chart;

public class MTSChartParam {
	

	public int GID;
	public int periodKind;
	public int periodVal;	
	
	public boolean showIntPrice;
	public boolean intPrice;
	
	public Object param = null;
	public boolean resetGraphExParam = false;
	
	public MTSChartParam() {
	
	}
}
