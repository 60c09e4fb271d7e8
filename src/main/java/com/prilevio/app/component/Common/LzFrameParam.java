/*
 * Builds FrameLayout.LayoutParams with size, margins and gravity set in one call; every
 * constructor except the copy constructor pins gravity to Gravity.TOP.
 */
package com.prilevio.app.component.Common;

import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * 使用 FrameLayout.LayoutParams 的参数类初始化。
 */
public class LzFrameParam extends FrameLayout.LayoutParams {
	public LzFrameParam(int Width, int Height) {
		super(Width, Height);
		super.gravity = Gravity.TOP;
	}
	
	public LzFrameParam(int Width, int Height, int Margin) {
		super(Width, Height);
		super.setMargins(Margin, Margin, Margin, Margin);
		super.gravity = Gravity.TOP;
	}
	
	public LzFrameParam(int Width, int Height, int leftMargin, int rightMargin, int topMargin, int bottomMargin) {
		super(Width, Height);
		super.leftMargin = leftMargin;
		super.rightMargin = rightMargin;
		super.topMargin = topMargin;
		super.bottomMargin = bottomMargin;
		super.gravity = Gravity.TOP;
	}
	
	/**
	 * Unlike the other int overloads, margins come first: new LzFrameParam(10, 20, 100, 50) gives
	 * left 10, top 20, width 100 and height 50, and leaves the right and bottom margins untouched.
	 */
	public LzFrameParam(int leftMargin, int topMargin, int Width, int Height) {
		super(Width, Height);
		super.leftMargin = leftMargin;
		super.topMargin = topMargin;
		super.gravity = Gravity.TOP; 
	}
	
	/**
	 * Each float is cast to int, which truncates toward zero, so 10.7f becomes 10.
	 */
	public LzFrameParam(float leftMargin, float topMargin, float Width, float Height) {
		super((int) Width, (int) Height);
		super.leftMargin = (int) leftMargin;
		super.topMargin = (int) topMargin;
		super.gravity = Gravity.TOP; 
	}
	
	/**
	 * Copies only the size, the four margins and the gravity from src.
	 */
	public LzFrameParam(LzFrameParam src) {
		super(src.width, src.height);
		super.topMargin = src.topMargin;
		super.bottomMargin = src.bottomMargin;
		super.leftMargin = src.leftMargin;
		super.rightMargin = src.rightMargin;
		super.gravity = src.gravity;
	}
}
