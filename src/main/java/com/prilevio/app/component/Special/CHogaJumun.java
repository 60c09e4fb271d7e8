/*
 * Shows a scrollable price ladder, with ten sell rows in the upper half and ten buy rows in the
 * lower half, and turns taps on its cells into order, modify and cancel requests for an
 * OnHogaJumunListener. Snapshot strings arrive through setNetworkData and live packets through
 * setRealTimeData. Live packets are either handled at once on the main thread or queued until a
 * RealDataTimer fires. Both paths reach setHogaData, which fills the price, volume and optional
 * rate columns and then calls reloadHogaJumunTable. That reload matches the order list
 * m_arrJumunData and the jango price against every row, and it keeps or ends modify mode using
 * m_bSellModifyState, m_bBuyModifyState, m_bCleanJungjung and whether m_viewCancelPopup exists.
 * setHogaJumunParam must run first, after this view has layout params, because it builds every
 * table and reads this view's width and height.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.component.Common.GraphLabel;
import com.prilevio.app.component.Common.HogaJumunData;
import com.prilevio.app.component.Common.HogaJumunParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CScrollFrame;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.LzDrawUtil;
import com.prilevio.app.util.LzTransUtil;

import java.util.ArrayList;

import unnamed.ApiCallDispatcher;
import unnamed.CallDispatcher;
import unnamed.ChangeListener;
import unnamed.FloatDispatcher;
import unnamed.ScaleFactor;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;

/**
 * Serves as the click listener for its own buttons and popups, the HogaTable listener for the
 * price and order-count tables, the RealDataTimer listener for queued live packets, and a
 * ChangeListener whose onItemAdded recomputes scaled sizes.
 */
public class CHogaJumun extends CFrame implements HogaTable.onHogaTableListener, RealDataTimer.RealDataTimerListener, ChangeListener
{
	/**
	 * Base text size for price labels; fluct tables use it minus 4 for the price and minus 12 for
	 * the rate label.
	 */
	public static final int HOGA_PRICE_STR_SIZE = 32;
	/**
	 * Reference width that the column widths scale from: per 720 units, 120 for each order column,
	 * 140 for each volume column and 40 for the sign column.
	 */
	public static final int TOTAL_WIDTH = 720;
	//호가 구분
	public static final int TYPE_HOGA_GUBUN_JUSIK	= 0;
	public static final int TYPE_HOGA_GUBUN_ETF	= 1;
	public static final int TYPE_HOGA_GUBUN_ELW	= 2;
	//호가 버튼 구분
	public static final int TYPE_HOGA_BTN_SELL				= 0;
	public static final int TYPE_HOGA_BTN_BUY				= 1;
	public static final int TYPE_HOGA_BTN_SELL_POSSIBEL	= 2;
	public static final int TYPE_HOGA_BTN_BUY_POSSIBEL		= 3;
	public static final int TYPE_HOGA_BTN_SELL_ETC			= 4;
	public static final int TYPE_HOGA_BTN_BUY_ETC			= 5;
	//주문 구분
	public static final int TYPE_ORDER_SELL	= 1;
	public static final int TYPE_ORDER_BUY		= 2;
	public static final int TYPE_ORDER_MODIFY	= 3;
	public static final int TYPE_ORDER_CANCEL	= 4;

	/**
	 * setModifyMode writes this text into every row except the highlighted one; onJumunClick
	 * treats a tapped label that contains it as a request to move the selected orders to that
	 * row's price.
	 */
	public static final String TEXT_MODIFY = StringDecoder.decodeA(1392059695, new byte[]{}, 207373066, false);
	
	/**
	 * Holds one entry per setHogaJumunMiChegyeol call; it is emptied only by the two clear methods
	 * and by dealloc. Each reload matches every entry against every row by its strPrice.
	 */
	public ArrayList<HogaJumunData>		m_arrJumunData;
	/**
	 * Marks which side is in modify mode; setModifyMode sets exactly one of the two, and
	 * cancelModifyMode and both clear methods reset both. While one side's flag is set,
	 * onJumunClick ignores taps on the other side apart from its closing cancelModifyMode.
	 */
	public boolean							m_bSellModifyState;
	public boolean							m_bBuyModifyState;
	/**
	 * When true, the reload blanks the order-count labels and takes the plain marking path. When
	 * false and m_viewCancelPopup exists, the reload keeps the popup only for a row that still
	 * matches the popup's price. Jango, order and live book updates set it false; snapshots,
	 * cancelModifyMode and the clear methods set it true.
	 */
	public boolean							m_bCleanJungjung;
	public LzFrameLayout					m_layoutSell;
	public LzFrameLayout					m_layoutBuy;
	/**
	 * Chooses between nResSignJangoSell and nResSignJangoBuy for the jango mark that
	 * reloadHogaJumunTable draws.
	 */
	public boolean							m_bDaejuMaedo;
	/**
	 * Selects the twenty-label fluct tables (a price and a rate per row) instead of the ten-label
	 * price tables; setHogaData, the reload, the focus code and the click routing all read it.
	 */
	public boolean							m_bIsFluct;
	/**
	 * m_layoutSell holds the Sell price, fluct, sign and volume tables plus both Top order tables;
	 * m_layoutBuy holds the Buy ones plus both Bot order tables. Sign tables carry per-row mark
	 * images and the Jumun tables carry order counts.
	 */
	public HogaTable						m_tableSignSell;
	public HogaTable						m_tableSignBuy;
	public HogaTable						m_tableVolSell;
	public HogaTable						m_tableVolBuy;
	public HogaTable						m_tableFluctSell;
	public HogaTable						m_tableFluctBuy;
	public HogaTable						m_tablePriceSell;
	public HogaTable						m_tablePriceBuy;
	public HogaTable						m_tableJumunSellTop;
	public HogaTable						m_tableJumunSellBot;
	public HogaTable						m_tableJumunBuyTop;
	public HogaTable						m_tableJumunBuyBot;
	/**
	 * m_btnOrderBuy is added to m_layoutSell and m_btnOrderSell to m_layoutBuy. A tap on either
	 * one sends a click event, or ends modify mode while a modify popup is open.
	 */
	public CButton							m_btnOrderSell;
	public CButton							m_btnOrderBuy;
	/**
	 * Bordered column backgrounds, created before the tables so the tables draw over them;
	 * initTableWidth sizes each one to its column.
	 */
	public LzView							m_vBGPriceSell;
	public LzView							m_vBGPriceBuy;
	public LzView							m_vBGVolSell;
	public LzView							m_vBGVolBuy;
	public LzView							m_vBGBtnSell;
	public LzView							m_vBGBtnBuy;
	public LzView							m_vBGJumunSellTop;
	public LzView							m_vBGJumunSellBot;
	public LzView							m_vBGJumunBuyTop;
	public LzView							m_vBGJumunBuyBot;
	
	/**
	 * Highlight placed over the current price row and hidden when no row matches; initCurPriceView
	 * recreates it each time parameters are set.
	 */
	public LzView							m_viewFocusCurPrice;
	/**
	 * Dim cover that showSelPricePopup adds to the App main frame while the price popup is open;
	 * null means the popup is closed.
	 */
	public FrameCoverView						m_viewClickPrice;
	/**
	 * Buttons inside m_viewClickPrice. m_btnPriceOrder shows the tapped price, and its text is
	 * what the link buttons pass on. closeLinkPopup nulls all five.
	 */
	public CButton							m_btnSellOrder;
	public CButton							m_btnPriceOrder;
	public CButton							m_btnBuyOrder;
	public CButton							m_btnSellPossible;
	public CButton							m_btnBuyPossible;
	/**
	 * Non-null while a modify popup is shown, and many branches test it instead of the mode flags.
	 * The tag on m_btnCancelOrder carries the selected row's price string, which
	 * reloadHogaJumunTable, orderModify and the cancel click read.
	 */
	public CFrame								m_viewCancelPopup;
	public CButton							m_btnCancelOrder;
	public CButton							m_btnClose;
	
	/**
	 * m_strHPrice is the current price after setCurrentPrice normalises it. m_strJangoPrice is
	 * searched for each row price when drawing jango marks. m_strJongmokCode is the code that
	 * field 1 of each live packet must equal before the packet is applied.
	 */
	public String							m_strHPrice;
	public String							m_strJangoPrice;
	public String							m_strJongmokCode;
	
	public String[]						m_strArrayRealData;
	
	public OnHogaJumunListener				m_listener;
	public double							m_dPrevClosePrice; //전일 종가
	
	/**
	 * Height of one half, set by initTableHeight; setCenterPosition uses it, and showLabel falls
	 * back to a tenth of it as a row height.
	 */
	public int								m_nHeight;
	/**
	 * Compared with TYPE_HOGA_GUBUN_ELW in setNetworkData to pick the snapshot field positions.
	 */
	public int								m_nTypeGubunHoga;
	
	/**
	 * setRealTimeData posts its work here, so parsing and table updates run on the main looper
	 * whichever thread delivers the bytes.
	 */
	public Handler							mMainHandler = new Handler(getContext().getMainLooper());
	
	/**
	 * With the timer on, live packets are stored in m_pendingRealtimeData under field 0 and
	 * applied when the timer calls onRealDataUpdated; with it off, they are applied as they
	 * arrive.
	 */
	public boolean							m_bUseRealtimeTimer;
	public RealDataTimer					m_realDataTimer;
	public RealDataTimer.OrderedStringMap<String []>		m_pendingRealtimeData;

	/**
	 * Full-screen dim cover for the price popup; implementing BackKeyinterface lets the host call
	 * removeViewFromMain on it.
	 */
	public class FrameCoverView extends CFrame implements BackKeyinterface
	{
		public FrameCoverView(Context context) {
			super(context);
		}
		@Override
		public void removeViewFromMain() {
			this.setFocusable(false);
		}
	}
	
	/**
	 * Callbacks for orders: a normal order at one price, modify or cancel with parallel per-order
	 * arrays (code, order number, price, quantity), and popup button taps carrying the popup's
	 * price.
	 */
	public interface OnHogaJumunListener
	{
		public void onJunumNormalOrder(int type, String price); 
		public void onJumunModifyOrder(String[] sCodeArr, String[] nordNumArr, String[] orgOrdPriceArr, int[] ordPossibeQryArr);
		public void onJumunCancelOrder(String[] sCodeArr, String[] nordNumArr, String[] orgOrdPriceArr, int[] ordPossibeQryArr);
		public void onHogaJumunBtnClick(int type, String price);
	}
	
	/**
	 * Turning the timer on creates the timer and its pending map only once, so repeated calls keep
	 * queued packets. Turning it off drops the timer, after which setRealTimeData handles packets
	 * directly.
	 */
	public void setUseRealtimeTimer(boolean bUse)
	{
		m_bUseRealtimeTimer = bUse;
		
		if (m_bUseRealtimeTimer == true)
		{
			if (m_realDataTimer == null)
			{
				m_realDataTimer = new RealDataTimer();
				m_pendingRealtimeData = new RealDataTimer.OrderedStringMap<String []>();
				
				// Sets style 2 and registers this view; onRealDataUpdated ignores callbacks from
				// any other timer.
				m_realDataTimer.setRealtimeStyle(2);
				m_realDataTimer.setOnRealDataTimerListener(this);
			}
		}
		else
		{
			if (m_realDataTimer != null)
			{
				// Sends event 1 to the old timer before dropping the reference, and clears the
				// queued packets so none are applied later.
				m_realDataTimer.setRealtimeEvent(1);
				m_realDataTimer = null;

				if (m_pendingRealtimeData != null)
				{
					m_pendingRealtimeData.clear();
				}
			}
		}
	}
	
	/**
	 * m_param holds sizes scaled by ResolutionCtrl. m_paramOrg is an unscaled clone taken before
	 * scaling, so each conversion starts again from the original numbers.
	 */
	public HogaJumunParam					m_param;
	public HogaJumunParam					m_paramOrg;
	public CScrollFrame					m_scrollView;
	public LzFrameLayout					m_layoutHogaTalbe;
	
	//가격 선택 팝업의 링크 버튼 여백.
	public int LINK_BTN_GAP;
	
	/**
	 * Leaves initComponent to the caller; the Context constructor runs it with -1, -1, which
	 * builds the scroll frame and resets state.
	 */
	public CHogaJumun() {
		super();
	}

	@Override
	public void initComponent(int X, int Y) {
		super.initComponent(X, Y);
		initHogaJumun();
	}
	
	public CHogaJumun(Context context) {
		super(context);
		
		initComponent(-1, -1);
	}

	/**
	 * The steps must run in this order. The clone must come before conversionParams, which reads
	 * the originals. createLayout needs m_layoutHogaTalbe from initHogaJumun. initCurPriceView
	 * adds the highlight after both halves so it draws on top. The two init methods read this
	 * view's layout params, so those params must already be set.
	 */
	public void setHogaJumunParam(HogaJumunParam param)
	{
		m_param = param;
		m_paramOrg = m_param.clone();
		conversionParams();
		
		createLayout();
		initCurPriceView();
		//레이아웃 사이즈 조절. (너비)
		initTableWidth();
		//레이아웃 위치 조정. (높이)
		initTableHeight();
	}
	
