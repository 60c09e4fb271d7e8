package com.prilevio.app.component.Simple;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.CustomTimer;

import unnamed.ChangeListener;
import unnamed.EventDispatcher;
import unnamed.MethodInvoker;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

/**
 * 스위치 버튼
 */
public class CSwitchButton extends CFrame implements View.OnTouchListener, ChangeListener {
	// 애니메이션 1회 이동 거리
	public static final int SWITCH_MOVE_INTERVAL = 10;

	// defalut button width
	public static final int BTN_DEFUALT_WIDTH = 80;

	// BTN_STATE_CLICK
	public static final int BTN_STATE_CLICK = 0;

	// BTN_STATE_MOVE
	public static final int BTN_STATE_MOVE = 1;

	// 클릭의 기준이 되는 픽셀 크기
	public static final int CLICK_MOVE_FIXEL = 20;

	// 스위치 버튼 클래스
	public CButton m_btnSwitch;

	// On text
	public CLabel m_lblOnText;

	// Off text
	public CLabel m_lblOffText;

	// 해당 버튼의 타이머
	public CustomTimer m_Timer;

	// 전체 레이아웃
	public CFrame m_layoutMain;

	// 이동버튼의 터치 이벤트의 기준위치
	public float m_fStartPosition;

	// 버튼의 현재 상태 (ON/OFF)
	public boolean m_isSwitchSelected;

	// 버튼의 활성화 상태
	public boolean m_isEnabled;

	// On text
	public String m_nOnText;

	// Off text
	public String m_nOffText;

	// 버튼의 기본 width
	public int m_nBtnWidth;

	// 버튼의 배경이미지
	public int m_nBtnBackImage;

	// 버튼의 Color
	public int m_nBtnBackColor;

	// On 배경이미지
	public int m_nOnBackImage;

	// OnColor
	public int m_nOnBackColor;

	// Off 배경이미지
	public int m_nOffBackImage;

	// OFF Color
	public int m_nOffBackColor;

	// 이벤트 종류
	public int m_nEventState;

	// 이동 이벤트 발생 횟수
	public int m_nEventCnt;

	// 이벤트 리스너
	public OnSwitchListener m_switchListener = null;

	/**
	 * switchbutton 생성자
	 */
	public CSwitchButton() {
	}

	/**
	 * switchbutton 생성자
	 * 
	 * @param cContext
	 */
	public CSwitchButton(Context cContext) {
		// Constructors create no children. initComponent builds them through initSwitch, and every
		// label, button or layout call needs that first.
		super(cContext);
	}

	/**
	 * 버튼의 위치
	 */
	private final int BUTTON_POSITION(int width) {
		// Scroll offset of the off position, in pixels. Width 200 and conversionWidth(m_nBtnWidth)
		// 80 give 120.
		return width - ResolutionCtrl.conversionWidth(m_nBtnWidth);
	}

	/**
	 * Off 라벨의 위치
	 */
	private final int LABEL_OFF_POSITION(int width) {
		return width;
	}

	/**
	 * Same formula as LABEL_ON_WIDTH: 2 × width − 3 × button width. For width 200 and button 80
	 * that is 400 − 240 = 160.
	 */
	private final int LABEL_OFF_WIDTH(int width) {
		return width
				- ResolutionCtrl.conversionWidth(m_nBtnWidth)
				+ (width - ResolutionCtrl.conversionWidth(m_nBtnWidth) * 2);
	}

	private final int LABEL_ON_POSITION(int width) {
		return 0;
	}

	/**
	 * On 라벨의 너비
	 */
	private final int LABEL_ON_WIDTH(int width) {
		return width
				- ResolutionCtrl.conversionWidth(m_nBtnWidth)
				+ (width - ResolutionCtrl.conversionWidth(m_nBtnWidth) * 2);
	}

	/**
	 * 전체 레이아웃의 너비
	 */
	private final int MAIN_WIDTH(int width) {
		// With the same numbers, 160 + 80 + 160 − 18 = 382.
		return LABEL_ON_WIDTH(width)
				+ ResolutionCtrl.conversionWidth(m_nBtnWidth)
				+ LABEL_OFF_WIDTH(width) - 18;
	}

