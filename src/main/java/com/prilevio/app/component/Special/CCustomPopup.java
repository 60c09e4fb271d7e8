/*
 * Builds a full-screen modal popup and shows it over the activity's main frame. It supports
 * several layouts: bodies with or without a title and one to three bottom buttons, a top-close
 * variant, a web-view body, and a caller-supplied view, plus plain toasts and a one-row sliding
 * notice banner. A caller hands a CustomPopupParam to setPopupParam, which builds the body once
 * through makeControl and then applies sizes, visibility and backgrounds for the type; showPopup
 * then attaches the frame through show. Taps come back through onClick, which asks the
 * OnPopupBtnListener whether to close and reports the result to the app's onPopupClose. Notice
 * messages queue in m_arrChegyulMsg and show one at a time.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.prilevio.app.App;
import com.prilevio.app.R;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.CustomPopupParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.LzLinearParam;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CScrollFrame;
import com.prilevio.app.component.Simple.CWebView;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.mtsnetwork.data.DataFormatter;
import com.prilevio.app.util.LzDrawUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ChangeListener;
import unnamed.Dimension;
import unnamed.MethodDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

/**
 * The popup is itself a full-screen backdrop frame; the visible body is m_layoutMain, centred
 * inside it, while user-defined views and the notice row are added directly to this frame.
 */
public class CCustomPopup extends CFrame implements ChangeListener {

	/**
	 * Stays null until the first setPopupParam call for a normal type; that null is the signal
	 * makeControl uses to build the body only once.
	 */
	public LzLinearLayout	m_layoutMain = null;
	public LzFrameLayout	m_layoutTop;
	/**
	 * Points at the inner linear layout of m_scrollFrame, so whatever is placed here scrolls when
	 * it is taller than the space left between the top and bottom rows.
	 */
	public LzLinearLayout	m_layoutMiddle;
	public LzLinearLayout	m_layoutBottom;
	/**
	 * Row that holds the notice banner; it is created on the first showChegyeolPopup call and
	 * added to this frame again for every banner.
	 */
	public LzFrameLayout	m_layoutChegyeol;		// 체결통보 처리 Layout

	public CLabel			m_lblTitle;
	public CLabel			m_lblSubText;

	public CCheckButton	m_check = null;
	public CButton			m_btnTopClose;
	public CButton			m_btnBottomClose;
	public CButton			m_btnOk;
	public CButton			m_btnCancel;
	public CImage          m_imgChegyul = null;

	/**
	 * Last view passed to setSubView; it replaces the default message label in the middle area.
	 */
	public View			m_viewCustom;

	public CScrollFrame	m_scrollFrame;
	public CWebView		m_webView;
	/**
	 * The caller-supplied view shown for TYPE_POPUP_URER_DEFINE; it is attached directly to this
	 * frame, not to m_layoutMain, and is detached again by closePopup.
	 */
	public View			m_viewUserDefine;	// 사용자 정의 View
	
	/**
	 * Weak entries for caller-supplied views, so a view that is dropped elsewhere can be
	 * collected; resizeUserDefineViews and refreshUserDefineViewList prune entries whose view is
	 * gone.
	 */
	public ArrayList<ViewFrameSize> m_lstUsrDefViewFrameSize;	//FrameSize Change Reference ArrayList, User Define View Tablet 대응

	public CustomPopupParam			m_param;
	public OnPopupBtnListener			m_Listener;

	/**
	 * Holds the size last passed to setSizePopup in design units, before ResolutionCtrl
	 * conversion, so changePopupOrientation can apply it again after a resolution change.
	 */
	public int							m_nPopupWidth;		//기본 Width(Toast 크기 결정용)
	public int							m_nPopupHeight;		// 크기 저장 (Oriention Change 용)	

	/**
	 * Height of the notice banner row, computed each time a banner is shown.
	 */
	public int							m_nRowHeight;	//체결통보 높이
	public TranslateAnimation			mTrans;		

	/**
	 * Defaults to false in initComponent; while false, a tap on the dark backdrop outside the body
	 * is ignored instead of closing.
	 */
	public boolean						m_isAutoClose;		// 자동 닫힘. Touch시 AutoClose = true
	public boolean 					m_bBackKeyClose;	// Back Key 로 닫힐 것인지 체크 기본값은 false

	//체결통보 처리 관련. 
	public ArrayList<String>			m_arrChegyulMsg;

	/**
	 * The type constants are compared against CustomPopupParam.nTypePopup and select layout,
	 * button set and margins in setPopupParam, setBottomBtnMargin and showPopup.
	 */
	public static final int 			TYPE_POPUP_TOAST			= 0;		// 그냥 Toast Show
	public static final int 			TYPE_POPUP_TOP_CLOSE		= 1;		// Top Close Button 있는 Popup(종료 Popup)
	public static final int 			TYPE_POPUP_TITLE_1BTN		= 2;
	public static final int 			TYPE_POPUP_TITLE_2BTN		= 3;
	public static final int 			TYPE_POPUP_TITLE_3BTN		= 4;
	public static final int 			TYPE_POPUP_NOTITLE_1BTN		= 5;
	public static final int 			TYPE_POPUP_NOTITLE_2BTN		= 6;
	public static final int 			TYPE_POPUP_NOTITLE_3BTN		= 7;
	public static final int 			TYPE_POPUP_URER_DEFINE		= 8;	// 사용자 정의 Popup
	public static final int 			TYPE_POPUP_JUMUN_CHEGYEOL	= 9;	//체결통보 팝업

	public static final int 			TYPE_POPUP_SYSTEM_CHECK		= 10;	// 스크롤 Web View

	public static final int 			TYPE_POPUP_SYSTEM			= 11;
	public static final int				TYPE_POPUP_INDICATOR		= 12;
	public static final int 			TYPE_POPUP_LOGIN_2BTN		= 13;	// Login 컷오버 관련 위치 조정 로그인 Popup
	


	public static final int				TYPE_POPUP_V3				= 100;	// 3번째 디자인 Typ

	//click return value => onPopupBtnClick() 참조
	public static final int 			RETURN_POPUP_TOP_CLOSE	= 0;	// Top Close Button 동작시 
	public static final int 			RETURN_POPUP_OK			= 1;
	public static final int 			RETURN_POPUP_CANCEL		= 2;
	public static final int 			RETURN_POPUP_DOWN_CLOSE	= 3;	// Bottom Close Button 동작시
	public static final int 			RETURN_POPUP_BACK_CANCEL = 4;

	// 처리 대칭 항목
	public static final int 			MARGIN_MAIN_TOP_BOTTOM	= 80;
	public static final int 			MARGIN_BOTTOM_V			= 14;
	public static final int 			MARGIN_BUTTON_SIDE		= 7;
	public static final int 			MARGIN_BUTTON_GAP		= 11;
	public static final int 			PADDING_MAIN_V			= 8;
	public static final int 			PADDING_MAIN_NOTITLE_V	= 15;

	/**
	 * Return true to let the popup close itself after the click, or false to keep it open.
	 */
	public interface OnPopupBtnListener {
		public boolean onPopupBtnClick(CCustomPopup custompopup, int nBtnNum);
	}	

	/**
	 * Pairs a weak reference to a caller-supplied view with the frame size it was last laid out
	 * for, so a later frame-size change can be turned into a scale factor for that view.
	 */
	public class ViewFrameSize {
		public WeakReference<View>	m_weakRefView;
		public Dimension			m_frameSize;
		
		//생성자
		public ViewFrameSize(View view) {
			m_weakRefView	= new WeakReference<View>(view);
			// The baseline is the frame size current when the entry is created; resize compares
			// later sizes against it.
			m_frameSize		= new Dimension(ResolutionCtrl.getCurrFrameSize(0));
		}
		
		public View getView() {
			View retView;
			retView = (View)m_weakRefView.get();
			return retView;
		}
		
