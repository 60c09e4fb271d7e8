/*
 * Default layout settings for a numeric keypad, grouped into function, number and system button
 * rows. Each row has its own count, size, margin, image and text fields. The constructor fills
 * every field and allocates each text array from its row count at that moment. That fixes the
 * array lengths from then on.
 */
package com.prilevio.app.component.Common;

import android.graphics.Color;

public class NumKeypadParam {
	public int		nBackViewImg;

	public int		nFunctionBtnCount;
	public int		nFunctionBtnHeight;
	public int		nFunctionBtnWidth;
	public int		nFunctionBtnMarginLeftRight;
	public int		nFunctionBtnMaginUp;
	public int		nFunctionBtnImage;
	@SuppressWarnings("unused")
	public String[] arrFunctionBtnText;
	@SuppressWarnings("unused")
	public int		nFunctionBtnTextColor;
	@SuppressWarnings("unused")
	public int		nFunctionBtnTextSize;
	
	public int		nNumberBtnCount;
	public int		nNumberBtnHeight;
	public int		nNumberBtnWidth;
	public int		nNumberBtnMarginLeftRight;
	public int		nNumberBtnMaginUp;
	public int		nNumberBtnImage;
	@SuppressWarnings("unused")
	public String[] arrNumberBtnText;
	@SuppressWarnings("unused")
	public int		nNumberBtnTextColor;
	@SuppressWarnings("unused")
	public int		nNumberBtnTextSize;

	public int		nSystemBtnCount;
	public int		nSystemBtnHeight;
	public int		nSystemBtnWidth;
	public int		nSystemBtnMarginLeftRight;
	public int		nSystemBtnMaginUp;
	public int		nSystemBtnImage;
	@SuppressWarnings("unused")
	public String[] arrSystemBtnText;
	@SuppressWarnings("unused")
	public int		nSystemBtnTextColor;
	@SuppressWarnings("unused")
	public int		nSystemBtnTextSize;
	
	public int		nMaxLength;
	public int      nDelBtnImg;
	
	public NumKeypadParam() {
		
		nBackViewImg = 133;

		nFunctionBtnCount = 2;
		nFunctionBtnHeight = 100;
		nFunctionBtnWidth = 340;
		nFunctionBtnMarginLeftRight = 10;
		nFunctionBtnMaginUp = 10;
		nFunctionBtnImage = 9;
		// The length comes from nFunctionBtnCount at this point, which is 2. Raising the count
		// later still leaves two null slots, so the array must be replaced as well.
		arrFunctionBtnText = new String[nFunctionBtnCount];
		nFunctionBtnTextColor = Color.WHITE;
		nFunctionBtnTextSize  = 15;
		
		nNumberBtnCount = 12;
		nNumberBtnHeight = 100;
		nNumberBtnWidth = 222;
		nNumberBtnMarginLeftRight = 10;
		nNumberBtnMaginUp = 8;
		nNumberBtnImage = 0;
		// Twelve slots, all null until a caller supplies the labels.
		arrNumberBtnText = new String[nNumberBtnCount];
		nNumberBtnTextColor = Color.WHITE;
		nNumberBtnTextSize  = 15;
		
		nSystemBtnCount = 2;		
		nSystemBtnHeight = 100;
		nSystemBtnWidth = 340;
		nSystemBtnMarginLeftRight = 10;
		nSystemBtnMaginUp = 10;
		nSystemBtnImage = 9;
		arrSystemBtnText = new String[nSystemBtnCount];
		nSystemBtnTextColor = Color.WHITE;		
		nSystemBtnTextSize  = 15;
		
		// Default limit of eight on input length.
		nMaxLength = 8;
		nDelBtnImg = 171;
	}
	
}