	/**
	 * 슬라이딩 애니메이션을 시작하기 위한 함수
	 */
	private void beginAnimations(final boolean isLeft) throws Throwable {
		// Any running timer is stopped first, so two animations never move the layout at once.
		stopTimer();
		// 애니메이션 처리를 위한 타이머 설정
		m_Timer = new CustomTimer(18);

		// 애니메이션 처리를 위한 타이머 시작
		m_Timer.startTimer();

		// 타이머의 태그값에 애니메이션 수행방향 설정(Left / Right : true / false)
		m_Timer.setTag((Boolean) MethodInvoker.invoke(null,
				MethodInvoker.booleanBoxKey, new Object[] { isLeft }));

		// 타이머 이벤트 리스너를 재정의
		m_Timer.setOnTimerListener(new CustomTimer.OnTimerListener() {

			@Override
			public void runTimer(long nOfSecond, Object object) {
				try {
					// stopTimer sets m_Timer to null, so a tick arriving after the animation was
					// stopped or the switch deallocated does nothing.
					if (m_Timer == null) {
						return;
					}

					boolean bLeft = (Boolean) MethodInvoker.invoke(
							(Boolean) object, MethodInvoker.booleanValueKey,
							new Object[0]);

					int nOffset = m_layoutMain.getScrollX();

					// Each tick moves conversionWidth(10) pixels; going from 120 to 0 takes 12
					// ticks.
					int nStep = ResolutionCtrl.conversionWidth(SWITCH_MOVE_INTERVAL);

					if (bLeft) {

						m_layoutMain.scrollTo(nOffset - nStep, 0);

						// Overshoot past 0, or past the off position below, is clamped before
						// finishing.
						if (m_layoutMain.getScrollX() > 0) {
							return;
						}

						m_layoutMain.scrollTo(0, 0);
					} else {
						m_layoutMain.scrollTo(nOffset + nStep, 0);

						if (m_layoutMain.getScrollX() < BUTTON_POSITION(getLayoutParams().width)) {
							return;
						}

						m_layoutMain.scrollTo(
								BUTTON_POSITION(getLayoutParams().width), 0);
					}

					// The timer is stopped before setSwitch, and setSwitch sends an event only if
					// the state actually changes.
					stopTimer();

					setSwitch(bLeft, true);
				} catch (Throwable e) {
					throw sneakyThrow(e);
				}
			}

		});
	}

	/*
	 * 스위치의 초기화
	 */
	private void initSwitch() {
		m_nBtnWidth = BTN_DEFUALT_WIDTH;

		m_lblOnText = new CLabel(this.getContext());
		m_lblOnText.setOnTouchListener(this);

		m_lblOffText = new CLabel(this.getContext());
		m_lblOffText.setOnTouchListener(this);

		m_layoutMain = new CFrame(this.getContext());
		// Width 0 is a placeholder; resizeFrame sets the widths once setRect gives this view a
		// size.
		this.addView(m_layoutMain, new LzFrameParam(0,
				LayoutParams.MATCH_PARENT));

		m_btnSwitch = new CButton(this.getContext());
		m_btnSwitch.setOnTouchListener(this);

		m_layoutMain.addView(m_lblOffText, new LzFrameParam(
				0, LayoutParams.MATCH_PARENT));
		m_layoutMain.addView(m_lblOnText, new LzFrameParam(
				0, LayoutParams.MATCH_PARENT));

		m_layoutMain.addView(m_btnSwitch, new LzFrameParam(
				0, LayoutParams.MATCH_PARENT));

		m_nEventState = BTN_STATE_CLICK;

		m_isSwitchSelected = false;

		m_isEnabled = true;

		setCompText(
				StringDecoder.decodeString(-276913464, new byte[] { -52, 100 },
						-611908003, -620462200, false),
				StringDecoder.decodeStringAlt(-507904211, 1289132242,
						new byte[] { 13, -11, 19 }, -417825522, false));
		setCompTextAlign(1);
		// Keeps the button drawn above the two labels, which were added before it.
		m_btnSwitch.bringToFront();
		setBold(true);
	}

	/**
	 * 스위치 상태에 따라 스크롤 위치 재설정
	 */
	private void reRect() {
		// Scroll 0 shows the on label with the button at the right edge (selected). Scroll
		// BUTTON_POSITION shows the button at the left with the off label.
		if (m_isSwitchSelected) {
			m_layoutMain.scrollTo(0, 0);
		} else {
			m_layoutMain.scrollTo(BUTTON_POSITION(getLayoutParams().width), 0);
		}
	}

