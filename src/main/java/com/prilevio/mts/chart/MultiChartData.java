/*
 * Holds a date, time, from/to text, a color and seven price slots, each filled with a fresh
 * placeholder.
 */
package com.prilevio.mts.chart;

public class MultiChartData {
	public MultiChartPrice [] Price = new MultiChartPrice[7];
	public int nDate;
	public int nTime;
	public String from;
	public String to;
	public int color;

	public MultiChartData() {
		for (int i=0; i<7; i++) {
			Price[i] = new MultiChartPrice ();
		}
		nDate = 0;
		nTime = 0;
		from = "";
		to = "";
	}
}
