/*
 * Builds RelativeLayout.LayoutParams with margins and layout rules given in one constructor call.
 */
package com.prilevio.app.component.Common;

import android.widget.RelativeLayout;

public class LzRelativeParam extends RelativeLayout.LayoutParams {
	public LzRelativeParam(int width, int height) {
		super(width, height);
	}
	
	/**
	 * Each int is added as a rule with no anchor.
	 */
	public LzRelativeParam(int width, int height, int marginLeft, int marginRight, int[] rules) {
		super(width, height);
		leftMargin = marginLeft;
		rightMargin = marginRight;
		
		for (int i=0; i<rules.length; ++i) {
			addRule(rules[i]);
		}
	}
	
	/**
	 * Each inner array is a {verb, anchor} pair such as {RelativeLayout.BELOW, id}; a single bare
	 * int[] argument picks the int[] overload instead, so one pair must be wrapped as new
	 * int[][]{{verb, anchor}}.
	 */
	public LzRelativeParam(int width, int height, int marginLeft, int marginRight, int[]... rules) {
		super(width, height);
		leftMargin = marginLeft;
		rightMargin = marginRight;
		
		for (int i=0; i<rules.length; ++i) {
			addRule(rules[i][0], rules[i][1]);
		}
	}
	
	public LzRelativeParam(int width, int height, int marginLeft, int marginRight) {
		super(width, height);
		leftMargin = marginLeft;
		rightMargin = marginRight;
	}
	
	/**
	 * Arguments come in left, right, top, bottom order and are reordered for setMargins.
	 */
	public LzRelativeParam(int width, int height, int left, int right, int top, int bottom) {
		super(width, height);
		setMargins(left, top, right, bottom);
	}
	
	public LzRelativeParam(int width, int height, int[] rules) {
		super(width, height);
		
		for (int i=0; i<rules.length; ++i) {
			addRule(rules[i]);
		}
	}
	
	public LzRelativeParam(int width, int height, int[]... rules) {
		super(width, height);
		
		for (int i=0; i<rules.length; ++i) {
			addRule(rules[i][0], rules[i][1]);
		}
	}
}