		/**
		 * False both when the view has been collected and when it is alive but not attached.
		 */
		public boolean hasParent() {
			View retView = getView();
			if (retView != null && retView.getParent() != null) return true;
			return false;
		}
		public void removeFromSuperView() {
			if (hasParent()) {
				View retView   = getView();
				ViewGroup prnt = (ViewGroup)retView.getParent();
				prnt.removeView(retView);
			}
		}
		public void setFrameSize(Dimension newFrameSize) {
			this.m_frameSize.copyFrom(newFrameSize);
		}
		//resize : FrameSize 변화 받아 View Resize 수행
		public void resize(Dimension oldFrameSize) {
			// Builds the scale from the passed size and the stored baseline. When there is a
			// change, it resizes the view and moves the baseline to the passed size, so a second
			// call with the same size does nothing.
			ScaleFactor retScaleFactor = new ScaleFactor(oldFrameSize, this.m_frameSize);
			if (retScaleFactor.isScaled()) {
				View sourceView = getView();
				ResolutionCtrl.resizeView(sourceView, retScaleFactor);
				m_frameSize.copyFrom(oldFrameSize);
			}
		}
	};
	
	/**
	 * Uses the main activity's context; the popup starts hidden until showPopup or a toast method
	 * is called.
	 */
	public CCustomPopup () {
		super(App.getInstance().getMainActivityContext());

		initFrameSizeData();
		setVisible(false);
	}

	public CCustomPopup(Context context) {
		super(context);

		initFrameSizeData();
		setVisible(false);
	}
	
	@Override
	public void onItemAdded(ScaleFactor scaleFactor) {
		//Nothing
	}

	/**
	 * Only the removal callback acts; onItemAdded is intentionally empty.
	 */
	@Override
	public void onItemRemoved(ScaleFactor scaleFactor) {
		//CMainFrame에서 호출된 Resize Reference를 유지하여 Frame Size가 변화된 시점 전달받음. 이때 User Define View Resize Call
		resizeUserDefineViews();
	}
	
	private void initFrameSizeData() {
		//CMainFrame에서 Reference를 통해 FrameSize가 Change되면 User Define View Resize 호출을 위한 Dependency 변수 초기화
		m_lstUsrDefViewFrameSize = new ArrayList<CCustomPopup.ViewFrameSize>();
	}
	/**
	 * Resets the close flags and the notice queue and sets up the backdrop only; the popup body is
	 * built later, when setPopupParam first sees a normal type.
	 */
	@Override
	public void initComponent(int id, int zorder) {
		super.initComponent(id, zorder);

		m_isAutoClose = false;
		m_bBackKeyClose = false;

		//체결통보 처리 변수 초기화
		m_arrChegyulMsg = new ArrayList<String>();

		initLayout();

	}

	private void initLayout() {

		// The backdrop covers the whole frame in translucent black (alpha 0x66). Listening to its
		// own clicks is what turns taps outside the body into the backdrop branch of onClick.
		setRect(0,0, -1.0f, -1.0f);
		setBackColor(0x66000000);
		setOnClickListener(this);	
	}

