/*
 * Holds one quote's open, high, low and current price plus the VI high and low values as strings,
 * stored exactly as passed without parsing or checks.
 */
package com.prilevio.app.component.Common;

public class HogaData
{
	public String m_strOpenPrice;
	public String m_strHighPrice;
	public String m_strLowPrice;
	public String m_strCurrentPrice;
	public String m_strVIHigh;
	public String m_strVILow;

	public HogaData(String open, String high, String low, String current, String vi_high, String vi_low){
		m_strOpenPrice = open;
		m_strHighPrice = high;
		m_strLowPrice = low;
		m_strCurrentPrice = current;
		m_strVIHigh = vi_high;
		m_strVILow = vi_low;
	}
}
