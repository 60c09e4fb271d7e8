/*
 * Holds a chart colour palette as public ARGB ints and hands out one cached instance per theme
 * index through GetColorInfo. The private constructor fills every field once, so all callers share
 * and read the same object.
 */
package com.prilevio.mts.chart;

import android.graphics.Color;

public class ChartColorInfo {
	public static ChartColorInfo[] s_pInstance = null;

	/**
	 * Lazily creates the cache array and then the instance for nTheme on the first call, and
	 * returns that same object afterwards. The array has one slot, so nTheme must be 0 or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public static ChartColorInfo GetColorInfo(int nTheme) {
		if (s_pInstance == null) {
			s_pInstance = new ChartColorInfo[1];
		}

		if (s_pInstance[nTheme] == null) {
			s_pInstance[nTheme] = new ChartColorInfo(nTheme);
		}

		return s_pInstance[nTheme];
	}

	private ChartColorInfo(int nTheme) {
		SetColor(nTheme);
	}
	
	public int s_crRed;
	public int s_crBlue;
	public int s_crBlack;
	public int s_crBG;
	public int s_crGrey;
	public int s_crGridLine;
	public int s_crText;
	public int s_crLineChart;
	public int s_crHorzLine;	
	public int s_crIndicatorFill;
	public int s_crDayDivVertLine;
	public int s_crToolTipBg;
	public int s_crToolTipTop;
	public int s_crSepBar;
	public int s_crTrans;						
	public int s_crTradeVolGreen;
	public int s_crStochasticsHorzLine;	
	public int s_crToolTipBtnBg;
	
	private void SetColor(int nTheme) {
		s_crRed = Color.argb(255, 255, 53, 51);
		s_crBlue = Color.argb(255, 6, 108, 226);	
		s_crBlack = Color.argb(255, 0, 0, 0);
		s_crBG = Color.argb(255, 255, 255, 255);
		s_crGrey = Color.argb(255, 192, 192, 192);
		s_crGridLine = Color.argb(255, 192, 192, 192);
		s_crText = Color.argb(255, 0, 0, 0);
		s_crLineChart = Color.argb(255, 0, 0, 0);
		s_crHorzLine = Color.argb(255, 190, 190, 190);
		s_crIndicatorFill = Color.argb(255, 163, 222, 244);
		s_crDayDivVertLine = Color.argb(255, 217, 71, 71);
		// Alpha 192 makes the tooltip colours partly see-through; s_crTrans below uses alpha 0,
		// which is fully transparent.
		s_crToolTipBg = Color.argb(192, 244, 245, 250);
		s_crToolTipTop = Color.argb(192, 228, 231, 244);
		s_crSepBar = Color.argb(255, 108, 108, 108);
		s_crTrans = Color.argb(0, 0, 0, 0);
		s_crTradeVolGreen = Color.argb(255, 57, 154, 156);
		s_crStochasticsHorzLine = Color.argb(255, 255, 0, 0);
		s_crToolTipBtnBg = Color.argb(192, 117, 128, 200);
	}
}