	/**
	 * 컴포넌트 크기 재조정
	 */
	private void resizeFrame() {
		// Uses this view's own layout width in pixels, so it needs setRect to have run.
		int nWidth = getLayoutParams().width;

		// 위치 및 너비 설정
		LzFrameParam btnParam = (LzFrameParam) m_layoutMain.getLayoutParams();
		LzFrameParam switchParam = (LzFrameParam) m_btnSwitch
				.getLayoutParams();
		LzFrameParam onlabelParam = (LzFrameParam) m_lblOnText
				.getLayoutParams();
		LzFrameParam offlabelParam = (LzFrameParam) m_lblOffText
				.getLayoutParams();

		switchParam.leftMargin = BUTTON_POSITION(nWidth);
		onlabelParam.leftMargin = LABEL_ON_POSITION(nWidth);
		offlabelParam.leftMargin = LABEL_OFF_POSITION(nWidth);

		switchParam.width = ResolutionCtrl.conversionWidth(m_nBtnWidth);
		onlabelParam.width = LABEL_ON_WIDTH(nWidth);
		offlabelParam.width = LABEL_OFF_WIDTH(nWidth);

		btnParam.width = MAIN_WIDTH(nWidth);
		// 너비의 변경값을 적용
		m_btnSwitch.setLayoutParams(switchParam);
		m_lblOnText.setLayoutParams(onlabelParam);
		m_lblOffText.setLayoutParams(offlabelParam);
	}

	/**
	 * 스위치 컴포넌트 이벤트 전달
	 */
	private void sendSwitchEvent() {
		// 스위치 이벤트 리스너 전달
		if (this.m_switchListener != null) {
			// The listener is told before the script event is sent.
			this.m_switchListener.onSwitch(this, this.m_isSwitchSelected);
		}

		// 활성화 이벤트 처리
		if (this.m_nViewID > -1) {
			App.getInstance()
					.getMPCommon()
					.sendClickEvent(
							this.m_nViewID,
							this.m_nCompID,
							2001,
							0,
							this.m_isSwitchSelected ? 1 : 0);
		}
	}

	/**
	 * A tap toggles. After a drag the switch snaps to the nearer side: a scroll at or past half of
	 * (width − button width) goes off, otherwise on. For width 200 and button 80 the threshold is
	 * 60.
	 */
	private void touchesEnded() throws Throwable {
		switch (m_nEventState) {
		case BTN_STATE_CLICK:
			beginAnimations(!m_isSwitchSelected);
			break;
		case BTN_STATE_MOVE:
			if (m_layoutMain.getScrollX() >= (getLayoutParams().width - m_btnSwitch
					.getLayoutParams().width) / 2)
				beginAnimations(false);
			else
				beginAnimations(true);
			m_nEventState = BTN_STATE_CLICK;
			break;
		}
	}

	/**
	 * 기준위치에서 스크롤 이동의 기준이 되는값을 계산하여 고정된값을 설정
	 * 
	 * @param nPosition 터치 위치
	 */
	private void touchesMoved(int nPosition) {
		// Offset is measured from the down position. It is positive when the finger moves left,
		// which scrolls toward the off side.
		int offset = (int) (m_fStartPosition - nPosition);

		// event 패스
		if (m_nEventCnt < 5)
			m_nEventCnt++;
		// During the first four move events, offsets up to conversionWidth(20) are ignored,
		// including every rightward move, so a tap with slight jitter stays a click. From the
		// fifth on, any movement drags.
		if (m_nEventCnt < 5) {
			if (offset <= ResolutionCtrl.conversionWidth(CLICK_MOVE_FIXEL)) {
				return;
			}
		}

		m_nEventState = BTN_STATE_MOVE;

		m_layoutMain.scrollBy(offset, 0);

		// Keeps the scroll within 0 and the off position.
		if (m_layoutMain.getScrollX() <= 0) {
			m_layoutMain.scrollTo(0, 0);
		} else if (m_layoutMain.getScrollX() >= BUTTON_POSITION(getLayoutParams().width)) {
			m_layoutMain.scrollTo(BUTTON_POSITION(getLayoutParams().width), 0);
		}
	}

	@Override
	public void onItemAdded(ScaleFactor factor) {
	}

	@Override
	public void onItemRemoved(ScaleFactor factor) {
		// Realigns the scroll position with the current state.
		reRect();
	}

