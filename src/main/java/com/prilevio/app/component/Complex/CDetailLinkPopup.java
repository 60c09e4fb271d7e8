/*
 * Shows a detail popup that dims the screen around a selected row or chart area and places a
 * callout beside it. The callout holds a title bar, a grid of up to eight values, an optional memo
 * row and a bar of link buttons. Call initComponent first to build the views, then
 * setDetailLinkPopupParam to scale and style them, then setType and setInfoData, and finally
 * showPopup to measure and attach. Views are repositioned on every showPopup, using the type and
 * style stored by the earlier calls. Taps are not handled here: each is reported through App's
 * MPCommon.sendClickEvent with this component's view and component ids and a per-button code.
 */
package com.prilevio.app.component.Complex;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.DetailLinkPopupParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Common.LzLinearParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsnetwork.data.DataFormatter;

import unnamed.StringDecoder;

/**
 * Extends CFrame; the inherited m_nViewID and m_nCompID identify this component in every click
 * event it sends, and CFrame's onClick listener role lets it register itself on the cover, the
 * popup and all buttons.
 */
public class CDetailLinkPopup extends CFrame
{
	/**
	 * Popup type values stored in m_typePopup by setType. They decide which header and memo
	 * controls are visible, whether showPopup uses chart or row placement, and which codes the
	 * memo and link buttons send.
	 */
	public final static int TYPE_POPUP_NOMAL		= 0;
	public final static int TYPE_POPUP_GWANSIM		= 1;
	public final static int TYPE_POPUP_CHART_MINI	= 2;
	public final static int TYPE_POPUP_CHART_BIG	= 3;
	public final static int TYPE_POPUP_TUJAMEMO_GWANSIM = 4;
	public final static int TYPE_POPUP_TUJA_GWANSIM = 5;
	public final static int TYPE_POPUP_CFD = 6;
	public final static int TYPE_POPUP_MARKET_BOND = 7;
	public final static int TYPE_POPUP_JANGO = 9;
	
	/**
	 * Instrument style values stored in m_jongmokStyle by setInfoData. setLocation reads the
	 * stored value again to size the popup and choose backgrounds, so setInfoData must run before
	 * showPopup for the style to affect placement.
	 */
	public final static int STYLE_KOSPI		= 0;
	public final static int STYLE_KOSDAQ	= 1;
	public final static int STYLE_ELW		= 2;
	public final static int STYLE_ETF		= 3;
	public final static int STYLE_FO		= 4;
	public final static int STYLE_ETN		= 5;
	public final static int STYLE_BOND		= 6;
	public final static int STYLE_WARRANT	= 7;
	public final static int STYLE_KONEX		= 8;
	public final static int STYLE_KOTC		= 9;
	
	/**
	 * Full-screen root that showPopup attaches to the activity; it holds the five dimming panels
	 * and the popup. Its BackKeyinterface override sends the same close event as closePopup but
	 * does not detach itself from its parent.
	 */
	public class CoverView extends LzFrameLayout implements BackKeyinterface
	{
		public CoverView(Context context) {
			super(context);
		}

		@Override
		public void removeViewFromMain() {
			// This setFocusable resolves to the cover's own inherited View method, not the outer
			// popup's; the event uses the outer instance's ids and code 5, matching closePopup.
			setFocusable(false);
			App.getInstance().getMPCommon().sendClickEvent(CDetailLinkPopup.this.m_nViewID, CDetailLinkPopup.this.m_nCompID, 2000, 5, 0);			
		}
	}
	
	/**
	 * Working parameters. setConversion overwrites their size fields with device-scaled values,
	 * and every layout method reads sizes from here.
	 */
	public DetailLinkPopupParam m_param;
	/**
	 * Clone taken before any scaling; setConversion always scales from this copy, so repeated
	 * calls (setInfoData calls it as well) never scale an already scaled value twice.
	 */
	public DetailLinkPopupParam m_paramOrg;
	
	/**
	 * Holds one of the TYPE_POPUP_ values; it stays 0, TYPE_POPUP_NOMAL, until setType runs.
	 */
	public int m_typePopup;
	/**
	 * Holds one of the STYLE_ values; it stays 0, STYLE_KOSPI, until setInfoData runs.
	 */
	public int m_jongmokStyle;

	/**
	 * Attached to a window only between showPopup and closePopup; isShowPopup detects that by
	 * checking for a parent.
	 */
	public CoverView m_layoutCover;
	/**
	 * Callout frame whose size, position and background image are set by setLocation or
	 * setLocationChart. It has its own click listener that returns at once, so taps inside it are
	 * consumed there instead of reaching the cover and closing the popup.
	 */
	public LzFrameLayout m_layoutPopup;
	
	/**
	 * The four panels around m_layoutFocus get nCoverBackColor and m_layoutFocus gets
	 * nFocusBackColor, so the selected area is framed; all five are sized from the selection
	 * rectangle at show time.
	 */
	public LzFrameLayout m_layoutFocusTop;
	public LzFrameLayout m_layoutFocus;
	public LzFrameLayout m_layoutFocusBottom;
	public LzFrameLayout m_layoutFocusLeft;
	public LzFrameLayout m_layoutFocusRight;
	
	/**
	 * Holds the title bar, the info grid and the link bar; its top margin inside m_layoutPopup
	 * differs between placement below and above the selection.
	 */
	public LzFrameLayout m_layoutPopupInnerView;
	/**
	 * Title bar, nPopupInnerWidth wide and nPopupTopHeight high, holding the memo and Tuja
	 * buttons, the Tuja overlay and the title label.
	 */
	public LzFrameLayout m_layoutTop;
	public CButton m_btnMemo;
	public CButton m_btnTuja;
	public CLabel	m_labelTitle;
	/**
	 * Image overlay whose visibility always follows m_btnTuja in showTujaButton; setLocation
	 * places it partly over that button.
	 */
	public LzView m_viewFocusTuja;
	
	// 좌측,우측 분리 레이아웃
	public LzLinearLayout m_layoutMain;
	/**
	 * Top grid row holding labels 1 to 4 split by m_lineViewCol1; the bottom row holds labels 5 to
	 * 8 split by m_lineViewCol2. Both rows get weight 1 in initControls, so they share
	 * m_layoutMain's height equally.
	 */
	public LzFrameLayout m_layoutJongmokInfoTop;
	public CLabel      m_labelJongmokInfo1;
	public CLabel      m_labelJongmokInfo2;
	public View     m_lineViewCol1;
	public CLabel      m_labelJongmokInfo3;
	public CLabel      m_labelJongmokInfo4;
	/**
	 * Horizontal divider between the two grid rows; m_lineRowView2 sits below the bottom row.
	 */
	public View     m_lineRowView1;
	public LzFrameLayout m_layoutJongmokInfoBottom;
	public CLabel      m_labelJongmokInfo5;
	public CLabel      m_labelJongmokInfo6;
	public View     m_lineViewCol2;
	public CLabel      m_labelJongmokInfo7;
	public CLabel      m_labelJongmokInfo8;
	public View     m_lineRowView2;
	/**
	 * Memo text shown in m_layoutMemo; setType makes it visible for the GWANSIM, TUJAMEMO_GWANSIM
	 * and JANGO types only.
	 */
	public CLabel	m_labelMemo;
	
	/**
	 * Last row of m_layoutMain, holding m_labelMemo and m_btnMemo2; its height is set from
	 * nPopupTopHeight in setConversion.
	 */
	public LzFrameLayout m_layoutMemo;
	public CButton m_btnMemo2;
	/**
	 * Link button bar placed below the title and the grid; setLocation sizes and pads it for rows,
	 * setLocationChart for charts.
	 */
	public LzFrameLayout m_bottomLayout;
	
	/**
	 * The four link buttons; which of them show, their widths and their click codes depend on the
	 * popup type and the style.
	 */
	public CButton m_btnLink1;
	public CButton m_btnLink2;
	public CButton m_btnLink3;
	public CButton m_btnLink4;
	
	/**
	 * Mirror the visibility set by showMemoButton, showMemoButton2 and showTujaButton. setLocation
	 * reads m_bShowMemoBtn and m_bShowTujaBtn to narrow the title, so setType and
	 * setTextPopupTitle must run before showPopup.
	 */
	public boolean m_bShowMemoBtn;
	public boolean m_bShowMemoBtn2;
	public boolean m_bShowTujaBtn;
	
	
	/**
	 * None of the constructors creates child views; initComponent builds them, and every method
	 * that touches a view needs it to have run.
	 */
	public CDetailLinkPopup() {
		super();
	}

	public CDetailLinkPopup(Context context) {
		super(context);
	}

	public CDetailLinkPopup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returns true only while the cover exists and has a parent, so it is false before
	 * initComponent and after closePopup.
	 */
	private boolean isShowPopup()
	{
		if(m_layoutCover != null && m_layoutCover.getParent() != null) {
			return true;
		}
		
		return false;		
	}
	
	/**
	 * Resets the title, the memo and all eight grid labels to one StringDecoder value, so text
	 * from the previously shown item does not remain while new values are set.
	 */
	private void clearData()
	{
		m_labelTitle.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
		m_labelMemo.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
		m_labelJongmokInfo1.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
		m_labelJongmokInfo2.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
		m_labelJongmokInfo3.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
		m_labelJongmokInfo4.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
		m_labelJongmokInfo5.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
		m_labelJongmokInfo6.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
		m_labelJongmokInfo7.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
		m_labelJongmokInfo8.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
	}
	
	public int getType()
	{
		return m_typePopup;
	}
	