	/**
	 * Builds the body as one vertical stack: a title row with a close button, a weighted scroll
	 * area for content, and a row of three equal-weight buttons. The order of addView calls is the
	 * order on screen. It needs m_param to be set already, because the final setSizePopup call
	 * reads its type.
	 */
	private void makeControl() {

		LzFrameParam lp = (LzFrameParam)this.getLayoutParams();
		lp.gravity = Gravity.CENTER;

		m_layoutMain = new LzLinearLayout(getContext());
		m_layoutMain.setOrientation(LinearLayout.VERTICAL);
		// A clickable body consumes its own taps, so touches on empty parts of the body do not
		// fall through to the backdrop and close the popup.
		m_layoutMain.setClickable(true);

		lp = new LzFrameParam(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		this.addView(m_layoutMain, lp);

		m_layoutTop = new LzFrameLayout(getContext());	m_layoutMain.addView(m_layoutTop);
		m_lblTitle = new CLabel(getContext());
		m_lblTitle.setCompTextAlign(1);
		m_lblTitle.setCompTextColor(-1);
		m_lblTitle.setCompText(StringDecoder.decode(new byte[]{}, -92588870, -1122698874, false));
		m_layoutTop.addView(m_lblTitle, LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
		m_btnTopClose = new CButton(getContext());
		m_btnTopClose.setOnClickListener(this);
		m_layoutTop.addView(m_btnTopClose);

		//ScrollFrame Add
		m_scrollFrame = new CScrollFrame(getContext());
		// A height of 0 with weight 1 lets the scroll area take whatever vertical space the title
		// and button rows leave over.
		m_scrollFrame.setLayoutParams(new LzLinearParam(LzLinearParam.MATCH_PARENT, 0, 1));
		LzLinearLayout Layout_Scroll = new LzLinearLayout(getContext());
		Layout_Scroll.setLayoutParams(new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT));
		m_scrollFrame.addView(Layout_Scroll);
		m_layoutMain.addView(m_scrollFrame);

		//Main Contents
		m_lblSubText = new CLabel(getContext());
		m_lblSubText.setBackgroundColor(-1);
		m_lblSubText.setCompTextAlign(1);
		m_lblSubText.setCompTextColor(0xff373737);
		m_lblSubText.setTextLengthOpt(CLabel.LABEL_LEN_NORMAL);		
		Layout_Scroll.addView(m_lblSubText, LzFrameParam.MATCH_PARENT, LzFrameParam.WRAP_CONTENT);
		// The default label is added here once; setPopupParam clears the middle area and adds
		// either this label or a web view again on every call.
		m_layoutMiddle = Layout_Scroll;
		m_layoutBottom = new LzLinearLayout(getContext());
		m_layoutBottom.setOrientation(LinearLayout.HORIZONTAL);
		m_layoutBottom.setGravity(Gravity.CENTER_VERTICAL);
		
		m_layoutMain.addView(m_layoutBottom);
		m_btnOk     = createBottomBtn(StringDecoder.decode(new byte[]{}, 1725855174, -1823552731, -726642655, 976357556, false));	m_layoutBottom.addView(m_btnOk);
		m_btnCancel = createBottomBtn(StringDecoder.decode(755377582, -1126146648, new byte[]{}, false));					m_layoutBottom.addView(m_btnCancel);
		m_btnBottomClose = createBottomBtn(StringDecoder.decode(new byte[]{}, 1286872423, -836063174, 2042922436, 673942067, false));	m_layoutBottom.addView(m_btnBottomClose);

		// 506 is the body width in design units, and -2 (WRAP_CONTENT) keeps the height fitting
		// the content.
		setSizePopup(506, -2);
	}

	/**
	 * Each button gets width 0 with weight 1, so the visible buttons split the bottom row evenly
	 * unless setBottomBtnMargin changes the weights.
	 */
	private CButton createBottomBtn(String str) {

		CButton btn = new CButton(getContext());

		btn.setCompText(str);
		btn.setCompTextAlign(1);
		btn.setCompTextColor(0xff373737);
		btn.setOnClickListener(this);
		btn.setLayoutParams(new LzLinearParam(0, LzLinearParam.MATCH_PARENT, 1));
		return btn;
	}

	/**
	 * Reapplies every converted size, padding and font on each setPopupParam call, so the values
	 * follow the current ResolutionCtrl scale after a rotation. It also resets the body size to
	 * 506 by wrap.
	 */
	private void setLayout() { 

		//Padding setting
		int nPaddingH   = ResolutionCtrl.conversionWidth(20);
		int nPaddingV   = ResolutionCtrl.conversionHeight(20);
		int nBtnTopW    = ResolutionCtrl.conversionWidth(60);
		int nBtnTopH    = ResolutionCtrl.conversionHeight(60);
		int nPadding	= ResolutionCtrl.conversionHeight(PADDING_MAIN_V);
		
		m_layoutMain.setBackgroundDrawable(LzDrawUtil.getRoundRectBorder(8, 0xcc000000, 0xffffffff, 5));
		// This padding is replaced at the end of setPopupParam with a top value chosen by popup
		// type.
		m_layoutMain.setPadding(CreateUtil.PADDING15, nPadding, CreateUtil.PADDING15, nPadding);
	
		//TopBg
		LzLinearParam lp = new LzLinearParam(LzLinearParam.MATCH_PARENT, ResolutionCtrl.conversionHeight(94));

		m_layoutTop.setLayoutParams(lp); 

		m_lblTitle.setCompTextSize(32, true);	// Top Title Font Size
		LzFrameParam lpClose = new LzFrameParam(nBtnTopW, nBtnTopH);
		lpClose.rightMargin = CreateUtil.PADDING15;
		lpClose.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		m_btnTopClose.setLayoutParams(lpClose);

		//Main Font Size
		m_lblSubText.setCompTextSize(31, true);
		m_lblSubText.setPadding(nPaddingH, nPaddingV, nPaddingH, nPaddingV);
		m_lblSubText.setMinHeight(ResolutionCtrl.conversionHeight(120));

		//Bottom
		lp = new LzLinearParam(LzLinearParam.MATCH_PARENT, ResolutionCtrl.conversionHeight(74));
		lp.topMargin    = ResolutionCtrl.conversionHeight(MARGIN_BOTTOM_V);
		lp.bottomMargin = ResolutionCtrl.conversionHeight(MARGIN_BOTTOM_V);
		m_layoutBottom.setLayoutParams(lp);

		//Bottom Btn Font size
		m_btnOk.setCompTextSize(32, true);
		m_btnCancel.setCompTextSize(32, true);
		m_btnBottomClose.setCompTextSize(32, true);

		//Bottom Btn Margin Setting
		LzLinearParam lpOK   = (LzLinearParam)m_btnOk.getLayoutParams();
		LzLinearParam lpDown = (LzLinearParam)m_btnBottomClose.getLayoutParams();		
		lpOK.leftMargin      = ResolutionCtrl.conversionWidth(MARGIN_BUTTON_SIDE);
		lpDown.rightMargin   = ResolutionCtrl.conversionWidth(MARGIN_BUTTON_SIDE);

		m_btnOk.setLayoutParams(lpOK);
		m_btnBottomClose.setLayoutParams(lpDown);

		setSizePopup(506, -2);
	}

	/**
	 * Sets the gaps between the OK and Cancel buttons for the current type. Both weights are reset
	 * to 1 first so the 0.7/1.3 split of the login type does not carry over to a later type.
	 */
	private void setBottomBtnMargin() {
		LzLinearParam lpOK   		= (LzLinearParam)m_btnOk.getLayoutParams();
		LzLinearParam lpCancel 		= (LzLinearParam)m_btnCancel.getLayoutParams();

		lpOK.weight = 1.0f;
		lpCancel.weight = 1.0f;
		
		switch (m_param.nTypePopup) {
		case TYPE_POPUP_TITLE_2BTN  :
		case TYPE_POPUP_NOTITLE_2BTN:
		case TYPE_POPUP_V3:
			lpOK.rightMargin	= ResolutionCtrl.conversionWidth(MARGIN_BUTTON_GAP);
			lpCancel.leftMargin	= 0;
			lpCancel.rightMargin= ResolutionCtrl.conversionWidth(MARGIN_BUTTON_SIDE);
			break;
		case TYPE_POPUP_TITLE_3BTN  :
		case TYPE_POPUP_NOTITLE_3BTN:
			lpOK.rightMargin	= ResolutionCtrl.conversionWidth(MARGIN_BUTTON_GAP);
			lpCancel.leftMargin	= 0;
			lpCancel.rightMargin= ResolutionCtrl.conversionWidth(MARGIN_BUTTON_GAP);
			break;
		// With only OK and Cancel visible, weights of 0.7 and 1.3 give OK 0.7/2.0 = 35% and Cancel
		// 65% of the row width left after margins.
		case TYPE_POPUP_LOGIN_2BTN:
			lpOK.rightMargin	= ResolutionCtrl.conversionWidth(MARGIN_BUTTON_GAP);
			lpOK.weight = 0.7f;
			lpCancel.leftMargin	= 0;
			lpCancel.rightMargin= ResolutionCtrl.conversionWidth(MARGIN_BUTTON_SIDE);
			lpCancel.weight = 1.3f;
			break;
		case TYPE_POPUP_TITLE_1BTN:
		case TYPE_POPUP_NOTITLE_1BTN:
		case TYPE_POPUP_SYSTEM_CHECK:
			lpOK.rightMargin	= ResolutionCtrl.conversionWidth(MARGIN_BUTTON_SIDE);
			lpCancel.leftMargin	= ResolutionCtrl.conversionWidth(MARGIN_BUTTON_SIDE);
			lpCancel.rightMargin= ResolutionCtrl.conversionWidth(MARGIN_BUTTON_SIDE);
			break;
		// Types not listed keep whatever margins an earlier call left.
		default:
			break;
		}
		m_btnOk.setLayoutParams(lpOK);
		m_btnCancel.setLayoutParams(lpCancel);
		return;
	}

	/**
	 * Decides the result code and whether to close. When a listener exists, its return value
	 * decides closing and onPopupClose receives 1. Without a listener the popup always closes and
	 * onPopupClose receives the button's own code. Example: Cancel with no listener closes and
	 * reports 2; with a listener returning false, nothing closes.
	 */
	@Override
	public void onClick(View v) {
		
		boolean bAutoClose = true;		
		int 	nPopupResult = 1;

		// Listener가 있으면 onPopupClose()에는 1이 전달됨
		if (v.equals(m_btnOk)) {
			// OK 버튼의 경우 Listener가 있으면 Return Value 값에 따라서 autoClose 결정 없으면 무조건 Auto close
			nPopupResult = RETURN_POPUP_OK;
			if (m_Listener != null)		bAutoClose = m_Listener.onPopupBtnClick(this, RETURN_POPUP_OK);
		} else if (v.equals(m_btnCancel)) {
			// Cancel 버튼의 경우 Listener가 있으면 Return Value 값에 따라서 autoClose 결정 없으면 무조건 Auto close
			nPopupResult = RETURN_POPUP_CANCEL;
			if (m_Listener != null) {
				bAutoClose = m_Listener.onPopupBtnClick(this, RETURN_POPUP_CANCEL);
				nPopupResult = 1;
			}
		} else if (v.equals(m_btnTopClose)) {
			// Top Close 버튼의 경우 Listener가 있으면 Return Value 값에 따라서 autoClose 결정 없으면 무조건 Auto close
			nPopupResult = RETURN_POPUP_TOP_CLOSE;
			if (m_Listener != null) {
				bAutoClose = m_Listener.onPopupBtnClick(this, RETURN_POPUP_TOP_CLOSE);
				nPopupResult = 1;
			}
		} else if (v.equals(m_btnBottomClose)) {
			// Bottom Close 버튼의 경우 Listener가 있으면 Return Value 값에 따라서 autoClose 결정 없으면 무조건 Auto close
			nPopupResult = RETURN_POPUP_DOWN_CLOSE;
			if (m_Listener != null) {
				bAutoClose = m_Listener.onPopupBtnClick(this, RETURN_POPUP_DOWN_CLOSE);
				nPopupResult = 1;
			}
		} else if (!m_isAutoClose) {
			// AutoClose가 아니면 각 버튼이 아닌 곳을 Click해도 닫지 않음
			nPopupResult = RETURN_POPUP_BACK_CANCEL;
			bAutoClose = false;
		} else {
			// Auto Popup Close 일때 Back Cancel Click시 처리 
			nPopupResult = RETURN_POPUP_BACK_CANCEL;
			if (m_Listener != null) {
				bAutoClose = m_Listener.onPopupBtnClick(this, RETURN_POPUP_BACK_CANCEL);
				nPopupResult = 1;
			}
		}

		// Closing happens before the app is notified, so onPopupClose already sees the popup
		// hidden.
		if (bAutoClose) {
			closePopup();
			
			App.getInstance().getMPCommon().onPopupClose(nPopupResult);	// Popup 창 Close Call
		}

		// The base class click handling runs for every tap, whether or not the popup closed.
		super.onClick(v);
	}

	//Popup 사이즈 변화시 처리
	public void changePopupOrientation() {
		
		// Only visible popups of the standard types are rebuilt. Toasts are never attached, and
		// user-defined and notice popups size themselves.
		if (!isShowPopup() || !isNormalPopup()) return;

		// Rebuilding with the same parameter reapplies every converted size for the new
		// resolution. The stored design size is then applied again, because setLayout has just
		// reset the body to 506 by wrap.
		setPopupParam(m_param);	// UI Layout 크기 변화
		setSizePopup(m_nPopupWidth, m_nPopupHeight);
	}

	/**
	 * Returns false when no parameter has been set yet, so callers that need a built body back
	 * out.
	 */
	private boolean isNormalPopup() {	
		if (m_param != null && m_param.nTypePopup != CCustomPopup.TYPE_POPUP_URER_DEFINE && m_param.nTypePopup != CCustomPopup.TYPE_POPUP_JUMUN_CHEGYEOL)
			return true;
		return false;
	}

	/**
	 * <b>[함수명]</b> closePopup <br>
	 * <b>[기능설명]</b> Popup접기 <br>
	 */
	public void closePopup() {

		// Does nothing while already hidden. The user-defined view is detached and forgotten here,
		// so showing the user-defined type again needs a new setUserDefineView call.
		if(isShowPopup()) {

			if(m_viewUserDefine != null && m_viewUserDefine.getParent() != null) {
				ViewGroup parentView = (ViewGroup) m_viewUserDefine.getParent();
				parentView.removeView(m_viewUserDefine);
				m_viewUserDefine = null;
			}
			setVisible(false);
			setFocusable(false);
		}
	}
	/**
	 * <b>[함수명]</b> dealloc <br>
	 * <b>[기능설명]</b> 객체소멸자. 객체를 제거 할 경우<br>
	 */
	@Override
	public void dealloc() {
		// Each layout is emptied before its reference is dropped; the null assignments after each
		// if run whether or not the layout existed.
		if(m_layoutMain != null)		m_layoutMain.removeAllViews();	m_layoutMain = null;
		if(m_layoutTop != null)			m_layoutTop.removeAllViews();	m_layoutTop = null;
		if(m_scrollFrame != null)		m_scrollFrame.removeAllViews(); m_scrollFrame = null;
		if(m_layoutMiddle != null)		m_layoutMiddle.removeAllViews();m_layoutMiddle = null;
		if(m_layoutBottom != null)		m_layoutBottom.removeAllViews();m_layoutBottom = null;

		m_lblTitle = null;
		m_lblSubText = null;	m_check = null;		m_btnTopClose = null;
		m_btnBottomClose = null;	m_btnOk = null;		m_btnCancel = null;

		if (m_viewCustom != null)					m_viewCustom = null;
		if (m_viewUserDefine != null)				m_viewUserDefine = null;
		
		if (m_lstUsrDefViewFrameSize != null) {
			m_lstUsrDefViewFrameSize.clear();
			m_lstUsrDefViewFrameSize = null;
		}
		
		m_param = null;			m_Listener = null;
		mTrans = null;

		if(m_layoutChegyeol != null) 	m_layoutChegyeol.removeAllViews();	m_layoutChegyeol = null;
		m_imgChegyul = null;
		//체결통보 처리 변수.
		if(m_arrChegyulMsg != null) 	m_arrChegyulMsg.clear(); 
		m_arrChegyulMsg = null;

		// The frame is detached from its parent before the base class cleanup runs.
		removeFromSuperView();
		super.dealloc();
	}

	//단순 Toast
	public void showToast(String strMsg) {

		// An empty message shows nothing. The method reads m_param, so a parameter must have been
		// set before it is called.
		if (strMsg.length() <= 0)	return; 

		Toast toast;
		int nVPadding = ResolutionCtrl.conversionHeight(12);
		int nHPadding = ResolutionCtrl.conversionWidth(15);

		toast = new Toast(getContext());

		LzLinearLayout layout = new LzLinearLayout(getContext());
		layout.setLayoutParams(new LzFrameParam(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT));

		CLabel tv = new CLabel(getContext());

		tv.setCompText(strMsg);
		tv.setCompTextSize(28);
		tv.setCompTextAlign(1);
		tv.setCompTextColor(0xffffffff);

		// A value of -1 means no custom toast background, and a rounded grey fill is drawn
		// instead.
		if (m_param.nResToastPopupBG != -1) {
			tv.setBackImage(m_param.nResToastPopupBG);			
		} else {
			int nBorder = ResolutionCtrl.conversionWidth(8);
			tv.setBackgroundDrawable(LzDrawUtil.getRoundRectFill(nBorder, 0xff999999));									
		}
		tv.setSingleLine(false);
		tv.setPadding(nHPadding, nVPadding, nHPadding, nVPadding);

		layout.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		//----------------------------------------------------------------------------------------
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ResolutionCtrl.conversionHeight(90));
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}


