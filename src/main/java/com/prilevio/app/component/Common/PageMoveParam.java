/*
 * Default sizes, images and text styling for a page-move control with left and right buttons, page
 * dots and a label. The constructor fills each public field, and callers may overwrite any of them
 * afterwards.
 */
package com.prilevio.app.component.Common;

import android.graphics.Color;
import android.view.Gravity;

public class PageMoveParam {
	public int		nLayoutHeight;
	public int		nBtnWidth;
	public int		nBtnHeight;
	public int		nBtnMarginLeftRight;
	public int		nBtnMarginBottom;
	public int		nBtnDotWidth;
	public int		nBtnDotHeight;
	public int		nBtnDotMarginLeftRight;
	public int		nImageLayout;
	public int		nImageBtnLeft;
	public int		nImageBtnRight;
	public int		nImageSelectedDot;
	public int		nImageUnselectedDot;
	public int		nTextSize;
	public int		nTextColor;
	public int		nTextAlign;
	public int		nLabelWidth;
	
	public PageMoveParam() {
		
		nLayoutHeight = 60;
		nBtnWidth = 80;
		nBtnHeight = 80;
		nBtnMarginLeftRight = 12;
		nBtnMarginBottom = 15;
		// Dots default to a square, 17 by 17.
		nBtnDotWidth = 17;
		nBtnDotHeight = 17;
		nBtnDotMarginLeftRight = 3;
		nImageLayout = 178;
		nImageBtnLeft = 179;
		nImageBtnRight = 180;
		nImageSelectedDot = 181;
		nImageUnselectedDot = 182;
		nTextSize = 15;
		nTextColor = Color.BLACK;
		// Holds a Gravity constant, not a size.
		nTextAlign = Gravity.CENTER_HORIZONTAL;
		nLabelWidth = 0;		
	}
	
}
