/*
 * A LinearLayout with the same helpers as LzFrameLayout: removing itself from its parent,
 * replacing its background in two steps, passing its enabled state to LzDrawUtil, and setting
 * padding in shorthand. Extra constructors also set the orientation, the layout params and the id.
 */
package com.prilevio.app.component.Common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevio.app.util.LzDrawUtil;

import unnamed.Invoker;

public class LzLinearLayout extends LinearLayout {
	public LzLinearLayout(Context context) {
		super(context);
	}
	
	public LzLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public LzLinearLayout(Context context, int Orientation) {
		super(context);
		setOrientation(Orientation);
	}
	
	/**
	 * A null params leaves the layout params unset instead of passing null on.
	 */
	public LzLinearLayout(Context context, int Orientation, ViewGroup.LayoutParams params) {
		super(context);
		setOrientation(Orientation);
		if (params != null) {
			setLayoutParams(params);
		}
	}

	public LzLinearLayout(Context context, int Orientation, ViewGroup.LayoutParams params, int id) {
		super(context);
		setOrientation(Orientation);
		if (params != null) {
			setLayoutParams(params);
		}
		setId(id);
	}
	
	/**
	 * Unlike the other helpers, this declares throws Throwable, so callers must handle whatever
	 * the Invoker call throws; without a ViewGroup parent it does nothing.
	 */
	public void removeFromSuperview() throws Throwable {
		if (getParent() != null && getParent() instanceof ViewGroup) {
			Invoker.invoke((ViewGroup) getParent(), Invoker.removeViewKey, new Object[]{this});
		}
	}
	
	@Override
	public void setBackgroundDrawable(Drawable d) {
		try {
			if (d != null) {
				Drawable temp;
				temp = getBackground();
				if(temp != null){
					// reset the current background before setting the new one
					Invoker.invoke(temp, Invoker.releaseDrawableKey, new Object[]{null});
					// With null, the call skips this block and only clears the background through
					// super, which ends the recursion.
					setBackgroundDrawable(null);
				}
			}
			super.setBackgroundDrawable(d);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	

	@Override
	public void setEnabled(boolean on) {
		LzDrawUtil.setChangeShadowColor(on ? 0 : 1, this, null, null, null);
		super.setEnabled(on);
	}

	public void setPadding(int Padding) {
		setPadding(Padding, Padding, Padding, Padding);
	}
	
	/**
	 * Sets top to vPadding and bottom to hPadding and keeps left and right, so (8, 4) gives top 8
	 * and bottom 4.
	 */
	public void setPadding(int vPadding, int hPadding) {
		setPadding(getPaddingLeft(), vPadding, getPaddingRight(), hPadding);
	}
	
	public void setPaddingSide(int leftPadding, int rightPadding) {
		setPadding(leftPadding, getPaddingTop(), rightPadding, getPaddingBottom());
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
