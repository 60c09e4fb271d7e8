/*
 * Scroll contract with horizontal offset, content offset with optional animation, and content size
 * and width.
 */
package com.prilevio.mts.chart;

public interface MTSScrollView {
    public float GetScrollOffsetX ();
    public void SetContentOffset (float fX, float fY, boolean bAnimate);
    public void SetContentSize (float fW, float fH);
    public float GetContentSizeWidth ();
}
