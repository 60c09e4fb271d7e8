/*
 * Holds a shape type, a border color and a border width, with the width converted by
 * LzDrawUtil.conversionSize at construction.
 */
package com.prilevio.app.util;

public class LzDrawType {

    public int nType;
    public int nBorderColor;
    public int nBorderWidth;

    public LzDrawType(int shape, int color, int borderWidth) {
        nType = shape;
        nBorderColor = color;
        nBorderWidth = LzDrawUtil.conversionSize(borderWidth);
    }

}
