/*
 * Holds a palette of chart colors as packed ARGB ints. GetColorInfo builds each instance on first
 * request and caches it in a shared static array. The private constructor fills every field
 * through SetColor, so callers only get instances through GetColorInfo.
 */
package com.prilevio.mts.chart;

import android.graphics.Color;

public class MultiChartColorInfo {
    // color information
    public int s_crRed;
    public int s_crBlue;
    public int s_crBlack;
    public int s_crBG;
    public int s_crGrey;
    public int s_crText;
    public int s_crLineChart;
    public int s_crHorzLine;
    public int s_crIndicatorFill;
    public int s_crDayDivVertLine;
    public int s_crToolTipBg;
    public int s_crToolTipTop;
    public int s_crSepBar;
    public int s_crTrans;

    /**
     * Cache indexed by color type. It is allocated with a single slot, so only type 0 can ever be
     * stored.
     */
    public static MultiChartColorInfo [] s_pInstance = null;
    private MultiChartColorInfo (int nColorType) {
        SetColor (nColorType);
    }
    /**
     * Creates the array and then the instance on first use, so later calls with the same type
     * return the same object. Any nColorType other than 0 throws ArrayIndexOutOfBoundsException.
     */
    static public MultiChartColorInfo GetColorInfo (int nColorType) {
        if (s_pInstance == null)
            s_pInstance = new MultiChartColorInfo [1];
        if (s_pInstance[nColorType] == null)
            s_pInstance[nColorType] = new MultiChartColorInfo (nColorType);
        return s_pInstance[nColorType];
    }
    /**
     * Color.argb takes alpha first. The tooltip colors use alpha 192, so they are partly
     * see-through, and s_crTrans uses alpha 0, so it is fully transparent.
     */
    private void SetColor (int nColorType) {
        s_crRed = Color.argb (255, 255, 0, 0);
        s_crBlue = Color.argb (255, 0, 0, 255);
        s_crBlack = Color.argb (255, 0, 0, 0);
        s_crBG = Color.argb (255, 255, 255, 255);
        s_crGrey = Color.argb (255, 127, 127, 127);
        s_crText = Color.argb (255, 0, 0, 0);
        s_crLineChart = Color.argb (255, 0, 0, 0);
        s_crHorzLine = Color.argb (255, 190, 190, 190);
        s_crIndicatorFill = Color.argb (255, 163, 222, 244);
        s_crDayDivVertLine = Color.argb (255, 217, 71, 71);
        s_crToolTipBg = Color.argb (192, 244, 245, 250);
        s_crToolTipTop = Color.argb (192, 228, 231, 244);
        s_crSepBar = Color.argb (255, 85, 96, 152);
        s_crTrans = Color.argb (0, 0, 0, 0);
    }
}
