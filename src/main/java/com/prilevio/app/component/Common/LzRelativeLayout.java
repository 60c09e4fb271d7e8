/*
 * A RelativeLayout with shortcut constructors and padding setters, removal from its parent, and
 * enable and background handling that match LzListView.
 */
package com.prilevio.app.component.Common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilevio.app.util.LzDrawUtil;

import unnamed.ViewDispatcher;

public class LzRelativeLayout extends RelativeLayout
{
	public LzRelativeLayout(Context context)
	{
		super(context);
	}
	
	/**
	 * Applies the given layout params and view id right after construction.
	 */
	public LzRelativeLayout(Context context, ViewGroup.LayoutParams lp, int nId)
	{
		super(context);
		setLayoutParams(lp);
		setId(nId);
	}
	
	public LzRelativeLayout(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}

	public void removeFromSuperview() throws Throwable
	{
		// Does nothing when there is no parent or the parent is not a ViewGroup.
		if (getParent() != null && getParent() instanceof ViewGroup)
			ViewDispatcher.invoke(((ViewGroup)getParent()), ViewDispatcher.removeViewKey, new Object[]{this});
	}
	
	public void setPadding(int nPadding)
	{
		setPadding(nPadding, nPadding, nPadding, nPadding);
	}
	
	/**
	 * The first argument becomes the top padding and the second the bottom padding; left and right
	 * are kept.
	 */
	public void setPadding(int verticalPadding, int horizontalPadding)
	{
		setPadding(getPaddingLeft(), verticalPadding, getPaddingRight(), horizontalPadding);
	}
	
	public void setPaddingSide(int leftPadding, int rightPadding)
	{
		setPadding(leftPadding, getPaddingTop(), rightPadding, getPaddingBottom());
	}
	
	@Override
	public void setEnabled(boolean bEnable)
	{
		// Passes 0 to setChangeShadowColor when enabling and 1 when disabling, then updates the
		// enabled state.
		LzDrawUtil.setChangeShadowColor((bEnable)?0:1, this, null, null, null);
		super.setEnabled(bEnable);
	}
	
	@Override
	public void setBackgroundDrawable(Drawable background) {
		try {
			if (null != background) {
				Drawable back = getBackground();
				if (null != back) {
					ViewDispatcher.invoke(back, ViewDispatcher.setCallbackKey, new Object[]{null});
					setBackgroundDrawable(null);
				}
			}
			super.setBackgroundDrawable(background);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable unchecked, so callers need not declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
