/*
 * ImageView holding an int FID, a hidden flag and an arrow type. setText converts text into an
 * arrow drawable through the Util helper that matches mType. setType does not refresh the image,
 * so it must be called before setText.
 */
package com.telvolin.lockscreen.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.prilevio.app.mtsmainframe.etc.Util;

public class LockScreenImage extends ImageView {

	public int mFID;
	public boolean isHidden;
	public int mType;

	// 화살표 이미지 설정
	public static final int TYPE_NONE = 0;
	public static final int TYPE_UPDOWN_ARROW = 1;
	public static final int TYPE_UPDOWN_ARROW_LIGHT = 2;
	public static final int TYPE_UPDOWN_ARROW_LOCKSCREEN = 3;
	public static final int TYPE_UPDOWN_ARROW_LOCKSCREEN_DETAIL = 4;

	public LockScreenImage(Context context) {
		super(context);
		setDefault();
	}

	public LockScreenImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDefault();
	}

	private void setDefault() {
		isHidden = false;
		mType = TYPE_NONE;
	}

	public int getFID() {
		return mFID;
	}

	public void setEnable(boolean bEnable) {
		setEnabled(bEnable);
	}

	public void setFID(int fID) {
		mFID = fID;
	}

	public void setHidden(boolean isHidden) {
		this.isHidden = isHidden;
		// INVISIBLE still keeps the image's layout space.
		setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
	}

	public void setText(String szText) {
		int nResID;
		switch (mType) {
		case TYPE_UPDOWN_ARROW:
			nResID = Util.getArrowImage(szText);
			break;
		case TYPE_UPDOWN_ARROW_LIGHT:
			nResID = Util.getArrowImageLight(szText);
			break;
		case TYPE_UPDOWN_ARROW_LOCKSCREEN:
			nResID = Util.getArrowImageLockScreen(szText);
			break;
		case TYPE_UPDOWN_ARROW_LOCKSCREEN_DETAIL:
			nResID = Util.getArrowImageLockScreenDetail(szText);
			break;
		default:
			// TYPE_NONE or an unknown type returns early, leaving the current image unchanged.
			return;
		}
		setImageResource(nResID);
	}

	public void setType(int type) {
		mType = type;
	}
}