	/**
	 * Writes scaled values into m_param from m_paramOrg. Calling it again, as onItemAdded does,
	 * therefore rescales from the originals instead of scaling already-scaled values.
	 */
	private void conversionParams()
	{
		m_param.nOrderBtnHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nOrderBtnHeight);
		m_param.nCancelPopupWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nCancelPopupWidth);
		m_param.nCancelPopupHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nCancelPopupHeight);
		m_param.nCancelBtnHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nCancelBtnHeight); 
		m_param.nSignSize = ResolutionCtrl.conversionHeight(m_paramOrg.nSignSize);
		m_param.nLinkBtnWidth = ResolutionCtrl.conversionHeight(m_paramOrg.nLinkBtnWidth);
		m_param.nLinkBtnHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nLinkBtnHeight);
		m_param.nPossibleBtnWidth = ResolutionCtrl.conversionHeight(m_paramOrg.nPossibleBtnWidth);
		m_param.nPossibleBtnHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nPossibleBtnHeight);
		
		// Overlap used when placing the popup link and possible buttons beside the price button:
		// 30 reference units, converted by width.
		LINK_BTN_GAP = ResolutionCtrl.conversionWidth(30);
	}
	
	/**
	 * Scrolls to 60% of one half's height. For a visible height of 800, each half is 1000, so it
	 * scrolls to 600. That shows 600 to 1400, whose centre of 1000 is where the buy half starts.
	 */
	public void setCenterPosition()
	{
		m_scrollView.scrollTo(0, m_nHeight*6/10);
	}
	
	/**
	 * Builds both halves inside m_layoutHogaTalbe with zero height and zero-width children;
	 * initTableWidth and initTableHeight give the real sizes. Backgrounds are added before tables
	 * because a frame layout draws later children on top.
	 */
	private void createLayout()
	{
		LzFrameParam params;
		
		m_layoutSell = new LzFrameLayout(getContext());
		params = new LzFrameParam(LzFrameParam.MATCH_PARENT, 0);
		params.gravity = Gravity.TOP;
		m_layoutHogaTalbe.addView(m_layoutSell, params);
		
		m_vBGPriceSell = createView(m_layoutSell);
		m_vBGVolSell = createView(m_layoutSell);
		m_vBGBtnSell = createView(m_layoutSell);
		m_vBGJumunSellTop = createView(m_layoutSell);
		m_vBGJumunBuyTop = createView(m_layoutSell);
		
		// The second argument is the table id, and showLabel later takes label ids modulo 100 as
		// row numbers. Plain tables get 10 labels; fluct tables get 20, two per row.
		m_tablePriceSell = createTable(m_layoutSell, 1100, 10, 0);
		m_tableFluctSell = createTable(m_layoutSell, 1700, 20, 0, true);
		m_tableSignSell = createTable(m_layoutSell, 1600, 10, 0);
		m_tableVolSell = createTable(m_layoutSell, 1300, 10, 0);
		// Order-count tables get a selection colour as their last argument: the sell colour for
		// the SellTop/SellBot pair and the buy colour for the BuyTop/BuyBot pair.
		m_tableJumunSellTop = createTable(m_layoutSell, 2500, 10, m_param.nColorJumunSelSell);
		m_tableJumunBuyTop = createTable(m_layoutSell, 2500, 10, m_param.nColorJumunSelBuy);

		m_layoutBuy = new LzFrameLayout(getContext());
		params = new LzFrameParam(LzFrameParam.MATCH_PARENT, 0);
		params.gravity = Gravity.TOP;
		m_layoutHogaTalbe.addView(m_layoutBuy, params);  
		
		m_vBGPriceBuy = createView(m_layoutBuy);
		m_vBGVolBuy = createView(m_layoutBuy);
		m_vBGBtnBuy = createView(m_layoutBuy);
		m_vBGJumunBuyBot = createView(m_layoutBuy);
		m_vBGJumunSellBot = createView(m_layoutBuy);
		
		m_tablePriceBuy = createTable(m_layoutBuy, 2100, 10, 0);
		m_tableFluctBuy = createTable(m_layoutBuy, 1700, 20, 0, true);
		m_tableSignBuy = createTable(m_layoutBuy, 2600, 10, 0);
		m_tableVolBuy = createTable(m_layoutBuy, 2300, 10, 0);
		m_tableJumunBuyBot = createTable(m_layoutBuy, 2500, 10, m_param.nColorJumunSelBuy);
		m_tableJumunSellBot = createTable(m_layoutBuy, 2500, 10, m_param.nColorJumunSelSell);
		
		//거래량 정렬 셋팅
		m_tableVolSell.setTableAlign(2);
		m_tableVolBuy.setTableAlign(0);

		//매도/매수 가격 클릭 셋팅
		m_tableFluctSell.setPriceClick(true);
		m_tableFluctBuy.setPriceClick(true);
		m_tablePriceSell.setPriceClick(true);
		m_tablePriceBuy.setPriceClick(true);
		
		//정정/취소 셋팅
		m_tableJumunSellTop.setPriceClick(true);
		m_tableJumunBuyTop.setPriceClick(true);
		m_tableJumunBuyBot.setPriceClick(true);
		m_tableJumunSellBot.setPriceClick(true);
		
		//클릭 이벤트 셋팅
		m_tableFluctSell.setOnHogaTableListener(this);
		m_tableFluctBuy.setOnHogaTableListener(this);
		m_tablePriceSell.setOnHogaTableListener(this);
		m_tablePriceBuy.setOnHogaTableListener(this);
		m_tableJumunSellTop.setOnHogaTableListener(this);
		m_tableJumunBuyTop.setOnHogaTableListener(this);
		m_tableJumunBuyBot.setOnHogaTableListener(this);
		m_tableJumunSellBot.setOnHogaTableListener(this);
		
		int MAIN_LINE_COLOR = m_param.nColorMainLine;
		m_vBGPriceSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, MAIN_LINE_COLOR, 1, 12));
		m_vBGVolSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolSell, MAIN_LINE_COLOR, 1, 12));
		m_vBGBtnSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(Color.WHITE, MAIN_LINE_COLOR, 1, 12));
		m_vBGJumunSellTop.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorJumunSell, MAIN_LINE_COLOR, 1, 12));
		m_vBGJumunBuyTop.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorJumunBuy, MAIN_LINE_COLOR, 1, 12));
		
		m_vBGPriceBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, MAIN_LINE_COLOR, 1, 9));
		m_vBGVolBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolBuy, MAIN_LINE_COLOR, 1, 9));
		m_vBGBtnBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(Color.WHITE, MAIN_LINE_COLOR, 1, 9));
		m_vBGJumunBuyBot.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorJumunBuy, MAIN_LINE_COLOR, 1, 9));
		m_vBGJumunSellBot.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorJumunSell, MAIN_LINE_COLOR, 1, 9));
		
		m_btnOrderSell = CreateUtil.createButton(getContext(), StringDecoder.decodeB(new byte[]{}, -457792807, 1237335147, -295378332, -1223241140, false), m_param.nResBtnJumunSell, 32, 1, Color.WHITE, this);
		m_btnOrderBuy = CreateUtil.createButton(getContext(), StringDecoder.decodeC(-530215609, -1797407078, -1845246215, new byte[]{}, false), m_param.nResBtnJumunBuy, 32, 1, Color.WHITE, this);
		
		m_btnOrderSell.setTextLengthOpt(CLabel.LABEL_LEN_NORMAL);
		m_btnOrderBuy.setTextLengthOpt(CLabel.LABEL_LEN_NORMAL);
		
		// Parenting is crosswise: the buy button sits in the sell half and the sell button in the
		// buy half. initTableWidth places each over the matching white button background, and
		// initTableHeight places both beside the boundary between the halves.
		m_layoutSell.addView(m_btnOrderBuy, new LzFrameParam(0, m_param.nOrderBtnHeight));
		m_layoutBuy.addView(m_btnOrderSell, new LzFrameParam(0, m_param.nOrderBtnHeight));
	}
	
	/**
	 * Replaces any earlier highlight and adds the new one last, so it is drawn above both halves;
	 * it stays GONE until showLabel positions it.
	 */
	private void initCurPriceView()
	{
		if (m_viewFocusCurPrice != null)
		{
			m_layoutHogaTalbe.removeView(m_viewFocusCurPrice);
		}
		m_viewFocusCurPrice = new LzView(getContext());
		LzFrameParam params = new LzFrameParam(0, 0);
		m_viewFocusCurPrice.setLayoutParams(params);
		m_viewFocusCurPrice.setBackgroundDrawable(ImageResource.getImageResource(m_param.nResCurPrice));
		m_viewFocusCurPrice.setVisibility(View.GONE);
		m_layoutHogaTalbe.addView(m_viewFocusCurPrice);
	}
	
	/**
	 * Lays the columns out left to right: sell order counts, sell volumes, sign plus price, buy
	 * volumes, buy order counts. For width 720 the widths are 120, 140, 40 + 160 and 140, and the
	 * tables start at x 0, 120, 260 (sign), 300 (prices), 460 and 600.
	 */
	private void initTableWidth()
	{
		int width = getLayoutParams().width;
		int widthJumun = getWidthJumun();
		int widthVol = getWidthVol();
		int widthSign = (width * 40) / TOTAL_WIDTH;
		int widthPrice = getWidthPrice();
		int realPriceWidth = widthPrice - widthSign;
		
		setWidthtForFrame(m_tableJumunSellTop, 0, widthJumun);
		setWidthtForFrame(m_tableJumunSellBot, 0, widthJumun);
		setWidthtForFrame(m_vBGJumunSellTop, 0, widthJumun);
		setWidthtForFrame(m_vBGJumunSellBot, 0, widthJumun);
		
		setWidthtForFrame(m_tableVolSell, widthJumun, widthVol);
		setWidthtForFrame(m_vBGVolSell, widthJumun, widthVol);
		setWidthtForFrame(m_vBGBtnBuy, widthJumun, widthVol);
		
		// Sign tables get one extra converted unit of width, and the price background spans both
		// the sign and the price width.
		setWidthtForFrame(m_tableSignSell, widthJumun + widthVol, widthSign + ResolutionCtrl.conversionWidth(1));
		setWidthtForFrame(m_tableSignBuy, widthJumun + widthVol, widthSign + ResolutionCtrl.conversionWidth(1));
		setWidthtForFrame(m_vBGPriceSell, widthJumun + widthVol, widthSign + realPriceWidth);
		setWidthtForFrame(m_vBGPriceBuy, widthJumun + widthVol, widthSign + realPriceWidth);
		
		setWidthtForFrame(m_tableFluctSell, widthJumun + widthVol + widthSign, realPriceWidth);
		setWidthtForFrame(m_tableFluctBuy, widthJumun + widthVol + widthSign, realPriceWidth);
		setWidthtForFrame(m_tablePriceSell, widthJumun + widthVol + widthSign, realPriceWidth);
		setWidthtForFrame(m_tablePriceBuy, widthJumun + widthVol + widthSign, realPriceWidth);
		
		setWidthtForFrame(m_tableVolBuy, widthJumun + widthVol + widthSign + realPriceWidth, widthVol);
		setWidthtForFrame(m_vBGBtnSell, widthJumun + widthVol + widthSign + realPriceWidth, widthVol);
		setWidthtForFrame(m_vBGVolBuy, widthJumun + widthVol + widthSign + realPriceWidth, widthVol);
		
		setWidthtForFrame(m_tableJumunBuyTop, widthJumun + widthVol + widthSign + realPriceWidth + widthVol, widthJumun);
		setWidthtForFrame(m_tableJumunBuyBot, widthJumun + widthVol + widthSign + realPriceWidth + widthVol, widthJumun);
		setWidthtForFrame(m_vBGJumunBuyTop, widthJumun + widthVol + widthSign + realPriceWidth + widthVol, widthJumun);
		setWidthtForFrame(m_vBGJumunBuyBot, widthJumun + widthVol + widthSign + realPriceWidth + widthVol, widthJumun);
		
		LzFrameParam sellParams = (LzFrameParam)m_btnOrderSell.getLayoutParams();
		LzFrameParam buyParams = (LzFrameParam)m_btnOrderBuy.getLayoutParams();
		// Each order button fills its volume column minus PADDING20 and is inset by PADDING10. At
		// width 720 the sell button starts at 120 + PADDING10 and the buy button at 460 +
		// PADDING10.
		sellParams.width = widthVol - CreateUtil.PADDING20;
		buyParams.width = widthVol - CreateUtil.PADDING20;
		sellParams.leftMargin = widthJumun + CreateUtil.PADDING10;
		buyParams.leftMargin = widthJumun + widthVol + widthPrice + CreateUtil.PADDING10;
		m_btnOrderSell.setLayoutParams(sellParams);
		m_btnOrderBuy.setLayoutParams(buyParams);
	}
	
	private void initTableHeight()
	{
		LzFrameParam scrollParams = (LzFrameParam) m_scrollView.getLayoutParams();
		ViewGroup.LayoutParams tableParams = m_layoutHogaTalbe.getLayoutParams(); 
		LzFrameParam sellParams = (LzFrameParam)m_layoutSell.getLayoutParams();
		LzFrameParam buyParams = (LzFrameParam)m_layoutBuy.getLayoutParams();
		LzFrameParam btnSellParams = (LzFrameParam)m_btnOrderSell.getLayoutParams();
		LzFrameParam btnBuyParams = (LzFrameParam)m_btnOrderBuy.getLayoutParams();
		
		int height = getLayoutParams().height;
		// Each half is 1.25 times the visible height, with the division done first. A height of
		// 800 gives 100 * 10 = 1000 per half and 2000 for the table, so the scroll view has room
		// to move. A height of 805 also gives 1000 because the division rounds down.
		int sellBuyHeight = height / 8 * 10;
		m_nHeight = sellBuyHeight;

		scrollParams.topMargin = 0;
		scrollParams.height = getLayoutParams().height;
		
		tableParams.height = sellBuyHeight * 2;
		sellParams.gravity = Gravity.TOP;
		sellParams.topMargin = 0;
		sellParams.height = sellBuyHeight;
		buyParams.gravity = Gravity.TOP;
		// The buy half starts where the sell half ends, so showLabel adds m_tablePriceSell's
		// height to buy label tops to get table coordinates.
		buyParams.topMargin = sellParams.height;
		buyParams.bottomMargin = 0;
		buyParams.height = sellBuyHeight;
		
		// Puts the buy button PADDING20 above the bottom of the sell half and the sell button
		// PADDING20 below the top of the buy half, so both sit next to the middle boundary.
		btnBuyParams.topMargin = sellBuyHeight - btnBuyParams.height - CreateUtil.PADDING20;
		btnSellParams.topMargin = CreateUtil.PADDING20; 

		m_scrollView.setLayoutParams(scrollParams);
		m_layoutHogaTalbe.setLayoutParams(tableParams);
		m_layoutSell.setLayoutParams(sellParams);
		m_layoutBuy.setLayoutParams(buyParams);
		
		m_btnOrderSell.setLayoutParams(btnSellParams);
		m_btnOrderBuy.setLayoutParams(btnBuyParams);
		
		// The 200 ms delay lets the new params be laid out first, because setCenterPosition and
		// showLabel read positions and heights that are zero before a layout pass.
		m_layoutHogaTalbe.postDelayed(new Runnable() {
			public void run() {
				setCenterPosition();
				setFocusCurPrice(m_strHPrice);
			}
		}, 200);
	}

	/**
	 * Takes whatever remains after two order and two volume columns: 720 - 240 - 280 = 200, which
	 * includes the 40-wide sign column.
	 */
	private int getWidthPrice() {
		return getLayoutParams().width - (getWidthJumun() * 2) - (getWidthVol() * 2);
	}

	private int getWidthVol() {
		return (getLayoutParams().width * 140) / TOTAL_WIDTH;
	}

	private int getWidthJumun() {
		return (getLayoutParams().width * 120) / TOTAL_WIDTH;
	}
	
	/**
	 * The view has zero width until setWidthtForFrame sets it, and is as tall as its half.
	 */
	private LzView createView(LzFrameLayout layout) {
		LzView view = new LzView(getContext());
		LzFrameParam info = new LzFrameParam(0, LzFrameParam.MATCH_PARENT);
		view.setLayoutParams(info);
		
		layout.addView(view);
		
		return view;
	}
	
	/**
	 * Adds the table through CallDispatcher with KEY_ADD_VIEW. Any throwable is rethrown unchecked
	 * by sneakyThrow, so callers need no throws clause.
	 */
	private HogaTable createTable(FrameLayout layout, int id, int cnt, int type) {
		try {
			LzFrameParam info = new LzFrameParam(0, LzFrameParam.MATCH_PARENT);
			HogaTable table = new HogaTable(getContext(), id, cnt, m_param.nColorRowLine, 0, type);
			table.setLayoutParams(info);
			CallDispatcher.invoke(layout, CallDispatcher.KEY_ADD_VIEW, new Object[]{table});
			
			return table;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Same as the method above but passes isFluct to the HogaTable constructor; only the two fluct
	 * tables are built with it.
	 */
	private HogaTable createTable(FrameLayout layout, int id, int cnt, int type, boolean isFluct) {
		try {
			LzFrameParam info = new LzFrameParam(0, LzFrameParam.MATCH_PARENT);
			HogaTable table = new HogaTable(getContext(), id, cnt, m_param.nColorRowLine, 0, type, isFluct);
			table.setLayoutParams(info);
			CallDispatcher.invoke(layout, CallDispatcher.KEY_ADD_VIEW, new Object[]{table});
			
			return table;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Drops the orders, the jango price and the modify flags but keeps the current price and
	 * m_strJongmokCode, so live data still applies. Clean mode makes the reload blank every count
	 * label.
	 */
	public void clearHogaJumunData()
	{
		try {
			m_bSellModifyState = false;
			m_bBuyModifyState = false;
			m_bDaejuMaedo = false;
			m_bCleanJungjung = true;
			
			CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_CLEAR, new Object[0]);
			m_strJangoPrice = StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false);
			
			reloadHogaJumunTable();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Unlike clearHogaJumunData, this also resets the current price and the code that live packets
	 * are checked against.
	 */
	public void clearData()
	{
		try {
			m_bSellModifyState = false;
			m_bBuyModifyState = false;
			m_bCleanJungjung = true;
			
			CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_CLEAR, new Object[0]);
			
			m_strHPrice = StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false);
			m_strJangoPrice = StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false);
			m_strJongmokCode = StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false);
			m_bDaejuMaedo = false;
			
			reloadHogaJumunTable();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Sets the jango price and which mark to draw, then redraws. Clearing clean mode lets an open
	 * modify popup survive the reload when its row still matches.
	 */
	public void setJangoData(String strJangoDong, boolean bDaejuMaedo)
	{
		m_strJangoPrice = strJangoDong;
		m_bDaejuMaedo = bDaejuMaedo;
		m_bCleanJungjung = false; 
		
		reloadHogaJumunTable();
	}
	
	public void setHogaFluct(boolean bFluct)
	{
		m_bIsFluct = bFluct;
	}
	
	public void setHogaGubunType(int type)
	{
		m_nTypeGubunHoga = type;
	}
	
	/**
	 * Appends one order and redraws at once, so n orders loaded one at a time cost n reloads.
	 * Duplicates are not filtered, so two entries at one price each call addJumunCnt and both go
	 * into a modify or cancel request.
	 */
	public void setHogaJumunMiChegyeol(String sCode, int marketCode , String orderNum, int OrderPossibleQry , int nOrderFlag ,String orderPriceStr) throws Throwable
	{
		HogaJumunData hogaData = new HogaJumunData(sCode, marketCode, orderNum, OrderPossibleQry, nOrderFlag, orderPriceStr);
		
		CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_ADD, new Object[]{hogaData});
		m_bCleanJungjung = false;
		reloadHogaJumunTable();
	}
	
	/**
	 * Rebuilds order counts and mark images from scratch: it clears all four order tables and both
	 * sign tables, then walks the buy rows and then the sell rows. Each row price is the label
	 * text with markers stripped by getRoyalString. A row gets a jango mark when m_strJangoPrice
	 * contains its price. For each order whose price the row contains, the row gets a side mark
	 * and a count in the Bot (buy rows) or Top (sell rows) table for the order's side.
	 */
	public void reloadHogaJumunTable() {
		try {
			m_tableJumunSellTop.clearJumunData();
			m_tableJumunSellBot.clearJumunData();
			m_tableJumunBuyTop.clearJumunData();
			m_tableJumunBuyBot.clearJumunData();
			
			m_tableSignSell.clearMarkImage();
			m_tableSignBuy.clearMarkImage();
			
			boolean bNowModifyMode = false;
			
			if (m_bIsFluct) {
				// Fluct tables keep the price and rate as labels 2i and 2i+1, so the row count is
				// half the label count. For example, 20 labels give 10 rows, read from labels 0,
				// 2, ..., 18.
				float halfCount = m_tableFluctBuy.m_arrLabel.length / 2;
				int length = (Integer) CallDispatcher.invoke(null, CallDispatcher.KEY_ROUND, new Object[]{halfCount});
				for( int i = 0; i < length; i++ ) {
					String strPrice = getRoyalString(m_tableFluctBuy.m_arrLabel[i * 2].getCompOriginalText());
					
					// With a modify popup open and clean mode off, this blanking is skipped, so
					// the TEXT_MODIFY texts that setModifyMode wrote are not overwritten here.
					if (m_bCleanJungjung || m_viewCancelPopup == null) {
						m_tableJumunSellBot.m_arrLabel[i].setCompText(StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false));
						m_tableJumunBuyBot.m_arrLabel[i].setCompText(StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false));
					}
					
					// A jango mark needs a non-empty m_strJangoPrice that lacks the decodeD marker
					// and contains the row price. The same marker in a row price also rules the
					// row out of the order match below.
					if ((Integer) CallDispatcher.invoke(m_strJangoPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0)
					{
						if (!(Boolean) CallDispatcher.invoke(m_strJangoPrice, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)})
								&& (Boolean) CallDispatcher.invoke(m_strJangoPrice, CallDispatcher.KEY_CONTAINS, new Object[]{strPrice})) {
							if (m_bDaejuMaedo)
								m_tableSignBuy.setMarkImage(i, m_param.nResSignJangoSell, m_param.nSignSize);
							else 
								m_tableSignBuy.setMarkImage(i, m_param.nResSignJangoBuy, m_param.nSignSize);
						}
					}
					
					// The list size is read again on each pass, and addJumunCnt runs once per
					// matching order, so counts add up per row.
					for (int sub = 0; sub < (Integer) CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_SIZE, new Object[0]); sub++) {
						HogaJumunData hogaData = (HogaJumunData) CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_GET, new Object[]{sub});
						
						if ((Integer) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0
								&& (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{hogaData.strPrice})
								&& !(Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)}))
						{
							// In modify mode every matching order still gets its side mark, but
							// only a row whose price contains the popup tag gets a count. That row
							// calls setModifyMode again, which re-highlights it and rebuilds the
							// popup at the same price, and it sets bNowModifyMode.
							if (m_bCleanJungjung == false && m_viewCancelPopup != null)
							{
								// nMaeDoSuGubun 1 is treated as the sell side and any other value
								// as the buy side; the side picks both the mark image and the
								// order table.
								if (hogaData.nMaeDoSuGubun == 1)
								{
									m_tableSignBuy.setMarkImage(i, m_param.nResSignSell, m_param.nSignSize);
									if( (Integer) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0 )
									{
										if( (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{(String) m_btnCancelOrder.getTag()}) )
										{
											m_tableJumunSellBot.addJumunCnt(i, hogaData);
											setModifyMode(true, false, i, (String) m_btnCancelOrder.getTag());
											bNowModifyMode = true;
										}
									}
								}
								else
								{
									m_tableSignBuy.setMarkImage(i, m_param.nResSignBuy, m_param.nSignSize);
									if( (Integer) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0 )
									{
										if( (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{(String) m_btnCancelOrder.getTag()}) )
										{
											m_tableJumunBuyBot.addJumunCnt(i, hogaData);
											setModifyMode(false, false, i, (String) m_btnCancelOrder.getTag());
											bNowModifyMode = true;
										}
									}
								}
							}
							else
							{
								// Outside modify mode every matching order adds its count and mark
								// with no highlighting.
								if (hogaData.nMaeDoSuGubun == 1) {
									m_tableJumunSellBot.addJumunCnt(i, hogaData);
									m_tableSignBuy.setMarkImage(i, m_param.nResSignSell, m_param.nSignSize);
								}
								else {
								    m_tableJumunBuyBot.addJumunCnt(i, hogaData);
									m_tableSignBuy.setMarkImage(i, m_param.nResSignBuy, m_param.nSignSize);
								}
							}
						}
					}
				}
				
				// Same pass for the sell half, using the Top order tables and m_tableSignSell,
				// with bUp true when a row re-enters modify mode.
				halfCount = m_tableFluctSell.m_arrLabel.length / 2;
				length = (Integer) CallDispatcher.invoke(null, CallDispatcher.KEY_ROUND, new Object[]{halfCount});
				for (int i = 0; i < length; i++) {
					String strPrice = getRoyalString(m_tableFluctSell.m_arrLabel[i * 2].getCompOriginalText());
					
					if (m_bCleanJungjung || m_viewCancelPopup == null) {
						m_tableJumunSellTop.m_arrLabel[i].setCompText(StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false));
						m_tableJumunBuyTop.m_arrLabel[i].setCompText(StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false));
					}
					
					if ((Integer) CallDispatcher.invoke(m_strJangoPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0) {
						if (!(Boolean) CallDispatcher.invoke(m_strJangoPrice, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)})
								&& (Boolean) CallDispatcher.invoke(m_strJangoPrice, CallDispatcher.KEY_CONTAINS, new Object[]{strPrice})) {
							if (m_bDaejuMaedo)
								m_tableSignSell.setMarkImage(i, m_param.nResSignJangoSell, m_param.nSignSize);
							else
								m_tableSignSell.setMarkImage(i, m_param.nResSignJangoBuy, m_param.nSignSize);
						}
					}
					
					for (int sub = 0; sub < (Integer) CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_SIZE, new Object[0]); sub++) {
						HogaJumunData hogaData = (HogaJumunData) CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_GET, new Object[]{sub});
						
						if ((Integer) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0
								&& (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{hogaData.strPrice})
								&& !(Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)})) {
							if (m_bCleanJungjung == false && m_viewCancelPopup != null)
							{
								if (hogaData.nMaeDoSuGubun == 1) 
								{
									m_tableSignSell.setMarkImage(i, m_param.nResSignSell, m_param.nSignSize);
									if( (Integer) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0 )
									{
										if( (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{(String) m_btnCancelOrder.getTag()}) )
										{
											m_tableJumunSellTop.addJumunCnt(i, hogaData);
											setModifyMode(true, true, i, (String) m_btnCancelOrder.getTag());
											bNowModifyMode = true;
										}
									}
								}
								else 
								{
									m_tableSignSell.setMarkImage(i, m_param.nResSignBuy, m_param.nSignSize);
									if( (Integer) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0 )
									{
										if( (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{(String) m_btnCancelOrder.getTag()}) )
										{
											m_tableJumunBuyTop.addJumunCnt(i, hogaData);
											setModifyMode(false, true, i, (String) m_btnCancelOrder.getTag());
											bNowModifyMode = true;
										}
									}
								}									
							} else {
								if (hogaData.nMaeDoSuGubun == 1) {
									m_tableJumunSellTop.addJumunCnt(i, hogaData);
									m_tableSignSell.setMarkImage(i, m_param.nResSignSell, m_param.nSignSize);
								}
								else {
									m_tableJumunBuyTop.addJumunCnt(i, hogaData);
									m_tableSignSell.setMarkImage(i, m_param.nResSignBuy, m_param.nSignSize);
								}
							}
						}
					}
				}
			} else {
				// Plain tables have one label per row, so the row index and the label index are
				// the same.
				for (int i = 0; i < m_tablePriceBuy.m_arrLabel.length; i++) {
					String strPrice = getRoyalString(m_tablePriceBuy.m_arrLabel[i].getCompOriginalText());
					
					if (m_bCleanJungjung || m_viewCancelPopup == null) {
						m_tableJumunSellBot.m_arrLabel[i].setCompText(StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false));
						m_tableJumunBuyBot.m_arrLabel[i].setCompText(StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false));
					}
					
					if ((Integer) CallDispatcher.invoke(m_strJangoPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0)
					{
						if (!(Boolean) CallDispatcher.invoke(m_strJangoPrice, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)})
								&& (Boolean) CallDispatcher.invoke(m_strJangoPrice, CallDispatcher.KEY_CONTAINS, new Object[]{strPrice})) {
							if (m_bDaejuMaedo)
								m_tableSignBuy.setMarkImage(i, m_param.nResSignJangoSell, m_param.nSignSize);
							else 
								m_tableSignBuy.setMarkImage(i, m_param.nResSignJangoBuy, m_param.nSignSize);
						}
					}
					
					for (int sub = 0; sub < (Integer) CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_SIZE, new Object[0]); sub++) {
						HogaJumunData hogaData = (HogaJumunData) CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_GET, new Object[]{sub});
						
						if ((Integer) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0
								&& (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{hogaData.strPrice})
								&& !(Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)}))
						{
							if (m_bCleanJungjung == false && m_viewCancelPopup != null)
							{
								if (hogaData.nMaeDoSuGubun == 1)
								{
									m_tableSignBuy.setMarkImage(i, m_param.nResSignSell, m_param.nSignSize);
									if( (Integer) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0 )
									{
										if( (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{(String) m_btnCancelOrder.getTag()}) )
										{
											m_tableJumunSellBot.addJumunCnt(i, hogaData);
											setModifyMode(true, false, i, (String) m_btnCancelOrder.getTag());
											bNowModifyMode = true;
										}
									}
								}
								else
								{
									m_tableSignBuy.setMarkImage(i, m_param.nResSignBuy, m_param.nSignSize);
									if( (Integer) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0 )
									{
										if( (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{(String) m_btnCancelOrder.getTag()}) )
										{
											m_tableJumunBuyBot.addJumunCnt(i, hogaData);
											setModifyMode(false, false, i, (String) m_btnCancelOrder.getTag());
											bNowModifyMode = true;
										}
									}
								}
							}
							else
							{
								if (hogaData.nMaeDoSuGubun == 1) {
									m_tableJumunSellBot.addJumunCnt(i, hogaData);
									m_tableSignBuy.setMarkImage(i, m_param.nResSignSell, m_param.nSignSize);
								}
								else {
									m_tableJumunBuyBot.addJumunCnt(i, hogaData);
									m_tableSignBuy.setMarkImage(i, m_param.nResSignBuy, m_param.nSignSize);
								}
							}
						}
					}
				}
				
				// The sell half again, reading m_tablePriceSell labels and writing to the Top
				// order tables and m_tableSignSell.
				for (int i = 0; i < m_tablePriceSell.m_arrLabel.length; i++) {
					String strPrice = getRoyalString(m_tablePriceSell.m_arrLabel[i].getCompOriginalText());
					
					if (m_bCleanJungjung || m_viewCancelPopup == null) {
						m_tableJumunSellTop.m_arrLabel[i].setCompText(StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false));
						m_tableJumunBuyTop.m_arrLabel[i].setCompText(StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false));
					}
					
					if ((Integer) CallDispatcher.invoke(m_strJangoPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0) {
						if (!(Boolean) CallDispatcher.invoke(m_strJangoPrice, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)})
								&& (Boolean) CallDispatcher.invoke(m_strJangoPrice, CallDispatcher.KEY_CONTAINS, new Object[]{strPrice})) {
							if (m_bDaejuMaedo)
								m_tableSignSell.setMarkImage(i, m_param.nResSignJangoSell, m_param.nSignSize);
							else
								m_tableSignSell.setMarkImage(i, m_param.nResSignJangoBuy, m_param.nSignSize);
						}
					}
					
					for (int sub = 0; sub < (Integer) CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_SIZE, new Object[0]); sub++) {
						HogaJumunData hogaData = (HogaJumunData) CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_GET, new Object[]{sub});
						
						if ((Integer) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0
								&& (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{hogaData.strPrice})
								&& !(Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)})) {
							if (m_bCleanJungjung == false && m_viewCancelPopup != null)
							{
								if (hogaData.nMaeDoSuGubun == 1) 
								{
									m_tableSignSell.setMarkImage(i, m_param.nResSignSell, m_param.nSignSize);
									if( (Integer) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0 )
									{
										if( (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{(String) m_btnCancelOrder.getTag()}) )
										{
											m_tableJumunSellTop.addJumunCnt(i, hogaData);
											setModifyMode(true, true, i, (String) m_btnCancelOrder.getTag());
											bNowModifyMode = true;
										}
									}
								}
								else 
								{
									m_tableSignSell.setMarkImage(i, m_param.nResSignBuy, m_param.nSignSize);
									if( (Integer) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_LENGTH, new Object[0]) > 0 )
									{
										if( (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{(String) m_btnCancelOrder.getTag()}) )
										{
											m_tableJumunBuyTop.addJumunCnt(i, hogaData);
											setModifyMode(false, true, i, (String) m_btnCancelOrder.getTag());
											bNowModifyMode = true;
										}
									}
								}									
							} else {
								if (hogaData.nMaeDoSuGubun == 1) {
									m_tableJumunSellTop.addJumunCnt(i, hogaData);
									m_tableSignSell.setMarkImage(i, m_param.nResSignSell, m_param.nSignSize);
								}
								else {
									m_tableJumunBuyTop.addJumunCnt(i, hogaData);
									m_tableSignSell.setMarkImage(i, m_param.nResSignBuy, m_param.nSignSize);
								}
							}
						}
					}
				}
			}
			
			// Ends modify mode when no row selected itself again. cancelModifyMode turns clean
			// mode on, closes the popup and calls this method again. On that second pass clean
			// mode is true and the popup is null, so this test fails and the recursion stops after
			// one level.
			if( bNowModifyMode == false )
			{
				if( m_bCleanJungjung == false || m_viewCancelPopup != null )
				{
					//최종 모드 정지 이벤트 처리
					cancelModifyMode();
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * The popup must close before the reload, because reloadHogaJumunTable treats a null popup as
	 * outside modify mode and blanks every count label.
	 */
	private void cancelModifyMode()
	{
		closeCancelPopup();
		
		m_bSellModifyState = false;
		m_bBuyModifyState = false;
		
		m_bCleanJungjung =  true;
		reloadHogaJumunTable();
	}
	
	/**
	 * bSell picks the sell or buy order-table pair, bUp the Top or Bot table, and SelIndex the
	 * highlighted row. The selected row gets white text on the side colour. Every other row of
	 * both tables in that pair gets TEXT_MODIFY in the side colour as a tap target. The other
	 * side's tables are left as they were.
	 */
	private void setModifyMode(boolean bSell, boolean bUp, int SelIndex, String strTag)
	{
		if( bSell )
		{
			m_bSellModifyState = true;
			m_bBuyModifyState = false;
			// Loops a fixed 10 rows, matching the 10-label order tables that createTable builds.
			for( int i = 0 ; i<10 ; i++ )
			{			
				if( bUp )
				{
					if( i == SelIndex )
					{
						m_tableJumunSellTop.m_arrLabel[i].setCompTextColor(Color.WHITE);
						m_tableJumunSellTop.m_arrLabel[i].setBackgroundDrawable(m_tableJumunSellTop.getBackImage(m_param.nColorTextBtnSell, i));
					}
					else
					{
						m_tableJumunSellTop.m_arrLabel[i].setCompTextColor(m_param.nColorTextBtnSell);
						m_tableJumunSellTop.m_arrLabel[i].setBackgroundDrawable(m_tableJumunSellTop.getBackImage(0, i));
						m_tableJumunSellTop.m_arrLabel[i].setCompText(TEXT_MODIFY);
					}
					m_tableJumunSellBot.m_arrLabel[i].setCompTextColor(m_param.nColorTextBtnSell);
					m_tableJumunSellBot.m_arrLabel[i].setBackgroundDrawable(m_tableJumunSellBot.getBackImage(0, i));
					m_tableJumunSellBot.m_arrLabel[i].setCompText(TEXT_MODIFY);
				}
				else
				{
					if( i == SelIndex )
					{
						m_tableJumunSellBot.m_arrLabel[i].setCompTextColor(Color.WHITE);
						m_tableJumunSellBot.m_arrLabel[i].setBackgroundDrawable(m_tableJumunSellBot.getBackImage(m_param.nColorTextBtnSell, i));
					}
					else
					{
						m_tableJumunSellBot.m_arrLabel[i].setCompTextColor(m_param.nColorTextBtnSell);
						m_tableJumunSellBot.m_arrLabel[i].setBackgroundDrawable(m_tableJumunSellBot.getBackImage(0, i));
						m_tableJumunSellBot.m_arrLabel[i].setCompText(TEXT_MODIFY);
					}
					m_tableJumunSellTop.m_arrLabel[i].setCompTextColor(m_param.nColorTextBtnSell);
					m_tableJumunSellTop.m_arrLabel[i].setBackgroundDrawable(m_tableJumunSellTop.getBackImage(0, i));
					m_tableJumunSellTop.m_arrLabel[i].setCompText(TEXT_MODIFY);
				}
			}
		}
		else
		{
			m_bSellModifyState = false;
			m_bBuyModifyState = true;
			for( int i = 0 ; i<10 ; i++ )
			{			
				if( bUp )
				{
					if( i == SelIndex )
					{
						m_tableJumunBuyTop.m_arrLabel[i].setCompTextColor(Color.WHITE);
						m_tableJumunBuyTop.m_arrLabel[i].setBackgroundDrawable(m_tableJumunBuyTop.getBackImage(m_param.nColorTextBtnBuy, i));
					}
					else
					{
						m_tableJumunBuyTop.m_arrLabel[i].setCompTextColor(m_param.nColorTextBtnBuy);
						m_tableJumunBuyTop.m_arrLabel[i].setBackgroundDrawable(m_tableJumunBuyTop.getBackImage(0, i));
						m_tableJumunBuyTop.m_arrLabel[i].setCompText(TEXT_MODIFY);
					}
					m_tableJumunBuyBot.m_arrLabel[i].setCompTextColor(m_param.nColorTextBtnBuy);
					m_tableJumunBuyBot.m_arrLabel[i].setBackgroundDrawable(m_tableJumunBuyBot.getBackImage(0, i));
					m_tableJumunBuyBot.m_arrLabel[i].setCompText(TEXT_MODIFY);
				}
				else
				{
					if( i == SelIndex )
					{
						m_tableJumunBuyBot.m_arrLabel[i].setCompTextColor(Color.WHITE);
						m_tableJumunBuyBot.m_arrLabel[i].setBackgroundDrawable(m_tableJumunBuyBot.getBackImage(m_param.nColorTextBtnBuy, i));
					}
					else
					{
						m_tableJumunBuyBot.m_arrLabel[i].setCompTextColor(m_param.nColorTextBtnBuy);
						m_tableJumunBuyBot.m_arrLabel[i].setBackgroundDrawable(m_tableJumunBuyBot.getBackImage(0, i));
						m_tableJumunBuyBot.m_arrLabel[i].setCompText(TEXT_MODIFY);
					}
					m_tableJumunBuyTop.m_arrLabel[i].setCompTextColor(m_param.nColorTextBtnBuy);
					m_tableJumunBuyTop.m_arrLabel[i].setBackgroundDrawable(m_tableJumunBuyTop.getBackImage(0, i));
					m_tableJumunBuyTop.m_arrLabel[i].setCompText(TEXT_MODIFY);
				}
			}
		}
		
		// The popup is rebuilt on every call and carries strTag as the price of the selected row.
		showCancelPopup(bSell, strTag);
	}
	
	/**
	 * Normalises the price, then places the highlight on the first row whose text is contained in
	 * m_strHPrice, checking sell rows before buy rows; if no row matches, the highlight is hidden.
	 */
	private void setFocusCurPrice(String strPrice) {
		try {
			setCurrentPrice(strPrice);
			
			if (!m_bIsFluct) {
				for (int i = 0; i < m_tablePriceSell.m_arrLabel.length; i++) {
					if ((Boolean) CallDispatcher.invoke(m_strHPrice, CallDispatcher.KEY_CONTAINS, new Object[]{m_tablePriceSell.m_arrLabel[i].getCompText()})) {
						showFocusCurPrice(true, m_tablePriceSell.m_arrLabel[i]);
						return;
					}
				}
				
				for (int i = 0; i < m_tablePriceBuy.m_arrLabel.length; i++) {
					if ((Boolean) CallDispatcher.invoke(m_strHPrice, CallDispatcher.KEY_CONTAINS, new Object[]{m_tablePriceBuy.m_arrLabel[i].getCompText()})) {
						showFocusCurPrice(false, m_tablePriceBuy.m_arrLabel[i]);
						return;
					}
				}
			} else {
				for (int i = 0; i < m_tableFluctSell.m_arrLabel.length; i++) {
					if ((Boolean) CallDispatcher.invoke(m_strHPrice, CallDispatcher.KEY_CONTAINS, new Object[]{m_tableFluctSell.m_arrLabel[i].getCompText()})) {
						int index = i;
						// A match on a rate label (odd index) moves to the price label of its row;
						// for example, index 7 becomes 6.
						if (index % 2 != 0) {
							index = index - 1;
						}
						// The row height is the table height over 10, so a 600-high table gives
						// 60; showLabel falls back to m_nHeight / 10 when this is 0.
						int divCnt = m_tableFluctSell.getHeight() / 10;
						showFocusCurPrice(true, m_tableFluctSell.m_arrLabel[index], divCnt);
						return;
					}
				}
				
				for (int i = 0; i < m_tableFluctBuy.m_arrLabel.length; i++) {
					if ((Boolean) CallDispatcher.invoke(m_strHPrice, CallDispatcher.KEY_CONTAINS, new Object[]{m_tableFluctBuy.m_arrLabel[i].getCompText()})) {
						int index = i;
						if (index % 2 != 0) {
							index = index - 1;
						}
						int divCnt = m_tableFluctBuy.getHeight() / 10;
						showFocusCurPrice(false, m_tableFluctBuy.m_arrLabel[index], divCnt);
						return;
					}
				}
			}
			showFocusCurPrice(true, null);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	private void setCurrentPrice(String strPrice) {
		try {
			m_strHPrice = strPrice;
			
			// A price shorter than one character is stored as given and left unformatted.
			if ((Integer) CallDispatcher.invoke(m_strHPrice, CallDispatcher.KEY_LENGTH, new Object[0]) < 1)
				return;
			
			// Strips at most one leading character, when it matches one of three decoded markers.
			if ((Boolean) CallDispatcher.invoke(CallDispatcher.invoke(m_strHPrice, CallDispatcher.KEY_SUBSTRING_RANGE, new Object[]{0, 1}), CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeC(119539822, 437284598, -147059805, new byte[]{}, false)}))
			{
				m_strHPrice = (String) CallDispatcher.invoke(m_strHPrice, CallDispatcher.KEY_SUBSTRING, new Object[]{1});
			}
			else if ((Boolean) CallDispatcher.invoke(CallDispatcher.invoke(m_strHPrice, CallDispatcher.KEY_SUBSTRING_RANGE, new Object[]{0, 1}), CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 2043516543, 1915942368, 720452243, false)}))
			{
				m_strHPrice = (String) CallDispatcher.invoke(m_strHPrice, CallDispatcher.KEY_SUBSTRING, new Object[]{1});
			}
			else if ((Boolean) CallDispatcher.invoke(CallDispatcher.invoke(m_strHPrice, CallDispatcher.KEY_SUBSTRING_RANGE, new Object[]{0, 1}), CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 669497668, 1277376124, 509432529, false)}))
			{
				m_strHPrice = (String) CallDispatcher.invoke(m_strHPrice, CallDispatcher.KEY_SUBSTRING, new Object[]{1});
			}
			
			// Comma formatting runs only when the decodeF marker is absent from the price.
			if ((Integer) CallDispatcher.invoke(m_strHPrice, CallDispatcher.KEY_INDEX_OF, new Object[]{StringDecoder.decodeF(1786459086, 678969903, new byte[]{-43}, 1332768662, -259931444, false)}) < 0)
			{
				m_strHPrice = LzTransUtil.strToCommaWithStr(m_strHPrice);
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Hides the highlight when there is no label or the label is GONE, such as a table hidden by
	 * the visibility switch in setHogaData.
	 */
	private void showFocusCurPrice(boolean isSell, GraphLabel label) throws Throwable {
		if (label == null || label.getVisibility() == View.GONE) { 
			m_viewFocusCurPrice.setVisibility(View.GONE);
		} else {
			showLabel(isSell, label, m_viewFocusCurPrice, true);
		}
	}
	
	/**
	 * Fluct variant: divCnt becomes the highlight height instead of the label height.
	 */
	private void showFocusCurPrice(boolean isSell, GraphLabel label, int divCnt) throws Throwable {
		if (label == null || label.getVisibility() == View.GONE) { 
			m_viewFocusCurPrice.setVisibility(View.GONE);
		} else {
			showLabel(isSell, label, m_viewFocusCurPrice, true, divCnt);
		}
	}
	
	/**
	 * Replaces each of four decoded markers in a label text with the decodeB value, so that row
	 * prices can be compared with order prices and the jango string. A null input is returned
	 * unchanged.
	 */
	private String getRoyalString(String str)
	{
		try {
			if (str != null) {
				str = (String) CallDispatcher.invoke(str, CallDispatcher.KEY_REPLACE, new Object[]{StringDecoder.decodeC(119539822, 437284598, -147059805, new byte[]{}, false), StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)});
				str = (String) CallDispatcher.invoke(str, CallDispatcher.KEY_REPLACE, new Object[]{StringDecoder.decodeD(new byte[]{}, 2043516543, 1915942368, 720452243, false), StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)});
				str = (String) CallDispatcher.invoke(str, CallDispatcher.KEY_REPLACE, new Object[]{StringDecoder.decodeF(1786459086, 678969903, new byte[]{-43}, 1332768662, -259931444, false), StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)});
				str = (String) CallDispatcher.invoke(str, CallDispatcher.KEY_REPLACE, new Object[]{StringDecoder.decodeD(new byte[]{}, 669497668, 1277376124, 509432529, false), StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)});
			}

			return str;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	@Override
	public void onRealDataUpdated(RealDataTimer timer) {
		if (timer != null) {
			if (timer == m_realDataTimer) {
				while (true) {
					String[] realData = m_pendingRealtimeData.takeFirst();
					if (realData == null) {
						break;
					}
					
					try {
						if (realData != null && realData.length > 2) {
							if (m_strJongmokCode.length() == 0 || m_strJongmokCode.equals(realData[1]) == false)
								break;
							
							handleRealtimeData(realData); //main thread only
						}
					}
					catch (Exception e) {
						
					}
				}
			}
		}
	}
	
	@Override
	public void onItemAdded(ScaleFactor scaleFactor) {
		conversionParams();
	}
	
	@Override
	public void onItemRemoved(ScaleFactor scaleFactor) {
	}
	
	/**
	 * Field 0 decides the packet kind. The first pair of markers carries a current price in field
	 * 7 and only moves the highlight. The second pair carries a full book, needs at least 47
	 * fields, and refreshes the tables through setHogaData before refocusing. Other kinds are
	 * ignored.
	 */
	private void handleRealtimeData(String[] strArrayRealData)
	{
		try {
			String checkKey0 = strArrayRealData[0];
			if ((Boolean) CallDispatcher.invoke(checkKey0, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeE(-659027326, 1322248801, new byte[]{}, -1703209490, false)})
					|| (Boolean) CallDispatcher.invoke(checkKey0, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeF(940856936, -416320723, new byte[]{-24, 107}, -1341166381, -1381473217, false)})) {
				if (strArrayRealData.length < 4) {
					return;
				}
				
				m_strHPrice = strArrayRealData[7];
				setFocusCurPrice(m_strHPrice);
			} else if ((Boolean) CallDispatcher.invoke(checkKey0, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeG(-1688330644, -160905452, 837169138, -1786723261, new byte[]{-47}, false)})
					|| (Boolean) CallDispatcher.invoke(checkKey0, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeF(1615100139, 888148594, new byte[]{-128, 89}, 1060903626, 396123265, false)})) {
				if (strArrayRealData.length < 47) {
					return;
				}
				// New book data turns clean mode off, so an open modify popup survives the reload
				// if its row still matches.
				m_bCleanJungjung = false;
				setHogaData(2, strArrayRealData);
				
				setFocusCurPrice(m_strHPrice);
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	private int setHogaData(int Line, String[] arrayInComingData) throws Throwable
	{
		int totalCnt = 10;
		
		String[] strArrayPrice_Sell = new String[totalCnt];
		String[] strArrayPrice_Buy = new String[totalCnt];
		String[] strArrayVol_Sell = new String[totalCnt];
		String[] strArrayVol_Buy = new String[totalCnt];
		String[] strArrayFluctRate_Sell = new String[totalCnt];
		String[] strArrayFluctRate_Buy = new String[totalCnt];
		
		int Index1 = 0;
		for( int i = Line ; i<Line + totalCnt ; i++ )
		{
			Index1 = Line + totalCnt - 1 + Line - i; //2*Line + totalCnt - 1 - i;
			strArrayVol_Sell[i-Line] = arrayInComingData[Index1];
		}
		
		for( int i = 0 ; i<totalCnt ; i++ )
		{
			// Buy volumes are fields 12 to 21, in order.
			strArrayVol_Buy[i] = arrayInComingData[i+Line+totalCnt];
		}
		
		setVolumeData(true, strArrayVol_Sell);
		setVolumeData(false, strArrayVol_Buy);
		
		int Index2 = 0;
		for( int i = Line+totalCnt*2 ; i<Line+totalCnt*3 ; i++ )
		{
			// Sell prices are also read in reverse: Index2 = 53 - i, so fields 31 down to 22 fill
			// rows 0 to 9. The rate is computed from the untrimmed field.
			Index2 = Line+totalCnt*3 - 1 + Line+totalCnt*2 - i; //2*Line+totalCnt*5 - 1 - i;
			
			strArrayPrice_Sell[i-(Line+totalCnt*2)] = (String) CallDispatcher.invoke(arrayInComingData[Index2], CallDispatcher.KEY_TRIM, new Object[0]);
			strArrayFluctRate_Sell[i-(Line+totalCnt*2)] = getFluctRate(arrayInComingData[Index2]);
		}
		
		for( int i = 0 ; i<totalCnt ; i++ )
		{
			// Buy prices are fields 32 to 41, in order, each with its rate.
			strArrayPrice_Buy[i] = (String) CallDispatcher.invoke(arrayInComingData[i+Line+totalCnt*3], CallDispatcher.KEY_TRIM, new Object[0]);
			strArrayFluctRate_Buy[i] = getFluctRate(arrayInComingData[i+Line+totalCnt*3]);
		}
		
		// Only one table pair is visible at a time; a hidden pair keeps its old texts, and
		// showFocusCurPrice skips labels that are GONE.
		if (m_bIsFluct) {
			setPriceData(true, strArrayPrice_Sell, strArrayFluctRate_Sell);
			setPriceData(false, strArrayPrice_Buy, strArrayFluctRate_Buy);
			
			m_tablePriceSell.setVisibility(View.GONE);
			m_tablePriceBuy.setVisibility(View.GONE);
			m_tableFluctSell.setVisibility(View.VISIBLE);
			m_tableFluctBuy.setVisibility(View.VISIBLE);
		} else {
			setPriceData(true, strArrayPrice_Sell);
			setPriceData(false, strArrayPrice_Buy);
			
			m_tablePriceSell.setVisibility(View.VISIBLE);
			m_tablePriceBuy.setVisibility(View.VISIBLE);
			m_tableFluctSell.setVisibility(View.GONE);
			m_tableFluctBuy.setVisibility(View.GONE);
		}
		
		// Returns the first field after the four blocks, 2 + 40 = 42 here; the callers shown
		// ignore it.
		int arrIndex = Line + totalCnt*4;
		
		// Redraws after every book update so order counts and marks follow the new row prices.
		reloadHogaJumunTable();
		
		return arrIndex;
	}

	@Override
	public void onClick(View v) {
		try {
			// A tap on the dim cover skips every branch and closes the price popup.
			if (!(Boolean) CallDispatcher.invoke(v, CallDispatcher.KEY_EQUALS, new Object[]{m_viewClickPrice})) {
				if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.KEY_EQUALS, new Object[]{m_btnSellOrder})) {
					if (m_listener != null) {
						// The listener gets the price button's text with the decodeF marker
						// replaced by the decodeB value; the click event below sends the same
						// text.
						m_listener.onHogaJumunBtnClick(TYPE_HOGA_BTN_SELL, (String) CallDispatcher.invoke(m_btnPriceOrder.getCompText(), CallDispatcher.KEY_REPLACE, new Object[]{StringDecoder.decodeF(1786459086, 678969903, new byte[]{-43}, 1332768662, -259931444, false), StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)}));
					}
					
					App.getInstance().getMPCommon().sendIICpClickEvent(m_nViewID, m_nCompID, 2023, 0, 0, (String) CallDispatcher.invoke(m_btnPriceOrder.getCompText(), CallDispatcher.KEY_REPLACE, new Object[]{StringDecoder.decodeF(1786459086, 678969903, new byte[]{-43}, 1332768662, -259931444, false), StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)}));
				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.KEY_EQUALS, new Object[]{m_btnBuyOrder})) {
					if (m_listener != null) {
						m_listener.onHogaJumunBtnClick(TYPE_HOGA_BTN_BUY, (String) CallDispatcher.invoke(m_btnPriceOrder.getCompText(), CallDispatcher.KEY_REPLACE, new Object[]{StringDecoder.decodeF(1786459086, 678969903, new byte[]{-43}, 1332768662, -259931444, false), StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)}));
					}
					
					App.getInstance().getMPCommon().sendIICpClickEvent(m_nViewID, m_nCompID, 2023, 0, 1, (String) CallDispatcher.invoke(m_btnPriceOrder.getCompText(), CallDispatcher.KEY_REPLACE, new Object[]{StringDecoder.decodeF(1786459086, 678969903, new byte[]{-43}, 1332768662, -259931444, false), StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)}));
				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.KEY_EQUALS, new Object[]{m_btnSellPossible})) {
					if (m_listener != null) {
						m_listener.onHogaJumunBtnClick(TYPE_HOGA_BTN_SELL_POSSIBEL, (String) CallDispatcher.invoke(m_btnPriceOrder.getCompText(), CallDispatcher.KEY_REPLACE, new Object[]{StringDecoder.decodeF(1786459086, 678969903, new byte[]{-43}, 1332768662, -259931444, false), StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)}));
					}
					
					App.getInstance().getMPCommon().sendIICpClickEvent(m_nViewID, m_nCompID, 2023, 0, 2, (String) CallDispatcher.invoke(m_btnPriceOrder.getCompText(), CallDispatcher.KEY_REPLACE, new Object[]{StringDecoder.decodeF(1786459086, 678969903, new byte[]{-43}, 1332768662, -259931444, false), StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)}));
				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.KEY_EQUALS, new Object[]{m_btnBuyPossible})) {
					if (m_listener != null) {
						m_listener.onHogaJumunBtnClick(TYPE_HOGA_BTN_BUY_POSSIBEL, (String) CallDispatcher.invoke(m_btnPriceOrder.getCompText(), CallDispatcher.KEY_REPLACE, new Object[]{StringDecoder.decodeF(1786459086, 678969903, new byte[]{-43}, 1332768662, -259931444, false), StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)}));
					}
					
					App.getInstance().getMPCommon().sendIICpClickEvent(m_nViewID, m_nCompID, 2023, 0, 3, (String) CallDispatcher.invoke(m_btnPriceOrder.getCompText(), CallDispatcher.KEY_REPLACE, new Object[]{StringDecoder.decodeF(1786459086, 678969903, new byte[]{-43}, 1332768662, -259931444, false), StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)}));
				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.KEY_EQUALS, new Object[]{m_btnCancelOrder})) {
					// Cancels the orders that match the popup's tag price and returns without
					// closing the price popup.
					if (m_btnCancelOrder.getTag() != null)
						orderCancel((String) m_btnCancelOrder.getTag());
					
					return;
				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.KEY_EQUALS, new Object[]{m_btnClose})) {
					cancelModifyMode();
					return;
				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.KEY_EQUALS, new Object[]{m_btnOrderSell})) {
					// With no modify popup, the order buttons only report a click event (2000 with
					// 4 or 5); while a modify popup is open, they end modify mode instead.
					if (m_viewCancelPopup == null) {
						App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 4);
					} else {
						cancelModifyMode();
					}
					return;
				} else if ((Boolean) CallDispatcher.invoke(v, CallDispatcher.KEY_EQUALS, new Object[]{m_btnOrderBuy})) {
					if (m_viewCancelPopup == null) {
						App.getInstance().getMPCommon().sendClickEvent(m_nViewID, m_nCompID, 2000, 0, 5);
					} else {
						cancelModifyMode();
					}
					return;
				}
				else {
					return;
				}
			}
			
			// Reached after the four link buttons and after the cover, so the price popup closes
			// once its listener call is made.
			closeLinkPopup();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void setOnHogaJumunListener(OnHogaJumunListener listener)
	{
		m_listener = listener;
	}

	/**
	 * Returns the percentage change against m_dPrevClosePrice, formatted with the decodeH pattern.
	 * With a previous close of 10000 and a price of 10500, res = 500 * 100 / 10000 = 5.0.
	 */
	private String getFluctRate(String sCurPrice) {
		try {
			double curPrice = (Double) ApiCallDispatcher.invoke(null, ApiCallDispatcher.KEY_PARSE_DOUBLE, new Object[]{sCurPrice});
			curPrice = (Double) CallDispatcher.invoke(null, CallDispatcher.KEY_CONVERT_DOUBLE, new Object[]{curPrice});
			
			// Needs a non-zero price and a positive previous close, otherwise the decodeB value is
			// returned. A zero change returns its own fixed string rather than a formatted number.
			if (curPrice != 0 && m_dPrevClosePrice > 0) {
				double res = ((curPrice - m_dPrevClosePrice) * 100) / m_dPrevClosePrice;
				if (res == 0)
					return StringDecoder.decodeB(new byte[]{}, -799487484, -1478229340, -1111170700, 372103172, false);
				
				return (String) CallDispatcher.invoke(null, CallDispatcher.KEY_FORMAT, new Object[]{StringDecoder.decodeH(new byte[]{}, -160585229, 1207226822, false), new Object[]{(Double) CallDispatcher.invoke(null, CallDispatcher.KEY_VALUE_OF_DOUBLE, new Object[]{res})}});
			}

			return StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Plain variant: copies one string per label, in table order, and sets size and alignment each
	 * time; the array must not be longer than the table's labels.
	 */
	private void setPriceData(boolean isSell, String[] strArrayData) {
		int length = strArrayData.length;
		HogaTable table;
		if (isSell) {
			table = m_tablePriceSell;
		} else {
			table = m_tablePriceBuy;
		}
		
		for (int i = 0; i < length; i++) {
			table.m_arrLabel[i].setCompText(strArrayData[i]);
			table.m_arrLabel[i].setCompTextSize(HOGA_PRICE_STR_SIZE);
			table.m_arrLabel[i].setCompTextAlign(1);
		}
	}
	
	/**
	 * Fluct variant: the price goes to label 2i, and when a rate exists it goes to label 2i+1 in a
	 * smaller size.
	 */
	private void setPriceData(boolean isSell, String[] strArrayData, String[] strArrayRate) {
		try {
			int length = strArrayData.length;
			HogaTable table;
			if (isSell) {
				table = m_tableFluctSell;
			} else {
				table = m_tableFluctBuy;
			}
			
			for (int i = 0; i < length; i++) {
				table.m_arrLabel[i * 2].setCompText(strArrayData[i]);
				table.m_arrLabel[i * 2].setCompTextSize(HOGA_PRICE_STR_SIZE - 4);
				table.m_arrLabel[i * 2].setCompTextAlign(1);
				
				if (strArrayRate != null && strArrayRate.length > i) {
					// The rate is shown only for a non-zero price; a price of 0 gets the decodeB
					// value.
					if ((Float) FloatDispatcher.invoke(null, FloatDispatcher.KEY_PARSE_FLOAT, new Object[]{strArrayData[i]}) != 0) {
						table.m_arrLabel[i * 2 + 1].setCompText(strArrayRate[i]);
					} else {
						table.m_arrLabel[i * 2 + 1].setCompText(StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false));
					}
					
					table.m_arrLabel[i * 2 + 1].setCompTextSize(HOGA_PRICE_STR_SIZE - 12);
					table.m_arrLabel[i * 2 + 1].setCompTextAlign(2);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Writes the raw field strings; row i must exist in the table's label array.
	 */
	private void setVolumeData(boolean isSell, String[] strArrayData) {
		int length = strArrayData.length;
		HogaTable table;
		if (isSell) {
			table = m_tableVolSell;
		} else {
			table = m_tableVolBuy;
		}
		
		for (int i = 0; i < length; i++)
		{
			table.m_arrLabel[i].setCompText(strArrayData[i]);
		}
	}
	
	/**
	 * Reads, edits and writes back the view's params so the layout is requested again; the view
	 * must already carry LzFrameParam.
	 */
	private void setWidthtForFrame(View view, int left, int width) {
		try {
			LzFrameParam params = (LzFrameParam) CallDispatcher.invoke(view, CallDispatcher.KEY_GET_LAYOUT_PARAMS, new Object[0]);
			params.leftMargin = left;
			params.width = width;
			CallDispatcher.invoke(view, CallDispatcher.KEY_SET_LAYOUT_PARAMS, new Object[]{params});
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Opens the price popup over a tapped row: a dim cover with a price button and four smaller
	 * buttons, all positioned in main-frame coordinates. Any earlier popup is closed first.
	 */
	private void showSelPricePopup(boolean bSell, GraphLabel label) {
		try {
			closeLinkPopup();
			
			// Rows whose text contains either marker open nothing.
			if ((Boolean) CallDispatcher.invoke(label.getCompText(), CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)})
					|| (Boolean) CallDispatcher.invoke(label.getCompText(), CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)}))
			{
				return;
			}
			
			// The cover goes into the App main frame so it spans the screen; taps on it reach
			// onClick, which closes the popup.
			m_viewClickPrice = new FrameCoverView(getContext());
			m_viewClickPrice.setBackgroundColor(0x55000000);
			m_viewClickPrice.setLayoutParams(new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT));
			m_viewClickPrice.setOnClickListener(this);
			CallDispatcher.invoke(App.getMainFrame(), CallDispatcher.KEY_ADD_VIEW, new Object[]{m_viewClickPrice});
			
			m_btnPriceOrder = CreateUtil.createButton(getContext(), label.getCompText(), m_param.nResSelPrice, 34, 1, Color.BLACK, this);
			m_viewClickPrice.addView(m_btnPriceOrder);
			m_btnPriceOrder.setTextPadding(25, 0, 25, 0);
			
			m_btnSellOrder = CreateUtil.createButton(getContext(), StringDecoder.decodeH(new byte[]{}, -313995943, -288126466, false), m_param.nResBtnLinkSell, 36, 1, Color.WHITE, this);
			m_btnSellOrder.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnSellOrder);
			
			m_btnBuyOrder = CreateUtil.createButton(getContext(), StringDecoder.decodeE(-747990354, 132061784, new byte[]{}, -436040585, false), m_param.nResBtnLinkBuy, 36, 1, Color.WHITE, this);
			m_btnBuyOrder.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnBuyOrder);
			
			m_btnSellPossible = CreateUtil.createButton(getContext(), StringDecoder.decodeJ(700204604, -424614707, 2145362588, new byte[]{}, 1404501435, false), m_param.nResBtnPossibleSell, 25, 1, Color.WHITE, this);
			m_btnSellPossible.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnSellPossible);

			m_btnBuyPossible = CreateUtil.createButton(getContext(), StringDecoder.decodeD(new byte[]{}, -952929386, 1169337685, 1605019144, false), m_param.nResBtnPossibleBuy, 25, 1, Color.WHITE, this);
			m_btnBuyPossible.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnBuyPossible);
			
			// The price button is as wide as the sign-plus-price block and aligned with the left
			// edge of the sell sign column.
			int widthCurrencyPrice = getWidthPrice();
			int heightPrice = label.getHeight();
			int left = 0;
			left = m_tableSignSell.getLeft();
			
			// Uses the label's position in main-frame coordinates, because the cover lives there
			// and not in the scrolled table.
			Rect displayRect = Util.getPositionInMainFrame(label);
			
			LzFrameParam params = new LzFrameParam(widthCurrencyPrice, heightPrice);
			params.topMargin = displayRect.top;
			params.leftMargin = left;
			m_btnPriceOrder.setLayoutParams(params);
			
			LzFrameParam sellLinkParams = new LzFrameParam(m_param.nLinkBtnWidth, m_param.nLinkBtnHeight);
			// The link buttons are centred using half the link button's width. For a label top of
			// 500, a height of 60 and a width of 80, the top is 500 + 30 - 40 = 490.
			sellLinkParams.topMargin = displayRect.top + (heightPrice/2) - (sellLinkParams.width/2);
			// The sell link button overhangs to the left of the price button by its width minus
			// LINK_BTN_GAP; the buy link button starts LINK_BTN_GAP before the price button's
			// right edge.
			sellLinkParams.leftMargin = params.leftMargin - m_param.nLinkBtnWidth + LINK_BTN_GAP;
			m_btnSellOrder.setLayoutParams(sellLinkParams);
			
			LzFrameParam linkParams = new LzFrameParam(m_param.nLinkBtnWidth, m_param.nLinkBtnHeight);
			linkParams.topMargin = displayRect.top + (heightPrice/2) - (sellLinkParams.width/2);
			linkParams.leftMargin = params.leftMargin + widthCurrencyPrice - LINK_BTN_GAP;
			m_btnBuyOrder.setLayoutParams(linkParams);
			
			//가격이 7 번쨰 이전이면
			if( heightPrice * 7 < params.topMargin )
			{
				linkParams = new LzFrameParam(m_param.nPossibleBtnWidth, m_param.nPossibleBtnHeight);
				linkParams.topMargin = displayRect.top + (heightPrice/2) - (sellLinkParams.width/2) - m_param.nPossibleBtnHeight;
				linkParams.leftMargin = params.leftMargin - m_param.nPossibleBtnWidth + LINK_BTN_GAP;
				m_btnSellPossible.setLayoutParams(linkParams);
				
				linkParams = new LzFrameParam(m_param.nPossibleBtnWidth, m_param.nPossibleBtnHeight);
				linkParams.topMargin = displayRect.top + (heightPrice/2) - (sellLinkParams.width/2) - m_param.nPossibleBtnHeight;
				linkParams.leftMargin = params.leftMargin + widthCurrencyPrice - LINK_BTN_GAP;
				m_btnBuyPossible.setLayoutParams(linkParams);
			}
			else
			{
				linkParams = new LzFrameParam(m_param.nPossibleBtnWidth, m_param.nPossibleBtnHeight);
				linkParams.topMargin = displayRect.top + (heightPrice/2) - (sellLinkParams.width/2) + m_param.nLinkBtnHeight;
				linkParams.leftMargin = params.leftMargin - m_param.nPossibleBtnWidth + LINK_BTN_GAP;
				m_btnSellPossible.setLayoutParams(linkParams);
				
				linkParams = new LzFrameParam(m_param.nPossibleBtnWidth, m_param.nPossibleBtnHeight);
				linkParams.topMargin = displayRect.top + (heightPrice/2) - (sellLinkParams.width/2) + m_param.nLinkBtnHeight;
				linkParams.leftMargin = params.leftMargin + widthCurrencyPrice - LINK_BTN_GAP;
				m_btnBuyPossible.setLayoutParams(linkParams);
			}
			
			
			// Raises the cover above its siblings and zeroes the padding on the cover and the four
			// small buttons.
			m_viewClickPrice.bringToFront();
			m_viewClickPrice.setPadding(0, 0, 0, 0);
			m_btnSellOrder.setPadding(0, 0, 0, 0);
			m_btnBuyOrder.setPadding(0, 0, 0, 0);
			m_btnSellPossible.setPadding(0, 0, 0, 0);
			m_btnBuyPossible.setPadding(0, 0, 0, 0);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Same popup for fluct rows; the caller passes heightPrice because a fluct row spans two
	 * labels, so label.getHeight() is not used.
	 */
	private void showSelPricePopup(boolean bSell, GraphLabel label, int heightPrice) {
		try {
			closeLinkPopup();
			
			if ((Boolean) CallDispatcher.invoke(label.getCompText(), CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)})
					|| (Boolean) CallDispatcher.invoke(label.getCompText(), CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)}))
			{
				return;
			}
			
			m_viewClickPrice = new FrameCoverView(getContext());
			m_viewClickPrice.setBackgroundColor(0x55000000);
			m_viewClickPrice.setLayoutParams(new LzFrameParam(LzFrameParam.MATCH_PARENT, LzFrameParam.MATCH_PARENT));
			m_viewClickPrice.setOnClickListener(this);
			CallDispatcher.invoke(App.getMainFrame(), CallDispatcher.KEY_ADD_VIEW, new Object[]{m_viewClickPrice});
			
			m_btnPriceOrder = CreateUtil.createButton(getContext(), label.getCompText(), m_param.nResSelPrice, 34, 1, Color.BLACK, this);
			m_viewClickPrice.addView(m_btnPriceOrder);
			m_btnPriceOrder.setTextPadding(25, 0, 25, 0);
			
			m_btnSellOrder = CreateUtil.createButton(getContext(), StringDecoder.decodeH(new byte[]{}, -313995943, -288126466, false), m_param.nResBtnLinkSell, 36, 1, Color.WHITE, this);
			m_btnSellOrder.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnSellOrder);
			
			m_btnBuyOrder = CreateUtil.createButton(getContext(), StringDecoder.decodeE(-747990354, 132061784, new byte[]{}, -436040585, false), m_param.nResBtnLinkBuy, 36, 1, Color.WHITE, this);
			m_btnBuyOrder.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnBuyOrder);
			
			m_btnSellPossible = CreateUtil.createButton(getContext(), StringDecoder.decodeJ(700204604, -424614707, 2145362588, new byte[]{}, 1404501435, false), m_param.nResBtnPossibleSell, 25, 1, Color.WHITE, this);
			m_btnSellPossible.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnSellPossible);

			m_btnBuyPossible = CreateUtil.createButton(getContext(), StringDecoder.decodeD(new byte[]{}, -952929386, 1169337685, 1605019144, false), m_param.nResBtnPossibleBuy, 25, 1, Color.WHITE, this);
			m_btnBuyPossible.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnBuyPossible);
			
			int widthCurrencyPrice = getWidthPrice();
			int left = 0;
			left = m_tableSignSell.getLeft();
			
			Rect displayRect = Util.getPositionInMainFrame(label);
			
			LzFrameParam params = new LzFrameParam(widthCurrencyPrice, heightPrice);
			params.topMargin = displayRect.top;
			params.leftMargin = left;
			m_btnPriceOrder.setLayoutParams(params);
			
			LzFrameParam sellLinkParams = new LzFrameParam(m_param.nLinkBtnWidth, m_param.nLinkBtnHeight);
			sellLinkParams.topMargin = displayRect.top + (heightPrice/2) - (sellLinkParams.width/2);
			sellLinkParams.leftMargin = params.leftMargin - m_param.nLinkBtnWidth + LINK_BTN_GAP;
			m_btnSellOrder.setLayoutParams(sellLinkParams);
			
			LzFrameParam linkParams = new LzFrameParam(m_param.nLinkBtnWidth, m_param.nLinkBtnHeight);
			linkParams.topMargin = displayRect.top + (heightPrice/2) - (sellLinkParams.width/2);
			linkParams.leftMargin = params.leftMargin + widthCurrencyPrice - LINK_BTN_GAP;
			m_btnBuyOrder.setLayoutParams(linkParams);
			
			//가격이 7 번쨰 이전이면
			if( heightPrice * 7 < params.topMargin )
			{
				linkParams = new LzFrameParam(m_param.nPossibleBtnWidth, m_param.nPossibleBtnHeight);
				linkParams.topMargin = displayRect.top + (heightPrice/2) - (sellLinkParams.width/2) - m_param.nPossibleBtnHeight;
				linkParams.leftMargin = params.leftMargin - m_param.nPossibleBtnWidth + LINK_BTN_GAP;
				m_btnSellPossible.setLayoutParams(linkParams);
				
				linkParams = new LzFrameParam(m_param.nPossibleBtnWidth, m_param.nPossibleBtnHeight);
				linkParams.topMargin = displayRect.top + (heightPrice/2) - (sellLinkParams.width/2) - m_param.nPossibleBtnHeight;
				linkParams.leftMargin = params.leftMargin + widthCurrencyPrice - LINK_BTN_GAP;
				m_btnBuyPossible.setLayoutParams(linkParams);
			}
			else
			{
				linkParams = new LzFrameParam(m_param.nPossibleBtnWidth, m_param.nPossibleBtnHeight);
				linkParams.topMargin = displayRect.top + (heightPrice/2) - (sellLinkParams.width/2) + m_param.nLinkBtnHeight;
				linkParams.leftMargin = params.leftMargin - m_param.nPossibleBtnWidth + LINK_BTN_GAP;
				m_btnSellPossible.setLayoutParams(linkParams);
				
				linkParams = new LzFrameParam(m_param.nPossibleBtnWidth, m_param.nPossibleBtnHeight);
				linkParams.topMargin = displayRect.top + (heightPrice/2) - (sellLinkParams.width/2) + m_param.nLinkBtnHeight;
				linkParams.leftMargin = params.leftMargin + widthCurrencyPrice - LINK_BTN_GAP;
				m_btnBuyPossible.setLayoutParams(linkParams);
			}
			
			
			m_viewClickPrice.bringToFront();
			m_viewClickPrice.setPadding(0, 0, 0, 0);
			m_btnSellOrder.setPadding(0, 0, 0, 0);
			m_btnBuyOrder.setPadding(0, 0, 0, 0);
			m_btnSellPossible.setPadding(0, 0, 0, 0);
			m_btnBuyPossible.setPadding(0, 0, 0, 0);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void onPriceClicked(HogaTable table, int type, int index) {
		onPriceClick(table, type, index);
	}
	
	/**
	 * Routes a tap by table. Price and fluct tables open the price popup when no modify popup
	 * exists. The four order tables go to onJumunClick, with bSell set from the table's colour
	 * side and bUp true for the Top tables.
	 */
	private void onPriceClick(HogaTable table, int type, int index) {
		try {
			
			if ((Boolean) CallDispatcher.invoke(table, CallDispatcher.KEY_EQUALS, new Object[]{m_tablePriceSell})) {//매도 가격
				if (m_viewCancelPopup == null) {
					showSelPricePopup(true, m_tablePriceSell.m_arrLabel[index]);
					return;
				}
			} else if ((Boolean) CallDispatcher.invoke(table, CallDispatcher.KEY_EQUALS, new Object[]{m_tablePriceBuy})) {//매수 가격
				if (m_viewCancelPopup == null) {
					showSelPricePopup(false, m_tablePriceBuy.m_arrLabel[index]);
					return;
				}
			} else if ((Boolean) CallDispatcher.invoke(table, CallDispatcher.KEY_EQUALS, new Object[]{m_tableFluctSell})) {//매도 가격
				if (m_viewCancelPopup == null) {
					// A tap on a rate label moves to the price label of the same row before the
					// popup is placed.
					int divCnt = index % 2 != 0 ? 1 : 0;
					if (divCnt == 1) {
						index = index - 1;
					}
					
					divCnt = (int) (m_tableFluctSell.getHeight() / 10);
					showSelPricePopup(false, m_tableFluctSell.m_arrLabel[index], divCnt);
					
					return;
				}
			} else if ((Boolean) CallDispatcher.invoke(table, CallDispatcher.KEY_EQUALS, new Object[]{m_tableFluctBuy})) {//매수 가격
				if (m_viewCancelPopup == null) {
					int divCnt = index % 2 != 0 ? 1 : 0;
					if (divCnt == 1) {
						index = index - 1;
					}
					
					divCnt = (int) (m_tableFluctBuy.getHeight() / 10);
					showSelPricePopup(false, m_tableFluctBuy.m_arrLabel[index], divCnt);
					
					return;
				}
			} else if ((Boolean) CallDispatcher.invoke(table, CallDispatcher.KEY_EQUALS, new Object[]{m_tableJumunSellTop})) {//정정 매도
				onJumunClick(true, true, index);
				return;
			} else if ((Boolean) CallDispatcher.invoke(table, CallDispatcher.KEY_EQUALS, new Object[]{m_tableJumunBuyTop})) {//정정 매수
				onJumunClick(false, true, index);
				return;
			} else if ((Boolean) CallDispatcher.invoke(table, CallDispatcher.KEY_EQUALS, new Object[]{m_tableJumunBuyBot})) {//정정 취소 매수
				onJumunClick(false, false, index);
				return;
			} else {
				if ((Boolean) CallDispatcher.invoke(table, CallDispatcher.KEY_EQUALS, new Object[]{m_tableJumunSellBot})) {//정정 취소 매도
					onJumunClick(true, false, index);
				}
				return;
			}
			
			// Reached only when a price or fluct table is tapped while a modify popup is open; the
			// tap ends modify mode.
			cancelModifyMode();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Decides whether a tap on an order-count row starts modify mode, sends a modify, or places a
	 * normal order, based on the side flags and the label text.
	 */
	private void onJumunClick(boolean bSell ,boolean bUp, int index) {
		try {
			//위쪽 테이블은 매도 호가, 아래쪽 테이블은 매수 호가의 가격을 사용한다.
			String strRef;
			if (bUp) {
				// In fluct mode the price of row index comes from label 2 * index.
				strRef = m_bIsFluct ? m_tableFluctSell.m_arrLabel[index * 2].getCompOriginalText() : m_tablePriceSell.m_arrLabel[index].getCompOriginalText();
			} else {
				strRef = m_bIsFluct ? m_tableFluctBuy.m_arrLabel[index * 2].getCompOriginalText() : m_tablePriceBuy.m_arrLabel[index].getCompOriginalText();
			}
			
			String strPriceValue = getRoyalString(strRef);
			// On the buy side, a tap does nothing but end modify mode while sell modify is active.
			if (bSell == false) {
				CLabel label = bUp? m_tableJumunBuyTop.m_arrLabel[index] : m_tableJumunBuyBot.m_arrLabel[index];
				
				if( m_bSellModifyState == false )
				{
					String strLabelText = label.getCompText();
					if( m_bBuyModifyState == true )
					{
						// In buy modify mode, a TEXT_MODIFY row sends a modify at that price;
						// other rows place a normal buy order, report it and leave modify mode.
						// orderModify already ends the mode, and the final cancelModifyMode runs
						// once more after either path.
						if( (Boolean) CallDispatcher.invoke(strLabelText, CallDispatcher.KEY_CONTAINS, new Object[]{TEXT_MODIFY}) ) 
						{ 
							orderModify(strPriceValue); //정정 요청
						}
						else
						{
							if( (Boolean) CallDispatcher.invoke(strPriceValue, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)}) )
							{
								return;
							}
							if( (Boolean) CallDispatcher.invoke(strPriceValue, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)}) )
							{
								return;
							}
							
							if (m_listener != null) {
								m_listener.onJunumNormalOrder(TYPE_ORDER_BUY ,strPriceValue);
							}
							
							App.getInstance().getMPCommon().sendIICpClickEvent(m_nViewID, m_nCompID, 2023, 1, 2, strPriceValue);
							cancelModifyMode();
						}
					}
					else
					{
						// Outside modify mode, a row already showing a count is selected for
						// modify; the return skips the final cancelModifyMode, which would undo
						// the selection.
						if( (Integer) CallDispatcher.invoke(strLabelText, CallDispatcher.KEY_LENGTH, new Object[0]) > 0)
						{
							//해당 이벤트 생성
							setModifyMode(false, bUp, index, strPriceValue);
							return;
						}
						
						// A row whose price contains either marker places no order.
						if( (Boolean) CallDispatcher.invoke(strPriceValue, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)}) )
						{
							return;
						}
						if( (Boolean) CallDispatcher.invoke(strPriceValue, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)}) )
						{
							return;
						}
						
						// 정정취소 아닐경우
						if (m_listener != null) {
							m_listener.onJunumNormalOrder(TYPE_ORDER_BUY ,strPriceValue);
						}
						
						App.getInstance().getMPCommon().sendIICpClickEvent(m_nViewID, m_nCompID, 2023, 1, 2, strPriceValue);
					}
				}
			} else {
				// Mirrors the buy side with TYPE_ORDER_SELL, except that the TEXT_MODIFY branch
				// returns right after orderModify, and the click event at the end covers both
				// normal-order paths.
				CLabel label = bUp ? m_tableJumunSellTop.m_arrLabel[index] : m_tableJumunSellBot.m_arrLabel[index];
				if( m_bBuyModifyState == false )
				{
					String strLabelText = label.getCompText();
					if( m_bSellModifyState == true )
					{
						if( (Boolean) CallDispatcher.invoke(strLabelText, CallDispatcher.KEY_CONTAINS, new Object[]{TEXT_MODIFY}) )
						{
							orderModify(strPriceValue); //정정 요청
							return;
						}
						if( (Boolean) CallDispatcher.invoke(strPriceValue, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)}) )
						{
							return;
						}
						if( (Boolean) CallDispatcher.invoke(strPriceValue, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)}) )
						{
							return;
						}
						
						if (m_listener != null) {
							m_listener.onJunumNormalOrder(TYPE_ORDER_SELL ,strPriceValue);
						}
					}
					else
					{
						if( (Integer) CallDispatcher.invoke(strLabelText, CallDispatcher.KEY_LENGTH, new Object[0]) > 0)
						{
							//해당 이벤트 생성
							setModifyMode(true, bUp, index, strPriceValue);
							return;
						}
						
						if( (Boolean) CallDispatcher.invoke(strPriceValue, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeD(new byte[]{}, 815034371, -2103959630, -1429602741, false)}) )
						{
							return;
						}
						if( (Boolean) CallDispatcher.invoke(strPriceValue, CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false)}) )
						{
							return;
						}
						
						// 주문 이벤트 처리
						if (m_listener != null) {
							m_listener.onJunumNormalOrder(TYPE_ORDER_SELL ,strPriceValue);
						}
					}
					
					App.getInstance().getMPCommon().sendIICpClickEvent(m_nViewID, m_nCompID, 2023, 1, 1, strPriceValue);
				}
			}
			
			// Every tap that does not return ends modify mode, including taps ignored because the
			// other side is in modify mode.
			cancelModifyMode();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}	
	}
	
	/**
	 * Applies a full snapshot: it splits the string, checks field 0, sets the previous close, ends
	 * any modify selection, fills the book and focuses the current price. Strings with fewer than
	 * two fields are ignored.
	 */
	public void setNetworkData(String strData) {
		try {
			String[] temp = (String[]) CallDispatcher.invoke(null, CallDispatcher.KEY_SPLIT, new Object[]{strData, StringDecoder.decodeC(-100616898, -719167902, 215203573, new byte[]{}, false)});
			
			if (temp != null && temp.length > 1) {
				if (m_realDataTimer != null) {
					// Drops queued live packets and resets the timer, so older packets cannot
					// overwrite the fresh snapshot.
					m_pendingRealtimeData.clear();
				
					m_realDataTimer.reset();
				}
				
				// ELW snapshots keep the previous close in field 62 and the current price in field
				// 68; other types use 47 and 53. Field 0 must contain the decodeG marker, or the
				// snapshot is ignored.
				if (m_nTypeGubunHoga == TYPE_HOGA_GUBUN_ELW) {
					if (!(Boolean) CallDispatcher.invoke(temp[0], CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeG(834825620, 731469499, -514385180, -436712419, new byte[]{50}, false)})) {
						return;
					}
					// The previous close is set before setHogaData because getFluctRate divides by
					// it.
					setPrevClosePrice((Double) CallDispatcher.invoke(Util.parseDouble(temp[62]), CallDispatcher.KEY_DOUBLE_VALUE, new Object[0]));
					
					// A snapshot ends any modify selection: clean mode is turned on and the popup
					// closed before the book is redrawn.
					m_bCleanJungjung = true;
					
					closeCancelPopup();
					
					setHogaData(2, temp);
					
					setFocusCurPrice(temp[68]);
				} else {
					if (!(Boolean) CallDispatcher.invoke(temp[0], CallDispatcher.KEY_CONTAINS, new Object[]{StringDecoder.decodeG(834825620, 731469499, -514385180, -436712419, new byte[]{50}, false)})) {
						return;
					}
					setPrevClosePrice((Double) CallDispatcher.invoke(Util.parseDouble(temp[47]), CallDispatcher.KEY_DOUBLE_VALUE, new Object[0]));
					
					m_bCleanJungjung = true;
					
					closeCancelPopup();
					
					setHogaData(2, temp);
					
					setFocusCurPrice(temp[53]);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	@Override
	public void setNetworkData(byte[] _strData) {
		setNetworkData(new String(_strData));
	}
	
	public void setPrevClosePrice(double dPrevClosePrice) {
		m_dPrevClosePrice = dPrevClosePrice;
	}

	@Override
	public void setRect(float fLeft, float fTop, float fWidth, float fHeight) {
		super.setRect(fLeft, fTop, fWidth, fHeight);
		
		if (m_param != null) {
			initTableHeight();
		}
	}

	/**
	 * After a code change, re-centres the scroll and refocuses the price 200 ms later, the same
	 * delayed step that initTableHeight posts.
	 */
	public void setCurrentJongmokCode(String code)
	{
		m_strJongmokCode = code;
		
		m_layoutHogaTalbe.postDelayed(new Runnable() {
			public void run() {
				setCenterPosition();
				setFocusCurPrice(m_strHPrice);
			}
		}, 200);
	}
	
	/**
	 * Can be called from any thread, because parsing and handling run in a task posted to
	 * mMainHandler. A packet needs more than two fields and a field 1 equal to m_strJongmokCode.
	 * It is then queued under field 0 with the timer signalled by event 0, or handled at once when
	 * there is no timer.
	 */
	public void setRealTimeData(final byte[] _data) throws Throwable
	{
		Runnable task = new Runnable() {
			public void run() {
				try {
					try {
						String[] strArray = TextUtils.split(new String(_data), StringDecoder.decodeD(new byte[]{}, 2075123320, -45525305, -1588822755, false));
						
						if (strArray != null && strArray.length > 2) {
							if (m_strJongmokCode.length() == 0 || m_strJongmokCode.equals(strArray[1]) == false)
								return;
							
							if (m_realDataTimer != null) {
								m_pendingRealtimeData.put(strArray[0], strArray);
								
								m_realDataTimer.setRealtimeEvent(0);
							} 
							else {
							    handleRealtimeData(strArray); //main thread only
							}
						}
					}
					catch(Exception e) {
						// The exception is printed and dropped; each packet runs in its own posted
						// task.
						CallDispatcher.invoke(e, CallDispatcher.KEY_PRINT_STACK_TRACE, new Object[0]);
					}
				} catch (Throwable e) {
					throw sneakyThrow(e);
				}
			}
		};
		CallDispatcher.invoke(mMainHandler, CallDispatcher.KEY_POST, new Object[]{task});
	}
	
	@Override
	public void dealloc() {
		try {
			if (m_pendingRealtimeData != null) {
				m_pendingRealtimeData.clear();
			}
			
			m_btnOrderSell = null;
			m_btnOrderBuy = null;
			m_paramOrg = null;
			m_param = null;
			m_strJongmokCode = null;
			
			if (m_arrJumunData != null) {
				CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_CLEAR, new Object[0]);
			}
			m_arrJumunData = null;
			if (m_strArrayRealData != null) {
				for (int i = 0; i < m_strArrayRealData.length; i++) {
					m_strArrayRealData[i] = null;
				}
			}
			m_strArrayRealData = null;
			m_listener = null;
			if (m_scrollView != null) {
				m_scrollView.removeAllViews();
			}
			m_scrollView = null;
			if (m_layoutHogaTalbe != null) {
				m_layoutHogaTalbe.removeAllViews();
			}
			m_layoutHogaTalbe = null;
			
			if (m_layoutSell != null) {
				m_layoutSell.removeAllViews();
			}
			m_layoutSell = null;
			m_tableFluctSell = null;
			m_tablePriceSell = null;
			m_tableSignSell = null;
			m_tableVolSell = null;
			m_tableJumunSellTop = null;
			m_tableJumunBuyTop = null;
			if (m_vBGPriceSell != null) {
				m_vBGPriceSell = null;
			}
			if (m_vBGVolSell != null) {
				m_vBGVolSell = null;
			}
			if (m_vBGBtnSell != null) {
				m_vBGBtnSell = null;
			}
			if (m_vBGJumunSellTop != null) {
				m_vBGJumunSellTop = null;
			}
			if (m_vBGJumunBuyTop != null) {
				m_vBGJumunBuyTop = null;
			}
			
			if (m_layoutBuy != null) {
				m_layoutBuy.removeAllViews();
			}
			m_layoutBuy = null;
			m_tableFluctBuy = null;
			m_tablePriceBuy = null;
			m_tableSignBuy = null;
			m_tableVolBuy = null;
			m_tableJumunBuyBot = null;
			m_tableJumunSellBot = null;
			if (m_vBGPriceBuy != null) {
				m_vBGPriceBuy = null;
			}
			if (m_vBGVolBuy != null) {
				m_vBGVolBuy = null;
			}
			if (m_vBGBtnBuy != null) {
				m_vBGBtnBuy = null;
			}
			if (m_vBGJumunBuyBot != null) {
				m_vBGJumunBuyBot = null;
			}
			if (m_vBGJumunSellBot != null) {
				m_vBGJumunSellBot = null;
			}
			if (m_viewFocusCurPrice != null) {
				m_viewFocusCurPrice = null;
			}
			
			if (m_viewClickPrice != null) {
				m_viewClickPrice.removeAllViews();
			}
			m_viewClickPrice = null;
			m_btnSellOrder = null;
			m_btnPriceOrder = null;
			m_btnBuyOrder = null;
			m_btnSellPossible = null;
			m_btnBuyPossible = null;
			
			if (m_viewCancelPopup != null) {
				m_viewCancelPopup.removeAllViews();
			}
			m_viewCancelPopup = null;
			m_btnCancelOrder = null;
			m_btnClose = null;
			
			m_strHPrice = null;
			m_strJangoPrice = null;
			m_realDataTimer = null;
			super.dealloc();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}	
	}
	
	/**
	 * Resets all state and builds the scroll frame with zero height; setHogaJumunParam and
	 * initTableHeight give it content and size later.
	 */
	private void initHogaJumun()
	{
		try {
			m_arrJumunData = new ArrayList<HogaJumunData>();

			m_bSellModifyState = false;
			m_bBuyModifyState = false;
			m_dPrevClosePrice = 0;
			m_strHPrice = StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false);
			m_strJangoPrice = StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false);
			m_strJongmokCode = StringDecoder.decodeB(new byte[0], -1309646173, -1733109483, 962831181, 1447421613, false);
			
			m_bDaejuMaedo = false;
			m_bIsFluct = false;
			
			setBackgroundColor(Color.WHITE);
			
			m_scrollView = new CScrollFrame(getContext());
			// A grey of RGB 117 sits behind the white table, and the fading edge is 15 reference
			// units converted by height.
			m_scrollView.setBackgroundColor((Integer) CallDispatcher.invoke(null, CallDispatcher.KEY_RGB, new Object[]{117, 117, 117}));
			m_scrollView.setFadingEdgeLength(ResolutionCtrl.conversionHeight(15));
			m_scrollView.setVerticalScrollBarEnabled(false);
			
			LzFrameParam frameParams = new LzFrameParam(LzFrameParam.MATCH_PARENT, 0);
			frameParams.gravity = Gravity.TOP;
			addView(m_scrollView, frameParams);
			
			m_layoutHogaTalbe = new LzFrameLayout(getContext());
			m_layoutHogaTalbe.setBackgroundColor(Color.WHITE);
			LzFrameParam tableParams = new LzFrameParam(LzFrameParam.MATCH_PARENT, 0);
			m_layoutHogaTalbe.setLayoutParams(tableParams);
			
			// The table content frame is the scroll frame's own inner frame, so everything
			// createLayout adds scrolls with it.
			m_layoutHogaTalbe = m_scrollView.getFrame();
			m_layoutHogaTalbe.setBackgroundColor(Color.WHITE);
			
			m_bUseRealtimeTimer = false;
			m_realDataTimer = null;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Clears references inside the cover, detaches it and nulls every popup field; it also works
	 * when no popup is open, which showSelPricePopup relies on.
	 */
	private void closeLinkPopup() {
		if (m_viewClickPrice != null) {
			removeGruopReferences(m_viewClickPrice);
			m_viewClickPrice.removeFromSuperview();
		}
		m_viewClickPrice = null;
		m_btnSellOrder = null;
		m_btnPriceOrder = null;
		m_btnBuyOrder = null;
		m_btnSellPossible = null;
		m_btnBuyPossible = null;
	}
	
	/**
	 * Nulling m_viewCancelPopup is what other methods read as leaving modify mode.
	 * m_btnCancelOrder and its price tag go with it, so callers must read the tag before calling
	 * this.
	 */
	private void closeCancelPopup() {
		if (m_viewCancelPopup != null) {
			m_viewCancelPopup.removeFromSuperView();
			m_viewCancelPopup.removeSubViewReferences();
		}
		m_viewCancelPopup = null;
		m_btnCancelOrder = null;
		m_btnClose = null;
	}
	
	/**
	 * Builds the modify popup with a cancel button, whose tag is strPrice, and a close button. The
	 * sell popup sits at the bottom of this view with its left edge at the sell volume column; the
	 * buy popup sits at the top.
	 */
	private void showCancelPopup(boolean bSell, String strPrice)
	{
	    //정정, 취소 모양 달라지기 때문에 일단 한번 닫고.
		closeCancelPopup();
		
		m_viewCancelPopup = new CFrame(getContext());
		//매수 / 매도에 따라서 모양 바뀌기 때문에..
		m_viewCancelPopup.setBackImage(bSell ? m_param.nResPopupBGSell : m_param.nResPopupBGBuy);
		m_viewCancelPopup.setOnClickListener(this);
		addView(m_viewCancelPopup);
		
		m_btnCancelOrder = CreateUtil.createButton(getContext(), StringDecoder.decodeI(-1779736732, new byte[]{}, -856091028, 698762102, 1096652676, false), m_param.nResBtnJumunCancel, 32, 1, Color.WHITE, this);
		m_btnCancelOrder.setOnClickListener(this);
		m_btnCancelOrder.setTag(strPrice);
		m_viewCancelPopup.addView(m_btnCancelOrder);

		m_btnClose = CreateUtil.createButton(getContext(), StringDecoder.decodeI(1705523004, new byte[]{}, -1777650232, -1970340914, -1833165740, false), m_param.nResBtnClose, 32, 1, Color.WHITE, this);
		m_btnClose.setOnClickListener(this);
		m_viewCancelPopup.addView(m_btnClose); 
		
		//두개의 버튼이 들어갈 공간. (위, 아래)
		int width = m_param.nCancelPopupWidth - CreateUtil.PADDING10;
		int height = m_param.nCancelPopupHeight - m_param.nCancelBtnHeight - CreateUtil.PADDING15;
		
		//매도인 경우 아래쪽에 위치시킨다.
		int top = bSell ? getLayoutParams().height - m_param.nCancelPopupHeight : 0;
		int left = getWidthJumun();
		int volWidth = getWidthVol();
		int priceWidth = getWidthPrice();
		
		if (bSell == false)
		{
			// The buy popup's right edge lines up with the end of the buy volume column. For width
			// 720 and a popup width of 200: 120 + 280 + 200 - 200 = 400.
			left = left + volWidth*2 + priceWidth;
			left = left - m_param.nCancelPopupWidth;
		}
		
		LzFrameParam params = new LzFrameParam(m_param.nCancelPopupWidth, m_param.nCancelPopupHeight);
		params.topMargin = top;
		params.leftMargin = left;
		m_viewCancelPopup.setLayoutParams(params);
		
		//정정,취소 포함되는 위치 새로 세팅
		LzFrameParam cancelParams = new LzFrameParam(width, m_param.nCancelBtnHeight);
		cancelParams.topMargin = CreateUtil.PADDING5;
		cancelParams.leftMargin = CreateUtil.PADDING5;
		m_btnCancelOrder.setLayoutParams(cancelParams);
		
		//닫기 위치 새로 세팅
		LzFrameParam closeParams = new LzFrameParam(width, height);
		closeParams.topMargin = m_param.nCancelBtnHeight + CreateUtil.PADDING10;
		closeParams.leftMargin = CreateUtil.PADDING5;
		m_btnClose.setLayoutParams(closeParams);
	}
	
	/**
	 * Sizes showView over a label in table coordinates, adding the sell price table's height for
	 * buy labels because the buy half sits below. With bSelGubun, the width adds the sign cell of
	 * the same row plus 4, taking id % 100 as the row. The left edge is the sell sign column, and
	 * a height of 0 falls back to m_nHeight / 10.
	 */
	public void showLabel(boolean bSell, GraphLabel labelVal, View showView, boolean bSelGubun) throws Throwable {
		ViewGroup.MarginLayoutParams showParams = (ViewGroup.MarginLayoutParams) CallDispatcher.invoke(showView, CallDispatcher.KEY_GET_LAYOUT_PARAMS, new Object[0]);
		HogaTable sign = m_tableSignSell;
		int top = labelVal.getTop();
		if (!bSell) {
			top = top + m_tablePriceSell.getHeight();
			sign = m_tableSignBuy;
		}
		
		if (bSelGubun) {
			int index = labelVal.getId() % 100;
			showParams.width = labelVal.getWidth() + sign.m_arrLabel[index].getWidth() + 4;
		} else {
			showParams.width = labelVal.getWidth();
		}
		
		showParams.leftMargin = m_tableSignSell.getLeft();
		showParams.topMargin = top;
		showParams.height = labelVal.getHeight();
		if (showParams.height == 0) {
			showParams.height = m_nHeight / 10;
		}
		
		CallDispatcher.invoke(showView, CallDispatcher.KEY_SET_LAYOUT_PARAMS, new Object[]{showParams});
		CallDispatcher.invoke(showView, CallDispatcher.KEY_SET_VISIBILITY, new Object[]{View.VISIBLE});
	}
	
	/**
	 * Fluct variant: the row is (id % 100) / 2 with integer division done before the conversion,
	 * so 7 gives 3, and divCnt sets the height.
	 */
	public void showLabel(boolean bSell, GraphLabel labelVal, View showView, boolean bSelGubun, int divCnt) throws Throwable {
		ViewGroup.MarginLayoutParams showParams = (ViewGroup.MarginLayoutParams) CallDispatcher.invoke(showView, CallDispatcher.KEY_GET_LAYOUT_PARAMS, new Object[0]);
		HogaTable sign = m_tableSignSell;
		int top = labelVal.getTop();
		if (!bSell) {
			top = top + m_tablePriceSell.getHeight();
			sign = m_tableSignBuy;
		}
		
		if (bSelGubun) {
			double halfIndex = labelVal.getId() % 100 / 2;
			int index = (int) ((Double) SdkCallDispatcher.invoke(null, SdkCallDispatcher.KEY_TO_DOUBLE, new Object[]{halfIndex})).doubleValue();
			showParams.width = labelVal.getWidth() + sign.m_arrLabel[index].getWidth() + 4;
		} else {
			showParams.width = labelVal.getWidth();
		}
		
		showParams.leftMargin = m_tableSignSell.getLeft();
		showParams.topMargin = top;
		showParams.height = divCnt;
		if (showParams.height == 0) {
			showParams.height = m_nHeight / 10;
		}
		
		CallDispatcher.invoke(showView, CallDispatcher.KEY_SET_LAYOUT_PARAMS, new Object[]{showParams});
		CallDispatcher.invoke(showView, CallDispatcher.KEY_SET_VISIBILITY, new Object[]{View.VISIBLE});
	}
	
	/**
	 * Collects every order whose price the popup tag contains, builds parallel arrays that all
	 * carry the new price, notifies the listener, ends modify mode and reports event type 3. The
	 * tag is read in the loop before cancelModifyMode nulls m_btnCancelOrder. With no matches,
	 * zero-length arrays are still sent.
	 */
	private void orderModify(String strPrice) throws Throwable
	{
		ArrayList<HogaJumunData> jumunModifyList = new ArrayList<HogaJumunData>();
		
		for( int i = 0 ; i < (Integer) CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_SIZE, new Object[0]) ; i++ )
		{
			HogaJumunData hogaData = (HogaJumunData) CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_GET, new Object[]{i});
			if( (Boolean) CallDispatcher.invoke((String) m_btnCancelOrder.getTag(), CallDispatcher.KEY_CONTAINS, new Object[]{hogaData.strPrice}) )
			{
				CallDispatcher.invoke(jumunModifyList, CallDispatcher.KEY_ADD, new Object[]{hogaData});
			}
		}
		
		String[] sCodeArr = new String[(Integer) CallDispatcher.invoke(jumunModifyList, CallDispatcher.KEY_SIZE, new Object[0])];
		String[] nordNumArr = new String[(Integer) CallDispatcher.invoke(jumunModifyList, CallDispatcher.KEY_SIZE, new Object[0])];
		String[] orgOrdPriceArr = new String[(Integer) CallDispatcher.invoke(jumunModifyList, CallDispatcher.KEY_SIZE, new Object[0])];
		int[] ordPossibeQryArr = new int[(Integer) CallDispatcher.invoke(jumunModifyList, CallDispatcher.KEY_SIZE, new Object[0])];

		for( int i = 0 ; i < (Integer) CallDispatcher.invoke(jumunModifyList, CallDispatcher.KEY_SIZE, new Object[0]) ; i++ )
		{
			sCodeArr[i] = ((HogaJumunData) CallDispatcher.invoke(jumunModifyList, CallDispatcher.KEY_GET, new Object[]{i})).strJongmokCode;
			nordNumArr[i] = ((HogaJumunData) CallDispatcher.invoke(jumunModifyList, CallDispatcher.KEY_GET, new Object[]{i})).strJumunNum;
			orgOrdPriceArr[i] = strPrice;  //변경하는 가격 넣어 준다.
			ordPossibeQryArr[i] = ((HogaJumunData) CallDispatcher.invoke(jumunModifyList, CallDispatcher.KEY_GET, new Object[]{i})).nMiChegyeolCnt;
		}
		
		if (m_listener != null) {
			m_listener.onJumunModifyOrder(sCodeArr, nordNumArr, orgOrdPriceArr, ordPossibeQryArr);
		}
		
		cancelModifyMode(); //정정 요청 후 모드 종료
		
		App.getInstance().getMPCommon().sendHogaJumunModifyCancelEvent(m_nViewID, m_nCompID, 2023, 3, sCodeArr, nordNumArr, orgOrdPriceArr, ordPossibeQryArr);
	}
	
	/**
	 * Works like orderModify but matches against the given price, sends each order's own price,
	 * and reports type 4.
	 */
	private void orderCancel(String strPrice) throws Throwable
	{
		ArrayList<HogaJumunData> _jumunCancelList = new ArrayList<HogaJumunData>();
		
		for( int i = 0 ; i < (Integer) CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_SIZE, new Object[0]) ; i++ )
		{
			HogaJumunData hogaData = (HogaJumunData) CallDispatcher.invoke(m_arrJumunData, CallDispatcher.KEY_GET, new Object[]{i});
			if( (Boolean) CallDispatcher.invoke(strPrice, CallDispatcher.KEY_CONTAINS, new Object[]{hogaData.strPrice}) )
			{
				CallDispatcher.invoke(_jumunCancelList, CallDispatcher.KEY_ADD, new Object[]{hogaData});
			}
		}
		 
		String[] sCodeArr = new String[(Integer) CallDispatcher.invoke(_jumunCancelList, CallDispatcher.KEY_SIZE, new Object[0])];
		String[] nordNumArr = new String[(Integer) CallDispatcher.invoke(_jumunCancelList, CallDispatcher.KEY_SIZE, new Object[0])];
		String[] orgOrdPriceArr = new String[(Integer) CallDispatcher.invoke(_jumunCancelList, CallDispatcher.KEY_SIZE, new Object[0])];
		int[] ordPossibeQryArr = new int[(Integer) CallDispatcher.invoke(_jumunCancelList, CallDispatcher.KEY_SIZE, new Object[0])];

		for( int i = 0 ; i < (Integer) CallDispatcher.invoke(_jumunCancelList, CallDispatcher.KEY_SIZE, new Object[0]) ; i++ )
		{
			sCodeArr[i] = ((HogaJumunData) CallDispatcher.invoke(_jumunCancelList, CallDispatcher.KEY_GET, new Object[]{i})).strJongmokCode;
			nordNumArr[i] = ((HogaJumunData) CallDispatcher.invoke(_jumunCancelList, CallDispatcher.KEY_GET, new Object[]{i})).strJumunNum;
			orgOrdPriceArr[i] = ((HogaJumunData) CallDispatcher.invoke(_jumunCancelList, CallDispatcher.KEY_GET, new Object[]{i})).strPrice;
			ordPossibeQryArr[i] = ((HogaJumunData) CallDispatcher.invoke(_jumunCancelList, CallDispatcher.KEY_GET, new Object[]{i})).nMiChegyeolCnt; 
		}
		
		if (m_listener != null) {
			m_listener.onJumunCancelOrder(sCodeArr, nordNumArr, orgOrdPriceArr, ordPossibeQryArr);
		}
		
		cancelModifyMode(); //취소 요청 후 모드 종료
		
		App.getInstance().getMPCommon().sendHogaJumunModifyCancelEvent(m_nViewID, m_nCompID, 2023, 4, sCodeArr, nordNumArr, orgOrdPriceArr, ordPossibeQryArr);
	}
	
	// Rethrows a checked throwable from the dispatcher without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