	@Override
	public void dealloc() {
		if (m_layoutMain != null)
			m_layoutMain.removeAllViews();

		m_layoutMain = null;
		m_btnSwitch = null;
		m_lblOnText = null;
		m_lblOffText = null;
		// stopTimer also clears m_Timer, so pending ticks return at their null check.
		stopTimer();

		m_nOnText = null;
		m_nOffText = null;

		m_switchListener = null;

		super.dealloc();
	}

	/**
	 * 글자 bold적용
	 * 
	 * @return boolean
	 */
	public boolean getBold() {
		return m_lblOnText.getBold();
	}

	/**
	 * 버튼의 배경색
	 * 
	 * @return int
	 */
	public int getBtnBackColor() {
		return m_nBtnBackColor;
	}

	/**
	 * 버튼의 배경이미지
	 * 
	 * @return int
	 */
	public int getBtnBackImage() {
		return m_nBtnBackImage;
	}

	/**
	 * 버튼의 너비
	 * 
	 * @return int
	 */
	public int getBtnWidth() {
		// Returns pixels, while setBtnWidth takes unconverted units.
		return ResolutionCtrl.conversionWidth(m_nBtnWidth);
	}

	/**
	 * 버튼의 텍스트
	 * 
	 * @return String
	 */
	public String getCompText() {
		// Returns the text of the label that matches the current state.
		if (m_isSwitchSelected)
			return m_lblOnText.getCompText();
		else
			return m_lblOffText.getCompText();
	}

	/**
	 * 라벨의 Text 정렬
	 * 
	 * @return int
	 */
	public int getCompTextAlign() {
		return m_lblOnText.getCompTextAlign();
	}

	/**
	 * 라벨의 Text 색상
	 * 
	 * @return int
	 */
	public int getCompTextColor() {
		return m_lblOnText.getCompTextColor();
	}

	/**
	 * 라벨의 Text 크기
	 * 
	 * @return int
	 */
	public int getCompTextSize() {
		return m_lblOnText.getCompTextSize();
	}

	/**
	 * 오프의 배경색
	 * 
	 * @return int
	 */
	public int getOffBackColor() {
		return m_nOffBackColor;
	}

	/**
	 * 오프의 배경이미지
	 * 
	 * @return int
	 */
	public int getOffBackImage() {
		return m_nOffBackImage;
	}

	/**
	 * 오프 버튼의 텍스트
	 * 
	 * @return String
	 */
	public String getOffText() {
		return m_nOffText;
	}

	/**
	 * 온의 배경색
	 * 
	 * @return int
	 */
	public int getOnBackColor() {
		return m_nOnBackColor;
	}

	/**
	 * 온의 배경이미지
	 * 
	 * @return int
	 */
	public int getOnBackImage() {
		return m_nOnBackImage;
	}

	/**
	 * 온 버튼의 텍스트
	 * 
	 * @return String
	 */
	public String getOnText() {
		return m_nOnText;
	}

	/**
	 * 스위치의 상태(온오프)
	 * 
	 * @return boolean
	 */
	public boolean getSwitch() {
		return m_isSwitchSelected;
	}

