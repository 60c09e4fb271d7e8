/*
 * A full-screen, dimmed loading overlay that shows a spinner and an optional message label, and is
 * shown and hidden by a request count. initComponent builds the spinner and a hidden label through
 * initIndicator. setType(TYPE_CUSTOM) adds an image view and a 250 ms timer that cycles four
 * frames from m_arrIndicatorImage. showIndicator increments m_nRequestCnt, and on the first
 * request for the manager or main ID it attaches the view to MainStartActivity. hiddenIndicator
 * decrements the count and detaches at zero, while removeIndicator detaches at once.
 * setIndicatorImage uses the image view, so setType(TYPE_CUSTOM) must come first.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.prilevio.app.R;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.CustomTimer;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.MethodInvoker;
import unnamed.StringDecoder;
import unnamed.SdkCallDispatcher;

public class CIndicator extends CFrame {

	/**
	 * Values of m_nIndicatorType; setType, setRect, hiddenIndicator and removeIndicator branch on
	 * them.
	 */
	public final static int TYPE_NATIVE = 0;
	public final static int TYPE_CUSTOM = 1;

	/**
	 * View IDs compared against m_nViewID: they make showIndicator attach the overlay to
	 * MainStartActivity, and the manager ID keeps setRect at full-parent size.
	 */
	public final static int INDICATOR_MANAGER_ID = -99;
	public final static int INDICATOR_MAIN_ID = -999;

	/**
	 * Design-space Y, converted with ResolutionCtrl.conversionHeight into the label's top margin.
	 */
	public final static int TEXT_LABEL_Y = 980;

	public ProgressBar m_vNativeIndicator;
	public LzView m_imgCustomIndicator;
	public CLabel m_lblLoadingText;
	public CustomTimer m_Timer;
	/**
	 * Outstanding show requests; hiddenIndicator clamps it so it does not go below zero.
	 */
	public int m_nRequestCnt;
	/**
	 * Animation frames; the timer reads indices 0 to 3.
	 */
	public int[] m_arrIndicatorImage;
	public int m_nIndicatorType;

	public CIndicator() {
		super();
	}

	public CIndicator(Context context) {
		super(context);
	}

	@Override
	public void dealloc() {
		m_vNativeIndicator = null;
		stopTimer();
		if (null != m_imgCustomIndicator)
			m_imgCustomIndicator = null;
		m_lblLoadingText = null;

		super.dealloc();
	}

	public int getCompTextColor() {
		return m_lblLoadingText.getCompTextColor();
	}

	public int getCompTextSize() {
		return m_lblLoadingText.getCompTextSize();
	}

	public int[] getIndicatorImage() {
		return m_arrIndicatorImage;
	}

	public int getType() {
		return m_nIndicatorType;
	}

	public void hiddenIndicator() {

		// Pre-decrement, then clamp: with a count of 2 a hide leaves 1 and the overlay stays; with
		// 1 it reaches 0 and the overlay detaches. Extra hides keep it at 0.
		if (--m_nRequestCnt <= 0) {
			m_nRequestCnt = 0;
			removeFromSuperview();
		}

		switch (m_nIndicatorType) {
		case TYPE_NATIVE:
			break;
		case TYPE_CUSTOM:
			stopTimer();
			break;
		}
	}

	@Override
	public void initComponent(int compWidth, int compHeight) {
		super.initComponent(compWidth, compHeight);

		initIndicator(getContext());
	}

	public void initIndicator(Context context) {

		try {

			// Starts with no outstanding requests, so setCompText is ignored until showIndicator
			// runs.
			m_nRequestCnt = 0;

			int nProgressSize = ResolutionCtrl.conversionHeight(60);
			int labelTextMarginWidth = ResolutionCtrl.conversionWidth(15);
			int labelTextMarginHeight = ResolutionCtrl.conversionHeight(15);

			// A clickable full-screen view consumes touches, so taps do not reach the views
			// beneath while loading.
			setClickable(true);

			setLayoutParams(new LzFrameParam(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

			// Black at alpha 0x44 dims the screen behind the spinner.
			setBackColor(0x44000000);
			m_vNativeIndicator = new ProgressBar(getContext());
			LzFrameParam lzLP = new LzFrameParam(nProgressSize, nProgressSize);
			lzLP.gravity = Gravity.CENTER;
			// The spinner is a centred square, 60 design units high after conversion.
			SdkCallDispatcher.invoke(m_vNativeIndicator, SdkCallDispatcher.SET_LAYOUT_PARAMS, new Object[]{lzLP});
			Drawable drawable = (Drawable) MethodInvoker.invoke(getResources(), MethodInvoker.GET_DRAWABLE,
					new Object[]{R.drawable.c_progressbar});
			// Replaces the spinner's default look with the c_progressbar drawable resource.
			SdkCallDispatcher.invoke(m_vNativeIndicator, SdkCallDispatcher.SET_INDETERMINATE_DRAWABLE, new Object[]{drawable});
			addView(m_vNativeIndicator);

			m_lblLoadingText = CreateUtil.createLabel(getContext(), 32,
					1, 0x66000000);
			m_lblLoadingText.setBackgroundDrawable(LzDrawUtil
					.getRoundRectBorder(4, 0xFFFFFF, 0, 0)); // 원형
			m_lblLoadingText.setTextColor(Color.BLACK);
			m_lblLoadingText.setCompTextSize(28);
			m_lblLoadingText.setPadding(labelTextMarginWidth, labelTextMarginHeight, labelTextMarginWidth, labelTextMarginHeight);
			m_lblLoadingText.setTextLineMax(10);
			m_lblLoadingText.setTextLengthOpt(1);
			LzFrameParam lzFP = new LzFrameParam(
					FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			// The main indicator's label gets a fixed 470 by 110 design size; all other IDs wrap
			// their content.
			if (m_nViewID == INDICATOR_MAIN_ID) {
				lzFP = new LzFrameParam(ResolutionCtrl.conversionWidth(470),
						ResolutionCtrl.conversionHeight(110));
			}
			lzFP.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			lzFP.topMargin = ResolutionCtrl.conversionHeight(TEXT_LABEL_Y);
			m_lblLoadingText.setLayoutParams(lzFP);
			addView(m_lblLoadingText);
			// Hidden until setCompText or showIndicator(String) supplies text.
			m_lblLoadingText.setVisibility(View.GONE);

			m_arrIndicatorImage = null;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void removeIndicator() {

		// Ignores outstanding requests; one call drops the count to zero and detaches.
		m_nRequestCnt = 0;
		removeFromSuperview();

		switch (m_nIndicatorType) {
		case TYPE_NATIVE:
			break;
		case TYPE_CUSTOM:
			stopTimer();
			break;
		}
	}

	@Override
	public void setBackColor(int color) {
		super.setBackColor(color);
	}

	public void setCompText(String lblText) {
		// Text is applied only while a request is outstanding, so a call made before showIndicator
		// does nothing.
		if (0 != m_nRequestCnt) {
			m_lblLoadingText.setCompText(lblText);
			m_lblLoadingText.setVisibility(View.VISIBLE);
		}
	}

	public void setCompTextColor(int color) {
		m_lblLoadingText.setCompTextColor(color);
	}

	public void setCompTextSize(int size) {
		m_lblLoadingText.setCompTextSize(size);
	}

	public void setIndicatorImage(int[] arrImage) {
		m_arrIndicatorImage = arrImage;
		if (null != m_arrIndicatorImage && m_arrIndicatorImage.length > 0) {
			// Shows frame 0 straight away, before the first timer tick.
			m_imgCustomIndicator.setBackImage(m_arrIndicatorImage[0]);
		}
	}

	public void setIndicatorTextBackColor(int color) {
		m_lblLoadingText.setBackgroundDrawable(LzDrawUtil
				.getRoundRectBorder(4, color, 0, 0)); 
	}

	@Override
	public void setRect(float fLeft, float fTop, float fRight, float fBottom) {

		try {

			super.setRect(fLeft, fTop, fRight, fBottom);

			// The manager overlay keeps filling its parent whatever rect is given; the other IDs
			// size the spinner or custom image to the rect and drop the dim background.
			if (m_nViewID == INDICATOR_MANAGER_ID) {
				setLayoutParams(new LzFrameParam(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			} else {

				switch (m_nIndicatorType) {
				case TYPE_NATIVE:
					SdkCallDispatcher.invoke(m_vNativeIndicator, SdkCallDispatcher.SET_LAYOUT_PARAMS,
							new Object[]{new LzFrameParam(getLayoutParams().width, getLayoutParams().height)});
					break;
				case TYPE_CUSTOM:
				default:
					// INVISIBLE rather than GONE: the native spinner stays in the layout but is
					// not drawn behind the custom image.
					SdkCallDispatcher.invoke(m_vNativeIndicator, SdkCallDispatcher.SET_VISIBILITY, new Object[]{View.INVISIBLE});

					m_imgCustomIndicator.setLayoutParams(new LzFrameParam(getLayoutParams().width, getLayoutParams().height));

					break;
				}

				setBackgroundColor(Color.TRANSPARENT);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void setType(int type) {
		m_nIndicatorType = type;

		switch (type) {
		case TYPE_NATIVE:

			break;
		case TYPE_CUSTOM:
			// The custom image view exists only after this call, which setIndicatorImage and the
			// custom branch of setRect rely on.
			m_imgCustomIndicator = new LzView(getContext());
			addView(m_imgCustomIndicator);

			// One tick every 250 ms, so the four-frame cycle takes one second.
			m_Timer = new CustomTimer(250);
			m_Timer.startTimer();
			m_Timer.setOnTimerListener(new CustomTimer.OnTimerListener() {

				@Override
				public void runTimer(long tickCount, Object obj) {
					// After stopTimer nulls m_Timer, late ticks change nothing.
					if (null != m_Timer) {
						// The tick count modulo 4 picks the frame: tick 5 gives index 1 and tick 8
						// gives index 0.
						int nIndex = (int) (tickCount % 4);
						switch (nIndex) {
						case 0:
							m_imgCustomIndicator
									.setBackImage(m_arrIndicatorImage[nIndex]);
							break;
						case 1:
							m_imgCustomIndicator
									.setBackImage(m_arrIndicatorImage[nIndex]);
							break;
						case 2:
							m_imgCustomIndicator
									.setBackImage(m_arrIndicatorImage[nIndex]);
							break;
						case 3:
							m_imgCustomIndicator
									.setBackImage(m_arrIndicatorImage[nIndex]);
							break;
						}
					}
				}
			});

			break;
		}
	}

	public void showIndicator() {

		/**
		 * 처음 보여지는 요청
		 */
		if ((INDICATOR_MANAGER_ID == m_nViewID || INDICATOR_MAIN_ID == m_nViewID)
				&& 0 == m_nRequestCnt) {
			// First request for the manager or main ID: reset the label text and hide it, then
			// reattach the overlay.
			m_lblLoadingText.setCompText(StringDecoder.decodeString(1852404423, new byte[0], -209942523, false));
			m_lblLoadingText.setVisibility(View.GONE);

			// Detaching first means MainStartActivity.addView never receives a view that still has
			// a parent.
			removeFromSuperview();

			if (INDICATOR_MANAGER_ID == m_nViewID
					|| INDICATOR_MAIN_ID == m_nViewID) {
				MainStartActivity.addView(this);
				// Draws the overlay above views that were added earlier.
				bringToFront();
			}
		}

		// Every call counts, and each needs a matching hiddenIndicator before the overlay goes
		// away.
		m_nRequestCnt++;
	}

	public void showIndicator(String strString) {

		try {
			// Only non-empty text makes the label visible. A null or empty string hides it and
			// resets its text.
			if (null != strString
					&& ((Integer) MethodInvoker.invoke(strString, MethodInvoker.STRING_LENGTH, new Object[0])).intValue() > 0) {
				m_lblLoadingText.setVisibility(View.VISIBLE);
				m_lblLoadingText.setCompText(strString);
			} else {
				m_lblLoadingText.setVisibility(View.GONE);
				m_lblLoadingText.setCompText(StringDecoder.decodeString(1852404423, new byte[0], -209942523, false));
			}
			showIndicator();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void stopTimer() {
		if (null != m_Timer) {
			m_Timer.stopTimer();
		}
		// Nulled so that later stopTimer calls and pending ticks see no timer.
		m_Timer = null;
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
