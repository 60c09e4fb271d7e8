/*
 * Scroll contract that reads the horizontal offset, sets the content offset or size, and reads the
 * content width.
 */
package com.prilevio.mts.chart;

public interface MTSMultiChartScrollView {
    public float GetScrollOffsetX ();
    public void SetContentOffset (float fX, float fY, boolean bAnimate);
    public void SetContentSize (float fW, float fH);
    public float GetContentSizeWidth ();
}