	//상태에 따라서 팝업 표시
	public void showPopup(String strMsg) {

		try {
			// Toast-type popups never attach this frame and only show a system toast.
			if(m_param.nTypePopup == TYPE_POPUP_TOAST) {
				showToast(strMsg);
			} else if(m_param.nTypePopup == TYPE_POPUP_JUMUN_CHEGYEOL) {
				// Notice messages are split on a fixed delimiter into fields. Fields 0, 4 and 5
				// are read here, so a message with fewer than six fields throws, and the error is
				// passed on unchanged through rethrow.
				String strDelimiter = StringDecoder.decode(new byte[]{-41}, 218056206, 581967909, -142517469, false);
				String arrMsg[] = (String[]) MethodDispatcher.invoke(null, MethodDispatcher.splitKey, new Object[]{strMsg, strDelimiter});
				// When fields 4 and 5 match either of two fixed value pairs, the message is shown
				// only if field 0 equals one particular marker; otherwise it is dropped without
				// showing anything.
				if ((arrMsg[4].equals(StringDecoder.decode(new byte[0], -1712343920, -1068188009, 1646183174, -1943688042, false)) && arrMsg[5].equals(StringDecoder.decode(new byte[0], -1712343920, -1068188009, 1646183174, -1943688042, false))) ||
				     (arrMsg[4].equals(StringDecoder.decode(new byte[0], -1712343920, -1068188009, 1646183174, -1943688042, false)) && arrMsg[5].equals(StringDecoder.decode(-1584271019, -1797710343, 759859765, new byte[]{}, false)))) {
					if (!arrMsg[0].equals(StringDecoder.decode(-1709669004, 2064377216, -1474508612, new byte[]{}, false))) return;
				}
				showChegyeolPopup(strMsg);
			} else {
				//TextMsg처리 로직 수행.
				m_lblSubText.setCompText(strMsg);
				//Popup표시
				showPopup();
			}
		} catch (Throwable e) {
			// Rethrows the original throwable, checked or not, without wrapping it.
			throw rethrow(e);
		}
	}	