	/**
	 * Acts only while the popup is attached, so calling it twice or before showPopup sends no
	 * event. It detaches the cover, drops its focusability and then reports event code 5.
	 */
	public void closePopup()
	{	
		if(isShowPopup() == true) {
			((ViewGroup)m_layoutCover.getParent()).removeView(m_layoutCover);
			m_layoutCover.setFocusable(false);
			
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 5, 0);	
		}
	}
	
	public void showPopup(int nTop, int nHeight, int nClickTop, int nClickHeight)
	{
		// Detaches an already attached cover first; adding a view that still has a parent would
		// make Android throw IllegalStateException.
		closePopup();
		
		// The two chart types use setLocationChart, whose parameters are named left, top, right
		// and bottom. The four arguments are passed in order, so chart callers supply those edges
		// where other callers supply top, height, click top and click height.
		if(m_typePopup == CDetailLinkPopup.TYPE_POPUP_CHART_MINI
				|| m_typePopup == CDetailLinkPopup.TYPE_POPUP_CHART_BIG)
				{
			setLocationChart(nTop, nHeight, nClickTop, nClickHeight);
		}else{
			setLocation(nTop, nHeight, nClickTop, nClickHeight);
		}		
		// Every layout param is set by this point, so the cover is measured with the new geometry
		// on its first pass after being attached.
		MainStartActivity.addView(m_layoutCover);
		
		// Focus and z-order are taken by this CFrame itself, while closePopup clears focus on the
		// cover.
		setFocusable(true);
		bringToFront();
	}
	
	/**
	 * setTextPopupTitle clears this label through clearData, so a memo set before the title is
	 * lost; set it afterwards.
	 */
	public void setJongmokMemo(String jongmokName)
	{
		m_labelMemo.setCompText(jongmokName);
	}
	
	/**
	 * Clears every label before setting the title, so it must come before setJongmokMemo and
	 * setInfoData for one item. It can also switch the Tuja button, which changes the title width
	 * that setLocation computes.
	 */
	public void setTextPopupTitle(String title)
	{
		clearData();
		
		m_labelTitle.setCompText(title);
		
		// n is the index of one StringDecoder marker and n2 that of a decoded character; indexOf
		// gives -1 when a marker is absent.
		int n = title.indexOf(StringDecoder.decodeString(2094668138, new byte[] { -49 }, 9943160, -740252316, false));
		int n2 = title.indexOf(StringDecoder.decodeChar(new byte[] { -126 }, -1793043315, 1660718154, false));
		
		String key = StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false);
		// A key is read only when both markers are found past position 0. For example, with n 4
		// and n2 10, the key is characters 5 to 9 of the title. Otherwise the Tuja button keeps
		// the visibility that setType gave it.
		if(n > 0 && n2 > 0){
			key = title.substring(n+1, n2);
			
			if(m_typePopup == CDetailLinkPopup.TYPE_POPUP_NOMAL){
				// Only the NOMAL type lets the market group decide: master values 0, 1, 6 and 7
				// show the Tuja button, and any other value hides it. Other types keep their
				// setType choice, and the master lookup may run up to four times.
				if(App.getInstance().getMPCommon().getJongmokMarketGubunMaster(key) == 0
					|| App.getInstance().getMPCommon().getJongmokMarketGubunMaster(key) == 1
					|| App.getInstance().getMPCommon().getJongmokMarketGubunMaster(key) == 6
					|| App.getInstance().getMPCommon().getJongmokMarketGubunMaster(key) == 7
					){
					showTujaButton(true);
				}else if(m_typePopup == CDetailLinkPopup.TYPE_POPUP_NOMAL){
					showTujaButton(false);
					}
			}
		}

	}
	
	/**
	 * Replaces the link texts that setParamData copied from m_param; call it after
	 * setDetailLinkPopupParam or the param texts win.
	 */
	public void setBtnText(String strBtn1, String strBtn2, String strBtn3, String strBtn4)
	{
		m_btnLink1.setCompText(strBtn1);
		m_btnLink2.setCompText(strBtn2);
		m_btnLink3.setCompText(strBtn3);
		m_btnLink4.setCompText(strBtn4);
	}
	
	/**
	 * Replaces the link background images set by setParamData, with the same ordering rule as
	 * setBtnText.
	 */
	public void setBtnImage(int resId1, int resId2, int resId3, int resId4)
	{
		m_btnLink1.setBackImage(resId1);
		m_btnLink2.setBackImage(resId2);
		m_btnLink3.setBackImage(resId3);
		m_btnLink4.setBackImage(resId4);
	}
	
	/**
	 * Stores the type and sets which memo, Tuja and grid controls are visible; it needs the views
	 * from initComponent. showPopup reads m_typePopup later for placement, so the type must be set
	 * before showing.
	 */
	public void setType(int nType)
	{
		m_typePopup = nType;

		// Writes a decoded label followed by the type number to standard output.
		System.out.println(StringDecoder.decodeLabel(-810733781, 635256470, new byte[]{}, -129062704, false) 
		+ nType );
		
		// The three GWANSIM-style types give the memo button image 1714, and every other type
		// gives it 1715.
		if(m_typePopup == CDetailLinkPopup.TYPE_POPUP_GWANSIM 
				|| m_typePopup == CDetailLinkPopup.TYPE_POPUP_TUJAMEMO_GWANSIM
				|| m_typePopup == CDetailLinkPopup.TYPE_POPUP_TUJA_GWANSIM)
		{
			m_btnMemo.setBackImage(1714);
		}else{
			m_btnMemo.setBackImage(1715);
			}
		
		switch (nType) {
		case TYPE_POPUP_NOMAL:
			
			m_labelMemo.setVisibility(View.GONE);
			showMemoButton(false);
			showMemoButton2(false);
			showTujaButton(false);
			showMemolayout(false);
			break;
			
		case TYPE_POPUP_GWANSIM:
			
			m_labelMemo.setVisibility(View.VISIBLE);
			showMemoButton(true);
			showMemolayout(true);
			showMemoButton2(true);
			showTujaButton(false);
			
			break;

		// Both chart types hide the memo controls, the Tuja button and the whole grid. They show
		// the left and right panels, because setLocationChart frames a rectangle that has both
		// side edges.
		case TYPE_POPUP_CHART_MINI:
		case TYPE_POPUP_CHART_BIG:
			
			m_labelMemo.setVisibility(View.GONE);
			showMemoButton(false);
			showMemolayout(false);
			showMemoButton2(false);
			showTujaButton(false);
			m_layoutFocusRight.setVisibility(View.VISIBLE);
			m_layoutFocusLeft.setVisibility(View.VISIBLE);
			m_layoutMain.setVisibility(View.GONE);
			
			// Returns before the common tail, so the left panel stays visible and m_layoutMain
			// stays hidden for charts.
			return;
			
		case TYPE_POPUP_TUJAMEMO_GWANSIM:
			m_labelMemo.setVisibility(View.VISIBLE);
			showMemoButton(true);
			showMemolayout(true);
			showMemoButton2(true);
			showTujaButton(true);
			
			break;
		case TYPE_POPUP_TUJA_GWANSIM:
			m_labelMemo.setVisibility(View.GONE);
			showMemoButton(false);
			showMemolayout(false);
			showMemoButton2(false);
			showTujaButton(true);
			break;
		// CFD shows the header memo button but not the memo row or the second memo button.
		case TYPE_POPUP_CFD:
			m_labelMemo.setVisibility(View.GONE);
			showMemoButton(true);
			showMemolayout(false);
			showMemoButton2(false);
			showTujaButton(false);
			break;
		case TYPE_POPUP_MARKET_BOND:
			m_labelMemo.setVisibility(View.GONE);
			showMemoButton(false);
			showMemolayout(false);
			showMemoButton2(false);
			showTujaButton(false);
			break;
		case TYPE_POPUP_JANGO:
			m_labelMemo.setVisibility(View.VISIBLE);
			showMemoButton(true);
			showMemolayout(true);
			showMemoButton2(true);
			showTujaButton(false);
			break;
		// An unknown value such as 8 is still stored but returns at once, leaving every control's
		// visibility as the previous call left it.
		default:
			return;
		}
		
		// For row types, setLocation makes the focus band full width and pushes the right panel to
		// the device width; the left panel is therefore hidden and the grid shown.
		m_layoutFocusRight.setVisibility(View.VISIBLE);
		m_layoutFocusLeft.setVisibility(View.GONE);
		m_layoutMain.setVisibility(View.VISIBLE);
	}
	
	public void showMemolayout(boolean bShow)
	{
			m_layoutMemo.setVisibility(bShow ? View.VISIBLE : View.GONE);
	}
		
	/**
	 * The flag lets setLocation reserve title space for the button; the view's visibility alone is
	 * not read there.
	 */
	public void showMemoButton(boolean bShow)
	{
		this.m_bShowMemoBtn = bShow;
		m_btnMemo.setVisibility(bShow ? View.VISIBLE:View.GONE);
	}
	
	public void showMemoButton2(boolean bShow)
	{
		this.m_bShowMemoBtn2 = bShow;
		m_btnMemo2.setVisibility(bShow ? View.VISIBLE:View.GONE);
	}
	
	
	/**
	 * Button and overlay are always switched together. The title's length option becomes 0 when
	 * shown and 1 when hidden, and setLocation narrows the title by one button span when the flag
	 * is true.
	 */
	public void showTujaButton(boolean bShow)
	{
		this.m_bShowTujaBtn = bShow;
		
		if(bShow){
			m_btnTuja.setVisibility(View.VISIBLE);
			m_viewFocusTuja.setVisibility(View.VISIBLE);
			
			m_labelTitle.setTextLengthOpt(0);
		}else{
			m_btnTuja.setVisibility(View.GONE);
			m_viewFocusTuja.setVisibility(View.GONE);
			
			m_labelTitle.setTextLengthOpt(1);
			}
	}
	
	@Override
	public void setRect(float x, float y, float width, float height) 
	{
		super.setRect(x, y, width, height);
	}

	/**
	 * m_param keeps the caller's own object, so setConversion writes scaled sizes into it. The
	 * clone is taken first so that the unscaled originals survive; swapping these two steps would
	 * scale from already scaled values. A null argument throws NullPointerException at clone.
	 */
	public void setDetailLinkPopupParam(DetailLinkPopupParam dataParam)
	{
		m_param = dataParam;
		m_paramOrg = m_param.clone();
		
		// 화면 크기별로 변환		
		setConversion();
		
		// 데이터 셋팅
		setParamData();
	}
	
	/**
	 * Stores the style and fills the grid labels, formatting some values per style. It needs
	 * setDetailLinkPopupParam to have run, because it calls setConversion and reads m_param.
	 */
	public void setInfoData(int jongmokStyle, String value1, String value2, String value3, String value4, 
							String value5, String value6, String value7, String value8)
	{
		m_jongmokStyle = jongmokStyle;
		
		// Re-applies the base layout params of every grid label, undoing per-style params from a
		// previous call, such as the narrower label 1 set for ELW.
		setConversion();
		
		// Default params for label 5, spanning the left column and its gap; with a left width of
		// 200 and a margin of 20 this gives 220 px.
		LzFrameParam params1 = new LzFrameParam(m_param.nLabelTextLeftWidth+m_param.nLabelTextMarginLeft1, LzFrameParam.MATCH_PARENT);
		
		switch (jongmokStyle) {
		case STYLE_KOSPI:
		case STYLE_KOSDAQ:
			
			m_layoutJongmokInfoTop.setVisibility(View.VISIBLE);
			m_layoutJongmokInfoBottom.setVisibility(View.VISIBLE);
			
			// 가
			m_labelJongmokInfo1.setCompTextSize(30);
			m_labelJongmokInfo1.setCompText(value1);
			
			// 전일대비
			m_labelJongmokInfo2.setCompTextSize(30);
			m_labelJongmokInfo2.setCompText(DataFormatter.getFormattedString(value2, DataFormatter.F_INSERT_PERCENT));
			
			// 등락률
			m_labelJongmokInfo3.setCompTextSize(30);
			m_labelJongmokInfo3.setCompText(value3);
			
			// 시총
			if(value6.length() > 0){
				params1 = new LzFrameParam(m_param.nLabelTextLeftWidth, LzFrameParam.MATCH_PARENT);
				LzFrameParam params2 = new LzFrameParam(m_param.nLabelTextLeftWidth, 0, m_param.nLabelTextMarginLeft1, LzFrameParam.MATCH_PARENT);
				
				m_labelJongmokInfo6.setCompTextSize(30);
				m_labelJongmokInfo6.setCompText(value6);
				m_labelJongmokInfo6.setLayoutParams(params2);
				m_labelJongmokInfo6.setVisibility(View.VISIBLE);
			}else{
				m_labelJongmokInfo6.setVisibility(View.GONE);
				}
			
			// 거래량
			m_labelJongmokInfo5.setCompTextSize(30);
			m_labelJongmokInfo5.setCompText(value5);
			m_labelJongmokInfo5.setLayoutParams(params1);
			
			// 저
			m_labelJongmokInfo7.setCompTextSize(30);
			m_labelJongmokInfo7.setCompText(value7);
			
			// 52주 최고/최저
			String[] curPriceInfo = value8.split(StringDecoder.decodeDelimiter(-1865718327, 894105004, 956792627, new byte[] { 45 }, false));
			
			if (curPriceInfo.length > 1) {
				// For example, a first part of 12 characters keeps its first 4 before it is
				// formatted.
				curPriceInfo[0] = curPriceInfo[0].substring(0, curPriceInfo[0].length() - 8);
				curPriceInfo[0] = DataFormatter.getFormattedString(curPriceInfo[0], 65600);

				m_labelJongmokInfo8.setCompText(new StringBuilder().append(curPriceInfo[0]).append(curPriceInfo[1]).toString());
			} else {
				m_labelJongmokInfo8.setCompText(curPriceInfo[0]);
				}
			
			// The size follows the length of the first part after reformatting, or of the whole
			// value8 when it did not split: over 8 characters gives 23, otherwise 30.
			if(curPriceInfo[0].length() > 8){
				m_labelJongmokInfo8.setCompTextSize(23);
			}else{
				m_labelJongmokInfo8.setCompTextSize(30);
				}
			
			break;

		// ELW and WARRANT narrow labels 1 and 5 by 65 unscaled pixels from the scaled left width
		// and show all eight values, with label 6 date-formatted.
		case STYLE_ELW:
		case STYLE_WARRANT:
			m_layoutJongmokInfoTop.setVisibility(View.VISIBLE);
			m_layoutJongmokInfoBottom.setVisibility(View.VISIBLE);
			
			// 가
			params1 = new LzFrameParam(m_param.nLabelTextLeftWidth-65, LzFrameParam.MATCH_PARENT);
			m_labelJongmokInfo1.setCompTextAlign(0);
			m_labelJongmokInfo1.setLayoutParams(params1);
			
			m_labelJongmokInfo1.setCompTextSize(30);
			m_labelJongmokInfo1.setCompText(value1);
			
			// 전일대비
			m_labelJongmokInfo2.setCompTextSize(30);
			m_labelJongmokInfo2.setCompText(value2);
			
			// 등락률
			m_labelJongmokInfo3.setCompTextSize(30);
			m_labelJongmokInfo3.setCompText(value3);
			
			// 패리티좌측/ 괴리율우측
			m_labelJongmokInfo4.setCompTextSize(30);
			// WARRANT is comma-formatted whole. ELW values under 6 characters use the
			// three-argument format with 2; longer ones drop their last two characters first, so
			// "1234567" is formatted as "12345".
			m_labelJongmokInfo4.setCompText(jongmokStyle == STYLE_WARRANT ? DataFormatter.getFormattedString(value4, DataFormatter.F_INSERT_COMMA)
							: value4.length() < 6 ? DataFormatter.getFormattedString(value4, DataFormatter.F_INSERT_COMMA, 2)
							: DataFormatter.getFormattedString(value4.subSequence(0, value4.length()-2), DataFormatter.F_INSERT_COMMA));
			
			// 시총
			params1 = new LzFrameParam(m_param.nLabelTextLeftWidth-65, LzFrameParam.MATCH_PARENT);
			m_labelJongmokInfo5.setLayoutParams(params1);
			m_labelJongmokInfo5.setCompTextSize(30);
			m_labelJongmokInfo5.setCompText(value5);
			
			// 거래량
			m_labelJongmokInfo6.setVisibility(View.VISIBLE);
			m_labelJongmokInfo6.setCompTextSize(30);
			m_labelJongmokInfo6.setCompText(DataFormatter.getFormattedString(value6, DataFormatter.F_DATE));
			
			// 만기
			m_labelJongmokInfo7.setCompTextSize(30);
			m_labelJongmokInfo7.setCompText(value7);
			
			// 남은일/ 남은시간
			m_labelJongmokInfo8.setCompTextSize(30);
			m_labelJongmokInfo8.setCompText(value8);
			break;

		// ETF and ETN put a value built from value4 into label 5, hide label 6, and shrink label
		// 8's text to 27 rather than 23 when it is long.
		case STYLE_ETF:
		case STYLE_ETN:
			m_layoutJongmokInfoTop.setVisibility(View.VISIBLE);
			m_layoutJongmokInfoBottom.setVisibility(View.VISIBLE);
			
			// 가
			m_labelJongmokInfo1.setCompTextSize(30);
			m_labelJongmokInfo1.setCompText(value1);
			
			// 전일대비
			m_labelJongmokInfo2.setCompTextSize(30);
			m_labelJongmokInfo2.setCompText(DataFormatter.getFormattedString(value2, DataFormatter.F_INSERT_PERCENT));
			
			// 등락률
			m_labelJongmokInfo3.setCompTextSize(30);
			m_labelJongmokInfo3.setCompText(value3);
			
			//NAV/패리티좌측/ 괴리율우측
			String headString = StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false);
			String[] arry = value4.split(StringDecoder.decodeDelimiter(-1865718327, 894105004, 956792627, new byte[] { 45 }, false));
			
			// No parts leaves the decoded default. One part is used as it is. Two or more join the
			// first and second parts around a decoded separator, and later parts are dropped.
			if(arry.length <= 0){
				headString = StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false);
			}else if(arry.length == 1){
				headString = arry[0];
				}else{
					 headString = new StringBuilder().append(arry[0]).append(StringDecoder.decodeText(-442382646, new byte[] { }, -1846741142, 529247810, -1596279706, false)).append(arry[1]).toString();
					}

			m_labelJongmokInfo5.setCompTextSize(30);
			m_labelJongmokInfo5.setCompText(headString);
			// params1 still has its default width here, so label 5 spans its column and the gap,
			// which is empty because label 6 is hidden.
			m_labelJongmokInfo5.setLayoutParams(params1);
			
			// 거래량
			m_labelJongmokInfo6.setVisibility(View.GONE);
			
			// 거래대금/순자산
			m_labelJongmokInfo7.setCompTextSize(30);
			m_labelJongmokInfo7.setCompText(value7);
			
			// 52주 최고/최저
			curPriceInfo = value8.split(StringDecoder.decodeDelimiter(-1865718327, 894105004, 956792627, new byte[] { 45 }, false));
			if(curPriceInfo.length > 1){
				// value8 begins with its first split part, so this prefix equals the first part
				// minus its last 8 characters, the same trimming the other styles do.
				curPriceInfo[0] = value8.substring(0, curPriceInfo[0].length() - 8);
				curPriceInfo[0] = DataFormatter.getFormattedString(curPriceInfo[0], 65600);
				
				m_labelJongmokInfo8.setCompText(new StringBuilder().append(curPriceInfo[0]).append(curPriceInfo[1]).toString());
			}else{
				m_labelJongmokInfo8.setCompText(curPriceInfo[0]);
				}
			
			if(curPriceInfo[0].length() > 8){
				m_labelJongmokInfo8.setCompTextSize(27);
			}else{
				m_labelJongmokInfo8.setCompTextSize(30);
				}
			break;

		// BOND shows all eight values unformatted and always uses size 27 for label 8; setLocation
		// later right-aligns labels 4 and 8 and fits label 8's text size.
		case STYLE_BOND:
			m_layoutJongmokInfoTop.setVisibility(View.VISIBLE);
			m_layoutJongmokInfoBottom.setVisibility(View.VISIBLE);
			
			// 가
			m_labelJongmokInfo1.setCompTextSize(30);
			m_labelJongmokInfo1.setCompText(value1);
			
			// 전일대비
			m_labelJongmokInfo2.setCompTextSize(30);
			m_labelJongmokInfo2.setCompText(value2);
			
			// 등락률
			m_labelJongmokInfo3.setCompTextSize(30);
			m_labelJongmokInfo3.setCompText(value3);
			
			// 패리티좌측/ 괴리율우측
			m_labelJongmokInfo4.setCompTextSize(30);
			m_labelJongmokInfo4.setCompText(value4);
			
			// 시총
			m_labelJongmokInfo5.setCompTextSize(30);
			m_labelJongmokInfo5.setCompText(value5);
			
			// 거래량
			m_labelJongmokInfo6.setCompTextSize(30);
			m_labelJongmokInfo6.setCompText(value6);
			
			// 만기
			m_labelJongmokInfo7.setCompTextSize(30);
			m_labelJongmokInfo7.setCompText(value7);
			
			m_labelJongmokInfo8.setCompTextSize(27);
			m_labelJongmokInfo8.setCompText(value8);
			
			break;
			
		// FO hides the whole grid; setLocation also shrinks the popup for FO, so the style must be
		// stored before showPopup.
		case STYLE_FO:
			m_layoutMain.setVisibility(View.GONE);
			m_layoutJongmokInfoTop.setVisibility(View.GONE);
			m_layoutJongmokInfoBottom.setVisibility(View.GONE);
			break;
		// KONEX appends a decoded suffix to value5 and prefixes value6 with a decoded unit. Label
		// 8 uses the same split and trim rule as KOSPI.
		case STYLE_KONEX:
			m_layoutJongmokInfoTop.setVisibility(View.VISIBLE);
			m_layoutJongmokInfoBottom.setVisibility(View.VISIBLE);
			
			// 가
			m_labelJongmokInfo1.setCompTextSize(30);
			m_labelJongmokInfo1.setCompText(value1);
			
			// 전일대비
			m_labelJongmokInfo2.setCompTextSize(30);
			m_labelJongmokInfo2.setCompText(DataFormatter.getFormattedString(value2, DataFormatter.F_INSERT_PERCENT));
			
			// 등락률
			m_labelJongmokInfo3.setCompTextSize(30);
			m_labelJongmokInfo3.setCompText(value3);
			
			// 패리티좌측/ 괴리율우측
			m_labelJongmokInfo4.setCompTextSize(30);
			m_labelJongmokInfo4.setCompText(value3);
			
			// 시총
			m_labelJongmokInfo5.setCompTextSize(30);
			m_labelJongmokInfo5.setCompText(new StringBuilder().append(value5).append(StringDecoder.decodeLabel(-459597117, -1837606422, new byte[] { }, 930709595, false)).toString());
			// 거래량
			m_labelJongmokInfo6.setVisibility(View.VISIBLE);
			m_labelJongmokInfo6.setCompTextSize(30);
			m_labelJongmokInfo6.setCompText(new StringBuilder().append(StringDecoder.decodeUnit(1692176391, 1792701613, new byte[] { -27}, false)).append(value6).toString());
			
			// 만기
			m_labelJongmokInfo7.setCompTextSize(30);
			m_labelJongmokInfo7.setCompText(value7);
			
			curPriceInfo = value8.split(StringDecoder.decodeDelimiter(-1865718327, 894105004, 956792627, new byte[] { 45 }, false));
			if(curPriceInfo.length > 1){
				curPriceInfo[0] = curPriceInfo[0].substring(0, curPriceInfo[0].length() - 8);
				curPriceInfo[0] = DataFormatter.getFormattedString(curPriceInfo[0], 65600);
				
				m_labelJongmokInfo8.setCompText(new StringBuilder().append(curPriceInfo[0]).append(curPriceInfo[1]).toString());
			}else{
				m_labelJongmokInfo8.setCompText(curPriceInfo[0]);
				}
			
			if(curPriceInfo[0].length() > 8){
				m_labelJongmokInfo8.setCompTextSize(23);
			}else{
				m_labelJongmokInfo8.setCompTextSize(30);
				}
			break;

		// KOTC matches KONEX except that value6 is date-formatted before the unit prefix is added.
		case STYLE_KOTC:
			m_layoutJongmokInfoTop.setVisibility(View.VISIBLE);
			m_layoutJongmokInfoBottom.setVisibility(View.VISIBLE);
			
			// 가
			m_labelJongmokInfo1.setCompTextSize(30);
			m_labelJongmokInfo1.setCompText(value1);
			
			// 전일대비
			m_labelJongmokInfo2.setCompTextSize(30);
			m_labelJongmokInfo2.setCompText(DataFormatter.getFormattedString(value2, DataFormatter.F_INSERT_PERCENT));
			
			// 등락률
			m_labelJongmokInfo3.setCompTextSize(30);
			m_labelJongmokInfo3.setCompText(value3);
			
			// 패리티좌측/ 괴리율우측
			m_labelJongmokInfo4.setCompTextSize(30);
			m_labelJongmokInfo4.setCompText(value3);
			
			// 시총
			m_labelJongmokInfo5.setCompTextSize(30);
			m_labelJongmokInfo5.setCompText(new StringBuilder().append(value5).append(StringDecoder.decodeLabel(-459597117, -1837606422, new byte[] { }, 930709595, false)).toString());
			
			// 거래량
			m_labelJongmokInfo6.setVisibility(View.VISIBLE);
			m_labelJongmokInfo6.setCompTextSize(30);
			m_labelJongmokInfo6.setCompText(new StringBuilder().append(StringDecoder.decodeUnit(1692176391, 1792701613, new byte[] { -27}, false)).append(DataFormatter.getFormattedString(value6, DataFormatter.F_DATE)).toString());
			
			// 만기
			m_labelJongmokInfo7.setCompTextSize(30);
			m_labelJongmokInfo7.setCompText(value7);
			
			curPriceInfo = value8.split(StringDecoder.decodeDelimiter(-1865718327, 894105004, 956792627, new byte[] { 45 }, false));
			if(curPriceInfo.length > 1){
				curPriceInfo[0] = curPriceInfo[0].substring(0, curPriceInfo[0].length() - 8);
				curPriceInfo[0] = DataFormatter.getFormattedString(curPriceInfo[0], 65600);
				
				m_labelJongmokInfo8.setCompText(new StringBuilder().append(curPriceInfo[0]).append(curPriceInfo[1]).toString());
			}else{
				m_labelJongmokInfo8.setCompText(curPriceInfo[0]);
				}
			
			if(curPriceInfo[0].length() > 8){
				m_labelJongmokInfo8.setCompTextSize(23);
			}else{
				m_labelJongmokInfo8.setCompTextSize(30);
				}
			break;
		// An unknown style returns after storing it and re-running setConversion; the label texts
		// stay as they were.
		default:
			return;
		}
	}
	
	/**
	 * Applies colors, texts, alignments and length options from m_param once per
	 * setDetailLinkPopupParam, after setConversion has scaled the sizes.
	 */
	private void setParamData()
	{
		m_layoutFocusTop.setBackgroundColor(m_param.nCoverBackColor);
		m_layoutFocus.setBackgroundColor(m_param.nFocusBackColor);
		m_layoutFocusBottom.setBackgroundColor(m_param.nCoverBackColor);
		m_layoutFocusLeft.setBackgroundColor(m_param.nCoverBackColor);
		m_layoutFocusRight.setBackgroundColor(m_param.nCoverBackColor);
		m_btnMemo.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
		m_btnMemo.setCompText(m_param.strBtnMemoText);
		m_btnMemo.setCompTextAlign(m_param.nBtnMemoTextAlign);
		m_btnMemo.setCompTextColor(m_param.nBtnMemoTextColor);
		m_btnMemo.setTextLengthOpt(1);
		
		// The second memo button always gets image 1715, the one setType gives m_btnMemo for
		// non-GWANSIM types.
		m_btnMemo2.setBackImage(1715);
		m_btnMemo2.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
		
		m_btnTuja.setBackImage(1564);
		m_btnTuja.setCompText(StringDecoder.decodeString(-1311553079, new byte[0], 424080693, 701947364, false));
		m_btnTuja.setCompTextAlign(m_param.nBtnMemoTextAlign);
		m_btnTuja.setCompTextColor(m_param.nBtnMemoTextColor);
		m_btnTuja.setTextLengthOpt(1);
		// The Tuja overlay image is set once here, and showTujaButton only toggles its visibility.
		m_viewFocusTuja.setBackImage(1565);
		
		m_labelTitle.setCompTextAlign(m_param.nLabelTitleTextAlign);
		m_labelTitle.setCompTextColor(m_param.nLabelTitleTextColor);
		m_labelTitle.setTextLineMax(2);
		m_labelTitle.setTextLengthOpt(1);
		
		// 좌
		m_layoutJongmokInfoTop.setBackgroundColor(m_param.nJongmokInfoColor);
		m_labelJongmokInfo1.setCompTextAlign(0);
		m_labelJongmokInfo2.setCompTextAlign(2);
		m_lineViewCol1.setBackgroundColor(m_param.nLineColor);

		// 우
		m_labelJongmokInfo3.setCompTextAlign(0);
		m_labelJongmokInfo4.setCompTextAlign(2);
		// The first row line always gets the fixed gray rgb(224,224,224) instead of nLineColor.
		m_lineRowView1.setBackgroundColor( Color.rgb(224,224,224) );
		
		// 좌
		m_layoutJongmokInfoBottom.setBackgroundColor(m_param.nJongmokInfoColor);
		m_labelJongmokInfo5.setCompTextAlign(0);
		m_labelJongmokInfo6.setCompTextAlign(2);
		m_lineViewCol2.setBackgroundColor(m_param.nLineColor);

		// 우
		m_labelJongmokInfo7.setCompTextAlign(0);
		m_labelJongmokInfo8.setCompTextAlign(2);
		
		// The right-hand labels 2, 4, 6 and 8 get length option 0, while the title and memo button
		// get 1.
		m_labelJongmokInfo2.setTextLengthOpt(0);
		m_labelJongmokInfo4.setTextLengthOpt(0);
		m_labelJongmokInfo6.setTextLengthOpt(0);
		m_labelJongmokInfo8.setTextLengthOpt(0);
		
		m_lineRowView2.setBackgroundColor(m_param.nLineColor);
		// This second call replaces nLineColor, so both row lines end up the same fixed gray.
		m_lineRowView2.setBackgroundColor( Color.rgb(224,224,224) );
		
		m_labelMemo.setTextLengthOpt(m_param.nLabelMemoTextOpt);
		m_labelMemo.setCompTextAlign(m_param.nLabelMemoTextAlign);
		m_labelMemo.setBackgroundColor(m_param.nLabelMemoBackColor);
		// Memo text is always black, whatever the param colors are.
		m_labelMemo.setCompTextColor( Color.rgb(0,0,0));
		
		m_btnLink1.setBackImage(m_param.nBtnLinkBackImg1);
		m_btnLink1.setCompText(m_param.strBtnLinkText1);
		m_btnLink1.setCompTextAlign(1);
		
		m_btnLink2.setBackImage(m_param.nBtnLinkBackImg2);
		m_btnLink2.setCompText(m_param.strBtnLinkText2);
		m_btnLink2.setCompTextAlign(1);
		
		m_btnLink3.setBackImage(m_param.nBtnLinkBackImg3);
		m_btnLink3.setCompText(m_param.strBtnLinkText3);
		m_btnLink3.setCompTextAlign(1);
		
		m_btnLink4.setBackImage(m_param.nBtnLinkBackImg4);
		m_btnLink4.setCompText(m_param.strBtnLinkText4);
		m_btnLink4.setCompTextAlign(1);
	}
	
	/**
	 * Scales each size in m_param from the unscaled m_paramOrg, using ResolutionCtrl width
	 * conversion for horizontal sizes and height conversion for vertical ones. It then applies the
	 * base layout params that do not depend on type or placement.
	 */
	private void setConversion()
	{
		m_param.nPopupWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nPopupWidth);
		m_param.nPopupHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nPopupHeight);
		m_param.nPopupWidthChart = ResolutionCtrl.conversionWidth(m_paramOrg.nPopupWidthChart);
		m_param.nPopupHeightChart = ResolutionCtrl.conversionHeight(m_paramOrg.nPopupHeightChart);
		m_param.nPopupMarginLeft = ResolutionCtrl.conversionWidth(m_paramOrg.nPopupMarginLeft);
		m_param.nPopupInnerWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nPopupInnerWidth);
		m_param.nPopupInnerHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nPopupInnerHeight);
		m_param.nPopupInnerWidthChart = ResolutionCtrl.conversionWidth(m_paramOrg.nPopupInnerWidthChart);
		m_param.nPopupInnerHeightChart = ResolutionCtrl.conversionHeight(m_paramOrg.nPopupInnerHeightChart);
		m_param.nPopupInnerMarginTop1 = ResolutionCtrl.conversionHeight(m_paramOrg.nPopupInnerMarginTop1);
		m_param.nPopupInnerMarginTop2 = ResolutionCtrl.conversionHeight(m_paramOrg.nPopupInnerMarginTop2);
		m_param.nPopupInnerMarginLeft1 = ResolutionCtrl.conversionWidth(m_paramOrg.nPopupInnerMarginLeft1);
		m_param.nPopupInnerMarginLeft2 = ResolutionCtrl.conversionWidth(m_paramOrg.nPopupInnerMarginLeft2);
		m_param.nPopupInnerMarginLeft3 = ResolutionCtrl.conversionWidth(m_paramOrg.nPopupInnerMarginLeft3);
		m_param.nPopupTopHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nPopupTopHeight);
		m_param.nBtnMemoWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnMemoWidth);
		m_param.nBtnMemoHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nBtnMemoHeight);
		m_param.nBtnMemoMarginTop = ResolutionCtrl.conversionHeight(m_paramOrg.nBtnMemoMarginTop);
		m_param.nBtnMemoMarginLeft = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnMemoMarginLeft);
		
		m_param.nViewTujaFocusWidth = ResolutionCtrl.conversionHeight(m_paramOrg.nViewTujaFocusWidth);
		m_param.nViewTujaFocusHeight = ResolutionCtrl.conversionWidth(m_paramOrg.nViewTujaFocusHeight);
		
		m_param.nLabelTextLeftWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLabelTextLeftWidth);
		m_param.nLabelTextRightWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLabelTextRightWidth);
		m_param.nLabelTextMarginLeft1 = ResolutionCtrl.conversionWidth(m_paramOrg.nLabelTextMarginLeft1);
		m_param.nLabelTextMarginLeft2 = ResolutionCtrl.conversionWidth(m_paramOrg.nLabelTextMarginLeft2);
		m_param.nLineWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLineWidth);
		m_param.nLineHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nLineHeight);		
		
		m_param.nBtnLinkWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnLinkWidth);
		m_param.nBtnLinkWidthChart = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnLinkWidthChart);
		m_param.nBtnLinkHeightChart = ResolutionCtrl.conversionHeight(m_paramOrg.nBtnLinkHeightChart);
		m_param.nBtnLinkMargin = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnLinkMargin);	
		m_param.nBtnLinkMarginChart = ResolutionCtrl.conversionWidth(m_paramOrg.nBtnLinkMarginChart);	
		
		// Base layout params follow; setLocation and setLocationChart later override the title,
		// buttons, grid height and some labels.
		LzFrameParam params = null;
		LzLinearParam lineParams = null;
		
		params = new LzFrameParam(m_param.nPopupInnerWidth, m_param.nPopupTopHeight);
		m_layoutTop.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nBtnMemoWidth, m_param.nBtnMemoHeight);
		params.topMargin = m_param.nBtnMemoMarginTop;
		params.leftMargin = m_param.nBtnMemoMarginLeft;
		m_btnMemo.setLayoutParams(params);
		m_btnMemo.setCompTextSize(m_param.nBtnMemoTextSize, true);
		
		// 투자포인트
		params = new LzFrameParam(m_param.nBtnMemoWidth, m_param.nBtnMemoHeight);
		params.topMargin = m_param.nBtnMemoMarginTop;
		params.leftMargin = m_param.nBtnMemoMarginLeft;
		m_btnTuja.setLayoutParams(params);
		m_btnTuja.setCompTextSize(m_param.nBtnMemoTextSize, true);
		
		params = new LzFrameParam(m_param.nBtnMemoWidth, m_param.nBtnMemoHeight);
		// The second memo button sits at half the memo button's top margin.
		params.topMargin = m_param.nBtnMemoMarginTop / 2;
		params.leftMargin = m_param.nBtnMemoMarginLeft;
		m_btnMemo2.setLayoutParams(params);
		
		
		// 투자포인트 포커스
		params = new LzFrameParam(m_param.nViewTujaFocusWidth, m_param.nViewTujaFocusHeight);
		m_viewFocusTuja.setLayoutParams(params);
		
		m_labelTitle.setCompTextSize(m_param.nLabelTitleTextSize, true);
		
		// The grid starts at twice the title height below the title bar; setLocation resizes it to
		// btnSize.
		params = new LzFrameParam(m_param.nPopupInnerWidth, m_param.nPopupTopHeight*2);
		params.topMargin = m_param.nPopupTopHeight;
		m_layoutMain.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nLabelTextLeftWidth, LzFrameParam.MATCH_PARENT);
		m_labelJongmokInfo1.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nLabelTextLeftWidth, LzFrameParam.MATCH_PARENT);
		params.leftMargin = m_param.nLabelTextMarginLeft1;
		m_labelJongmokInfo2.setLayoutParams(params);
		
		// The column line sits after the left label and its gap. With left width 200 and margin 20
		// it starts at 220, and label 3 starts after the line, at 222 for a 2 px line.
		params = new LzFrameParam(m_param.nLineWidth, LzFrameParam.MATCH_PARENT);
		params.leftMargin = m_param.nLabelTextLeftWidth+m_param.nLabelTextMarginLeft1;
		m_lineViewCol1.setBackgroundColor(m_param.nLineColor);
		m_lineViewCol1.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nLabelTextRightWidth, LzFrameParam.MATCH_PARENT);
		params.leftMargin = m_param.nLabelTextLeftWidth+m_param.nLabelTextMarginLeft1 + m_param.nLineWidth;
		m_labelJongmokInfo3.setCompTextAlign(0);
		m_labelJongmokInfo3.setLayoutParams(params);
		
		// Label 4 uses right gravity with no right margin, so it hugs the right edge of the top
		// row.
		params = new LzFrameParam(m_param.nLabelTextRightWidth, LzFrameParam.MATCH_PARENT);
		params.rightMargin = 0;
		params.gravity = Gravity.RIGHT;
		m_labelJongmokInfo4.setLayoutParams(params);
		
		lineParams = new LzLinearParam(LzLinearParam.MATCH_PARENT, m_param.nLineHeight);
		m_lineRowView1.setBackgroundColor( Color.rgb(224,224,224) );
		m_lineRowView1.setLayoutParams(lineParams);
		
		params = new LzFrameParam(m_param.nLabelTextLeftWidth, LzFrameParam.MATCH_PARENT);
		m_labelJongmokInfo5.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nLabelTextLeftWidth, LzFrameParam.MATCH_PARENT);
		params.leftMargin = m_param.nLabelTextMarginLeft1;
		m_labelJongmokInfo6.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nLineWidth, LzFrameParam.MATCH_PARENT);
		params.leftMargin = m_param.nLabelTextLeftWidth+m_param.nLabelTextMarginLeft1;
		m_lineViewCol2.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nLabelTextRightWidth, LzFrameParam.MATCH_PARENT);
		params.leftMargin = m_param.nLabelTextLeftWidth+m_param.nLabelTextMarginLeft1 + m_param.nLineWidth;
		m_labelJongmokInfo7.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nLabelTextRightWidth, LzFrameParam.MATCH_PARENT);
		// Label 8 also adds nLabelTextMarginLeft2. With 200, 20, 30 and a 2 px line it starts at
		// 252, while label 7 starts at 222.
		params.leftMargin = m_param.nLabelTextLeftWidth+m_param.nLabelTextMarginLeft1 + m_param.nLabelTextMarginLeft2 + m_param.nLineWidth;
		m_labelJongmokInfo8.setLayoutParams(params);
		
		// One scaled 5-unit padding is used for every label; the right-column labels 2, 4, 6 and 8
		// get it on both sides.
		int t = ResolutionCtrl.conversionWidth(5);
		m_labelJongmokInfo1.setCompTextPadding(t, 0, 0, 0);
		m_labelJongmokInfo2.setCompTextPadding(t, 0, t, 0);
		m_labelJongmokInfo3.setCompTextPadding(t, 0, 0, 0);
		m_labelJongmokInfo4.setCompTextPadding(t, 0, t, 0);
		m_labelJongmokInfo5.setCompTextPadding(t, 0, 0, 0);
		m_labelJongmokInfo6.setCompTextPadding(t, 0, t, 0);
		m_labelJongmokInfo7.setCompTextPadding(t, 0, 0, 0);
		m_labelJongmokInfo8.setCompTextPadding(t, 0, t, 0);
		
		lineParams = new LzLinearParam(LzLinearParam.MATCH_PARENT, m_param.nLineHeight);
		m_lineRowView2.setLayoutParams(lineParams);
		
		m_labelMemo.setCompTextSize(m_param.nLabelMemoTextSize, true);
		// Memo row height is the scaled title height minus 15 unscaled pixels, replacing the
		// 99-unit height set in initControls.
		lineParams = new LzLinearParam(LzLinearParam.MATCH_PARENT, m_param.nPopupTopHeight-15);
		m_layoutMemo.setLayoutParams(lineParams);
	}
	
	/**
	 * Frames the rectangle between the edges with the five panels and places the callout beside
	 * it. With left 100, top 300, right 500 and bottom 700, the focus is 400 by 400 at (100, 300).
	 */
	private void setLocationChart(int nLeft, int nTop, int nRight, int nBottom)
	{
		int nHeightFocus = nBottom - nTop;
		int nWidthFocus = nRight - nLeft;
		
		LzFrameParam params = new LzFrameParam(LzFrameParam.MATCH_PARENT, nTop);
		m_layoutFocusTop.setLayoutParams(params);
		
		params = new LzFrameParam(nLeft, nHeightFocus);
		params.topMargin = nTop;
		m_layoutFocusLeft.setLayoutParams(params);
		
		// The right panel starts at nRight and fills to the screen edge; the left panel is nLeft
		// wide, so both side gaps are covered.
		params = new LzFrameParam(LzFrameParam.MATCH_PARENT, nHeightFocus);
		params.topMargin = nTop;
		params.leftMargin = nRight;
		m_layoutFocusRight.setLayoutParams(params);
		
		params = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
		params.topMargin = nBottom;
		m_layoutFocusBottom.setLayoutParams(params);
		
		params = new LzFrameParam(nWidthFocus, nHeightFocus);
		params.topMargin = nTop;
		params.leftMargin = nLeft;
		m_layoutFocus.setLayoutParams(params);
		
		LzFrameParam paramsPopup = new LzFrameParam(m_param.nPopupWidthChart, m_param.nPopupHeightChart);
		LzFrameParam params2 = new LzFrameParam(m_param.nPopupInnerWidthChart, m_param.nPopupInnerHeightChart);
		
		// The chart link bar sits directly under the title with no padding, unlike the padded row
		// layout.
		params = new LzFrameParam(m_param.nPopupInnerWidth, m_param.nPopupHeightChart);
		params.topMargin = m_param.nPopupTopHeight;
		m_bottomLayout.setLayoutParams(params);
		m_bottomLayout.setPadding(0, 0, 0, 0);
		
		// The links form a 2 by 2 grid: the second column shifts by one width plus margin and the
		// second row by one height plus margin. With width 150 and margin 10, the second column
		// starts at 160.
		params = new LzFrameParam(m_param.nBtnLinkWidthChart, m_param.nBtnLinkHeightChart);
		m_btnLink1.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nBtnLinkWidthChart, m_param.nBtnLinkHeightChart);
		params.leftMargin = m_param.nBtnLinkWidthChart + m_param.nBtnLinkMarginChart;
		m_btnLink2.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nBtnLinkWidthChart, m_param.nBtnLinkHeightChart);
		params.topMargin = m_param.nBtnLinkHeightChart + m_param.nBtnLinkMarginChart;
		m_btnLink3.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nBtnLinkWidthChart, m_param.nBtnLinkHeightChart);
		params.topMargin = m_param.nBtnLinkHeightChart + m_param.nBtnLinkMarginChart;
		params.leftMargin = m_param.nBtnLinkWidthChart + m_param.nBtnLinkMarginChart;
		m_btnLink4.setLayoutParams(params);
		
		int nCurrWidth = ResolutionCtrl.getCurDeviceWidthPixel();
		// The big chart popup starts at the focus's horizontal midpoint: nRight minus half the
		// focus width, so 500 - 200 = 300 for edges 100 and 500. It starts half a title height
		// below the top edge.
		if(m_typePopup == TYPE_POPUP_CHART_BIG){
			paramsPopup.width = m_param.nPopupWidthChart - m_param.nPopupInnerMarginLeft2 + ResolutionCtrl.conversionWidth(5);
			paramsPopup.height = m_param.nPopupHeightChart + m_param.nPopupInnerMarginTop1;
			paramsPopup.leftMargin = nRight - nWidthFocus/2;
			paramsPopup.topMargin = nTop + m_param.nPopupTopHeight/2;
		
		params2.topMargin = m_param.nPopupInnerMarginTop1;
		params2.leftMargin = m_param.nPopupInnerMarginLeft3;

		m_layoutPopup.setBackgroundDrawable(ImageResource.getImageResource(m_param.nPopupBackImgChartBig));
		}else{
			// 선택 영역이 화면 왼쪽 절반이면 오른쪽에, 아니면 왼쪽에 표시
			if(ResolutionCtrl.conversionWidth(10) + nLeft < nCurrWidth/2){
				// Placed to the right, starting at the focus's right edge, with its inner view
				// inset by nPopupInnerMarginLeft2 plus a scaled 10.
				paramsPopup.leftMargin = nRight;
				paramsPopup.topMargin = nTop;

				int nTmp2 = m_param.nPopupInnerMarginLeft2 + ResolutionCtrl.conversionWidth(10);
				params2.leftMargin = nTmp2;
				m_layoutPopup.setBackgroundDrawable(ImageResource.getImageResource(m_param.nPopupBackImgChartLeft));
			}else{
				// This reduces to nLeft minus the chart popup width, so the popup's right edge
				// meets the focus's left edge; nLeft 600 with width 300 gives 300.
				paramsPopup.leftMargin = nLeft-nWidthFocus + (nWidthFocus - m_param.nPopupWidthChart);
				paramsPopup.topMargin = nTop;
				
				params2.leftMargin = m_param.nPopupInnerMarginLeft3;
				m_layoutPopup.setBackgroundDrawable(ImageResource.getImageResource(m_param.nPopupBackImgChartRight));
			}
			
			paramsPopup.width = m_param.nPopupWidthChart;
		}

		m_layoutPopup.setLayoutParams(paramsPopup);
		m_layoutPopupInnerView.setLayoutParams(params2);
		
		// The title spans the inner chart width minus the inner left margin and is inset by a
		// third of that margin; a margin of 30 gives an inset of 10.
		params = new LzFrameParam(m_param.nPopupInnerWidthChart-params2.leftMargin, m_param.nPopupTopHeight);
		params.leftMargin = params2.leftMargin/3;
		m_labelTitle.setLayoutParams(params);
	}
	
	/**
	 * Row placement: nTop and nHeight give the visible area, and nClickTop and nClickHeight give
	 * the selected row. nWidth holds the row's clipped top edge throughout.
	 */
	private void setLocation(int nTop, int nHeight, int nClickTop, int nClickHeight)
	{
		int nWidth = nClickTop;
		int nTmp = nClickTop + nClickHeight;
		
		// 선택 영역이 표시 영역을 벗어나면 잘라냄
		if (nClickTop < nTop) {
			nWidth = nTop;
			nClickHeight -= (nTop - nClickTop);
		}else if (nTop + nHeight < nTmp) {
			nClickHeight -= nTmp - (nTop + nHeight);
			}
		
		LzFrameParam params = new LzFrameParam(LzFrameParam.MATCH_PARENT, nWidth);
		m_layoutFocusTop.setLayoutParams(params);
		
		// The focus band spans the full device width, and the right panel is pushed to the device
		// width, so only the top and bottom panels dim anything.
		params = new LzFrameParam(ResolutionCtrl.getCurDeviceWidthPixel(), nClickHeight);
		params.topMargin = nWidth;
		m_layoutFocus.setLayoutParams(params);
		
		params = new LzFrameParam(LzFrameParam.MATCH_PARENT, nClickHeight);
		params.topMargin = nWidth;
		params.leftMargin = ResolutionCtrl.getCurDeviceWidthPixel();
		m_layoutFocusRight.setLayoutParams(params);
		
		params = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
		params.topMargin = nWidth + nClickHeight;
		m_layoutFocusBottom.setLayoutParams(params);
		
		int nCurrHeight = ResolutionCtrl.getCurDeviceHeightPixel();
		// A scaled 200 of bottom reserve, used with the full popup height to decide whether the
		// popup fits below the row.
		int nHeightBottom = ResolutionCtrl.conversionHeight(200);

		int nHeightPopup = m_param.nPopupHeight;
		int nHeightPopupInner = m_param.nPopupInnerHeight;
		
		// btnSize becomes the grid's height and also offsets the link bar; it defaults to twice
		// the title height.
		int btnSize = m_param.nPopupTopHeight*2;
		
		params = new LzFrameParam(m_param.nPopupInnerWidth, m_param.nPopupTopHeight);
		
		// These three types shrink the grid using integer arithmetic: a title height of 60 gives
		// 120 / 3 * 2 = 80, and the popup and inner view lose half of that, 40. CFD, JANGO and the
		// GWANSIM types keep full heights.
		if (m_typePopup == TYPE_POPUP_NOMAL || m_typePopup == TYPE_POPUP_TUJA_GWANSIM || m_typePopup == TYPE_POPUP_MARKET_BOND) {
			btnSize = m_param.nPopupTopHeight*2/3*2;
			int btnSize2 = btnSize/2;
			nHeightPopup -= btnSize2;
			nHeightPopupInner -= btnSize2;
		}else if (m_typePopup == TYPE_POPUP_GWANSIM || m_typePopup == TYPE_POPUP_TUJAMEMO_GWANSIM) {
			btnSize = m_param.nPopupTopHeight*2;
			nHeightPopup = m_param.nPopupHeight;
			nHeightPopupInner = m_param.nPopupInnerHeight;
			}
		
		// FO replaces btnSize with a third of twice the title height, and the popup loses twice
		// that. This stacks with the type cut, so NOMAL with FO and title height 60 loses 40 and
		// then 80.
		if(m_jongmokStyle == STYLE_FO){
			btnSize = (m_param.nPopupTopHeight*2)/3;
			nHeightPopup -= (btnSize*2);
			nHeightPopupInner -= btnSize;
		}

		// The link bar sits below the title and the grid, with scaled padding of 15 above and 12
		// below.
		params.topMargin = m_param.nPopupTopHeight+btnSize;
		m_bottomLayout.setLayoutParams(params);
		m_bottomLayout.setPadding(0, ResolutionCtrl.conversionHeight(15), 0, ResolutionCtrl.conversionHeight(12));
		
		// MARKET_BOND shows three buttons, the second twice as wide plus one margin. With width
		// 100 and margin 10 they start at 0, 110 and 330, and the second is 210 wide. It is
		// checked first, so it wins over the WARRANT branch.
		if(m_typePopup == TYPE_POPUP_MARKET_BOND){
			params = new LzFrameParam(m_param.nBtnLinkWidth, LzFrameParam.MATCH_PARENT);
			m_btnLink1.setLayoutParams(params);
			params = new LzFrameParam(m_param.nBtnLinkWidth*2+m_param.nBtnLinkMargin, LzFrameParam.MATCH_PARENT);
			params.leftMargin = m_param.nBtnLinkWidth+m_param.nBtnLinkMargin;
			m_btnLink2.setLayoutParams(params);
			params = new LzFrameParam(m_param.nBtnLinkWidth, LzFrameParam.MATCH_PARENT);
			params.leftMargin = m_param.nBtnLinkWidth*3+m_param.nBtnLinkMargin*3;
			m_btnLink3.setLayoutParams(params);
			m_btnLink3.setVisibility(View.VISIBLE);
			m_btnLink4.setVisibility(View.GONE);
			
		}else if(m_jongmokStyle != STYLE_WARRANT){
			params = new LzFrameParam(m_param.nBtnLinkWidth, LzFrameParam.MATCH_PARENT);
			m_btnLink1.setLayoutParams(params);
			params = new LzFrameParam(m_param.nBtnLinkWidth, LzFrameParam.MATCH_PARENT);
			params.leftMargin = m_param.nBtnLinkWidth+m_param.nBtnLinkMargin;
			m_btnLink2.setLayoutParams(params);
			params = new LzFrameParam(m_param.nBtnLinkWidth, LzFrameParam.MATCH_PARENT);
			params.leftMargin = m_param.nBtnLinkWidth*2+m_param.nBtnLinkMargin*2;
			m_btnLink3.setLayoutParams(params);
			m_btnLink3.setVisibility(View.VISIBLE);
			params = new LzFrameParam(m_param.nBtnLinkWidth, LzFrameParam.MATCH_PARENT);
			params.leftMargin = m_param.nBtnLinkWidth*3+m_param.nBtnLinkMargin*3;
			m_btnLink4.setLayoutParams(params);
			m_btnLink4.setVisibility(View.VISIBLE);
			
		}else {
			// WARRANT widens three buttons by a third of the width plus 4. With 100 and 10 that
			// adds 37, giving widths of 137 and buttons 1, 2 and 4 at 0, 147 and 294; button 3 is
			// hidden.
			int nWidth2 = (m_param.nBtnLinkWidth/3)+4;
			params = new LzFrameParam(m_param.nBtnLinkWidth+nWidth2, LzFrameParam.MATCH_PARENT);
			m_btnLink1.setLayoutParams(params);
			params = new LzFrameParam(m_param.nBtnLinkWidth+nWidth2, LzFrameParam.MATCH_PARENT);
			params.leftMargin = m_param.nBtnLinkWidth+m_param.nBtnLinkMargin+nWidth2;
			m_btnLink2.setLayoutParams(params);
			params = new LzFrameParam(m_param.nBtnLinkWidth+nWidth2, LzFrameParam.MATCH_PARENT);
			params.leftMargin = m_param.nBtnLinkWidth*2+m_param.nBtnLinkMargin*2+nWidth2*2;
			m_btnLink4.setLayoutParams(params);
			m_btnLink4.setVisibility(View.VISIBLE);
			m_btnLink3.setVisibility(View.GONE);
			}
		
		LzFrameParam paramsPopup = new LzFrameParam(m_param.nPopupWidth, nHeightPopup);
		paramsPopup.leftMargin = m_param.nPopupMarginLeft;
		
		LzFrameParam params2 = new LzFrameParam(m_param.nPopupInnerWidth, nHeightPopupInner);
		params2.leftMargin = m_param.nPopupInnerMarginLeft1;
		
		// The grid is btnSize high right under the title, so its two weighted rows split that
		// height equally.
		params = new LzFrameParam(m_param.nPopupInnerWidth, btnSize);
		params.topMargin = m_param.nPopupTopHeight;
		m_layoutMain.setLayoutParams(params);

		// ELW and WARRANT start label 4 after both gaps, without the line width.
		if(m_jongmokStyle == STYLE_ELW || m_jongmokStyle == STYLE_WARRANT) {
			params = new LzFrameParam(m_param.nLabelTextRightWidth, LzFrameParam.MATCH_PARENT);
			params.leftMargin = m_param.nLabelTextLeftWidth+m_param.nLabelTextMarginLeft1 + m_param.nLineWidth;
			m_labelJongmokInfo3.setLayoutParams(params);
			
			params = new LzFrameParam(m_param.nLabelTextRightWidth, LzFrameParam.MATCH_PARENT);
			params.leftMargin = m_param.nLabelTextLeftWidth+m_param.nLabelTextMarginLeft1 + m_param.nLabelTextMarginLeft2;
			m_labelJongmokInfo4.setLayoutParams(params);
		}else if(m_jongmokStyle == STYLE_BOND) {
			params = new LzFrameParam(m_param.nLabelTextRightWidth, LzFrameParam.MATCH_PARENT);
			params.leftMargin = m_param.nLabelTextLeftWidth+m_param.nLabelTextMarginLeft1 + m_param.nLineWidth;
			m_labelJongmokInfo3.setLayoutParams(params);
			
			params = new LzFrameParam(m_param.nLabelTextRightWidth, LzFrameParam.MATCH_PARENT);
			params.rightMargin = 0;
			params.gravity = Gravity.RIGHT;
			m_labelJongmokInfo4.setLayoutParams(params);
			
			params = new LzFrameParam(m_param.nLabelTextRightWidth, LzFrameParam.MATCH_PARENT);
			params.rightMargin = 0;
			params.gravity = Gravity.RIGHT;
			m_labelJongmokInfo8.setLayoutParams(params);
			m_labelJongmokInfo8.setStrSizeToFit();
			
		}else{
			params = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
			params.leftMargin = m_param.nLabelTextLeftWidth+m_param.nLabelTextMarginLeft1 + m_param.nLineWidth;

			LzFrameParam paramsRight = new LzFrameParam(0, LzFrameParam.MATCH_PARENT);
			m_labelJongmokInfo3.setLayoutParams(params);
			m_labelJongmokInfo4.setLayoutParams(paramsRight);
		}
		
		// The popup goes below when the space from the row's top to the screen bottom exceeds the
		// reserve plus the full nPopupHeight. For example, a 1920 screen with the row at 400 has
		// 1520, which is more than 200 + 600. In both cases the popup is offset by half the row
		// height.
		if (nCurrHeight - nWidth > nHeightBottom+m_param.nPopupHeight) {
			paramsPopup.topMargin = nWidth+(nClickHeight/2);
			params2.topMargin = m_param.nPopupInnerMarginTop1;
			
			if(m_jongmokStyle == STYLE_ELW || m_jongmokStyle == STYLE_WARRANT){
				m_layoutPopup.setBackgroundDrawable(ImageResource.getImageResource(m_param.nPopupBackImgELWDown));
			}else if(m_jongmokStyle == STYLE_FO){
				m_layoutPopup.setBackgroundDrawable(ImageResource.getImageResource(m_param.nPopupBackImgFODown));
			}else {
				m_layoutPopup.setBackgroundDrawable(ImageResource.getImageResource(m_param.nPopupBackImgNormalDown));
				}
		}else{
			// Above: the popup's bottom sits half a row height below the row's top, using the
			// adjusted height, and the Up background and second inner top margin are used.
			paramsPopup.topMargin = (nWidth-nHeightPopup)+(nClickHeight/2);
			params2.topMargin = m_param.nPopupInnerMarginTop2;
			
			if(m_jongmokStyle == STYLE_ELW || m_jongmokStyle == STYLE_WARRANT){
				m_layoutPopup.setBackgroundDrawable(ImageResource.getImageResource(m_param.nPopupBackImgELWUp));
			}else if(m_jongmokStyle == STYLE_FO){
				m_layoutPopup.setBackgroundDrawable(ImageResource.getImageResource(m_param.nPopupBackImgFOUp));
			}else {
				m_layoutPopup.setBackgroundDrawable(ImageResource.getImageResource(m_param.nPopupBackImgNormalUp));
				}
			
			}
		m_layoutPopup.setLayoutParams(paramsPopup);
		m_layoutPopupInnerView.setLayoutParams(params2);

		// 보이는 메모/투자 버튼 폭만큼 제목 영역을 줄임
		int memorBtnSpare = 0;
		// memorBtnSpare sums one button span for each visible memo or Tuja button, while
		// leftMarginAddSpare counts only the memo button, which sits left of the title.
		if(m_bShowMemoBtn) memorBtnSpare += m_param.nBtnMemoWidth+m_param.nBtnMemoMarginLeft;
		int leftMarginAddSpare = memorBtnSpare;
		if(m_bShowTujaBtn) memorBtnSpare += m_param.nBtnMemoWidth+m_param.nBtnMemoMarginLeft;
		
		int leftMarginspare = m_param.nPopupInnerWidth-memorBtnSpare;
		int leftMarginspare2 = m_param.nPopupInnerWidth-leftMarginAddSpare-(m_param.nBtnMemoWidth+m_param.nBtnMemoMarginLeft);
		
		// With inner width 600, a button of 80 and a margin of 10, and both buttons shown, the
		// title starts at 90 and is 420 wide.
		params = new LzFrameParam(leftMarginspare, m_param.nPopupTopHeight);
		params.leftMargin = leftMarginAddSpare;
		m_labelTitle.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nBtnMemoWidth, m_param.nBtnMemoHeight);
		params.topMargin = m_param.nBtnMemoMarginTop;
		// The Tuja button follows the title: 10 + 90 + 420 = 520 in that example.
		params.leftMargin = m_param.nBtnMemoMarginLeft + leftMarginAddSpare + leftMarginspare;
		m_btnTuja.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nBtnMemoWidth, m_param.nBtnMemoHeight);
		params.topMargin = m_param.nBtnMemoMarginTop / 2;
		// The second memo button takes the rightmost button slot whether or not Tuja shows, less a
		// scaled 3: 10 + 90 + (600 - 90 - 90) - 3 = 517.
		params.leftMargin = (m_param.nBtnMemoMarginLeft + leftMarginAddSpare + leftMarginspare2) - ResolutionCtrl.conversionWidth(3);
		m_btnMemo2.setLayoutParams(params);
		
		params = new LzFrameParam(m_param.nViewTujaFocusWidth, m_param.nViewTujaFocusHeight);
		params.topMargin = m_param.nBtnMemoMarginTop;
		// The overlay starts left of the Tuja button by 80% of its own width, truncated by the int
		// cast; a width of 50 moves it 40 left.
		params.leftMargin = m_param.nBtnMemoMarginLeft + leftMarginAddSpare + leftMarginspare - (int)(m_param.nViewTujaFocusWidth*0.8);
		m_viewFocusTuja.setLayoutParams(params);
	}
	
	@Override
	public void initComponent(int width, int height)
	{
		// The CFrame base is set up before the children are built; every setter and showPopup need
		// the views created here.
		super.initComponent(width, height);
		
		initControls();
	}
	
	/**
	 * Builds the tree: the cover holds the five panels and then the popup, which is added last and
	 * so drawn above them. The popup holds the title bar, a vertical grid of row, line, row, line
	 * and memo row, and the link bar.
	 */
	private void initControls()
	{
		m_layoutCover = new CoverView(getContext());
		LzFrameParam params = new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT);
		m_layoutCover.setLayoutParams(params);
		// Taps on the dimmed area reach onClick through this listener and close the popup.
		m_layoutCover.setOnClickListener(this);
		
		m_layoutFocusTop = new LzFrameLayout(getContext());
		m_layoutCover.addView(m_layoutFocusTop);
		
		m_layoutFocus = new LzFrameLayout(getContext());
		m_layoutCover.addView(m_layoutFocus);
		
		m_layoutFocusBottom = new LzFrameLayout(getContext());
		m_layoutCover.addView(m_layoutFocusBottom);
		
		m_layoutFocusLeft = new LzFrameLayout(getContext());
		m_layoutCover.addView(m_layoutFocusLeft);
		
		m_layoutFocusRight = new LzFrameLayout(getContext());
		m_layoutCover.addView(m_layoutFocusRight);
		
		m_layoutPopup = new LzFrameLayout(getContext());
		m_layoutPopup.setOnClickListener(this);
		m_layoutCover.addView(m_layoutPopup);
		
		m_layoutPopupInnerView = new LzFrameLayout(getContext());
		m_layoutPopup.addView(m_layoutPopupInnerView);
		
		m_layoutTop = new LzFrameLayout(getContext());
		m_layoutPopupInnerView.addView(m_layoutTop);
		
		m_btnMemo = new CButton(getContext());
		m_layoutTop.addView(m_btnMemo);
		m_btnMemo.setOnClickListener(this);
		
		m_btnTuja = new CButton(getContext());
		m_layoutTop.addView(m_btnTuja);
		m_btnTuja.setOnClickListener(this);
		
		m_viewFocusTuja = new LzView(getContext());
		m_layoutTop.addView(m_viewFocusTuja);
		
		m_labelTitle = new CLabel(getContext());
		m_layoutTop.addView(m_labelTitle);
		
		m_layoutMain = new LzLinearLayout(getContext());
		m_layoutMain.setOrientation(LinearLayout.VERTICAL);
		m_layoutPopupInnerView.addView(m_layoutMain);
		
		m_layoutJongmokInfoTop = new LzFrameLayout(getContext());
		// Zero height with weight 1 lets both info rows split whatever height setLocation gives
		// m_layoutMain.
		LzLinearParam paramlaout = new LzLinearParam(LzLinearParam.MATCH_PARENT, 0);
		paramlaout.weight = 1;
		m_layoutMain.addView(m_layoutJongmokInfoTop, paramlaout);
		
		m_labelJongmokInfo1 = new CLabel(getContext());
		m_layoutJongmokInfoTop.addView(m_labelJongmokInfo1);
		
		m_labelJongmokInfo2 = new CLabel(getContext());
		m_layoutJongmokInfoTop.addView(m_labelJongmokInfo2);
		
		m_lineViewCol1 = new View(getContext());
		m_layoutJongmokInfoTop.addView(m_lineViewCol1);
		
		m_labelJongmokInfo3 = new CLabel(getContext());
		m_layoutJongmokInfoTop.addView(m_labelJongmokInfo3);
		
		m_labelJongmokInfo4 = new CLabel(getContext());
		m_layoutJongmokInfoTop.addView(m_labelJongmokInfo4);
		
		m_lineRowView1 = new View(getContext());
		m_layoutMain.addView(m_lineRowView1);
		
		m_layoutJongmokInfoBottom = new LzFrameLayout(getContext());
		paramlaout = new LzLinearParam(LzLinearParam.MATCH_PARENT, 0);
		paramlaout.weight = 1;
		m_layoutMain.addView(m_layoutJongmokInfoBottom, paramlaout);
		
		m_labelJongmokInfo5 = new CLabel(getContext());
		m_layoutJongmokInfoBottom.addView(m_labelJongmokInfo5);
		
		m_labelJongmokInfo6 = new CLabel(getContext());
		m_layoutJongmokInfoBottom.addView(m_labelJongmokInfo6);
		
		m_lineViewCol2 = new View(getContext());
		m_layoutJongmokInfoBottom.addView(m_lineViewCol2);
		
		m_labelJongmokInfo7 = new CLabel(getContext());
		m_layoutJongmokInfoBottom.addView(m_labelJongmokInfo7);
		
		m_labelJongmokInfo8 = new CLabel(getContext());
		m_layoutJongmokInfoBottom.addView(m_labelJongmokInfo8);
		
		m_lineRowView2 = new View(getContext());
		m_layoutMain.addView(m_lineRowView2);
		
		m_labelMemo = new CLabel(getContext());
		// Initial memo row height of a scaled 99 width units; setConversion replaces it.
		LzLinearParam paramlaout2 = new LzLinearParam(LzLinearParam.MATCH_PARENT, ResolutionCtrl.conversionWidth(99));
		m_layoutMemo = new LzFrameLayout(getContext());
		m_layoutMemo.addView(m_labelMemo);
		
		m_btnMemo2 = new CButton(getContext());
		m_btnMemo2.setOnClickListener(this);
		m_layoutMemo.addView(m_btnMemo2);
		
		m_layoutMain.addView(m_layoutMemo, paramlaout2);
		
		m_bottomLayout = new LzFrameLayout(getContext());
		m_layoutPopupInnerView.addView(m_bottomLayout);
		
		m_btnLink1 = new CButton(getContext());
		m_bottomLayout.addView(m_btnLink1);
		m_btnLink1.setOnClickListener(this);
		
		m_btnLink2 = new CButton(getContext());
		m_bottomLayout.addView(m_btnLink2);
		m_btnLink2.setOnClickListener(this);
		
		m_btnLink3 = new CButton(getContext());
		m_bottomLayout.addView(m_btnLink3);
		m_btnLink3.setOnClickListener(this);
		
		m_btnLink4 = new CButton(getContext());
		m_bottomLayout.addView(m_btnLink4);
		m_btnLink4.setOnClickListener(this);
		}

	/**
	 * Empties the containers and drops every reference before calling super.dealloc. The cover is
	 * only dereferenced, not removed from its parent, so call closePopup first while it is shown;
	 * afterwards every setter throws NullPointerException.
	 */
	@Override
	public void dealloc() {
		if(m_layoutCover != null) {
			m_layoutCover = null;
		}
		
		if(m_layoutFocusTop != null) {
			m_layoutFocusTop.removeAllViews();
		}
		m_layoutFocusTop = null;
		
		if(m_layoutFocus != null) {
			m_layoutFocus.removeAllViews();
		}
		m_layoutFocus = null;	
		
		if(m_layoutFocusBottom != null) {
			m_layoutFocusBottom.removeAllViews();
		}
		m_layoutFocusBottom = null;
		
		if(m_layoutFocusLeft != null) {
			m_layoutFocusLeft.removeAllViews();
		}
		m_layoutFocusLeft = null;
		
		if(m_layoutFocusRight != null) {
			m_layoutFocusRight.removeAllViews();
		}
		m_layoutFocusRight = null;
		
		if(m_layoutPopup != null) {
			m_layoutPopup.removeAllViews();
		}
		m_layoutPopup = null;
		
		if(m_layoutPopupInnerView != null) {
			m_layoutPopupInnerView.removeAllViews();
		}
		m_layoutPopupInnerView = null;
		
		if(m_layoutTop != null) {
			m_layoutTop.removeAllViews();
		}
		m_layoutTop = null;
		
		m_btnMemo = null;
		m_btnTuja = null;
		m_viewFocusTuja = null;
		m_labelTitle = null;
		
		if(m_layoutMain != null) {
			m_layoutMain.removeAllViews();
		}
		m_layoutMain = null;
		
		if(m_layoutJongmokInfoTop != null) {
			m_layoutJongmokInfoTop.removeAllViews();
		}
		m_layoutJongmokInfoTop = null;
		
		m_labelJongmokInfo1 = null;
		m_labelJongmokInfo2 = null;
		
		if(m_lineViewCol1 != null) {
			m_lineViewCol1 = null;
		}
		
		m_labelJongmokInfo3 = null;
		m_labelJongmokInfo4 = null;
		
		if(m_lineRowView1 != null) {
			m_lineRowView1 = null;
		}
		
		if(m_layoutJongmokInfoBottom != null) {
			m_layoutJongmokInfoBottom.removeAllViews();
		}
		m_layoutJongmokInfoBottom = null;
		
		m_labelJongmokInfo5 = null;
		m_labelJongmokInfo6 = null;
		
		if(m_lineViewCol2 != null) {
			m_lineViewCol2 = null;
		}
		
		m_labelJongmokInfo7 = null;
		m_labelJongmokInfo8 = null;
		
		if(m_lineRowView2 != null) {
			m_lineRowView2 = null;
		}
		
		if(m_layoutMemo != null) {
			m_layoutMemo.removeAllViews();
		}
		m_layoutMemo = null;
		
		m_labelMemo = null;
		m_btnMemo2 = null;
		
		if(m_bottomLayout != null) {
			m_bottomLayout.removeAllViews();
		}
		m_bottomLayout = null;
		
		m_btnLink1 = null;
		m_btnLink2 = null;
		m_btnLink3 = null;
		m_btnLink4 = null;
		
		m_paramOrg = null;
		m_param = null;
		
		super.dealloc();		
	}

	/**
	 * Maps the tapped view to an event code sent with group 2000: a cover tap closes, and a popup
	 * tap is ignored. Links 1, 2 and 3 send 0, 1 and 3, or 7, 8 and 9 for MARKET_BOND, and link 4
	 * sends 2. The memo button sends 10 for GWANSIM-style types and 4 otherwise, Tuja sends 6 and
	 * the second memo button sends 4.
	 */
	@Override
	public void onClick(View v)
	{
		// View does not override equals, so these checks compare identity with each stored child
		// view.
		if(v.equals(m_layoutCover)) {
			closePopup();
		}else if(v.equals(m_layoutPopup)) {
			return;
		}else if (v.equals(m_btnLink1)) {
			
			int nLink = 0;
			
			if (m_typePopup == TYPE_POPUP_MARKET_BOND) {
				nLink = 7;
			}
			
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, nLink, 0);
		}else if (v.equals(m_btnLink2)) {
			
			int nLink = 1;
			
			if (m_typePopup == TYPE_POPUP_MARKET_BOND) {
				nLink = 8;
			}
			
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, nLink, 0);
		}else if (v.equals(m_btnLink4)) {
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 2, 0);
		}else if (v.equals(m_btnLink3)) {
			int nLink = 3;
			
			if (m_typePopup == TYPE_POPUP_MARKET_BOND) {
				nLink = 9;
			}
			
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, nLink, 0);
		}else if (v.equals(m_btnMemo)) {
			if (m_typePopup == TYPE_POPUP_GWANSIM || m_typePopup == TYPE_POPUP_TUJAMEMO_GWANSIM || m_typePopup == TYPE_POPUP_TUJA_GWANSIM) {
				App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 10, 0);
		}else {
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 4, 0);
				}
			}else if (v.equals(m_btnTuja)) {
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 6, 0);
			}else if (v.equals(m_btnMemo2)) {
			App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 4, 0);
		}
	}
}
