/*
 * A closing price that starts as a dummy holding Integer.MIN_VALUE.
 */
package com.prilevio.mts.chart;

public class MultiChartPrice {
	public int nClosingPrice;
	public boolean bDummy;
	
	public MultiChartPrice() {
		nClosingPrice = Integer.MIN_VALUE;
		bDummy = true;
	}
}