	//실제 Popup Show
	public void showPopup() {

		if(m_param.nTypePopup == TYPE_POPUP_TOAST) {
			showToast(m_lblSubText.getCompText());
		} else {

			int nPopupType = m_param.nTypePopup;
			// A popup that is already visible is hidden first. This also detaches any user-defined
			// view before the frame is shown again.
			closePopup();

			if (nPopupType == CCustomPopup.TYPE_POPUP_JUMUN_CHEGYEOL) {
				// The notice type covers only a strip one banner row tall, not the whole screen.
				show(LzFrameParam.MATCH_PARENT, m_nRowHeight);
				return;				
			} 

			if (nPopupType == CCustomPopup.TYPE_POPUP_URER_DEFINE) {
				// For the user-defined type the standard body is hidden and only the caller's view
				// is seen; other types make it visible again in case an earlier user-defined popup
				// hid it.
				if (m_layoutMain != null) m_layoutMain.setVisibility(LinearLayout.GONE);
			} else {
				if (m_layoutMain != null) m_layoutMain.setVisibility(LzFrameLayout.VISIBLE);
			}

			show(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
		}
	}

	/**
	 * On the first call the frame is added to the activity's main frame with the given size. Later
	 * calls only change the size of the existing layout params. Bringing it to the front keeps the
	 * popup above views added to the main frame after it.
	 */
	private void show(int width, int height) {
		if (getParent() == null) {
			FrameLayout mainFrame = App.getInstance().getMainActivityContext().getMainFrame();
			mainFrame.addView(this, new LzFrameParam(width, height));
		} else {
			LzFrameParam lp = (LzFrameParam) getLayoutParams();
			lp.width = width;
			lp.height = height;
			setLayoutParams(lp);
		}
		setVisible(true);
		setFocusable(true);
		setClickable(true);
		bringToFront();
	}

	/**
	 * Replaces the whole middle area, including the default message label, with the given view. A
	 * view without layout params gets wrap-content frame params; otherwise its own params are
	 * kept.
	 */
	public void setSubView(View view) throws Throwable {

		this.m_viewCustom = view;

		m_layoutMiddle.removeAllViews();			
		if (MethodDispatcher.invoke(view, MethodDispatcher.getLayoutParamsKey, new Object[0]) == null) {
			m_layoutMiddle.addView(m_viewCustom, new LzFrameParam(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT));
		} else {
			m_layoutMiddle.addView(m_viewCustom);
		}
	}

	public void setTextPopupTitle(String strText) {
		m_lblTitle.setCompText(strText);
	}

	/**
	 * For the system-check type the text is loaded as the web view's URL; that web view exists
	 * only after setPopupParam has run for this type.
	 */
	public void setTextPopup(String strText) {
		if (m_param.nTypePopup == CCustomPopup.TYPE_POPUP_SYSTEM_CHECK)	{
			m_webView.setURL(strText);
		} else {
			m_lblSubText.setCompText(strText);
		}
	}

	public void setTextAlignPopup(int nAlignType) {
		m_lblSubText.setCompTextAlign(nAlignType);
	}

	public void setCheckButtonText(String strText) {
		if(m_check != null)	m_check.setCompText(strText);
	}

	public void setButtonTitle(String strOK, String strCancel, String strBottomClose) {

		m_btnOk.setCompText(strOK);
		m_btnCancel.setCompText(strCancel);
		m_btnBottomClose.setCompText(strBottomClose);
	}


	/**
	 * Stores the parameter and, for standard types, builds the body if needed, then applies sizes,
	 * the middle content, button visibility, margins, backgrounds and padding in that order. The
	 * user-defined and notice types return right after storing the parameter, with no body built.
	 * It must run before showPopup, setTextPopup or setSizePopup.
	 */
	public void setPopupParam(CustomPopupParam param) {

		// Top padding starts at the titled value and is raised only by the no-title cases below,
		// which have no title row above the content.
		int top = ResolutionCtrl.conversionHeight(PADDING_MAIN_V); // popup padding top size
		m_param = param;

		if (!isNormalPopup()) return;

		if(m_layoutMain == null)	makeControl();	
		setLayout();

		m_layoutMiddle.removeAllViews();
		if (m_param.nTypePopup == TYPE_POPUP_SYSTEM_CHECK) {				
			// A new web view is created on every call for this type, at 390 design units high.
			m_webView = new CWebView(getContext());
			m_layoutMiddle.addView(m_webView, LzFrameParam.MATCH_PARENT, ResolutionCtrl.conversionHeight(390));
		} else {
			m_layoutMiddle.addView(m_lblSubText, LzFrameParam.MATCH_PARENT, LzFrameParam.WRAP_CONTENT);
		}

		//---------------------------------------------------------------------------
		// Button Setting 대응
		//---------------------------------------------------------------------------

		switch (m_param.nTypePopup) {
		case CCustomPopup.TYPE_POPUP_TOP_CLOSE:
			m_btnTopClose.setVisibility(LzFrameLayout.VISIBLE);
			m_layoutTop.setVisibility(LzFrameLayout.VISIBLE);
			m_layoutBottom.setVisibility(LzFrameLayout.GONE);
			break;
		case CCustomPopup.TYPE_POPUP_TITLE_1BTN    : 
		case CCustomPopup.TYPE_POPUP_SYSTEM_CHECK  :
			m_btnTopClose.setVisibility(LzFrameLayout.GONE);
			m_layoutTop.setVisibility(LzFrameLayout.VISIBLE);
			m_layoutBottom.setVisibility(LzFrameLayout.VISIBLE);
			m_btnOk.setVisibility(LzFrameLayout.VISIBLE);
			m_btnCancel.setVisibility(LzFrameLayout.GONE);
			m_btnBottomClose.setVisibility(LzFrameLayout.GONE);
			break;
		case CCustomPopup.TYPE_POPUP_TITLE_2BTN	   : 
		case CCustomPopup.TYPE_POPUP_LOGIN_2BTN    :
		case CCustomPopup.TYPE_POPUP_V3			   :
			m_btnTopClose.setVisibility(LzFrameLayout.GONE);
			m_layoutTop.setVisibility(LzFrameLayout.VISIBLE);
			m_layoutBottom.setVisibility(LzFrameLayout.VISIBLE);
			m_btnOk.setVisibility(LzFrameLayout.VISIBLE);
			m_btnCancel.setVisibility(LzFrameLayout.VISIBLE);
			m_btnBottomClose.setVisibility(LzFrameLayout.GONE);
			break;
		case CCustomPopup.TYPE_POPUP_TITLE_3BTN	   :
			m_btnTopClose.setVisibility(LzFrameLayout.GONE);
			m_layoutTop.setVisibility(LzFrameLayout.VISIBLE);
			m_layoutBottom.setVisibility(LzFrameLayout.VISIBLE);
			m_btnOk.setVisibility(LzFrameLayout.VISIBLE);
			m_btnCancel.setVisibility(LzFrameLayout.VISIBLE);
			m_btnBottomClose.setVisibility(LzFrameLayout.VISIBLE);
			break;
		case CCustomPopup.TYPE_POPUP_NOTITLE_1BTN  :
			m_layoutTop.setVisibility(LzFrameLayout.GONE);
			m_layoutBottom.setVisibility(LzFrameLayout.VISIBLE);
			m_btnOk.setVisibility(LzFrameLayout.VISIBLE);
			m_btnCancel.setVisibility(LzFrameLayout.GONE);
			m_btnBottomClose.setVisibility(LzFrameLayout.GONE);
			// top padding
			top = ResolutionCtrl.conversionHeight(PADDING_MAIN_NOTITLE_V);
			break;			
		case CCustomPopup.TYPE_POPUP_NOTITLE_2BTN  :
			m_layoutTop.setVisibility(LzFrameLayout.GONE);
			m_layoutBottom.setVisibility(LzFrameLayout.VISIBLE);
			m_btnOk.setVisibility(LzFrameLayout.VISIBLE);
			m_btnCancel.setVisibility(LzFrameLayout.VISIBLE);
			m_btnBottomClose.setVisibility(LzFrameLayout.GONE);
			// top padding
			top = ResolutionCtrl.conversionHeight(PADDING_MAIN_NOTITLE_V);
			break;
		case CCustomPopup.TYPE_POPUP_NOTITLE_3BTN  :
			m_layoutTop.setVisibility(LzFrameLayout.GONE);
			m_layoutBottom.setVisibility(LzFrameLayout.VISIBLE);
			m_btnOk.setVisibility(LzFrameLayout.VISIBLE);
			m_btnCancel.setVisibility(LzFrameLayout.VISIBLE);
			m_btnBottomClose.setVisibility(LzFrameLayout.VISIBLE);
			// top padding
			top = ResolutionCtrl.conversionHeight(PADDING_MAIN_NOTITLE_V);
			break;
		// TYPE_POPUP_SYSTEM and the default case leave row and button visibility as an earlier
		// call set it.
		case CCustomPopup.TYPE_POPUP_SYSTEM        :
			break;

		default:
			break;
		}	

		setBottomBtnMargin();

		//---------------------------------------------------------------------------
		// MainPopup Background Resource Setting
		//---------------------------------------------------------------------------		
		if (m_param.nResPopupBG != -1 && m_param.nTypePopup != TYPE_POPUP_V3) { 
			Drawable popupBG = ImageResource.getImageResource(m_param.nResPopupBG);
			if(popupBG == null)	{
				popupBG = getResources().getDrawable(R.drawable.c_popup_bg_normal);
			}
			m_layoutMain.setBackgroundDrawable(popupBG);
		}
		// The V3 type always uses the built-in background and button drawables, whatever ids the
		// parameter holds.
		if (m_param.nTypePopup == TYPE_POPUP_V3) {
			Drawable popupBG = getResources().getDrawable(R.drawable.c_popup_bg_normal);
			Drawable popupBtnBG = getResources().getDrawable(R.drawable.c_popup_btn);
			m_layoutMain.setBackgroundDrawable(popupBG);
			// Btn Bg Change
			m_btnOk.setBackgroundDrawable(popupBtnBG);
			m_btnCancel.setBackgroundDrawable(popupBtnBG);
		} else {
			//---------------------------------------------------------------------------
			// Bottom Button Resource Setting
			//---------------------------------------------------------------------------		
			if (m_param.nResBottomBtn != -1) {
				Drawable BottomBtnBG = ImageResource.getImageResource(m_param.nResBottomBtn);
				if(BottomBtnBG == null)	{
					Drawable popupBtnBG = getResources().getDrawable(R.drawable.c_popup_btn);
					m_btnOk.setBackgroundDrawable(popupBtnBG);
				} else {
					m_btnOk.setBackImage(m_param.nResBottomBtn);
				}
			}
			m_btnCancel.setBackImage(m_param.nResBottomBtn);
		} 

		m_btnTopClose.setBackImage(m_param.nResTopCloseBtn);
		m_btnBottomClose.setBackImage(m_param.nResBottomBtn);
		// top, bottom Padding
		m_layoutMain.setPadding(CreateUtil.PADDING15, top, CreateUtil.PADDING15, ResolutionCtrl.conversionHeight(PADDING_MAIN_V));
	}

	/**
	 * Moves the popup vertically by setting a top margin converted from -originY. It returns the
	 * previous top margin, or -1 when the popup is hidden or no user-defined view is attached. A
	 * later setSizePopup resets this margin to MARGIN_MAIN_TOP_BOTTOM.
	 */
	public int changePopupOriginY(int originY) throws Throwable {
		
		//Popup의 Y위치 변경
		int addHeight = ResolutionCtrl.conversionHeight(originY * -1);
		int orgy = -1;		
		
		if (!isShowPopup()) return orgy;

		if (m_param.nTypePopup == TYPE_POPUP_URER_DEFINE) {
			// For the user-defined type, the caller's view is moved instead of the standard body,
			// using the view's own frame layout params.
			if (m_viewUserDefine != null) { //View 상위 RootFrame의 topMargin을 직접적으로 수정한다
				FrameLayout.LayoutParams rootPos = (FrameLayout.LayoutParams)MethodDispatcher.invoke(m_viewUserDefine, MethodDispatcher.getLayoutParamsKey, new Object[0]);
				orgy = rootPos.topMargin;
				rootPos.topMargin = addHeight;
				MethodDispatcher.invoke(m_viewUserDefine, MethodDispatcher.setLayoutParamsKey, new Object[]{rootPos});
			}
		} else { //Popup의 layoutMain Container의 topMargin을 직접적으로 수정한다
			FrameLayout.LayoutParams rootPos = (FrameLayout.LayoutParams)m_layoutMain.getLayoutParams();	
			orgy = rootPos.topMargin;
			rootPos.topMargin = addHeight;		
			
			m_layoutMain.setLayoutParams(rootPos);
		}
		return orgy;
	}

	/**
	 * <b>[함수명]</b> setSizePopup <br>
	 * <b>[기능설명]</b> Popup Layout 변경<br>
	 */
	public void setSizePopup(int nWidth, int nHeight) {

		// Has no effect for the user-defined type, whose view keeps its own layout params.
		if (m_param.nTypePopup == TYPE_POPUP_URER_DEFINE) return;

		this.m_nPopupWidth = nWidth;
		this.m_nPopupHeight = nHeight;
		
		FrameLayout.LayoutParams rootPos = (FrameLayout.LayoutParams)m_layoutMiddle.getLayoutParams();

		// Any height other than WRAP_CONTENT (-2) makes the middle area fill the body, so a fixed
		// body height gives the scroll area all spare space. Wrap keeps it at content size.
		rootPos.height = (nHeight != LzFrameLayout.LayoutParams.WRAP_CONTENT) ? LzFrameLayout.LayoutParams.MATCH_PARENT : nHeight;		
		m_layoutMiddle.setLayoutParams(rootPos);		// MiddlePanel ContentSize & LayoutSize 분리처리 

		//Set Screen Function
		if(nWidth  >= 0) nWidth  = ResolutionCtrl.conversionWidth(nWidth);
		if(nHeight >= 0) nHeight = ResolutionCtrl.conversionHeight(nHeight);

		rootPos = (FrameLayout.LayoutParams)m_layoutMain.getLayoutParams();		

		rootPos.width  = nWidth;rootPos.height = nHeight;
		rootPos.topMargin    = ResolutionCtrl.conversionHeight(MARGIN_MAIN_TOP_BOTTOM);
		rootPos.bottomMargin = ResolutionCtrl.conversionHeight(MARGIN_MAIN_TOP_BOTTOM);
		m_layoutMain.setLayoutParams(rootPos);
	}

	/**
	 * Same layout steps as setSizePopup, but the size is not stored, so changePopupOrientation
	 * later applies the last setSizePopup size instead.
	 */
	public void setSizePopupInner(int nWidth, int nHeight) {

		if (m_param.nTypePopup == TYPE_POPUP_URER_DEFINE) return;

		FrameLayout.LayoutParams rootPos = (FrameLayout.LayoutParams)m_layoutMiddle.getLayoutParams();

		rootPos.height = (nHeight != LzFrameLayout.LayoutParams.WRAP_CONTENT) ? LzFrameLayout.LayoutParams.MATCH_PARENT : nHeight;		
		m_layoutMiddle.setLayoutParams(rootPos);		// MiddlePanel ContentSize & LayoutSize 분리처리 

		//Set Screen Function
		if(nWidth  >= 0) nWidth  = ResolutionCtrl.conversionWidth(nWidth);
		if(nHeight >= 0) nHeight = ResolutionCtrl.conversionHeight(nHeight);

		rootPos = (FrameLayout.LayoutParams)m_layoutMain.getLayoutParams();		

		rootPos.width  = nWidth;
		rootPos.height = nHeight;		
		rootPos.topMargin    = ResolutionCtrl.conversionHeight(MARGIN_MAIN_TOP_BOTTOM);
		rootPos.bottomMargin = ResolutionCtrl.conversionHeight(MARGIN_MAIN_TOP_BOTTOM);
		m_layoutMain.setLayoutParams(rootPos);
	}

	/**
	 * <b>[함수명]</b> isShowPopup <br>
	 * <b>[기능설명]</b> Popup 상태점검<br>
	 */
	public boolean isShowPopup() {

		if(getVisible()) return true;
		else             return false;
	}

	/**
	 * <b>[함수명]</b> setOnPopupBtnListener <br>
	 * <b>[기능설명]</b> Main CCustomPopup 버튼 클릭 Callback 등록<br>
	 */
	public void setOnPopupBtnListener(OnPopupBtnListener listener) {

		this.m_Listener = listener;
	}

	/**
	 * <b>[함수명]</b> setOnCheckListener <br>
	 * <b>[기능설명]</b> 체크버튼 클릭 Callback 등록<br>
	 */
	public void setOnCheckListener(CCheckButton.OnCheckListener listener) {
		// m_check is never created here, so this returns without effect unless the field has been
		// assigned from outside.
		if(m_check == null)	return;

		m_check.setOnCheckListener(listener);
	}


	// 사용자 Update
	// Point : View Set -View.addView 를 통해서 View를 붙일수 있도록 대응
	public void setUserDefineView(View view, boolean full) {

		try {
			//기존 View 삭제.
			if(m_viewUserDefine != null ) {
				View mView = m_viewUserDefine;
				if (ReflectiveDispatcher.invoke(mView, ReflectiveDispatcher.getParentKey, new Object[0])  != null) {
					ViewGroup parentView = (ViewGroup) ReflectiveDispatcher.invoke(mView, ReflectiveDispatcher.getParentKey, new Object[0]);					
					parentView.removeView(mView);
					m_viewUserDefine = null;
				}
			}			
			if (view != null) {
				if (ReflectiveDispatcher.invoke(view, ReflectiveDispatcher.getParentKey, new Object[0]) != null) {
					View mView = view;
					ViewGroup parentView = (ViewGroup) ReflectiveDispatcher.invoke(mView, ReflectiveDispatcher.getParentKey, new Object[0]);
					parentView.removeView(mView);
				}

				LzFrameParam rootPos = (LzFrameParam)MethodDispatcher.invoke(view, MethodDispatcher.getLayoutParamsKey, new Object[0]);
				rootPos.leftMargin = 0;				
				rootPos.topMargin = 0;
				if (!full)
					rootPos.gravity = Gravity.CENTER;

				m_viewUserDefine = view;
				this.addView(m_viewUserDefine, rootPos);
				// Views are tracked for later rescaling only when the main activity reports
				// orientation 0.
				if (App.getMainActivity().getOrientation() == 0) {	// User Define View Tablet 대응
					refreshUserDefineViewList(m_viewUserDefine);
				}
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	/**
	 * <b>[함수명]</b> refreshUserDefineViewList <br>
	 * <b>[기능설명]</b> View FrameSize WeakReference ArrayList 갱신, User Define Views Resize Handler
	 */
	private void refreshUserDefineViewList(View view) throws Throwable {
		
		boolean 				isExistView = false;
		Iterator<ViewFrameSize> iter 		= (Iterator<ViewFrameSize>) MethodDispatcher.invoke(this.m_lstUsrDefViewFrameSize, MethodDispatcher.iteratorKey, new Object[0]);
		while ((boolean)MethodDispatcher.invoke(iter, MethodDispatcher.hasNextKey, new Object[0])) {
			ViewFrameSize fsItem = (ViewFrameSize) MethodDispatcher.invoke(iter, MethodDispatcher.nextKey, new Object[0]);
			View eachView = fsItem.getView();
			if(eachView == null) {
				// Removing through the iterator keeps the walk valid while dead entries are
				// dropped.
				ReflectiveDispatcher.invoke(iter, ReflectiveDispatcher.removeKey, new Object[0]);
			} else {
				if((boolean) MethodDispatcher.invoke(eachView, MethodDispatcher.equalsKey, new Object[]{view})) {
					isExistView=true;
				}				
			}
		}
		//첫 추가시점
		if (!isExistView) {
			MethodDispatcher.invoke(this.m_lstUsrDefViewFrameSize, MethodDispatcher.addKey, new Object[] {new ViewFrameSize(view)});
		}
	}
	/**
	 * <b>[함수명]</b> resizeUserDefineViews <br>
	 * <b>[기능설명]</b> View FrameSize WeakReference ArrayList 순회, View Resize
	 */
	private void resizeUserDefineViews() {
		
		try {
			Iterator<ViewFrameSize> iter = (Iterator<ViewFrameSize>) MethodDispatcher.invoke(this.m_lstUsrDefViewFrameSize, MethodDispatcher.iteratorKey, new Object[0]);
			while((boolean) MethodDispatcher.invoke(iter, MethodDispatcher.hasNextKey, new Object[0])) {
				
				ViewFrameSize fsItem = (ViewFrameSize) MethodDispatcher.invoke(iter, MethodDispatcher.nextKey, new Object[0]);
				View eachView = fsItem.getView();
				if(eachView == null) {
					ReflectiveDispatcher.invoke(iter, ReflectiveDispatcher.removeKey, new Object[0]);
				} else {
					Dimension currentFrameSize = ResolutionCtrl.getCurrFrameSize(0);
					if((boolean) MethodDispatcher.invoke(eachView, MethodDispatcher.equalsKey, new Object[]{m_viewUserDefine})) {
						//parent View reference FrameSize Change
						fsItem.setFrameSize(currentFrameSize);
					} else {
						//Resize
						fsItem.resize(currentFrameSize);								
					}
				}
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}	

	//외부에서 Backkey를 사용할 경우 별도로 Setting 해 줌
	public void setBackKeyClose(boolean backKeyClose) {
		m_bBackKeyClose = backKeyClose;
	}

	public boolean getBackKeyClose() {		
		return m_bBackKeyClose;		
	}

	public void setAutoClose(boolean isAutoClose) {
		m_isAutoClose = isAutoClose;
	}


	public int getPopupHeight() {		
		return m_nPopupHeight ;		
	}

	public int getPopupWidth() {		
		return m_nPopupWidth ;		
	}
	
	@Override
	public void setBackColor(int color) {
		super.setBackColor(color);
	}

	/**
	 * Shows one notice message as a sliding banner row. If a banner is already visible, the new
	 * message is queued and the current banner ends at once; hiding it then shows the oldest
	 * queued message.
	 */
	public void showChegyeolPopup(String strOrder) {
		try {
			if (isShowPopup()) { //이미 Show.
				m_arrChegyulMsg.add(strOrder);
				hideChegyeolPopup();
				return;
			}
			m_nRowHeight = ResolutionCtrl.conversionHeight(96);

			// The row is added to this frame on every call; that works because hideChegyeolPopup
			// removes all of this frame's children before the next banner.
			if(m_layoutChegyeol == null) m_layoutChegyeol = new LzFrameLayout(getContext());
			m_layoutChegyeol.setLayoutParams(new LzFrameParam(LzFrameParam.MATCH_PARENT, m_nRowHeight));
			this.addView(m_layoutChegyeol);
			m_layoutChegyeol.removeAllViews();

			CLabel txtView = new CLabel(getContext());
			txtView.setCompTextAlign(1);

			m_layoutChegyeol.setVisibility(LzFrameLayout.VISIBLE);

			String strDelimiter = StringDecoder.decode(new byte[]{-41}, 218056206, 581967909, -142517469, false);
			String arrMsg[] = (String[]) MethodDispatcher.invoke(null, MethodDispatcher.splitKey, new Object[]{strOrder, strDelimiter});
			// Only messages that split into exactly six fields produce a banner; any other count
			// leaves nothing shown and nothing queued.
			if (arrMsg.length == 6) {
				// The banner text is built from field 1, then field 2 formatted, then field 0,
				// joined by a fixed separator. One value of field 0 also appends formatted fields
				// 4 and 5, and the formatted field 2 then picks the background and icon.
				StringBuffer strBuf = new StringBuffer(StringDecoder.decode(new byte[0], -1712343920, -1068188009, 1646183174, -1943688042, false));
				strBuf.append(arrMsg[1]).append(StringDecoder.decode(11078066, new byte[]{51}, -1438242720, false)); 
				StringDecoder.decode(new byte[0], -1712343920, -1068188009, 1646183174, -1943688042, false);
				String strFormatted = DataFormatter.getFormattedString(arrMsg[2], 256);
				strBuf.append(strFormatted);
				strBuf.append(StringDecoder.decode(11078066, new byte[]{51}, -1438242720, false)); 
				StringDecoder.decode(new byte[0], -1712343920, -1068188009, 1646183174, -1943688042, false);
				strBuf.append(arrMsg[0]);
				
				if(m_imgChegyul == null) m_imgChegyul = new CImage(getContext());
				m_imgChegyul.setLayoutParams(new LzFrameParam(ResolutionCtrl.conversionWidth(70), m_nRowHeight));
				if (arrMsg[0].equals(StringDecoder.decode(new byte[]{}, -861747837, 387666398, false))) {
					strBuf.append(StringDecoder.decode(11078066, new byte[]{51}, -1438242720, false)); 
					strBuf.append(StringDecoder.decode(-1460700511, -361038699, 1819815859, new byte[]{}, false)).append(DataFormatter.getFormattedString(arrMsg[4], 64)).toString();
					strBuf.append(StringDecoder.decode(new byte[]{}, -328391732, -884191761, 868619107, -1561906561, false)).append(DataFormatter.getFormattedString(arrMsg[5], 64)).toString();
					if ((Boolean) MethodDispatcher.invoke(strFormatted, MethodDispatcher.textCompareKey, new Object[]{StringDecoder.decode(1815920502, 1527109494, 848394336, new byte[]{}, false)})) {
						m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(630));
						m_imgChegyul.setBackImage(402);
					} else if ((Boolean) MethodDispatcher.invoke(strFormatted, MethodDispatcher.textCompareKey, new Object[]{StringDecoder.decode(1416085740, -513979715, -591021649, new byte[]{}, false)})) {
						m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(629));
						m_imgChegyul.setBackImage(401);
					}
				} else if (arrMsg[0].equals(StringDecoder.decode(-1709669004, 2064377216, -1474508612, new byte[]{}, false))) {
					m_layoutChegyeol.setBackgroundDrawable(ImageResource.getImageResource(628));
					m_imgChegyul.setBackImage(400);
				}
				txtView.setCompText(strBuf.toString());	
				txtView.setCompTextColor(-1);
				txtView.setCompTextSize(28);
				LzFrameParam lp = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
				m_layoutChegyeol.addView(txtView,lp);
				m_layoutChegyeol.addView(m_imgChegyul);

				int nScreenWidth = Util.getSystemWidth();
				// The text slides once from one screen width right of its place to one screen
				// width left over 6000 ms. When the animation ends, the banner hides and the next
				// queued message, if any, starts.
				mTrans = new TranslateAnimation(nScreenWidth, -nScreenWidth, 0, 0);
				mTrans.setDuration(6000);
				mTrans.setRepeatCount(0);
				mTrans.setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationStart(Animation animation) {
					}
					public void onAnimationEnd(Animation animation) {
						hideChegyeolPopup();
					}
					public void onAnimationRepeat(Animation animation) {
					}
				});
				txtView.startAnimation(mTrans);
				show(LzFrameParam.MATCH_PARENT, m_nRowHeight);
				// show makes the frame clickable, so this is switched off afterwards to let taps
				// pass through the banner to the screen below.
				setClickable(false);	//Touch이벤트는 skip.
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	//체결통보 팝업 Hide.
	private void hideChegyeolPopup() {	

		if(m_layoutChegyeol != null) m_layoutChegyeol.setVisibility(View.GONE);
		removeAllViews();
		closePopup();
		if(m_arrChegyulMsg.size() > 0) {
			String strOrder = m_arrChegyulMsg.get(0);
			showChegyeolPopup(strOrder);
			m_arrChegyulMsg.remove(0);
		}
	}

	/**
	 * Shows the last connect and disconnect times as a top-left toast, 92 design units below the
	 * top. It has a title line and two label-and-time rows separated by fixed gaps; it does not
	 * touch the popup's own state.
	 */
	public void showLastConnectRecord(String strHistory, String strConnectTime, String strDisConnectTime) {
		int nMiddleVPadding = ResolutionCtrl.conversionHeight(14);
		int nSideHPadding   = ResolutionCtrl.conversionWidth(15);
		int nLineH          = ResolutionCtrl.conversionHeight(50);
		int nLineW   		= ResolutionCtrl.conversionWidth(122);
		int nLineG          = ResolutionCtrl.conversionWidth(10);
		int nTextW          = ResolutionCtrl.conversionWidth(355);
		int nTitleH         = ResolutionCtrl.conversionHeight(59);
		int nTitlePadding   = ResolutionCtrl.conversionHeight(8);
		int nSideDataPadding = ResolutionCtrl.conversionWidth(18);
		int nLayoutHPadding = ResolutionCtrl.conversionWidth(7);
		int nLayoutVPadding = ResolutionCtrl.conversionHeight(7);

		//----------------------------------------------------------------------------------------
		Toast toast   = new Toast(getContext());
		LzLinearLayout layout  = new LzLinearLayout(getContext());
		layout.setLayoutParams(new LzFrameParam(LzFrameParam.WRAP_CONTENT, LzFrameParam.WRAP_CONTENT));

		layout.setOrientation(LzLinearLayout.VERTICAL);
		layout.setBackgroundDrawable(ImageResource.getImageResource(623));
		layout.setPadding(0, nLayoutVPadding, nLayoutHPadding, nLayoutVPadding);

		// Title UI Setting
		CLabel tvTitle = new CLabel(getContext());
		tvTitle.setTextColor(0xffffffff);
		tvTitle.setCompTextAlign(0);
		tvTitle.setCompTextSize(27);
		tvTitle.setPadding(nSideDataPadding, 0, nSideDataPadding, 0);
		tvTitle.setCompText(strHistory +  StringDecoder.decode(1513703752, new byte[]{}, 580141200, -2071138910, 1871042681, false));
		layout.addView(tvTitle, new LzLinearParam(LzLinearParam.MATCH_PARENT, nTitleH));

		// UI Gap
		View vGap = new View(getContext());
		layout.addView(vGap, new LzLinearParam(LzLinearParam.MATCH_PARENT, nMiddleVPadding));

		// Connect UI Setting
		LzLinearLayout layoutLine1  = new LzLinearLayout(getContext());
		layoutLine1.setOrientation(LzLinearLayout.HORIZONTAL);
		layout.addView(layoutLine1, new LzLinearParam(LzLinearParam.WRAP_CONTENT, LzLinearParam.WRAP_CONTENT));

		CLabel tvConnect = new CLabel(getContext());
		tvConnect.setTextColor(0xffd9ddef);
		tvConnect.setCompTextAlign(1);
		tvConnect.setCompTextSize(25);
		tvConnect.setCompText(StringDecoder.decode(1349682592, 930572914, new byte[]{}, -1631027863, -369381705, false));
		layoutLine1.addView(tvConnect, new LzLinearParam(nLineW, nLineH));

		CLabel tvConnectTime = new CLabel(getContext());
		tvConnectTime.setBackImage(624);
		tvConnectTime.setTextColor(0xff01082d);
		tvConnectTime.setCompTextAlign(0);
		tvConnectTime.setCompTextSize(26);
		tvConnectTime.setPadding(nSideHPadding, 0, 0, 0);
		tvConnectTime.setCompText(strConnectTime);
		layoutLine1.addView(tvConnectTime, new LzLinearParam(nTextW, nLineH));

		// UI Gap
		View vGap2 = new View(getContext());
		layoutLine1.addView(vGap2, new LzLinearParam(nLineG, LzLinearParam.MATCH_PARENT));

		// UI Gap
		View vGap3 = new View(getContext());
		layout.addView(vGap3, new LzLinearParam(LzLinearParam.MATCH_PARENT, nTitlePadding));

		// Connect UI Setting
		LzLinearLayout layoutLine2  = new LzLinearLayout(getContext());
		layoutLine2.setOrientation(LzLinearLayout.HORIZONTAL);
		layout.addView(layoutLine2, new LzLinearParam(LzLinearParam.WRAP_CONTENT, LzLinearParam.WRAP_CONTENT));

		CLabel tvLogOut = new CLabel(getContext());
		tvLogOut.setTextColor(0xffd9ddef);
		tvLogOut.setCompTextAlign(1);
		tvLogOut.setCompTextSize(25);
		tvLogOut.setCompText(StringDecoder.decode(2060903913, -296871384, new byte[]{}, false));
		layoutLine2.addView(tvLogOut, new LzLinearParam(nLineW, nLineH));

		CLabel tvLogOutTime = new CLabel(getContext());
		tvLogOutTime.setBackImage(624);
		tvLogOutTime.setTextColor(0xff01082d);
		tvLogOutTime.setCompTextAlign(0);
		tvLogOutTime.setCompTextSize(27);
		tvLogOutTime.setPadding(nSideHPadding, 0, 0, 0);
		tvLogOutTime.setCompText(strDisConnectTime);
		layoutLine2.addView(tvLogOutTime, new LzLinearParam(nTextW, nLineH));

		// UI Gap
		View vGap4 = new View(getContext());
		layoutLine2.addView(vGap4, new LzLinearParam(nLineG, LzLinearParam.MATCH_PARENT));

		View vGap5 = new View(getContext());
		layout.addView(vGap5, new LzLinearParam(LzLinearParam.MATCH_PARENT, nMiddleVPadding));

		//----------------------------------------------------------------------------------------
		int size = ResolutionCtrl.conversionHeight(92);

		toast.setGravity(Gravity.TOP | Gravity.LEFT, 0, size);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();		
	}

	// Rethrows any Throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
