/*
 * A plain View with helpers that turn it into a one-pixel divider line, set an image background by
 * id and remove it from its parent, plus the same enable and background handling as
 * LzRelativeLayout.
 */
package com.prilevio.app.component.Common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.ViewDispatcher;

public class LzView extends View
{
	public LzView(Context context) {
		super(context);
	}
	
	public LzView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Gives LinearLayout params one pixel wide that fill the parent's height, then colours the
	 * view.
	 */
	public void setColLine(int nColor) {
		setLayoutParams(new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.FILL_PARENT));
		setBackgroundColor(nColor);
	}
	
	/**
	 * Same as setColLine with width and height swapped: full width and one pixel tall.
	 */
	public void setRowLine(int nColor) {
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1));
		setBackgroundColor(nColor);
	}
	
	/**
	 * nName is passed as an id to ImageResource.getImageResource, and the result goes through
	 * setBackgroundDrawable.
	 */
	public void setBackImage(int nName) {
		setBackgroundDrawable(ImageResource.getImageResource(nName));
	}
	
	public void removeFromSuperview() {
		try {
			// Only a ViewGroup parent is asked to remove this view; otherwise nothing happens.
			if (getParent() != null && getParent() instanceof ViewGroup) {
				ViewDispatcher.invoke(((ViewGroup)getParent()), ViewDispatcher.removeViewKey, new Object[]{this});
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	@Override
	public void setEnabled(boolean bEnable) {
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
