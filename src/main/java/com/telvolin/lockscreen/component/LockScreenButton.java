/*
 * Button with lock-screen defaults: a 14-size default font, black bold text and a string ID kept
 * in buttonID, separate from View's int id. Two background overlays exist. drawableStateChanged
 * tints the background with the DISABLE color while the button is pressed or disabled, whenever
 * isAutoOverlay is on (the default). setEnabled applies a translucent white tint only when
 * isEnableOverlay is on (off by default). textColor keeps the color to restore on re-enable,
 * because disabling swaps the text to light gray.
 */
package com.telvolin.lockscreen.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.prilevio.app.R;
import com.prilevio.app.util.UIFont;

import unnamed.ApiCallDispatcher;
import unnamed.DrawableDispatcher;
import unnamed.StringDecoder;

public class LockScreenButton extends Button {

	public String buttonID;

	public boolean isHidden;
	public int textColor;

	public boolean isAutoOverlay;
	public boolean isEnableOverlay;
	public boolean isEnableTextColor;

	public LockScreenButton(Context context) {
		super(context);

		this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setDefault();
	}

	public LockScreenButton(Context context, AttributeSet attrs){
		super(context, attrs);
		setDefault();
	}


	private void setDefault() {
		try {
			isAutoOverlay = true;
			isEnableOverlay = false;
			isEnableTextColor = true;
			isHidden = false;
			// This resolves to the String overload below, so only buttonID is set and View's int
			// id stays untouched.
			setId(StringDecoder.decode(-1599384142, new byte[0], -888579268, false));
			setFont(UIFont.defaultFontWithSize(14.0F));
			setTextColor(((Integer) ApiCallDispatcher.invoke(getResources(), ApiCallDispatcher.RESOURCES_GET_COLOR, new Object[]{R.color.black})).intValue());
			// Captured after the black default is applied, so re-enabling before any other color
			// change restores black.
			textColor = getCurrentTextColor();
			setBold(true);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void drawableStateChanged() {
		try {
			if(isAutoOverlay && getBackground() != null){
				Drawable d = getBackground();
				// Pressed and disabled get the same filter; any other state clears it.
				if (isPressed() || !isEnabled()) {
					int color = (Integer) ApiCallDispatcher.invoke(getResources(), ApiCallDispatcher.RESOURCES_GET_COLOR, new Object[]{R.color.DISABLE});
					DrawableDispatcher.invoke(d, DrawableDispatcher.DRAWABLE_SET_COLOR_FILTER, new Object[]{color, PorterDuff.Mode.SRC_ATOP});


				}else {
					ApiCallDispatcher.invoke(d, ApiCallDispatcher.DRAWABLE_CLEAR_COLOR_FILTER, new Object[0]);
				}
				invalidateDrawable(d);
			}
			super.drawableStateChanged();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public String getID() {
		return buttonID;
	}

	/*
	 * 버튼의 숨김 상태를 리턴한다.
	 */
	public boolean isHidden() {
		return isHidden;
	}

	public boolean onTouchEvent(MotionEvent event) {
		// Forces a redraw on every touch event before normal button handling.
		invalidate();
		return super.onTouchEvent(event);
	}

	/*
	 * Disable시 Overlay를 자동으로 설정할 것인지 여부 설정.
	 */
	public void setAutoOverlay(boolean isAutoOverlay) {
		this.isAutoOverlay = isAutoOverlay;
	}

	/*
	 * 버튼 글씨체를 볼드체로 만든다
	 */
	public void setBold(boolean isBold) {
		if (isBold){
			// Below API 28 bold is faked with a paint flag. From 28 on, passing a null face
			// selects the default family, which replaces the typeface applied by setFont.
			if(Build.VERSION.SDK_INT < 28){
				this.setPaintFlags(getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
			}else{
				this.setTypeface(null, Typeface.BOLD);
			}

		}
		else{
			if(Build.VERSION.SDK_INT < 28){
				setPaintFlags(getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
			}else{
				this.setTypeface(null, Typeface.NORMAL);
			}
		}
	}

	/*
	 * 버튼 인에이블/디스에이블시 Text의 Color를 바꾸는 기능을 적용할 것인지 여부 설정.
	 */
	public void setChangeEnableTextColor(boolean isEnableTextColor) {
		this.isEnableTextColor = isEnableTextColor;
	}

	public void setEnable(boolean isEnable) {
		setEnabled(isEnable);
	}

	/*
	 * 버튼 인에이블/디스에이블시 Overlay 효과를 적용할 것인지 여부 설정. 해당 기능 사용시에는 background drawable에 src_atop 효과를 준다.
	 */
	public void setEnableOverlay(boolean isEnableOverlay) {
		this.isEnableOverlay = isEnableOverlay;
	}

	public void setEnabled(boolean enabled) {
		try {
			int cColor = getCurrentTextColor();

			if (isEnableTextColor) {
				if (enabled) {
					// Light gray serves as the disabled marker. Example: red text, disable →
					// textColor saves red and the text turns gray; enable → the current color is
					// gray, so red is restored. Disabling twice does not overwrite the saved
					// color.
					if (cColor == Color.LTGRAY)
						setTextColor(textColor);
				} else {
					if (cColor != Color.LTGRAY)
						textColor = getCurrentTextColor();

					setTextColor(Color.LTGRAY);
				}
			}

			Drawable d = getBackground();
			if (d != null && isEnableOverlay) {
				if (enabled)
					ApiCallDispatcher.invoke(d, ApiCallDispatcher.DRAWABLE_CLEAR_COLOR_FILTER, new Object[0]);
				else{
					// Builds the color from components 100, 255, 255, 255 and applies it over the
					// background with SRC_ATOP.
					int color = (Integer) DrawableDispatcher.invoke(null, DrawableDispatcher.COLOR_ARGB, new Object[]{100,255,255,255});
					DrawableDispatcher.invoke(d, DrawableDispatcher.DRAWABLE_SET_COLOR_FILTER, new Object[]{color,PorterDuff.Mode.SRC_ATOP});
				}
				invalidateDrawable(d);
			}
			// Called last; the base setEnabled refreshes drawable state, so drawableStateChanged
			// runs afterwards. With both overlay flags on, its filter replaces the one set here.
			super.setEnabled(enabled);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/*
	 * 지정한 폰트 객체로 폰트설정을 한다.
	 */
	public void setFont(UIFont ftFont) {
		setTextSize(ftFont.size);
		setTypeface(ftFont.type);
	}

	public void setHidden(boolean isHidden) {
		this.isHidden = isHidden;
		// INVISIBLE still keeps the button's layout space.
		setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
	}

	public void setId(String id) {
		buttonID = id;
	}

	@SuppressWarnings("deprecation")
	public void setImage(int resid) {
		setBackgroundResource(resid);
	}

	/*
	 * 텍스트 색을 지정한다. R.color 값을 넣으면 된다.
	 */
	public void setTextColorID(int colorID) throws Throwable {
		setTextColor(((Integer) ApiCallDispatcher.invoke(getResources(), ApiCallDispatcher.RESOURCES_GET_COLOR, new Object[]{colorID})).intValue());
		// Saving the resolved color here makes it the color restored when the button is
		// re-enabled.
		textColor = getCurrentTextColor();
	}

	/*
	 * 버튼의 왼쪽상단에 텍스트를 찍기 위함이다.
	 */
	public void setTextPoint(int x,int y){
		// Replaces all padding; right and bottom become 0.
		setPadding(x,y,0,0);
	}

	/*
	 * 텍스트를 설정한다.
	 */
	public void setTitleText(String szTitle) {
		setText(szTitle);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
