package com.prilevio.app.component.Common;

import android.widget.LinearLayout;

/**
 * 使用 LinearLayout.LayoutParams 的参数类初始化
 */
public class LzLinearParam extends LinearLayout.LayoutParams {
	/**
	 * LzLinearParam 自定义设置参数的LinearLayout参数类
	 * @param Width
	 * 			设置的宽度，int类型
	 * @param Height
	 * 			设置的高度，int类型
	 */
	public LzLinearParam(int Width, int Height) {
		super(Width, Height);
	}
	/**
	 * LzLinearParam 自定义设置参数的LinearLayout参数类
	 * @param Width
	 * 			设置的宽度，int类型
	 * @param Height
	 * 			设置的高度，int类型
	 * @param Weight
	 * 			设置的权重，int类型
	 */
	public LzLinearParam(int Width, int Height, int Weight) {
		super(Width, Height);
		// The int weight is stored into the float field, so 2 becomes 2.0f.
		super.weight = Weight;
	}
	/**
	 * LzLinearParam 自定义设置参数的LinearLayout参数类
	 * @param Width
	 * 			设置的宽度，int类型
	 * @param Height
	 * 			设置的高度，int类型
	 * @param Weight
	 * 			设置的权重，int类型
	 * @param Margin
	 * 			设置的空余，int类型，同时作用于上下左右
	 */
	public LzLinearParam(int Width, int Height, int Weight, int Margin) {
		super(Width, Height);
		super.weight = Weight;
		super.setMargins(Margin, Margin, Margin, Margin);
	}
	/**
	 * LzLinearParam 自定义设置参数的LinearLayout参数类
	 * @param Width
	 * 			设置的宽度，int类型
	 * @param Height
	 * 			设置的高度，int类型
	 * @param Weight
	 * 			设置的权重，int类型
	 * @param leftMargin
	 * 			设置的左边空余，int类型
	 * @param rightMargin
	 * 			设置的右边空余，int类型
	 */
	public LzLinearParam(int Width, int Height, int Weight, int leftMargin, int rightMargin) {
		super(Width, Height);
		super.weight = Weight;
		// Top and bottom margins stay 0 here and in the six-argument form.
		super.leftMargin = leftMargin;
		super.rightMargin = rightMargin;
	}
	/**
	 * LzLinearParam 自定义设置参数的LinearLayout参数类
	 * @param Width
	 * 			设置的宽度，int类型
	 * @param Height
	 * 			设置的高度，int类型
	 * @param Weight
	 * 			设置的权重，int类型
	 * @param leftMargin
	 * 			设置的左边空余，int类型
	 * @param rightMargin
	 * 			设置的右边空余，int类型
	 * @param Gravity
	 * 			设置的重力，int类型
	 */
	public LzLinearParam(int Width, int Height, int Weight, int leftMargin, int rightMargin, int Gravity) {
		super(Width, Height);
		super.weight = Weight;
		super.leftMargin = leftMargin;
		super.rightMargin = rightMargin;
		// Only this constructor sets gravity. The others leave the LayoutParams default, unlike
		// LzFrameParam, which forces TOP.
		super.gravity = Gravity;
	}
	/**
	 * LzLinearParam 自定义设置参数的LinearLayout参数类
	 * @param Width
	 * 			设置的宽度，int类型
	 * @param Height
	 * 			设置的高度，int类型
	 * @param Weight
	 * 			设置的权重，int类型
	 * @param left
	 * 			设置的左边空余，int类型
	 * @param right
	 * 			设置的右边空余，int类型
	 * @param top
	 * 			设置的顶部空余，int类型
	 * @param bottom
	 * 			设置的底部空余，int类型
	 */
	public LzLinearParam(int Width, int Height, int Weight, int left, int right, int top, int bottom) {
		super(Width, Height);
		super.weight = Weight;
		// Arguments arrive as left, right, top, bottom, but setMargins takes left, top, right,
		// bottom, hence the reordering.
		super.setMargins(left, top, right, bottom);
	}
}
