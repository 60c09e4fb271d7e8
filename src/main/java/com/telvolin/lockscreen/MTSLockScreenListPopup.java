/*
 * A full-screen overlay that is added to the parent activity's content and stays hidden until
 * onShow. onShow stores an item code and, when it is non-null and differs from the decoded default
 * that initControls sets, measures the tapped list row in setScreendata. setScreendata clips the
 * row to the list's bounds and hands the geometry to setScreenPosition. setScreenPosition sizes
 * three touch strips above, over and below the list, places a focus frame on the row, and
 * positions or hides the button bar. A click on the top strip or a press on the middle strip hides
 * the overlay; the two buttons report LINK_TYPE_SISE or LINK_TYPE_CHART with the stored code to
 * the OnMoveBtnListener.
 */
package com.telvolin.lockscreen;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prilevio.app.R;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.ConversionPixelToDpi;
import com.telvolin.lockscreen.component.LockScreenButton;

import lombok.SneakyThrows;
import unnamed.AdapterCallDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.CallDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

/**
 * 상세 팝업 - 잠금화면
 * 
 */
public class MTSLockScreenListPopup extends LinearLayout implements
		View.OnClickListener, View.OnTouchListener {
	/**
	 * Receives the link type and the code that was last passed to onShow.
	 */
	public interface OnMoveBtnListener {
		public void onClickBtn(int type, String srtJongmokCode);
	}

	/**
	 * Scaled by conversionPixelToPixelAtRateHeight into btnHeight, part of the space needed below
	 * the row in setScreenPosition.
	 */
	public static final int HEIGHT_JONGMOK = 120;

	public static final int LINK_TYPE_SISE = 0;
	public static final int LINK_TYPE_CHART = 1;

	public Activity m_actParent;
	public View m_PopupView;
	public FrameLayout m_layoutMain;

	public View m_vTopClick, m_vMidClick, m_vBotClick;
	public View m_FocusView;

	public LinearLayout m_BtnLayout;
	public LockScreenButton m_BtnHoga;
	public LockScreenButton m_BtnChart;
	public OnMoveBtnListener m_Listener;

	public String m_JongmokCode;

	public Display defaultDisplay;

	public MTSLockScreenListPopup(Activity mainActivity) {
		super(mainActivity);
		m_actParent = mainActivity;
		LayoutInflater mInflater = (LayoutInflater) mainActivity
		        .getSystemService(StringDecoder.decodeIntBytesThreeInts(1652402521, new byte[] {}, 1395240801, 2007259288, -1589258843, false));
		// With a non-null root, inflate attaches the layout to this view and returns the root, so
		// m_PopupView is this overlay itself.
		m_PopupView = mInflater.inflate(R.layout.m_lockscreenview_listpopup,
				this);
		// Adding the overlay to the activity's content lets it cover the whole screen; it starts
		// GONE, and initControls must run after inflation so that findViewById can find the
		// inflated children.
		m_actParent.addContentView(m_PopupView, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		m_PopupView.setVisibility(View.GONE);
		initControls();
	}

	@SneakyThrows
	private void initControls() {
		m_layoutMain = (FrameLayout) findViewById(R.id.lockscreen_list_main);

		m_vTopClick = findViewById(R.id.lockscreen_list_top_click);
		// The top strip closes the overlay on click and the middle strip on touch; the bottom
		// strip gets no listener here.
		ApiCallDispatcher.invoke(m_vTopClick, ApiCallDispatcher.setOnClickListenerKey, new Object[] { this });

		m_vMidClick = findViewById(R.id.lockscreen_list_middle_click);
		AdapterCallDispatcher.invoke(m_vMidClick, AdapterCallDispatcher.setOnTouchListenerKey, new Object[] { this });
		m_vBotClick = findViewById(R.id.lockscreen_list_bottom_click);
		m_FocusView = findViewById(R.id.lockscreen_list_focusview);
		m_BtnLayout = (LinearLayout) findViewById(R.id.lockscreen_list_buttonlayout);
		m_BtnHoga = (LockScreenButton) findViewById(R.id.lockscreen_list_sisebtn);
		m_BtnHoga.setOnClickListener(this);
		m_BtnChart = (LockScreenButton) findViewById(R.id.lockscreen_list_chatbtn);
		m_BtnChart.setOnClickListener(this);

		defaultDisplay = (Display) CallDispatcher.invoke((WindowManager) CallDispatcher.invoke(getContext(), CallDispatcher.systemServiceKey,
				new Object[] { StringDecoder.decodeTwoIntsBytesInt(-1787523905, 194615812, new byte[] {}, -1952350139, false) }),
				CallDispatcher.defaultDisplayKey, new Object[0]);
		// Starts as the decoded value that onShow treats as "no code".
		m_JongmokCode = StringDecoder.decodeBytesFourInts(new byte[0], 996314362, 37897747, 15669231, 1380563640, false);
	}

	/**
	 * topHeight is the list's top offset and midHeight is its height; the strips cover 0 to
	 * topHeight, topHeight to topHeight+midHeight, and from there to the bottom of the visible
	 * display frame.
	 */
	private void setScreenPosition(int focusHeight, int focusWidth,
			int focusTop, int focusLeft, boolean bFocusDown, int topHeight,
			int midHeight) throws Throwable {
		int btnHeight = ConversionPixelToDpi
				.conversionPixelToPixelAtRateHeight(HEIGHT_JONGMOK);
		int layoutBtnWidth = ConversionPixelToDpi
				.conversionPixelToPixelAtRateHeight(50);

		int height = ConversionPixelToDpi
				.conversionPixelToPixelAtRateHeight(100);
		int margin = ConversionPixelToDpi
				.conversionPixelToPixelAtRateHeight(30);

		int screenHeight = (Integer)CallDispatcher.invoke(defaultDisplay, CallDispatcher.heightKey, new Object[0]);

		Rect rectgle = new Rect();
		CallDispatcher.invoke((View) ApiCallDispatcher.invoke((Window) ApiCallDispatcher.invoke(m_actParent, ApiCallDispatcher.getWindowKey, new Object[0]),
				ApiCallDispatcher.decorViewKey, new Object[0]), CallDispatcher.visibleDisplayFrameKey, new Object[] { rectgle });

		FrameLayout.LayoutParams vFocuslp = (FrameLayout.LayoutParams) CallDispatcher.invoke(m_vTopClick, CallDispatcher.layoutParamsKey, new Object[0]);
		vFocuslp.height = topHeight;
		CallDispatcher.invoke(m_vTopClick, CallDispatcher.setLayoutParamsKey, new Object[] { vFocuslp });

		vFocuslp = (FrameLayout.LayoutParams) CallDispatcher.invoke(m_vMidClick, CallDispatcher.layoutParamsKey, new Object[0]);
		vFocuslp.topMargin = topHeight;
		vFocuslp.height = midHeight;
		CallDispatcher.invoke(m_vMidClick, CallDispatcher.setLayoutParamsKey, new Object[] { vFocuslp });

		FrameLayout.LayoutParams vBotlp = (FrameLayout.LayoutParams) CallDispatcher.invoke(m_vBotClick, CallDispatcher.layoutParamsKey, new Object[0]);
		vBotlp.topMargin = topHeight + midHeight;
		// For example, topHeight 200, midHeight 800 and a frame bottom of 1800 give a bottom strip
		// with top 1000 and height 800.
		vBotlp.height = rectgle.bottom - vBotlp.topMargin;
		CallDispatcher.invoke(m_vBotClick, CallDispatcher.setLayoutParamsKey, new Object[] { vBotlp });

		int screenWidth = (Integer)CallDispatcher.invoke(defaultDisplay, CallDispatcher.widthKey, new Object[0]);

		// The params are set back unchanged here, then changed in place and set again only when
		// the bar is shown.
		FrameLayout.LayoutParams lpBtnLayout = (FrameLayout.LayoutParams) ReflectiveDispatcher.invoke(m_BtnLayout,
				ReflectiveDispatcher.getLayoutParamsKey, new Object[0]);
		ReflectiveDispatcher.invoke(m_BtnLayout, ReflectiveDispatcher.setLayoutParamsKey, new Object[] { lpBtnLayout });

		// The branch depends on whether more than the scaled 100+120 remains below the row's top.
		// Both branches place the focus frame the same way; only the bar's top differs.
		if (screenHeight - focusTop > height + btnHeight) {
			FrameLayout.LayoutParams lpFocus = (FrameLayout.LayoutParams) CallDispatcher.invoke(m_FocusView, CallDispatcher.layoutParamsKey, new Object[0]);
			lpFocus.height = focusHeight;
			lpFocus.width = focusWidth;
			lpFocus.topMargin = focusTop;
			lpFocus.leftMargin = focusLeft;
			CallDispatcher.invoke(m_FocusView, CallDispatcher.setLayoutParamsKey, new Object[] { lpFocus });
			// m_BtnLayout
			if (bFocusDown) {
				// The scaled 50 value is used as the bar's height.
				lpBtnLayout.height = layoutBtnWidth;
				CallDispatcher.invoke(m_BtnLayout, CallDispatcher.setLayoutVisibilityKey, new Object[] { VISIBLE });
				// The bar sits just below the row and overlaps it by a scaled 12; for focusTop
				// 500, focusHeight 150 and a scale of 1, topMargin is 638.
				lpBtnLayout.topMargin = focusHeight + focusTop
						- ConversionPixelToDpi
								.conversionPixelToPixelAtRateHeight(12);
				ReflectiveDispatcher.invoke(m_BtnLayout, ReflectiveDispatcher.setLayoutParamsKey, new Object[] { lpBtnLayout });
			} else {
				CallDispatcher.invoke(m_BtnLayout, CallDispatcher.setLayoutVisibilityKey, new Object[] { GONE });
			}

		} else {
			FrameLayout.LayoutParams lpFocus = (FrameLayout.LayoutParams) CallDispatcher.invoke(m_FocusView, CallDispatcher.layoutParamsKey, new Object[0]);
			lpFocus.height = focusHeight;
			lpFocus.width = focusWidth;
			lpFocus.topMargin = focusTop;
			lpFocus.leftMargin = focusLeft;
			CallDispatcher.invoke(m_FocusView, CallDispatcher.setLayoutParamsKey, new Object[] { lpFocus });
			// m_BtnLayout
			if (bFocusDown) {
				lpBtnLayout.height = layoutBtnWidth;
				CallDispatcher.invoke(m_BtnLayout, CallDispatcher.setLayoutVisibilityKey, new Object[] { VISIBLE });
				int imargin = ConversionPixelToDpi
						.conversionPixelToPixelAtRateHeight(10);
				// Near the bottom the bar sits above the row, its lower edge overlapping by a
				// scaled 10; for focusTop 1500, height 50 and margin 10, topMargin is 1460.
				lpBtnLayout.topMargin = focusTop
						- (lpBtnLayout.height - imargin);
				ReflectiveDispatcher.invoke(m_BtnLayout, ReflectiveDispatcher.setLayoutParamsKey, new Object[] { lpBtnLayout });
			} else {
				CallDispatcher.invoke(m_BtnLayout, CallDispatcher.setLayoutVisibilityKey, new Object[] { GONE });
			}
		}
	}

	private void setScreendata(AdapterView<?> parent, View view, int position,
			boolean bFocusDown) throws Throwable {
		// objRect is the list's rectangle as returned for m_layoutMain, which is the frame the
		// focus view is positioned in.
		Rect objRect = Util.getPositionInStdView(parent, m_layoutMain);

		// Turns the adapter position into a child index; position 12 with first visible position
		// 10 gives child 2.
		int centerpos = position
				- ((Integer)AdapterCallDispatcher.invoke(parent, AdapterCallDispatcher.firstVisiblePositionKey, new Object[0])).intValue();
		View centerView = (View) AdapterCallDispatcher.invoke(parent, AdapterCallDispatcher.getChildAtKey, new Object[] { centerpos });

		int nFocusTop = (Integer)AdapterCallDispatcher.invoke(centerView, AdapterCallDispatcher.topKey, new Object[0]);
		int nFocusLeft = (Integer)AdapterCallDispatcher.invoke(centerView, AdapterCallDispatcher.leftKey, new Object[0]);

		int nlistHieght = (Integer)AdapterCallDispatcher.invoke(parent, AdapterCallDispatcher.adapterHeightKey, new Object[0]);
		int nFocusHeight = (Integer)CallDispatcher.invoke(view, CallDispatcher.viewHeightKey, new Object[0]);
		int nlistWidth = (Integer)AdapterCallDispatcher.invoke(parent, AdapterCallDispatcher.adapterWidthKey, new Object[0]);

		// The row's offsets are relative to the list, so adding objRect moves them into overlay
		// coordinates.
		nFocusTop += objRect.top;
		nFocusLeft += objRect.left;

		// Clip the focus area to the visible part of the list
		if (nFocusTop < objRect.top) {
			nFocusHeight -= objRect.top - nFocusTop;
			nFocusTop = objRect.top;
		} else {
			if (objRect.top + nlistHieght < nFocusTop + nFocusHeight) {
				nFocusHeight -= (nFocusTop + nFocusHeight)
						- (objRect.top + nlistHieght);
			}
		}
		// The list's width is used as the focus width, and the list's top and height size the top
		// and middle strips.
		setScreenPosition(nFocusHeight, nlistWidth, nFocusTop, nFocusLeft,
				bFocusDown, objRect.top, nlistHieght);
	}

	/**
	 * Only hides the overlay; m_JongmokCode keeps its value until the next onShow.
	 */
	@SneakyThrows
	public void close() {
		CallDispatcher.invoke(m_PopupView, CallDispatcher.setVisibilityKey, new Object[] { GONE });
	}

	@SneakyThrows
	@Override
	public void onClick(View v) {
		// Button clicks are reported only when a listener is set; otherwise the click falls
		// through to the top-strip check.
		if (m_Listener != null && (v == m_BtnHoga || v == m_BtnChart)) {
			int type = -1;
			if (v == m_BtnHoga) {
				type = LINK_TYPE_SISE;
			} else if (v == m_BtnChart) {
				type = LINK_TYPE_CHART;
			}
			m_Listener.onClickBtn(type, m_JongmokCode);
		} else if ((Boolean)CallDispatcher.invoke(v, CallDispatcher.viewMatchKey, new Object[] { m_vTopClick })) {
			close();
		}
	}

	@SneakyThrows
	public void onShow(AdapterView<?> parent, View view, int position,
			String srtJongmokCode, boolean bFocusDown) {
		// The code is stored even when it is null or the default, although nothing is shown in
		// that case.
		m_JongmokCode = srtJongmokCode;
		if (m_JongmokCode != null
				&& !(Boolean)CallDispatcher.invoke(m_JongmokCode, CallDispatcher.equalsKey, new Object[] { StringDecoder.decodeBytesFourInts(new byte[0], 996314362, 37897747, 15669231, 1380563640, false) })) {
			setScreendata(parent, view, position, bFocusDown);
			CallDispatcher.invoke(m_PopupView, CallDispatcher.setVisibilityKey, new Object[] { VISIBLE });
		}
	}

	@SneakyThrows
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_DOWN on the middle strip closes the overlay; returning false leaves the
		// event unconsumed.
		switch ((Integer)CallDispatcher.invoke(event, CallDispatcher.actionKey, new Object[0])) {
		case MotionEvent.ACTION_DOWN:
			if ((Boolean)CallDispatcher.invoke(v, CallDispatcher.viewMatchKey, new Object[] { m_vMidClick })) {
				close();
			}
			break;
		}
		return false;
	}

	/**
	 * The listener is optional; with null, button clicks report nothing.
	 */
	public void setOnMoveBtnListener(OnMoveBtnListener m_Listener) {
		this.m_Listener = m_Listener;
	}
}
