/*
 * A FrameLayout with helpers for detaching itself from its parent, replacing its background in two
 * steps, passing its enabled state to LzDrawUtil, and setting padding in shorthand. Any Throwable
 * caught in these helpers is rethrown unchanged.
 */
package com.prilevio.app.component.Common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prilevio.app.util.LzDrawUtil;

import unnamed.Invoker;

public class LzFrameLayout extends FrameLayout {
	public LzFrameLayout(Context context) {
		super(context);
	}
	
	public LzFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public LzFrameLayout(Context context, ViewGroup.LayoutParams params) {
		super(context);
		this.setLayoutParams(params);
	}
	
	/**
	 * Does nothing when there is no parent or the parent is not a ViewGroup; otherwise passes this
	 * view to Invoker under removeViewKey on the parent.
	 */
	public void removeFromSuperview() {
		try {
			if (getParent() != null
					&& getParent() instanceof ViewGroup) {
				Invoker.invoke((ViewGroup) getParent(), Invoker.removeViewKey, new Object[]{this});
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public void setBackgroundDrawable(Drawable drawable) {
		try {
			if (drawable != null) {
				Drawable temp;
				temp = getBackground();
				if (temp != null) {
					// reset the current background before setting the new one
					Invoker.invoke(temp, Invoker.releaseDrawableKey, new Object[]{null});
					// The recursive call takes the null path, which skips this block and clears
					// the background through super before the new drawable is applied below.
					setBackgroundDrawable(null);
				}
			}
			super.setBackgroundDrawable(drawable);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void setEnabled(boolean on) {
		// Passes 0 when enabling and 1 when disabling, before the base class updates its state.
		LzDrawUtil.setChangeShadowColor(on ? 0 : 1, this, null, null, null);
		super.setEnabled(on);
	}
	
	public void setPadding(int Padding) {
		setPadding(Padding, Padding, Padding, Padding);
	}
	
	/**
	 * Left and right stay as they are; for example setPadding(8, 4) sets top to 8 and bottom to 4.
	 */
	public void setPadding(int vPadding, int hPadding) {
		setPadding(getPaddingLeft(), vPadding, getPaddingRight(), hPadding);
	}
	
	public void setPaddingSide(int leftPadding, int rightPadding) {
		setPadding(leftPadding, getPaddingTop(), rightPadding, getPaddingBottom());
	}

	/**
	 * Throws the given throwable as is; the unchecked cast lets checked exceptions through without
	 * wrapping, and the RuntimeException return type lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