	@Override
	public void initComponent(int nViewID, int nCompID) {
		super.initComponent(nViewID, nCompID);

		initSwitch();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		try {
			// 비활성일경우 이벤트 처리하지 않음
			if (!m_isEnabled)
				return true;

			int nAction = (Integer) MethodInvoker.invoke(event,
					MethodInvoker.touchActionKey, new Object[0]);

			switch (nAction) {
			case MotionEvent.ACTION_DOWN:
				m_fStartPosition = (Float) EventDispatcher.invoke(event,
						EventDispatcher.touchPositionKey, new Object[0]);
				break;
			case MotionEvent.ACTION_MOVE:
				int nPosition = (int) ((Float) EventDispatcher.invoke(event,
						EventDispatcher.touchPositionKey, new Object[0])).floatValue();

				touchesMoved(nPosition);
				// Returns before m_nEventCnt is reset, so the count keeps rising during one
				// gesture. Down, up and cancel reset it.
				return true;
			// A cancel ends the gesture like an up: it toggles or snaps.
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				touchesEnded();
				break;
			default:
				return true;
			}

			m_nEventCnt = 0;

			return true;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 온오프의 배경색 설정
	 * 
	 * @param nOnBackColor 온의 배경색
	 * @param nOffBackColor 오프의 배경색
	 * @param nBorderColor 버튼의 배경색
	 */
	public void setBackColor(int nOnBackColor, int nOffBackColor,
			int nBorderColor) {
		m_lblOnText.setBackColor(nOnBackColor);
		m_lblOffText.setBackColor(nOffBackColor);
		m_btnSwitch.setBackColor(nBorderColor);
	}

	/**
	 * 온오프 버튼의 배경이미지 및 경계 이미지 설정
	 * 
	 * @param nOnBackImageID 온 버튼의 이미지ID
	 * @param nBorderImageID 이동 버튼의 이미지ID
	 * @param nOffBackImageID 오프 버튼의 이미지ID
	 */
	public void setBackImage(int nOnBackImageID, int nBorderImageID,
			int nOffBackImageID) {
		m_btnSwitch.setBackImage(nBorderImageID);
		m_lblOnText.setBackImage(nOnBackImageID);
		m_lblOffText.setBackImage(nOffBackImageID);
	}

	/**
	 * 버튼의 Text bold 설정
	 * 
	 * @param bIsBold 폰트 bold적용여부
	 */
	public void setBold(boolean bIsBold) {
		m_lblOnText.setBold(bIsBold);
		m_lblOffText.setBold(bIsBold);
	}

	/**
	 * 버튼의 너비 설정
	 * 
	 * @param nWidth
	 */
	public void setBtnWidth(int nWidth) {
		m_nBtnWidth = nWidth;
		resizeFrame();
		reRect();
	}

	/**
	 * 버튼의 Text 설정
	 * 
	 * @param sOn On 버튼의 Text
	 * @param sOff Off 버튼의 Text
	 */
	public void setCompText(String sOn, String sOff) {
		m_lblOnText.setCompText(sOn);
		m_lblOffText.setCompText(sOff);
	}

	public void setCompTextAlign(int nAlign) {
		m_lblOnText.setCompTextAlign(nAlign);
		m_lblOffText.setCompTextAlign(nAlign);
	}

	public void setCompTextColor(int nTextColor) {
		m_lblOnText.setCompTextColor(nTextColor);
		m_lblOffText.setCompTextColor(nTextColor);
	}

	public void setCompTextSize(int nTextSize) {
		m_lblOnText.setCompTextSize(nTextSize);
		m_lblOffText.setCompTextSize(nTextSize);
	}

	@Override
	public void setEnable(boolean bEnabled) {
		super.setEnable(bEnabled);
		// onTouch checks this flag, not the view's enabled state; while false, touches are
		// consumed and nothing moves.
		m_isEnabled = bEnabled;
	}

	/**
	 * 스위치 이벤트 리스너를 설정
	 * 
	 * @param Listener OnSwitchListener
	 */
	public void setOnSwitchListener(OnSwitchListener Listener) {
		this.m_switchListener = Listener;
	}

	@Override
	public void setRect(float xX, float xY, float xWidth, float xHeight) {
		super.setRect(xX, xY, xWidth, xHeight);

		// Widths are recomputed before reRect, so the scroll target uses the new size.
		resizeFrame();
		reRect();
	}

	/**
	 * 스위치의 상태(온오프) 설정
	 * 
	 * @param bIsLeft true / false (온 / 오프)
	 * @param bIsSendEvent 이벤트 전달 설정
	 */
	public void setSwitch(boolean bIsLeft, boolean bIsSendEvent) {
		// bIsLeft true means on. The event is sent only on an actual change, but reRect always
		// runs, so the position snaps back even when the state is unchanged.
		if (m_isSwitchSelected != bIsLeft) {
			m_isSwitchSelected = bIsLeft;
			// 스크롤 위치 재설정
			reRect();
			if (bIsSendEvent) {
				sendSwitchEvent();
			}
		} else {
			reRect();
		}
	}

	/**
	 * 타이머 중지
	 */
	public void stopTimer() {
		// Can be called when no timer runs.
		if (m_Timer != null) {
			m_Timer.stopTimer();
		}

		m_Timer = null;
	}

	// 검사 예외를 선언 없이 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * 스위치 이벤트 리스너 (온오프 변경시 발생)
	 */
	public interface OnSwitchListener {
		/**
		 * @param isOn true : ON / false : OFF
		 */
		public void onSwitch(CSwitchButton switchButton, boolean isOn);
	}

}
