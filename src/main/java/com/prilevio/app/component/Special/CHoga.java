/*
 * Renders a two-sided quote table: a sell half above a buy half, each made of price, rate, volume,
 * count and mark columns, inside a scroll frame with an optional header row and a bottom summary
 * bar. setHogaParam must run first, because it scales the parameters, builds every table and label
 * in createLayout and sizes them through changeLayout, changeHeight and changeWidth. A full
 * snapshot arrives through setNetworkData, while incremental packets come through setRealTimeData;
 * these are handled at once or queued for RealDataTimer and drained in onRealDataUpdated, and
 * handleRealtimeData routes each one by its kind field. Label text is posted to the views, and the
 * current-price outline, row colours and marks are redrawn on the main thread through mMainHandler
 * message 2. Tapping a price row flashes it, sends a click event and can open a cover of order
 * buttons over the main frame.
 */
package com.prilevio.app.component.Special;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.GraphLabel;
import com.prilevio.app.component.Common.HogaData;
import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CScrollFrame;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;

import java.text.DecimalFormat;
import unnamed.ChangeListener;
import unnamed.StringDecoder;
import android.widget.FrameLayout;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.LzDrawUtil;
import unnamed.Dispatch;
import android.graphics.drawable.Drawable;
import com.prilevio.app.commoninterface.ImageResource;
import unnamed.MethodInvoker;
import android.util.Log;
import com.prilevio.app.mtsmainframe.etc.Util;
import android.os.Build;
import android.view.ViewGroup.LayoutParams;
import unnamed.Dispatcher;
import com.prilevio.app.util.LzTransUtil;
import android.graphics.Rect;
import android.view.animation.Animation;
import com.prilevio.app.component.Common.CreateUtil;
import unnamed.ScaleFactor;
import android.text.TextUtils;

/**
 * The class also listens to its own price and rate tables (onPriceClicked), to its RealDataTimer
 * (onRealDataUpdated) and to scale changes (onItemAdded, onItemRemoved). onClick serves the toggle
 * button, the header labels and the popup buttons.
 */
public class CHoga extends CFrame implements View.OnClickListener, HogaTable.onHogaTableListener, RealDataTimer.RealDataTimerListener, ChangeListener
{
	/**
	 * Height of one half (sell or buy) once changeHeight finishes; during that method it briefly
	 * holds the whole scroll height. startSelEffect adds it to move from the sell half into the
	 * buy half, setCenterPosition sizes the sell info panel with it, and showLabel uses a tenth of
	 * it when a label reports zero height.
	 */
	public int m_nHeight;
	/**
	 * Width of the middle price-plus-rate column as set by changeWidth; the popup price button and
	 * the selection flash both take this as their width.
	 */
	public int m_nWidthPF;
	/**
	 * Price part of m_nWidthPF. When the rate column is hidden or the kind is bond, changeWidth
	 * adds the rate width to it and sets m_nWidthFluct to 0.
	 */
	public int m_nWidthPrice;
	public int m_nWidthFluct;
	/**
	 * Chooses the base for getFluctRate: 0 uses m_dPrevClosePrice and 1 uses m_dOpenPrice. Any
	 * other value gives base 0, which makes getFluctRate return the shared reset string.
	 * initHogaInfoSetting reads it from settings and setHogaFluctBase can set it directly.
	 */
	public int m_nHogaFluctBaseType;
	/**
	 * Scaled once in conversionParams from 30 width units; the sell and buy link buttons overlap
	 * the popup price button by this much.
	 */
	public int LINK_BTN_GAP;
	/**
	 * These display switches are reread from app settings every time initHogaInfoSetting runs,
	 * which changeWidth and setNetworkData both trigger, so a value set through a setShow...
	 * setter lasts only until the next reread.
	 */
	public boolean m_bUseVolBGColor;
	public boolean m_bShowOutline;
	public boolean m_bShowCurrentBG;
	public boolean m_bShowPriceBG;
	public boolean m_bShowHogaFluct;
	public boolean m_bShowVolDiff;
	public boolean m_bShowVI;

	/**
	 * When true, changeTable gives the price labels left padding and getCellMarkText returns
	 * marks. A change of this flag inside initHogaInfoSetting sets m_bHogaUpdate, so the next
	 * price pass rewrites every price label.
	 */
	public boolean m_bShowInfoText;
	/**
	 * True while the ELW volume column shows LP values instead of volumes. setVolLPData reads it,
	 * setToggleELWVol stores the negation of its argument, and setExceptionHyun resets it to
	 * false.
	 */
	public boolean m_isTVolState;

	/**
	 * ARGB colours. The int literals in getCellBgColor are these same values written in decimal:
	 * -256 is CUR_PRICE_COLOR, -621005 is VI_PRICE_COLOR, -13104 is HIGH_PRICE_COLOR, -4402433 is
	 * LOW_PRICE_COLOR and -4526667 is OPEN_PRICE_COLOR. The Color.rgb(246, 134, 51) calls in
	 * setFocusCurPrice also produce VI_PRICE_COLOR.
	 */
	public static final int CUR_PRICE_COLOR = 0xffffff00;
	public static final int OPEN_PRICE_COLOR = 0xffbaedb5;
	public static final int HIGH_PRICE_COLOR = 0xffffccd0;
	public static final int LOW_PRICE_COLOR = 0xffbcd2ff;
	public static final int VI_PRICE_COLOR = 0xfff68633;
	public static final int HOGA_COLOR_FULCT_UP = 0xffd58889;
	public static final int HOGA_COLOR_FULCT_DW = 0xff21a5d3;
	public static final int HOGA_COLOR_FULCT_ZERO = 0xff9e9d9d;
	public static final int GRID_HEADER_BACK_COLOR = 0xffe0e0e0;

	public static final int QTABLE_TEXT_COLOR0 = 0xff001552;
	public static final int QTABLE_TEXT_COLOR1 = 0xff9dcbeb;
	public static final int QTABLE_TEXT_COLOR2 = 0xff001142;
	/**
	 * Same sizes as the literals in setPriceFluctData, which sets prices to 30 and rates to 25;
	 * setVolumeDiffData also uses 25.
	 */
	public static final int HOGA_PRICE_STR_SIZE = 30;
	public static final int HOGA_FLUCT_STR_SIZE = 25;
	public static final int HOGA_CONTRACT_CELL_HEIGHT = 40;
	public static final int HEIGHT_TOGGLE = 95;
	public static final int WIDTH_TOGGLE = 70;
	/**
	 * Built once when the class loads. The same argument sets are passed inline to StringDecoder
	 * for the toggle button captions in changeLayout, onToggleBottom and setType.
	 * STR_TITLE_ELW_VOL and STR_TITLE_ELW_LP share their arguments with the header text and tag
	 * that setExceptionHyun sets.
	 */
	public static final String STR_BOTTOM_SUM = StringDecoder.decodeString(new byte[] {}, -1446898318, 268342787, -122951784, false);
	public static final String STR_BOTTOM_JUNG = StringDecoder.decryptString(new byte[] {}, 152580549, 324094152, false);
	public static final String STR_BOTTOM_OVER = StringDecoder.unmaskString(new byte[] {}, 800430270, -1454488202, 350353484, -72682548, false);
	public static final String STR_TITLE_ELW_VOL = StringDecoder.revealString(-1451465024, new byte[] {}, 2030230119, false);
	public static final String STR_TITLE_ELW_LP = StringDecoder.restoreString(-1451102027, -1166283029, 438566897, 334706256, new byte[] { -96, 85 }, false);


	/**
	 * Backgrounds of the upper and lower limit rows. createLayout passes the same two colours as
	 * the literals -1417120 and -10841643.
	 */
	public static final int HOGA_COLOR_UP_BG = Color.rgb(0xea, 0x60, 0x60);
	public static final int HOGA_COLOR_DN_BG = Color.rgb(0x5a, 0x91, 0xd5);

	/**
	 * BOTTOM_STR_SIZE equals the text size that createLabel gives every label it makes.
	 */
	public final static int BOTTOM_BTN_HEIGHT = 56;
	public final static int BOTTOM_STR_SIZE = 32;

	/**
	 * Instrument kind, stored in m_param.nTypeGubunHoga. ELW, warrant, KONEX and KOTC share the
	 * half-height bottom bar and the header toggle. Bond shows rate-of-return strings in its count
	 * columns. Bond-order shows five levels with two labels per level in its price tables.
	 */
	public final static int TYPE_HOGA_GUBUN_JUSIK = 0;
	public final static int TYPE_HOGA_GUBUN_ETF = 1;
	public final static int TYPE_HOGA_GUBUN_ELW = 2;
	public final static int TYPE_HOGA_GUBUN_CFD = 3;
	public final static int TYPE_HOGA_GUBUN_BOND = 4;
	public final static int TYPE_HOGA_GUBUN_BOND_ORDER = 5;
	public final static int TYPE_HOGA_GUBUN_WARRANT = 6;
	public final static int TYPE_HOGA_GUBUN_KONEX = 7;
	public final static int TYPE_HOGA_GUBUN_KOTC = 8;

	/**
	 * View layout, stored in m_param.nTypeViewHoga. DANIL, DANIL_ALL and BOND show five levels per
	 * side, YESANG three rows, and the rest ten. TEN and YESANG keep the bottom bar inside the
	 * scrolling table; the others place it in this frame.
	 */
	public final static int TYPE_HOGA_VIEW_HYUN = 0;
	public final static int TYPE_HOGA_VIEW_TEN = 1;
	public final static int TYPE_HOGA_VIEW_GARO = 2;
	public final static int TYPE_HOGA_VIEW_DANIL = 3;
	public final static int TYPE_HOGA_VIEW_TABLE = 4;
	public final static int TYPE_HOGA_VIEW_DANIL_ALL = 5;
	public final static int TYPE_HOGA_VIEW_YESANG = 6;
	public final static int TYPE_HOGA_VIEW_CFD = 7;
	public final static int TYPE_HOGA_VIEW_BOND = 8;

	/**
	 * Type ids sent as the fourth argument of click event 2022. The order buttons send 1, 2, 3 and
	 * 5 through moveOrderPopup, and startSendEvent sends 4 for a plain price tap.
	 */
	public final static int TYPE_CLICK_SELL = 1;
	public final static int TYPE_CLICK_BUY = 2;
	public final static int TYPE_CLICK_JJCS = 3;
	public final static int TYPE_CLICK_PRICE = 4;
	public final static int TYPE_CLICK_CS = 5;

	public final static int ETC_VIEW_INFO = 0x1;
	public final static int ETC_VIEW_CONTRACT = 0x2;

	/**
	 * Message codes for mMainHandler, assigned 0 to 3 in both constructors. handleMessage switches
	 * on those literal values, so the two must stay in step.
	 */
	public final int HANDLER_FOCUS_CURRENT_PRICE;
	public final int HANDLER_VI;
	public final int HANDLER_SHOW_INFO;
	public final int HANDLER_HOGA_CHANGED;

	public int m_nlimitHeight;
	/**
	 * Holds the last setUseRealtimeTimer argument; initHoga turns it on below Android P.
	 */
	public boolean m_bUseRealtimeTimer;

	/**
	 * Handler on the main looper. Realtime and snapshot code post label updates and redraw
	 * messages to it, so the views are changed on the UI thread.
	 */
	public Handler mMainHandler;
	/**
	 * Working parameters scaled to the screen by conversionParams. m_paramOrg keeps the unscaled
	 * clone, so scaling always starts from the original numbers.
	 */
	public HogaParam m_param;
	public HogaParam m_paramOrg;
	/**
	 * Item code filter: realtime packets whose second field differs from it are dropped, and while
	 * it is empty every packet is dropped.
	 */
	public String m_strJongmokCode;
	public onHogaListener m_onHogaListener;
	/**
	 * When set, setPriceFluctData rewrites every price label even if its text is unchanged. It is
	 * set when the info-text setting flips and cleared after each price pass.
	 */
	public boolean m_bHogaUpdate = false;
	/**
	 * Last quote summary. handleRealtimeData and setNetworkData replace it, and it travels as the
	 * object of handler message 2 to setFocusCurPriceNew.
	 */
	public HogaData m_hogaData = null;

	public DecimalFormat df = new DecimalFormat(StringDecoder.unscrambleString(-1455016572, -1407586969, new byte[] {}, false));

	/**
	 * Content frame of m_scrollView. It holds both halves, the limit rows, the current-price
	 * outline and, for TEN and YESANG, the bottom bar.
	 */
	public LzFrameLayout m_layoutHogaTalbe;

	/**
	 * Label chosen by the latest price tap; startSendEvent reads its text, after the flash when
	 * there is one.
	 */
	public GraphLabel m_selLabel;

	/**
	 * Fade played over m_AniBg by startSelEffect; the end callback sets it back to null.
	 */
	public AlphaAnimation m_AlphaAni;
	public View m_AniBg;

	/**
	 * Upper and lower limit rows. changeLayout hides both every time, and setUpDownLimitData fills
	 * their labels.
	 */
	public LzFrameLayout m_layoutUpPrice;
	public CLabel m_lblUpPriceTitle;
	public CLabel m_lblUpPrice;
	public CLabel m_lblUpFluct;
	/**
	 * External info panel that addView receives with view type 0. It sits at the bottom of the
	 * sell half and is sized by changeWidth and setCenterPosition.
	 */
	public CFrame m_layoutInfoSell;

	public LzFrameLayout m_layoutDnPrice;
	public CLabel m_lblDnPriceTitle;
	public CLabel m_lblDnPrice;
	public CLabel m_lblDnFluct;
	/**
	 * External info panel that addView receives with view type 1, placed in the buy half.
	 */
	public CFrame m_layoutInfoBuy;

	/**
	 * Buy-half column tables. createLayout gives them the ids 2100 (price and mark), 2200 (rate),
	 * 2300 (volume) and 2400 or, for bond, 2800 (count); onPriceClick tells the halves apart by
	 * these ids.
	 */
	public HogaTable m_tableNumBuy;
	public HogaTable m_tableVolBuy;
	public HogaTable m_tablePriceBuy;
	public HogaTable m_tableMarkBuy;
	public HogaTable m_tableFluctBuy;

	/**
	 * Sell-half column tables, with ids 1100 (price and mark), 1200 (rate), 1300 (volume) and 1400
	 * or, for bond, 1800 (count).
	 */
	public HogaTable m_tableNumSell;
	public HogaTable m_tableVolSell;
	public HogaTable m_tablePriceSell;
	public HogaTable m_tableMarkSell;
	public HogaTable m_tableFluctSell;

	/**
	 * Plain views drawn behind the columns to give them background and border; changeWidth
	 * positions them together with the tables.
	 */
	public LzView m_vBGNumBuy;
	public LzView m_vBGVolBuy;
	public LzView m_vBGPriceBuy;
	public LzView m_vBGInfoBuy;

	public LzView m_vBGNumSell;
	public LzView m_vBGVolSell;
	public LzView m_vBGPriceSell;
	public LzView m_vBGInfoSell;

	/**
	 * Header row, shown only when isUseHeader holds. Its volume and time labels double as the ELW
	 * volume/LP toggle.
	 */
	public LzFrameLayout m_layoutTop;
	public CLabel m_labelTVolS;
	public CLabel m_labelTVolB;
	public CLabel m_labelTNumS;
	public CLabel m_labelTNumB;

	/**
	 * The m_labelB* labels listed here are created in m_layoutB1, the first row of the bottom bar,
	 * not in the buy half.
	 */
	public LzFrameLayout m_layoutBuy;
	public CLabel m_labelBVolS;
	public CLabel m_labelBVolB;
	public CLabel m_labelBNumS;
	public CLabel m_labelBNumB;

	/**
	 * The m_labelB*2 labels listed here are created in m_layoutB2, the second row of the bottom
	 * bar.
	 */
	public LzFrameLayout m_layoutSell;
	public CLabel m_labelBVolS2;
	public CLabel m_labelBVolB2;
	public CLabel m_labelBNumS2;
	public CLabel m_labelBNumB2;

	/**
	 * Bottom summary bar with one or two rows. changeHeight sets each row's height and top, and
	 * the toggle button in the first row switches which totals are shown.
	 */
	public LzFrameLayout m_layoutBottom;
	public LzFrameLayout m_layoutB1;
	public LzFrameLayout m_layoutB2;
	/**
	 * Its tag holds a Boolean toggle state, true when created. The summary labels keep the value
	 * that is not on display in their tag, so Util.changeTextAndTag can swap them.
	 */
	public CButton m_btnTogglTime;
	public CLabel m_labelTime;
	public CLabel m_labelOverTime;

	public CScrollFrame m_scrollView;
	/**
	 * Outline placed over the row that holds the current price. initCurPriceView recreates it, and
	 * showFocusCurPrice hides it when no row matches.
	 */
	public LzView m_viewFocusCurPrice;

	public CButton m_btnSellOrder;
	public CButton m_btnBuyOrder;
	public CButton m_btnJJCSOrder;
	public CButton m_btnPriceOrder;
	public CButton m_btnCSOrder;

	/**
	 * Full-screen cover that holds the order buttons; closeLinkPopup removes it and nulls the
	 * button fields.
	 */
	public FrameCoverView m_viewClickPrice;

	public RealDataTimer m_realDataTimer;
	public String[] m_strArrayRealData;

	/**
	 * Realtime packets keyed by their kind field. setRealTimeData fills it while a timer exists
	 * and onRealDataUpdated drains it.
	 */
	public RealDataTimer.OrderedStringMap<String[]> m_pendingRealtimeData;

	/**
	 * initHoga sets these four to one StringDecoder value that recurs across the class for cleared
	 * text, called the shared reset string in these comments. setPriceInfo later stores them
	 * without their leading sign marker, so they compare equal to stripped label text.
	 */
	public String m_strOpenPrice;
	public String m_strHighPrice;
	public String m_strLowPrice;
	public String m_strCurrentPrice;
	/**
	 * VI prices start as, and are reset to, the StringDecoder value that isNullOrZero tests for,
	 * called the VI reset string here. Only the ten-level snapshot path in setNetworkData reads
	 * real values into them.
	 */
	public String m_strViUpPrice;
	public String m_strViDownPrice;
	public String m_strBondHPrice;
	public String m_strLPText;
	/**
	 * Current price as set by setCurrentPrice, with the sign stripped and possibly
	 * comma-formatted. getCurrentPrice returns this field, not m_strCurrentPrice.
	 */
	public String m_strHPrice;
	/**
	 * Four count totals stored by setDanilNum: regular sell, regular buy, over sell, over buy.
	 * onToggleBottom reads entries 0 and 1 or entries 2 and 3, depending on the toggle.
	 */
	public String[] m_arrNumDaebi;

	/**
	 * Bases for the rate calculations; setNetworkData sets both from each snapshot through
	 * setOpenPrice and setPrevClosePrice.
	 */
	public double m_dOpenPrice;
	public double m_dPrevClosePrice;

	/**
	 * Both constructors build the same handler and then call initHoga. The tables do not exist
	 * until setHogaParam runs createLayout.
	 */
	public CHoga()
	{
		super();
		HANDLER_FOCUS_CURRENT_PRICE = 0;
		HANDLER_VI = 1;
		HANDLER_SHOW_INFO = 2;
		HANDLER_HOGA_CHANGED = 3;
		// A new Handler per instance; its cases are the literals 0 to 3, matching the values just
		// assigned to the HANDLER_ fields.
		mMainHandler = new Handler(getContext().getMainLooper())
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				switch (msg.what)
				{
				case 0: // HANDLER_FOCUS_CURRENT_PRICE
				{
					String price = (String) msg.obj;
					setFocusCurPrice(price);
					break;
				}
				// Codes 1 and 3 forward only a fixed event id (2032 or 2034) with null data to the
				// MP common layer; the message object is not read.
				case 1: // HANDLER_VI
					App.getInstance().getMPCommon().sendEvent(-1, -1, 2032, null);
					break;
				case 2: // HANDLER_SHOW_INFO
					HogaData data = (HogaData) msg.obj;
					setFocusCurPriceNew(data);
					break;
				case 3: // HANDLER_HOGA_CHANGED
					App.getInstance().getMPCommon().sendEvent(-1, -1, 2034, null);
					break;
				default:
					break;
				}
			}
		};
		// initHoga builds the fixed frame (header, scroll frame, flash view) and reads the display
		// settings; it does not touch m_param.
		initHoga();
	}

	/**
	 * Same setup as the no-argument constructor.
	 */
	public CHoga(Context context)
	{
		super(context);
		HANDLER_FOCUS_CURRENT_PRICE = 0;
		HANDLER_VI = 1;
		HANDLER_SHOW_INFO = 2;
		HANDLER_HOGA_CHANGED = 3;
		mMainHandler = new Handler(getContext().getMainLooper())
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				switch (msg.what)
				{
				case 0: // HANDLER_FOCUS_CURRENT_PRICE
				{
					String price = (String) msg.obj;
					setFocusCurPrice(price);
					break;
				}
				case 1: // HANDLER_VI
					App.getInstance().getMPCommon().sendEvent(-1, -1, 2032, null);
					break;
				case 2: // HANDLER_SHOW_INFO
					HogaData data = (HogaData) msg.obj;
					setFocusCurPriceNew(data);
					break;
				case 3: // HANDLER_HOGA_CHANGED
					App.getInstance().getMPCommon().sendEvent(-1, -1, 2034, null);
					break;
				default:
					break;
				}
			}
		};
		initHoga();
	}

	/**
	 * Takes the CFrame that addView routes here for view type 0. changeWidth then places it, so
	 * m_param and m_layoutSell must already exist.
	 */
	private void addInfoTop(View v)
	{
		m_layoutInfoSell = (CFrame) v;
		m_layoutSell.addView(m_layoutInfoSell);
		changeWidth();
	}

	/**
	 * Buy-side counterpart of addInfoTop, reached for view type 1; it has the same precondition.
	 */
	private void addInfoBottom(View v)
	{
		m_layoutInfoBuy = (CFrame) v;
		m_layoutBuy.addView(m_layoutInfoBuy);
		changeWidth();
	}

	// Lays out the scroll area, the sell/buy halves and the bottom bar for the current view type.
	private void changeHeight()
	{
		// All seven params are edited in place and set back at the end.
		final LzFrameParam scrollparam = (LzFrameParam) m_scrollView.getLayoutParams();
		final ViewGroup.LayoutParams tableparam = m_layoutHogaTalbe.getLayoutParams();

		final LzFrameParam sellparam = (LzFrameParam) m_layoutSell.getLayoutParams();
		final LzFrameParam buyparam = (LzFrameParam) m_layoutBuy.getLayoutParams();
		final LzFrameParam btmparam = (LzFrameParam) m_layoutBottom.getLayoutParams();
		final LzFrameParam btmb1param = (LzFrameParam) m_layoutB1.getLayoutParams();
		final LzFrameParam btmb2param = (LzFrameParam) m_layoutB2.getLayoutParams();

		// With a header, the scroll frame starts below it and loses the header's height.
		if (isUseHeader())
		{
			m_nHeight = getLayoutParams().height - m_param.nHeightTitle;
			scrollparam.topMargin = m_param.nHeightTitle;
		}
		else
		{
			m_nHeight = getLayoutParams().height;
			scrollparam.topMargin = 0;
		}

		// Bottom bar rows for TEN and YESANG. ELW-like kinds get a single half-height row. Other
		// kinds get two rows that split nHeightBottom, so 101 gives rows of 50 and 51.
		if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_TEN || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_YESANG)
		{
			if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_ELW || m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_WARRANT || m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_KOTC || m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_KONEX)
			{
				btmparam.height = m_param.nHeightBottom / 2;
				btmb1param.height = m_param.nHeightBottom / 2;
				btmb2param.height = 0;
			}
			else
			{
				btmparam.height = m_param.nHeightBottom;
				btmb1param.height = m_param.nHeightBottom / 2;
				btmb2param.height = m_param.nHeightBottom - btmb1param.height;
			}

			btmb1param.topMargin = 0;
			btmb2param.topMargin = btmb1param.height;
		}
		else if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL_ALL)
		{
			// DANIL_ALL always shows both bottom rows, split the same way.
			btmparam.height = m_param.nHeightBottom;
			btmb1param.height = m_param.nHeightBottom / 2;
			btmb2param.height = m_param.nHeightBottom - btmb1param.height;

			btmb1param.topMargin = 0;
			btmb2param.topMargin = btmb1param.height;
		}
		else
		{
			// Other views show at most one full-height row; GARO, TABLE and CFD have none.
			if (isUseBottom() == false)
			{
				btmparam.height = 0;
				btmb1param.height = 0;
			}
			else
			{
				btmb1param.topMargin = 0;
				btmb1param.height = m_param.nHeightBottom;
			}

			btmb2param.height = 0;
		}

		// The bar starts from the scroll frame's top and is pushed down below.
		btmparam.topMargin = scrollparam.topMargin;

		int btmHeight;
		// TEN, GARO, TABLE, YESANG and CFD keep the bar within the scroll height. The other views
		// shrink the scroll frame by nHeightBottom and put the bar under it, so btmHeight becomes
		// 0 for the table maths.
		if (isUseBottomOfScrollOut() == false)
		{
			btmHeight = btmparam.height;
			btmparam.topMargin += m_nHeight;
		}
		else
		{
			m_nHeight -= m_param.nHeightBottom;
			btmparam.topMargin += m_nHeight;
			btmHeight = 0;
		}

		scrollparam.height = m_nHeight;

		int tableHeight;
		// Ten-level layouts other than TEN and YESANG make the table taller than the frame, so it
		// scrolls. GARO and CFD give each half the full frame height. The rest use five sixths: a
		// 900-high frame gives halves of 750 and a 1500-high table, which setCenterPosition
		// scrolls to 300.
		if (is10Hoga() && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_TEN && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_YESANG)
		{
			if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_GARO)
			{
				tableHeight = m_nHeight * 2 + btmHeight;
			}
			else if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_CFD)
			{
				if (App.getInstance().getMPCommon().getDataInt(StringDecoder.revealString(-999301674, new byte[] {}, 1357570256, false), StringDecoder.resolveString(-477354369, -944904728, new byte[] {}, -72108410, 848560803, false), 0) == 0)
				{
					// When that setting reads 0, CFD halves grow by a quarter, so 800 becomes
					// 1000.
					m_nHeight = (int) (m_nHeight * 1.25);
				}
				tableHeight = m_nHeight * 2 + btmHeight;
			}
			else
			{
				int height = m_nHeight;
				m_nHeight = (int) (height * 0.8333333f);
				tableHeight = (int) (height * 2 * 0.8333333f + btmHeight);
			}
		}
		else
		{
			// The table fills the frame and the two halves share what the bar leaves. A TEN view
			// 1000 high with a 100-high bar gets halves of 450, and the bar's top lands at 900
			// inside the table.
			tableHeight = m_nHeight;
			m_nHeight = tableHeight / 2 - (btmHeight / 2);

			// DANIL views keep the bar top computed above, under the scroll frame.
			if (m_param.nTypeViewHoga != TYPE_HOGA_VIEW_DANIL && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_DANIL_ALL)
			{
				btmparam.topMargin = m_nHeight * 2;
			}
		}

		tableparam.height = tableHeight;

		// The sell half sits at the top of the table and the buy half directly under it, both
		// m_nHeight high.
		sellparam.gravity = Gravity.TOP;
		sellparam.topMargin = 0;
		sellparam.height = m_nHeight;

		buyparam.gravity = Gravity.TOP;
		buyparam.topMargin = sellparam.height;
		buyparam.height = m_nHeight;

		m_scrollView.setLayoutParams(scrollparam);
		m_layoutHogaTalbe.setLayoutParams(tableparam);
		m_layoutSell.setLayoutParams(sellparam);
		m_layoutBuy.setLayoutParams(buyparam);
		m_layoutBottom.setLayoutParams(btmparam);
		m_layoutB1.setLayoutParams(btmb1param);
		m_layoutB2.setLayoutParams(btmb2param);
		// Centring and the current-price redraw run 200 ms later, and not at all if dealloc has
		// cleared m_param by then.
		m_layoutHogaTalbe.postDelayed(new Runnable()
		{
			public void run()
			{
				if (m_param != null)
				{
					setCenterPosition();
					setFocusCurPriceNew(m_hogaData);
				}
			}
		}, 200);
	}

	/**
	 * Listener type that setOnHogaListener stores.
	 */
	public static interface onHogaListener
	{
		void onSelectPrice(CHoga hogaView, String price);
	}

	/**
	 * Cover for the order popup. As a BackKeyinterface, its removeViewFromMain drops focus and
	 * closes the popup.
	 */
	public class FrameCoverView extends CFrame implements BackKeyinterface
	{
		public FrameCoverView(Context context)
		{
			super(context);
		}

		@Override
		public void removeViewFromMain()
		{
			this.setFocusable(false);
			closeLinkPopup();
		}
	}

    /**
     * Full re-layout used by setHogaParam, setRect, setType, setUseVolumeGraph and
     * setVisibleFluctRate. It sizes first, then applies per-view tweaks, captions and label
     * styles.
     */
    private void changeLayout() {
        try {
            changeHeight();
            changeWidth();

            // Header click listeners are cleared every time; only setExceptionHyun adds them back,
            // for ELW-like kinds.
            m_labelTVolS.setOnClickListener(null);
            m_labelTime.setOnClickListener(null);
            m_labelTVolB.setOnClickListener(null);
            switch (m_param.nTypeViewHoga) {
                case TYPE_HOGA_VIEW_HYUN:
                case TYPE_HOGA_VIEW_TEN:
                case TYPE_HOGA_VIEW_YESANG:
                    setExceptionHyun();
                    break;
                case TYPE_HOGA_VIEW_GARO:
                case TYPE_HOGA_VIEW_CFD:
                    setExceptionGaro();
                    break;
                case TYPE_HOGA_VIEW_DANIL:
                    setExceptionDanil();
                    break;
                case TYPE_HOGA_VIEW_TABLE:
                    setExceptionTable();
                    break;
                case TYPE_HOGA_VIEW_DANIL_ALL:
                    setExceptionDanil10Ten();
                    break;
            }

            // Both limit rows are always hidden here.
            m_layoutUpPrice.setVisibility(View.GONE);
            m_layoutDnPrice.setVisibility(View.GONE);

            if (isUseHeader()) // 잔량표시
                m_layoutTop.setVisibility(View.VISIBLE);
            else
                m_layoutTop.setVisibility(View.GONE);

            // The toggle tag picks the button caption. DANIL views use one caption for true, other
            // views another, and false shares a third. TEN, YESANG and DANIL_ALL also put that
            // false caption on the second bottom row.
            boolean isTime = (Boolean) Dispatch.invoke((Boolean) m_btnTogglTime.getTag(),
                    Dispatch.ACTION_BOOLEAN_VALUE, new Object[0]);
            if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL_ALL) {
                if (isTime) {
                    m_btnTogglTime.setCompText(StringDecoder.decode(new byte[] { }, 152580549, 324094152, false));
                } else {
                    m_btnTogglTime.setCompText(StringDecoder.decode(new byte[] { }, 800430270, -1454488202, 350353484, -72682548, false));
                }
                if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL_ALL) {
                    m_labelOverTime.setCompText(StringDecoder.decode(new byte[] { }, 800430270, -1454488202, 350353484, -72682548, false));
                }
            } else {
                if (isTime) {
                    m_btnTogglTime.setCompText(StringDecoder.decode(new byte[] { }, -1446898318, 268342787, -122951784, false));
                } else {
                    m_btnTogglTime.setCompText(StringDecoder.decode(new byte[] { }, 800430270, -1454488202, 350353484, -72682548, false));
                }
                if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_TEN || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_YESANG) {
                    m_labelOverTime.setCompText(StringDecoder.decode(new byte[] { }, 800430270, -1454488202, 350353484, -72682548, false));
                }
            }

            changeTable();

            // A selection colour is set only for TABLE, GARO and CFD views, and never for
            // bond-order.
            if ((m_param.nTypeViewHoga == TYPE_HOGA_VIEW_TABLE
                    || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_GARO
                    || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_CFD)
                    && m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_BOND_ORDER) {
                m_tablePriceSell.setSelEffectColor(m_param.nSelEffectColor);
                m_tablePriceBuy.setSelEffectColor(m_param.nSelEffectColor);
                m_tableFluctSell.setSelEffectColor(m_param.nSelEffectColor);
                m_tableFluctBuy.setSelEffectColor(m_param.nSelEffectColor);
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Alignment code 2 is used when a rate column sits beside the price, code 1 otherwise. The
     * 35-unit left padding keeps prices clear of the mark table, which changeWidth lays over the
     * price column with the same left and width.
     */
    private void changeTable() {
        for (int i = 0; i < 10; i++) {
            if (m_bShowHogaFluct && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_TABLE && m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_BOND) {
                m_tablePriceSell.m_arrLabel[i].setCompTextAlign(2);
                m_tablePriceBuy.m_arrLabel[i].setCompTextAlign(2);
            } else {
                m_tablePriceSell.m_arrLabel[i].setCompTextAlign(1);
                m_tablePriceBuy.m_arrLabel[i].setCompTextAlign(1);
            }

            if (m_bShowInfoText && m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_BOND_ORDER) {
                m_tablePriceSell.m_arrLabel[i].setCompTextPadding(35, 0, 0, 0);
                m_tablePriceBuy.m_arrLabel[i].setCompTextPadding(35, 0, 0, 0);
            } else {
                m_tablePriceSell.m_arrLabel[i].setCompTextPadding(0, 0, 0, 0);
                m_tablePriceBuy.m_arrLabel[i].setCompTextPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Splits the component width into columns from left to right: sell count, sell volume, price,
     * rate, buy volume, buy count. The info backgrounds span count plus volume. The ratios are
     * fixed fractions of 720 units.
     */
    private void changeWidth() {
        int widthVol = 0;
        int widthNum = 0;
        int nWidth = getLayoutParams().width;
        initHogaInfoSetting();
        if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_HYUN || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_TEN
                || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_YESANG || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_GARO
                || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_CFD) {
            // Ten-level views: at 720 width with no volume diff, each volume column gets 240 and
            // the count columns 0, and the middle 240 splits into 140 price and 100 rate. Showing
            // the diff moves 100 from each volume column into a count column, so the middle stays
            // 240.
            widthVol = nWidth * 240 / 720 - (m_bShowVolDiff ? 100 : 0);
            widthNum = (m_bShowVolDiff ? 100 : 0); // 왜100이지?

            m_nWidthPF = nWidth - widthVol * 2 - widthNum * 2;
            m_nWidthPrice = m_nWidthPF * 140 / 240;
            m_nWidthFluct = m_nWidthPF - m_nWidthPrice;

        } else if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL_ALL
                || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_BOND) {
            // Five-level views: at 720 width, volume 126, count 121 and a middle of 226 that
            // splits into 154 price and 72 rate.
            widthVol = nWidth * 126 / 720;
            widthNum = nWidth * 121 / 720;

            m_nWidthPF = nWidth - widthVol * 2 - widthNum * 2;
            m_nWidthPrice = m_nWidthPF * 150 / 220;
            m_nWidthFluct = m_nWidthPF - m_nWidthPrice;
        } else if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_TABLE) {
            if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND) {
                widthVol = 139 * nWidth / getLayoutParams().width;
            } else {
                widthVol = 139 * nWidth / 292;
            }
            m_nWidthPF = nWidth - widthVol;
            m_nWidthPrice = m_nWidthPF;
            m_nWidthFluct = 0;
            widthNum = 0;
        }

        // With the rate column hidden, or for bond, the price takes the whole middle.
        if (!m_bShowHogaFluct || m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND) {
            m_nWidthPrice += m_nWidthFluct;
            m_nWidthFluct = 0;
        }

        // TABLE puts price at the left and volume after it; no count or rate columns are
        // positioned.
        if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_TABLE) {
            setWidthtForFrame(m_tablePriceSell, 0, m_nWidthPrice);
            setWidthtForFrame(m_vBGPriceSell, 0, m_nWidthPrice);
            setWidthtForFrame(m_tablePriceBuy, 0, m_nWidthPrice);
            setWidthtForFrame(m_vBGPriceBuy, 0, m_nWidthPrice);

            if (m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_BOND_ORDER) {
                setWidthtForFrame(m_tableMarkSell, 0, m_nWidthPrice);
                setWidthtForFrame(m_tableMarkBuy, 0, m_nWidthPrice);
            }

            setWidthtForFrame(m_vBGVolSell, m_nWidthPrice, widthVol);
            setWidthtForFrame(m_vBGVolBuy, m_nWidthPrice, widthVol);
            setWidthtForFrame(m_tableVolSell, m_nWidthPrice, widthVol);
            setWidthtForFrame(m_tableVolBuy, m_nWidthPrice, widthVol);
        } else {
            // Mirrored ladder: the sell count column is leftmost and the buy count column
            // rightmost, and each left margin is the sum of the widths before it.
            setWidthtForFrame(m_vBGInfoBuy, 0, widthVol + widthNum);
            setWidthtForFrame(m_vBGNumSell, 0, widthNum);
            setWidthtForFrame(m_labelTNumS, 0, widthNum);
            setWidthtForFrame(m_labelBNumS, 0, widthNum);
            setWidthtForFrame(m_tableNumSell, 0, widthNum);
            setWidthtForFrame(m_labelBNumS2, 0, widthNum);

            setWidthtForFrame(m_lblUpPriceTitle, 0, widthVol + widthNum);
            setWidthtForFrame(m_lblDnPriceTitle, 0, widthVol + widthNum);
            if (m_layoutInfoBuy != null) {
                setWidthtForFrame(m_layoutInfoBuy, 0, widthVol + widthNum);
            }

            setWidthtForFrame(m_vBGVolSell, widthNum, widthVol);
            setWidthtForFrame(m_labelTVolS, widthNum, widthVol);
            setWidthtForFrame(m_labelBVolS2, widthNum, widthVol);
            setWidthtForFrame(m_tableVolSell, widthNum, widthVol);
            // Bond hides the bottom count labels and lets the volume label span both columns.
            if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND) {
                m_labelBNumS.setVisible(false);
                m_labelBNumS2.setVisible(false);
                setWidthtForFrame(m_labelBVolS, 0, widthVol + widthNum);
            } else {
                setWidthtForFrame(m_labelBVolS, widthNum, widthVol);
            }

            setWidthtForFrame(m_vBGPriceSell, (widthNum + widthVol), m_nWidthPF);
            setWidthtForFrame(m_vBGPriceBuy, (widthNum + widthVol), m_nWidthPF);
            setWidthtForFrame(m_labelTime, (widthNum + widthVol), m_nWidthPF);
            setWidthtForFrame(m_btnTogglTime, (widthNum + widthVol), m_nWidthPF);
            setWidthtForFrame(m_labelOverTime, (widthNum + widthVol), m_nWidthPF);

            setWidthtForFrame(m_lblUpPrice, (widthNum + widthVol), m_nWidthPrice);
            setWidthtForFrame(m_lblDnPrice, (widthNum + widthVol), m_nWidthPrice);

            // MARK
            setWidthtForFrame(m_tableMarkSell, (widthNum + widthVol), m_nWidthPF);
            setWidthtForFrame(m_tableMarkBuy, (widthNum + widthVol), m_nWidthPF);

            // With the rate column shown, the price table is 2 units wider than its column.
            if (m_bShowHogaFluct) {
                setWidthtForFrame(m_tablePriceSell, (widthNum + widthVol), m_nWidthPrice + 2);
                setWidthtForFrame(m_tablePriceBuy, (widthNum + widthVol), m_nWidthPrice + 2);
            } else {
                setWidthtForFrame(m_tablePriceSell, (widthNum + widthVol), m_nWidthPrice + m_nWidthFluct);
                setWidthtForFrame(m_tablePriceBuy, (widthNum + widthVol), m_nWidthPrice + m_nWidthFluct);
            }

            setWidthtForFrame(m_lblUpFluct, (widthNum + widthVol) + m_nWidthPrice, m_nWidthFluct);
            setWidthtForFrame(m_lblDnFluct, (widthNum + widthVol) + m_nWidthPrice, m_nWidthFluct);

            if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL ? m_bShowHogaFluct : m_bShowHogaFluct) {
                setWidthtForFrame(m_tableFluctSell, (widthNum + widthVol) + m_nWidthPrice, m_nWidthFluct);
                setWidthtForFrame(m_tableFluctBuy, (widthNum + widthVol) + m_nWidthPrice, m_nWidthFluct);
            } else {
                setWidthtForFrame(m_tableFluctSell, (widthNum + widthVol) + m_nWidthPrice, 0);
                setWidthtForFrame(m_tableFluctBuy, (widthNum + widthVol) + m_nWidthPrice, 0);
            }

            // Buy-side columns start after price and rate.
            setWidthtForFrame(m_vBGInfoSell, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct, widthVol + widthNum);
            setWidthtForFrame(m_vBGVolBuy, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct, widthVol);
            setWidthtForFrame(m_labelTVolB, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct, widthVol);

            if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND) {
                m_labelBNumB.setVisible(false);
                m_labelBNumB2.setVisible(false);
                setWidthtForFrame(m_labelBVolB, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct, widthNum + widthVol);
            } else {
                setWidthtForFrame(m_labelBVolB, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct, widthVol);
            }

            setWidthtForFrame(m_labelBVolB2, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct, widthVol);
            if (m_layoutInfoSell != null)
                setWidthtForFrame(m_layoutInfoSell, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct, widthNum + widthVol);

            setWidthtForFrame(m_tableVolBuy, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct, widthVol);
            setWidthtForFrame(m_vBGNumBuy, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct + widthVol, widthNum);
            setWidthtForFrame(m_labelTNumB, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct + widthVol, widthNum);
            setWidthtForFrame(m_labelBNumB, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct + widthVol, widthNum);
            setWidthtForFrame(m_tableNumBuy, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct + widthVol, widthNum);
            setWidthtForFrame(m_labelBNumB2, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct + widthVol, widthNum);
        }
    }

    /**
     * With no popup open it only nulls the fields. m_btnJJCSOrder and m_btnCSOrder keep their
     * references.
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
    }

    /**
     * Scales the size fields from m_paramOrg into m_param, so calling it again, as onItemAdded
     * does, never compounds the scaling.
     */
    private void conversionParams() {
        m_param.nHeightTitle = ResolutionCtrl.conversionHeight(m_paramOrg.nHeightTitle);
        m_param.nHeightBottom = ResolutionCtrl.conversionHeight(m_paramOrg.nHeightBottom);
        m_param.nLinkBtnWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLinkBtnWidth);
        m_param.nLinkBtnHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nLinkBtnHeight);
        m_param.nLinkJJCSBtnWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLinkJJCSBtnWidth);
        m_param.nLinkJJCSBtnHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nLinkJJCSBtnHeight);
        LINK_BTN_GAP = ResolutionCtrl.conversionWidth(30);
    }

    /**
     * Labels start zero-wide and full-height (-1 is MATCH_PARENT); changeWidth later gives each
     * its left margin and width. A positive nResourceID is applied as the formatter, and
     * non-transparent labels get the grey 0xffdddddd border.
     */
    private CLabel createLabel(FrameLayout pLayoutParent, boolean bTrs, int nAlign, int nTextColor, String sText, int nResourceID) throws Throwable {
        CLabel pLabel;
        LzFrameParam pParam;
        pParam = new LzFrameParam(0, -1);
        pLabel = new CLabel(getContext());
        pLabel.setCompTextAlign(nAlign);
        pLabel.setCompTextSize(32);
        pLabel.setCompTextColor(nTextColor);
        pLabel.setCompText(sText);
        if (nResourceID > 0) {
            pLabel.setFormatter(nResourceID);
        }
        if (!bTrs)
            pLabel.setBackgroundDrawable(LzDrawUtil.getRectBorder(0, 0xffdddddd, 1, 0xc));

        pLabel.setLayoutParams(pParam);
        Dispatch.invoke(pLayoutParent, Dispatch.ACTION_ADD_VIEW, new Object[] {
                pLabel
        });

        return pLabel;
    }

    /**
     * Builds every child view for the current m_param. On a rebuild, a non-null m_labelTNumS shows
     * an earlier build: the header and table frame are emptied and the bottom bar is detached and
     * emptied first. Emptying the table frame also removes the current-price outline, which
     * setHogaParam recreates next.
     */
    private void createLayout() {
        try {
            if(m_labelTNumS != null) {
                m_layoutTop.removeAllViews();
                m_layoutHogaTalbe.removeAllViews();
                m_layoutBottom.removeFromSuperview();
                m_layoutBottom.removeAllViews();
            }

            // Ten rows per side for ten-level layouts, five otherwise, and three for YESANG.
            int nRow = is10Hoga() ? 10 : 5;
            if(m_param.nTypeViewHoga == TYPE_HOGA_VIEW_YESANG) nRow = 3;

            LzFrameParam param = (LzFrameParam)m_layoutTop.getLayoutParams();
            param.height = m_param.nHeightTitle;
            m_layoutTop.setLayoutParams(param);
            m_layoutTop.setBackgroundDrawable(ImageResource.getImageResource(22));

            param = (LzFrameParam)m_layoutBottom.getLayoutParams();
            param.height = m_param.nHeightBottom;
            m_layoutBottom.setLayoutParams(param);

            m_labelTNumS = createLabel(m_layoutTop, false,	17,-1,StringDecoder.decodeTitle(new byte[]{}, -1826163936, 1264704243, -348072928, 1935596657, false),0);
            m_labelTVolS = createLabel(m_layoutTop, false,	17,-1,StringDecoder.decodeLabel(1352833341, 1052372648, new byte[]{}, false),0);

            m_labelTime = createLabel(m_layoutTop, false,	17,-1,StringDecoder.decodeText(-915729450, -1330855121, new byte[]{}, 1329037819, false),0);
            m_labelTVolB = createLabel(m_layoutTop, false,	17,-1,StringDecoder.decodeTitle(new byte[]{}, 730720218, 561421628, 2039884993, -90370117, false),0);
            m_labelTNumB = createLabel(m_layoutTop, false,	17,-1,StringDecoder.decodeTitle(new byte[]{}, -1826163936, 1264704243, -348072928, 1935596657, false),0);
            // DANIL formats the time label with 0x20000, the same value setTimeData applies as
            // 131072.
            if(m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL) m_labelTime.setFormatter(0x20000);

            // First bottom row: sell count, sell volume, toggle button, buy volume, buy count. Its
            // height starts at 0 until changeHeight sizes it.
            m_layoutB1 = new LzFrameLayout(getContext(),new LzFrameParam(-1,0));
            m_layoutBottom.addView(m_layoutB1);
            m_labelBNumS = createLabel(m_layoutB1, false,	2, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_labelBVolS = createLabel(m_layoutB1, false,	2, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_btnTogglTime				= new CButton(getContext());
            // The toggle starts in the true state.
            m_btnTogglTime.setTag((Boolean)MethodInvoker.invoke(null,MethodInvoker.SET_TAG, new Object[]{true}));
            m_btnTogglTime.setCompText(StringDecoder.decodeCaption(new byte[]{}, -1446898318, 268342787, -122951784, false));
            m_btnTogglTime.setOnClickListener(this);

            Drawable d;
            // -2236963 is 0xffdddddd, the same grey border used elsewhere.
            if(m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND)
                d = LzDrawUtil.getRectBorder(0, -2236963,1,12);
            else
                d = LzDrawUtil.getRectBorder(ImageResource.getImageResource(m_param.nResBottomToggle), null, 0, -2236963,1,12);
            m_btnTogglTime.setBackgroundDrawable(d);
            m_btnTogglTime.setPadding(0, 0, 0, 0);
            param = new LzFrameParam(0,-1);
            m_layoutB1.addView(m_btnTogglTime, param);

            m_labelBVolB = createLabel(m_layoutB1, false,	0, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_labelBNumB = createLabel(m_layoutB1, false,	0, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);

            // Second bottom row for the over values, used whenever changeHeight gives it height.
            m_layoutB2 = new LzFrameLayout(getContext(),new LzFrameParam(-1,0));
            m_layoutBottom.addView(m_layoutB2);
            m_labelBNumS2 = createLabel(m_layoutB2, false,		2, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_labelBVolS2 = createLabel(m_layoutB2, false,		2, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_labelOverTime = createLabel(m_layoutB2, false,	1, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_labelBVolB2 = createLabel(m_layoutB2, false,		0, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_labelBNumB2 = createLabel(m_layoutB2, false,		0, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);

            m_btnTogglTime.setCompTextSize(30);
            m_labelOverTime.setCompTextSize(30);

            // Limit rows: -1417120 equals HOGA_COLOR_UP_BG and -10841643 equals HOGA_COLOR_DN_BG.
            m_layoutUpPrice = new LzFrameLayout(getContext());
            m_layoutUpPrice.setId(383742);
            m_layoutUpPrice.setBackgroundColor(-1417120);
            param = new LzFrameParam(-1,0);
            param.gravity = Gravity.TOP;
            m_layoutHogaTalbe.addView(m_layoutUpPrice, param);
            m_lblUpPriceTitle	= createLabel(m_layoutUpPrice, true,	1, -1, StringDecoder.decodeString(-745869019, new byte[]{}, 991098226, 1432053508, false), 0);
            m_lblUpPrice		= createLabel(m_layoutUpPrice, true,	1, -1, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0);
            m_lblUpFluct		= createLabel(m_layoutUpPrice, true,	1, -1, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0);

            m_layoutDnPrice = new LzFrameLayout(getContext());
            m_layoutDnPrice.setId(383745);
            m_layoutDnPrice.setBackgroundColor(-10841643);
            param = new LzFrameParam(-1,0);
            param.gravity = Gravity.BOTTOM;
            m_layoutHogaTalbe.addView(m_layoutDnPrice, param);
            m_lblDnPrice		= createLabel(m_layoutDnPrice, true,	1, -1, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0);
            m_lblDnFluct		= createLabel(m_layoutDnPrice, true,	1, -1, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0);
            m_lblDnPriceTitle	= createLabel(m_layoutDnPrice, true,	1, -1, StringDecoder.decodeLabel(1582178634, -877195043, new byte[]{}, false), 0);

            // Sell half. Its background views are added before the tables so they draw behind
            // them. Bond-order price and mark tables get ten labels for their five levels, one
            // pair per level.
            m_layoutSell = new LzFrameLayout(getContext());
            param = new LzFrameParam(-1,0);
            param.gravity = Gravity.TOP;
            m_layoutHogaTalbe.addView(m_layoutSell, param);
            m_vBGPriceSell = createView(m_layoutSell);
            m_vBGVolSell = createView(m_layoutSell);
            m_vBGNumSell = createView(m_layoutSell);
            m_vBGInfoSell = createView(m_layoutSell);
            m_tableNumSell = createTable(m_layoutSell,(m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND? 18*100 : 14*100),nRow,0);
            m_tableVolSell = createTable(m_layoutSell,13*100,nRow,m_param.nColorVolGraphSell);
            m_tablePriceSell = createTable(m_layoutSell,11*100,(m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER ? 10 : nRow),0);
            m_tableFluctSell = createTable(m_layoutSell,12*100,nRow,0);
            m_tableMarkSell = createTable(m_layoutSell,11*100,(m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER ? 10 : nRow),0);

            // The external panel reference is cleared on each build; addView sets it again when
            // the host adds a panel.
            m_layoutInfoSell = null;

            m_layoutBuy = new LzFrameLayout(getContext());
            param = new LzFrameParam(-1,0);
            param.gravity = Gravity.TOP;
            m_layoutHogaTalbe.addView(m_layoutBuy, param);
            m_vBGPriceBuy = createView(m_layoutBuy);
            m_vBGVolBuy = createView(m_layoutBuy);
            m_vBGNumBuy = createView(m_layoutBuy);
            m_vBGInfoBuy = createView(m_layoutBuy);

            m_layoutInfoBuy = null;

            m_tablePriceBuy = createTable(m_layoutBuy,21*100,(m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER ? 10 : nRow),0);
            m_tableFluctBuy = createTable(m_layoutBuy,22*100,nRow,0);
            m_tableMarkBuy  = createTable(m_layoutBuy,21*100,(m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER ? 10 : nRow),0);
            m_tableVolBuy   = createTable(m_layoutBuy,23*100,nRow,(int)m_param.nColorVolGraphBuy);
            m_tableNumBuy   = createTable(m_layoutBuy,(m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND ? 28*100 : 24*100),nRow,0);

            // The BOND view fixes count alignment to 0 on the sell side and 2 on the buy side,
            // whatever the parameters say.
            m_tableVolSell.setTableAlign(m_param.nAlignVolSell);
            m_tableVolBuy.setTableAlign(m_param.nAlignVolBuy);
            m_tableNumSell.setTableAlign(m_param.nTypeViewHoga == TYPE_HOGA_VIEW_BOND? 0:m_param.nAlignVolSell);
            m_tableNumBuy.setTableAlign(m_param.nTypeViewHoga == TYPE_HOGA_VIEW_BOND? 2:m_param.nAlignVolBuy);

            // Only the price and rate tables report taps, through onPriceClicked.
            m_tablePriceSell.setPriceClick(m_param.bPriceClick);
            m_tablePriceBuy.setPriceClick(m_param.bPriceClick);
            m_tableFluctSell.setPriceClick(m_param.bPriceClick);
            m_tableFluctBuy.setPriceClick(m_param.bPriceClick);

            m_tablePriceSell.setOnHogaTableListener(this);
            m_tableFluctSell.setOnHogaTableListener(this);
            m_tablePriceBuy.setOnHogaTableListener(this);
            m_tableFluctBuy.setOnHogaTableListener(this);

            // Sell backgrounds pass 12 and buy backgrounds 9 as the last getRectBorder argument.
            // TABLE redraws four of them with 1 instead of 0 as the third argument.
            int c = m_param.nColorMainLine;
            m_vBGPriceSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell,c,0,12));
            m_vBGVolSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolSell,c,0,12));
            m_vBGNumSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolSell,c,0,12));
            m_vBGInfoSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(-1,c,0,12));

            m_vBGPriceBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy,c,0,9));
            m_vBGVolBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolBuy,c,0,9));
            m_vBGNumBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolBuy,c,0,9));
            m_vBGInfoBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(-1,c,0,9));

            if(m_param.nTypeViewHoga == TYPE_HOGA_VIEW_TABLE ) {
                m_vBGPriceSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell,c,1,12));
                m_vBGVolSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolSell,c,1,12));
                m_vBGPriceBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy,c,1,12));
                m_vBGVolBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolBuy,c,1,12));
            }

            // TEN and YESANG put the bottom bar in the scrolling table; other views add it to this
            // frame.
            if(m_param.nTypeViewHoga == TYPE_HOGA_VIEW_TEN || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_YESANG)
                m_layoutHogaTalbe.addView(m_layoutBottom);
            else
                addView(m_layoutBottom);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each table gets its id and row count here; the id carries the column meaning that
     * onPriceClick checks.
     */
    private HogaTable createTable(FrameLayout layout, int idCol, int row, int nColorVolGraph) throws Throwable {
        LzFrameParam param = new LzFrameParam(0,-1);
        HogaTable table = new HogaTable(getContext(), idCol, row, m_param.nColorRowLine, nColorVolGraph, 0);
        table.setLayoutParams(param);
        MethodInvoker.invoke(layout, MethodInvoker.ADD_CHILD, new Object[]{table});
        return table;
    }

    /**
     * Zero width until changeWidth positions it.
     */
    private LzView createView(LzFrameLayout layout) {
        LzView v = new LzView(getContext());
        v.setLayoutParams(new LzFrameParam(0,-1));
        layout.addView(v);
        return v;
    }

    /**
     * Base for rate strings: the previous close for type 0, the open price for type 1, and 0
     * otherwise.
     */
    private Double getBasePrice() throws Throwable {
        double d = 0;
        switch(m_nHogaFluctBaseType) {
            case 0: d = m_dPrevClosePrice; break;
            case 1: d = m_dOpenPrice; break;
        }
        return (Double)MethodInvoker.invoke(null,MethodInvoker.BOXED_PRICE, new Object[]{d});
    }

	/**
	 * Rate of strPrice against getBasePrice, both taken as absolute values so signed feed prices
	 * work. A price of 10500 on a base of 10000 gives 5.0, formatted with the StringDecoder
	 * pattern, and positive results get the sign marker prepended. A zero price or a non-positive
	 * base returns the shared reset string.
	 */
	private String getFluctRate(String strPrice)
	{
		try {
			double dPrice = Math.abs(Util.parseDouble(strPrice).doubleValue());
			double dBasePrice = Math.abs(getBasePrice().doubleValue());

			if (dPrice == 0 || dBasePrice <= 0)
				return StringDecoder.decodeKeyDataTwoKeys(1245503270, new byte[]{}, 1274858776, 1312123385, false);

			double dFlucRate = (dPrice - dBasePrice) * 100 / dBasePrice; //전일대비하지 않고 기준가로 계산
			String strFlucRate = String.format(StringDecoder.decodeThreeKeysData(1005114889, -2056228779, -1434915887, new byte[]{}, false), dFlucRate);
			if (dFlucRate > 0)
				strFlucRate = StringDecoder.decodeKeyDataTwoKeys(1845968166, new byte[]{-16}, -563742382, 306652057, false) + strFlucRate;

			return strFlucRate;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Variant fixed to m_dPrevClosePrice: 10500 over 10000 gives 105 - 100 = 5.
	 */
	private String getFluctRateOrig(String strPrice)
	{
		double dPrice = Math.abs(Util.parseDouble(strPrice).doubleValue());

		if (dPrice == 0 || m_dPrevClosePrice <= 0)
			return StringDecoder.decodeKeyDataTwoKeys(1245503270, new byte[]{}, 1274858776, 1312123385, false);

		double dFlucRate = dPrice * 100 / m_dPrevClosePrice - 100;
		String strFlucRate = String.format(StringDecoder.decodeThreeKeysData(1005114889, -2056228779, -1434915887, new byte[]{}, false), dFlucRate);
		if (dFlucRate > 0)
			strFlucRate = StringDecoder.decodeKeyDataTwoKeys(1845968166, new byte[]{-16}, -563742382, 306652057, false) + strFlucRate;

		return strFlucRate;
	}
	
	/**
	 * Formats a digit string whose last three digits are the fraction. A leading minus marker is
	 * removed and put back at the end. One to three digits get a fixed StringDecoder prefix;
	 * longer values are split, so 12345 becomes 12, a separator, then 345. Empty input, the shared
	 * reset string or the VI reset string comes back as the shared reset string.
	 */
	private String getRateOfReturnStr(String strRateOfReturnValue) {
		String strFormat = StringDecoder.decodeKeyDataTwoKeys(1245503270, new byte[]{}, 1274858776, 1312123385, false);
		boolean bMinus = false;

		if (strRateOfReturnValue.isEmpty() ||
			strRateOfReturnValue.equals(StringDecoder.decodeKeyDataTwoKeys(1245503270, new byte[]{}, 1274858776, 1312123385, false)) ||
			strRateOfReturnValue.equals(StringDecoder.decodeTwoKeysDataKey(333168471, 2036707258, new byte[]{}, -1399091920, false)))
			return strFormat;

		// Non-empty here, so taking the first character cannot fail.
		String strTempRateOfReturnValue = strRateOfReturnValue.substring(0, 1);
		if (strTempRateOfReturnValue.equals(StringDecoder.decodeDataThreeKeys(new byte[]{}, 1262122357, 1990512827, -1236945769, false))) {
			strRateOfReturnValue = strRateOfReturnValue.substring(1);
			bMinus = true;
		}

		if (strRateOfReturnValue.length() == 1) {
			strFormat = StringDecoder.decodeThreeKeysDataKey(-579343159, 361690492, 1035045155, new byte[]{}, -275658892, false) + strRateOfReturnValue;
		}
		else if (strRateOfReturnValue.length() == 2) {
			strFormat = StringDecoder.decodeTwoKeysData(-506610512, -821385007, new byte[]{}, false) + strRateOfReturnValue;
		}
		else if (strRateOfReturnValue.length() == 3) {
			strFormat = StringDecoder.decodeThreeKeysData(661549180, 1881098214, -1927187255, new byte[]{}, false) + strRateOfReturnValue;
		}
		else {
			// The last three digits are the fractional part
			int nRateOfReturnIntegerLength = strRateOfReturnValue.length() - 3;
			String strRateOfReturnIntegerValue = strRateOfReturnValue.substring(0, nRateOfReturnIntegerLength);
			String strRateOfReturnDecimalValue = strRateOfReturnValue.substring(nRateOfReturnIntegerLength);
			strFormat = strRateOfReturnIntegerValue +
						StringDecoder.decodeThreeKeysData(482559803, 1430346939, 465260355, new byte[]{}, false) +
						strRateOfReturnDecimalValue;
		}
		if (bMinus)
			strFormat = '-' + strFormat;
		return strFormat;
	}

	/**
	 * Mark text for a price row. Null or zero prices, and every row while m_bShowInfoText is off,
	 * return the shared reset string. Otherwise the first match among VI up, VI down, high, low
	 * and open decides, and both VI matches get the same text.
	 */
	private String getCellMarkText(String strPrice) {
		String strTitle = StringDecoder.decodeKeyDataTwoKeys(1245503270, new byte[]{}, 1274858776, 1312123385, false);
		String strPriceString = getPriceString(strPrice);
		double dPrice = Util.parseDouble(strPrice).doubleValue();
		if (strPrice != null && dPrice != 0.0) {
			if (!m_bShowInfoText)
				return strTitle;

			if (m_strViUpPrice != null && strPriceString.equals(m_strViUpPrice)) {
				strTitle = StringDecoder.decodeKeyDataThreeKeys(346556330, new byte[]{}, 1019364311, 1668140385, -1659670035, false);
			} else if (m_strViDownPrice != null && strPriceString.equals(m_strViDownPrice)) {
				strTitle = StringDecoder.decodeKeyDataThreeKeys(346556330, new byte[]{}, 1019364311, 1668140385, -1659670035, false);
			} else if (m_strHighPrice != null && strPriceString.equals(m_strHighPrice)) {
				strTitle = StringDecoder.decodeKeyDataKey(1149679936, new byte[]{}, 1339265507, false);
			} else if (m_strLowPrice != null && strPriceString.equals(m_strLowPrice)) {
				strTitle = StringDecoder.decodeDataThreeKeys(new byte[]{}, -1682336827, 1035060492, -2109497356, false);
			} else if (m_strOpenPrice != null && strPriceString.equals(m_strOpenPrice)) {
				strTitle = StringDecoder.decodeThreeKeysDataKey(-2146290385, -2103195155, -1314884767, new byte[]{}, -241466794, false);
			}
		}
		return strTitle;
	}

	/**
	 * Removes one leading sign marker, any of three StringDecoder characters, so signed feed
	 * prices compare with plain ones. Null returns the shared reset string, and an empty string
	 * comes back unchanged.
	 */
	private String getPriceString(String strPrice)
	{
		if (strPrice == null)
			return StringDecoder.decodeKeyDataTwoKeys(1245503270, new byte[]{}, 1274858776, 1312123385, false);
		if (strPrice.length() < 1)
			return strPrice;
		// Strip a leading sign marker
		if(strPrice.substring(0,1).equals(StringDecoder.decodeKeyDataTwoKeys(1845968166, new byte[]{-16}, -563742382, 306652057, false)) ||
				strPrice.substring(0,1).equals(StringDecoder.decodeDataThreeKeys(new byte[]{}, 1262122357, 1990512827, -1236945769, false)) ||
				strPrice.substring(0,1).equals(StringDecoder.decodeKeyDataKey(-1843529652, new byte[]{}, 511047780, false))){
			strPrice = strPrice.substring(1);
		}

		return strPrice;
	}

	/**
	 * Background for a price row. The first match wins in the order current, VI up, VI down, high,
	 * low, open, and each is gated by its display flag. -1 (white) means no highlight, so
	 * setFocusCurPriceNew leaves the cell as it is. A zero price never highlights.
	 */
	private int getCellBgColor(String strPrice)
	{
		int cellColor = -1;
		String strPriceString = getPriceString(strPrice);
		String strOpenPriceString = m_strOpenPrice;
		String strHighPriceString = m_strHighPrice;
		String strLowPriceString = m_strLowPrice;
		String strCurrentPriceString = m_strCurrentPrice;
		String strViUpPriceString = m_strViUpPrice;
		String strViDownPriceString = m_strViDownPrice;
		double dPrice = Util.parseDouble(strPrice).doubleValue();

		// Each highlighted price is logged before its ARGB background colour is chosen
		if (strPrice != null && dPrice != 0.0) {
			if (m_bShowCurrentBG && strCurrentPriceString !=null && strCurrentPriceString.equals(strPriceString)) {
				Log.d(StringDecoder.decodeFourKeysData(2023629030, -1011758159, 1278903820, -1514289169, new byte[]{}, false),
						strPrice + StringDecoder.decodeThreeKeysData(-107112317, -947271148, 1813577558, new byte[]{}, false));
				cellColor = -256;
			} else if (m_bShowVI && strViUpPriceString !=null && strViUpPriceString.equals(strPriceString)) {
				Log.d(StringDecoder.decodeFourKeysData(2023629030, -1011758159, 1278903820, -1514289169, new byte[]{}, false),
						strPrice + StringDecoder.decodeThreeKeysDataKey(-1566978804, -1938632052, 701013368, new byte[]{}, 1065170524, false));
				cellColor = -621005;
			} else if (m_bShowVI && strViDownPriceString !=null && strViDownPriceString.equals(strPriceString)) {
				Log.d(StringDecoder.decodeFourKeysData(2023629030, -1011758159, 1278903820, -1514289169, new byte[]{}, false),
						strPrice + StringDecoder.decodeTwoKeysDataKey(1857019463, 569495900, new byte[]{}, -1464270078, false));
				cellColor = -621005;
			} else if (m_bShowPriceBG && strHighPriceString !=null && strHighPriceString.equals(strPriceString)) {
				Log.d(StringDecoder.decodeFourKeysData(2023629030, -1011758159, 1278903820, -1514289169, new byte[]{}, false),
						strPrice + StringDecoder.decodeTwoKeysData(-580946914, -345697742, new byte[]{}, false));
				cellColor = -13104;
			} else if (m_bShowPriceBG && strLowPriceString !=null && strLowPriceString.equals(strPriceString)) {
				Log.d(StringDecoder.decodeFourKeysData(2023629030, -1011758159, 1278903820, -1514289169, new byte[]{}, false),
						strPrice + StringDecoder.decodeTwoKeysData(900086778, -657050347, new byte[]{}, false));
				cellColor = -4402433;
			} else if (m_bShowPriceBG && strOpenPriceString !=null && strOpenPriceString.equals(strPriceString)) {
				Log.d(StringDecoder.decodeFourKeysData(2023629030, -1011758159, 1278903820, -1514289169, new byte[]{}, false),
						strPrice + StringDecoder.decodeTwoKeysDataTwoKeys(1985317163, 790132878, new byte[]{}, -54973252, 1291856258, false));
				cellColor = -4526667;
			}
		}
		return cellColor;
	}


    // Dispatches a realtime packet by its type code in ss[0] and posts the refreshed hoga data to the main handler.
    private void handleRealtimeData(String[] ss) {
        try {
            // Each branch accepts two kind codes. Most branches return early when the packet has
            // too few fields, so a short packet leaves the tables untouched.
            String strKind = ss[0];
            if ((Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntBytesIntInt(-977018832, new byte[]{-74}, 1173488843, 386744905, false)})
                    || (Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeBytesIntIntInt(new byte[]{}, 807714195, 619257019, 2130694834, false)})) {
                HogaData data;
                // Price summary packet: ELW carries the four prices in fields 2 to 5, other kinds
                // in 4 to 7. The new HogaData keeps the current VI prices and reaches
                // setFocusCurPriceNew through message 2.
                if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_ELW) {
                    if (ss.length < 6) {
                        return;
                    }
                    data = m_hogaData = new HogaData(ss[2], ss[3], ss[4], ss[5], m_strViUpPrice, m_strViDownPrice);
                } else {
                    if (ss.length < 8) {
                        return;
                    }
                    data = m_hogaData = new HogaData(ss[4], ss[5], ss[6], ss[7], m_strViUpPrice, m_strViDownPrice);
                }
                Handler handler = mMainHandler;
                Message message = (Message) Dispatch.invoke(handler, Dispatch.obtainMessageKey, new Object[]{2, data});
                ((Boolean) Dispatch.invoke(handler, Dispatch.sendMessageKey, new Object[]{message})).booleanValue();
            } else if ((Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeBytesIntInt(new byte[]{37}, 269759227, -731194307, false)})
                    || (Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, -1094671906, -975351280, 1248163073, 53833136,
                            false)})) {
                // Ten-level views. setELWHogaData reads fields 2 to 61, so 64 fields cover it plus
                // the totals at 62 and 63. Other kinds need 47 fields for setHogaData's volume and
                // price blocks.
                if (m_param.nTypeViewHoga != TYPE_HOGA_VIEW_DANIL && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_DANIL_ALL) {
                    if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_ELW) {
                        if (ss.length < 64) {
                            return;
                        }
                        setELWHogaData(2, ss);
                        setSumVolData(ss[62], ss[63],
                                StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                                StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
                    } else {
                        if (ss.length < 47) {
                            return;
                        }
                        setHogaData(2, ss);
                        // longer packets carry 20 extra fields before the volume sums
                        int nOffset = ss.length < 67 ? 0 : 20;
                        // A 67-field packet takes its totals from 65 and 66; a 47-field packet
                        // takes them from 45 and 46.
                        setSumVolData(ss[nOffset + 45], ss[nOffset + 46],
                                StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                                StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
                    }
                } else if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL_ALL) {
                    if (ss.length < 6) {
                        return;
                    }
                    // DANIL_ALL takes two volume totals and two counts straight into the bottom
                    // labels.
                    setDanilAllData(ss[2], ss[3], ss[4], ss[5]);
                } else {
                    if (ss.length < 6) {
                        return;
                    }
                    // DANIL: regular totals come from fields 2 and 3, and the counts at 4 and 5
                    // are applied only while the toggle tag is true.
                    setSumVolData(ss[2], ss[3],
                            StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                            StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
                    if ((Boolean) Dispatch.invoke((Boolean) m_btnTogglTime.getTag(), Dispatch.booleanKey, new Object[0])) {
                        setDanilNum(ss[4], ss[5],
                                StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                                StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
                    }
                    if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL_ALL) {
                        setSumNumData(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                                StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
                    }
                }
                // Every path of this branch ends with a redraw for the stored m_hogaData.
                Handler handler = mMainHandler;
                Message message = (Message) Dispatch.invoke(handler, Dispatch.obtainMessageKey, new Object[]{2, m_hogaData});
                ((Boolean) Dispatch.invoke(handler, Dispatch.sendMessageKey, new Object[]{message})).booleanValue();
            } else if ((Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntIntBytesInt(-1088539143, -1153422675, 253685630, new byte[]{-55},
                            -1771606114, false)})
                    || (Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntBytes(1174238447, -1145633865, new byte[]{}, false)})) {
                // Over-total packets. Views other than HYUN, TEN and YESANG also take over counts
                // from fields 4 and 5 and return without a redraw. Those three views take only the
                // totals at 2 and 3.
                if (m_param.nTypeViewHoga != TYPE_HOGA_VIEW_HYUN && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_TEN && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_YESANG) {
                    if (ss.length < 6) {
                        return;
                    }
                    setSumVolData(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                            StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                            ss[2], ss[3]);
                    setDanilNum(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                            StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                            ss[4], ss[5]);
                    return;
                }
                // HYUN, TEN and YESANG need only four fields.
                if (ss.length < 4) {
                    return;
                }
                setSumVolData(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                        StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                        ss[2], ss[3]);
            } else if ((Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntIntBytesInt(1197929998, 882159317, 122810898, new byte[]{66}, 362175627,
                            false)})
                    || (Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntBytesIntInt(-1201215653, -942186626, new byte[]{}, -2133011625, 473606854,
                            false)})) {
                // Five-level packet: setDanilHogaData reads fields 2 to 31, and the time comes
                // from field 32.
                setDanilHogaData(2, ss);
                setTimeData(ss[32]);
                Handler handler = mMainHandler;
                Message message = (Message) Dispatch.invoke(handler, Dispatch.obtainMessageKey, new Object[]{2, m_hogaData});
                ((Boolean) Dispatch.invoke(handler, Dispatch.sendMessageKey, new Object[]{message})).booleanValue();
            } else if ((Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntIntBytes(-1090846359, 1086041551, -1178270370, new byte[]{-115}, false)})
                    || (Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeBytesIntIntInt(new byte[]{}, 1748418877, 1314160064, 1103226574, false)})) {
                // Only the current price of the stored summary changes before the redraw.
                m_hogaData.m_strCurrentPrice = ss[2];
                Handler handler = mMainHandler;
                Message message = (Message) Dispatch.invoke(handler, Dispatch.obtainMessageKey, new Object[]{2, m_hogaData});
                ((Boolean) Dispatch.invoke(handler, Dispatch.sendMessageKey, new Object[]{message})).booleanValue();
            } else if ((Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntBytesInt(-263908306, 1631693062, new byte[]{-107, -34}, 291030974, false)})
                    || (Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntBytesIntInt(1015188274, new byte[]{-3, 12}, -147565762, -849586056, false)})) {
                // Five-level packet with totals: fields 32 and 33 fill both the regular and over
                // totals.
                if (ss.length < 34) {
                    return;
                }
                setDanilHogaData(2, ss);
                setSumVolData(ss[32], ss[33], ss[32], ss[33]);
                Handler handler = mMainHandler;
                Message message = (Message) Dispatch.invoke(handler, Dispatch.obtainMessageKey, new Object[]{2, m_hogaData});
                ((Boolean) Dispatch.invoke(handler, Dispatch.sendMessageKey, new Object[]{message})).booleanValue();
            } else if ((Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntBytesInt(965336913, 1176153792, new byte[]{-112, 124}, 575025359, false)})
                    || (Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeBytesIntInt(new byte[]{}, -1278345698, -559552308, false)})) {
                // Bond packet: fields 2 to 4 go to setPriceMark's three mark prices, and field 5
                // is kept as m_strBondHPrice.
                if (ss.length < 6) {
                    return;
                }
                setPriceMark(ss[2], ss[3], ss[4]);
                m_strBondHPrice = ss[5];
                HogaData data = m_hogaData = new HogaData(ss[2], ss[3], ss[4], ss[5], m_strViUpPrice, m_strViDownPrice);
                Handler handler = mMainHandler;
                Message message = (Message) Dispatch.invoke(handler, Dispatch.obtainMessageKey, new Object[]{2, data});
                ((Boolean) Dispatch.invoke(handler, Dispatch.sendMessageKey, new Object[]{message})).booleanValue();
            } else if ((Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntBytesIntInt(754913745, 1730796164, new byte[]{}, -289004286, 1517770824,
                            false)})) {
                // Event packet: when field 2 matches one StringDecoder value, message 1 sends
                // event 2032.
                if (ss.length < 3) {
                    return;
                }
                if ((Boolean) Dispatch.invoke(ss[2], Dispatch.equalsKey, new Object[]{
                        StringDecoder.decodeIntIntIntBytesInt(1670776261, -769246185, 1941214001, new byte[]{-117},
                                1386192142, false)})) {
                    Handler handler = mMainHandler;
                    Message message = (Message) Dispatch.invoke(handler, Dispatch.obtainMessageKey, new Object[]{1,
                            StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false)});
                    ((Boolean) Dispatch.invoke(handler, Dispatch.sendMessageKey, new Object[]{message})).booleanValue();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Recreates the outline hidden and with zero size; showLabel sizes and shows it later.
     */
    private void initCurPriceView() {
        if (m_viewFocusCurPrice != null) {
            m_layoutHogaTalbe.removeView(m_viewFocusCurPrice);
        }

        m_viewFocusCurPrice = new LzView(getContext());
        LzFrameParam lParam = new LzFrameParam(0, 0);

        m_viewFocusCurPrice.setLayoutParams(lParam);
        m_viewFocusCurPrice.setBackgroundDrawable(ImageResource.getImageResource(m_param.nResCurPrice));
        m_viewFocusCurPrice.setVisibility(View.GONE);
        m_layoutHogaTalbe.addView(m_viewFocusCurPrice);
    }

    /**
     * Sends click event 2022 with the button's type id (1, 2, 3 or 5) and the price text.
     */
    private void moveOrderPopup(int id, String jsonData) {
        App.getInstance().getMPCommon().sendICpClickEvent(m_nViewID, m_nCompID, 2022, id, jsonData);
    }

    /**
     * Sets the initial prices to the shared reset string and the VI prices to the VI reset string,
     * then builds the fixed frame. m_layoutBottom is created here but only gets a parent in
     * createLayout.
     */
    private void initHoga() {
        try {
            m_dPrevClosePrice = 0;
            m_dOpenPrice = 0;

            m_strOpenPrice = StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false);
            m_strHighPrice = StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false);
            m_strLowPrice = StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false);
            m_strCurrentPrice = StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false);
            m_strViUpPrice = StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false);
            m_strViDownPrice = StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false);
            m_strHPrice = StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false);
            m_strLPText = StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false);
            m_strJongmokCode = StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false);

            setBackgroundColor(Color.WHITE);

            LzFrameParam lParam = new LzFrameParam(LayoutParams.MATCH_PARENT, 0);
            lParam.gravity = Gravity.TOP;

            m_layoutTop = new LzFrameLayout(getContext(), lParam);
            addView(m_layoutTop);

            lParam = new LzFrameParam(LayoutParams.MATCH_PARENT, 0);
            m_layoutBottom = new LzFrameLayout(getContext());
            m_layoutBottom.setLayoutParams(lParam);

            m_scrollView = new CScrollFrame(getContext());
            m_scrollView.setOnScrollListener(new CScrollFrame.OnScrollListener() {
                @Override
                public void onScroll(CScrollFrame scrollView, int scrollY) {
                }
            });

            Drawable dr = LzDrawUtil.getRectBorder(0xffffffff, 0xffdddddd, 1, 12);
            m_scrollView.setBackgroundDrawable(dr);
            m_scrollView.setFadingEdgeLength(ResolutionCtrl.conversionHeight(0));
            m_scrollView.setVerticalScrollBarEnabled(false);

            lParam = new LzFrameParam(LayoutParams.MATCH_PARENT, 0);
            lParam.gravity = Gravity.TOP;
            addView(m_scrollView, lParam);

            // The table frame is the scroll frame's own content frame.
            m_layoutHogaTalbe = m_scrollView.getFrame();
            m_layoutHogaTalbe.setBackgroundColor(0xffffffff);

            m_bUseRealtimeTimer = false;

            initHogaInfoSetting();

            // Starts without a timer; only the SDK check below creates one.
            this.m_realDataTimer = null;
            // 애니관련소스
            addView(m_AniBg = new View(getContext()));
            // m_AniBg is the flash overlay for startSelEffect, hidden until a tap.
            m_AniBg.setVisibility(GONE);

            // Below Android P, realtime packets are batched through RealDataTimer; on newer
            // versions setRealTimeData handles each packet directly unless setUseRealtimeTimer is
            // called.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                String strlog = StringDecoder.decodeIntIntBytes(1915424494, 1495996709, new byte[]{}, false);
                String strlog1 = StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, 217225003, -1746263004, -380240541, 1980458208, false);
                ((Integer) Dispatch.invoke(null, Dispatch.logKey, new Object[]{strlog, strlog1})).intValue();
                setUseRealtimeTimer(true);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * True for the ten-level layouts: every view except DANIL, DANIL_ALL and BOND, and never for
     * the bond-order kind.
     */
    private boolean is10Hoga() {
        return m_param.nTypeViewHoga != TYPE_HOGA_VIEW_DANIL && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_DANIL_ALL &&
                m_param.nTypeViewHoga != TYPE_HOGA_VIEW_BOND && m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_BOND_ORDER;
    }

    /**
     * True for null or for the VI reset string.
     */
    private boolean isNullOrZero(String s) {
        try {
            return s == null || (Boolean) Dispatch.invoke(s, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false)});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The header row is used only for ELW in the HYUN view and for both DANIL views.
     */
    private boolean isUseHeader() {
        return (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_HYUN && m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_ELW) ||
                m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL_ALL;
    }

    /**
     * The bottom toggle works in the HYUN view for kinds other than ELW, warrant, KOTC and KONEX,
     * and in the DANIL view.
     */
    private boolean isUseToggleBottom() {
        return (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_HYUN && m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_ELW &&
                m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_WARRANT && m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_KOTC &&
                m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_KONEX) || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL;
    }

    /**
     * GARO, TABLE and CFD views have no bottom bar.
     */
    private boolean isUseBottom() {
        return (m_param.nTypeViewHoga != TYPE_HOGA_VIEW_GARO && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_TABLE &&
                m_param.nTypeViewHoga != TYPE_HOGA_VIEW_CFD);
    }

    /**
     * True when the bottom bar sits below the scroll frame instead of inside the scrolling height.
     */
    private boolean isUseBottomOfScrollOut() {
        return m_param.nTypeViewHoga != TYPE_HOGA_VIEW_TEN && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_GARO &&
                m_param.nTypeViewHoga != TYPE_HOGA_VIEW_TABLE && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_YESANG &&
                m_param.nTypeViewHoga != TYPE_HOGA_VIEW_CFD;
    }

    /**
     * nId is the column id of the tapped table: 1100 or 1200 means the sell half, 2100 or 2200 the
     * buy half. A tap on a rate label uses the price label of the same row.
     */
    private void onPriceClick(int nId, int nIndex) {
        try {
            boolean bSellTable = true;
            HogaTable table;
            if (nId == 1100 || nId == 1200) {
                table = m_tablePriceSell;
            } else if (nId == 2100 || nId == 2200) {
                table = m_tablePriceBuy;
                bSellTable = false;
            } else {
                table = null;
            }
            // single-price hoga uses only even label slots
            if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER && nIndex % 2 != 0) {
                // Index 3 becomes 2, the price label of that level.
                nIndex--;
            }
            // A row whose text has a Dispatch length of 0 or less is ignored.
            if (((Integer) Dispatch.invoke(table.m_arrLabel[nIndex].getCompText(), Dispatch.lengthKey, new Object[0])).intValue() <= 0) {
                return;
            }
            // startSelEffect sends the click event whether or not the link popup follows.
            startSelEffect(table.m_arrLabel[nIndex], m_param.nSelEffectColor, bSellTable);
            if (m_param.bUseLinkPopup) {
                showSelPricePopup(bSellTable, table.m_arrLabel[nIndex]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

	/**
	 * Swaps the text and tag of the three header labels, then switches the ELW volume mode. If the
	 * sell title now shows the text built from the STR_TITLE_ELW_VOL arguments, volumes are shown;
	 * otherwise LP values are shown.
	 */
	private void onToggleTitle() {
		try {
			Util.changeTextAndTag(m_labelTVolS);
			Util.changeTextAndTag(m_labelTVolB);
			Util.changeTextAndTag(m_labelTime);

			setToggleELWVol((Boolean) Dispatch.invoke(m_labelTVolS.getCompText(), Dispatch.KEY_EQUALS, new Object[] { StringDecoder.decodeString(-1451465024, new byte[] {}, 2030230119, false) }));
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Acts only when isUseToggleBottom holds. It flips the Boolean tag and caption, then swaps the
	 * text and tag of the volume totals so the hidden values come forward. For DANIL the counts
	 * are written from m_arrNumDaebi, which setDanilNum fills.
	 */
	private void onToggleBottom() {
		try {
			closeLinkPopup();
			
			if (isUseToggleBottom()) {
				boolean bToggle = !(Boolean) Dispatch.invoke((Boolean) m_btnTogglTime.getTag(), Dispatch.KEY_GET_BOOL, new Object[0]);
				
				m_btnTogglTime.setTag((Boolean) Dispatch.invoke(null, Dispatch.KEY_BOX_BOOL, new Object[] { Boolean.valueOf(bToggle) }));
				m_btnTogglTime.setCompText(
						bToggle ? 
								(m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL_ALL) ? 
										StringDecoder.decodeString(new byte[] {}, 152580549, 324094152, false) :  
										StringDecoder.decodeString(new byte[] {}, -1446898318, 268342787, -122951784, false)
								: StringDecoder.decodeString(new byte[] {}, 800430270, -1454488202, 350353484, -72682548, false));
				
				//매수 매도 거래량 초기 기본값으로 변경
				Util.changeTextAndTag(m_labelBVolS);
				Util.changeTextAndTag(m_labelBVolB);
			
				//남은 건수용 건수 매수/매도 변경하는 부분
				if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL) {
					Util.changeTextAndTag(m_labelBNumS);
					Util.changeTextAndTag(m_labelBNumB);

					if ((Boolean) Dispatch.invoke((Boolean) m_btnTogglTime.getTag(), Dispatch.KEY_GET_BOOL, new Object[0])) {
						m_labelBNumS.setCompText(m_arrNumDaebi[0]);
						m_labelBNumB.setCompText(m_arrNumDaebi[1]);

					} else {
						m_labelBNumS.setCompText(m_arrNumDaebi[2]);
						m_labelBNumB.setCompText(m_arrNumDaebi[3]);
					}
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Posted to the main handler; each label changes only for a non-empty value.
	 */
	private void setDanilAllData(final String _strVolSell, final String _strVolBuy, final String _strNumSell, final String _strNumBuy) throws Throwable {
		((Boolean) Dispatch.invoke(mMainHandler, Dispatch.KEY_POST, new Object[] { new Runnable() {
			@Override
			public void run() {
				try {
					if (((Integer) Dispatch.invoke(_strVolSell, Dispatch.KEY_LENGTH, new Object[0])).intValue() > 0)
						m_labelBVolS.setCompText(_strVolSell);
					if (((Integer) Dispatch.invoke(_strVolBuy, Dispatch.KEY_LENGTH, new Object[0])).intValue() > 0)
						m_labelBVolB.setCompText(_strVolBuy);
					if (((Integer) Dispatch.invoke(_strNumSell, Dispatch.KEY_LENGTH, new Object[0])).intValue() > 0)
						m_labelBNumS.setCompText(_strNumSell);
					if (((Integer) Dispatch.invoke(_strNumBuy, Dispatch.KEY_LENGTH, new Object[0])).intValue() > 0)
						m_labelBNumB.setCompText(_strNumBuy);

				} catch (Throwable thrown) {
					throw rethrowUnchecked(thrown);
				}
			}

			// Rethrows any throwable without wrapping it
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
				throw (T) thrown;
			}
		} })).booleanValue();
	}
	
	/**
	 * Reads 30 fields from nIdx: five each of sell volume, buy volume, sell price, buy price, sell
	 * count and buy count. Sell blocks arrive reversed, so with nIdx 2 field 6 fills row 0 and
	 * field 2 fills row 4. Returns nIdx + 30, the index after the block; for nIdx 2 that is 32,
	 * where setNetworkData reads the previous close.
	 */
	private int setDanilHogaData(int nIdx, String[] _arrData) throws Throwable {
		int nMaxVolume = 0;
		String[] arrVolS = new String[5];
		String[] arrVolB = new String[5];
		String[] arrPriceS = new String[5];
		String[] arrPriceB = new String[5];
		String[] arrFluctS = new String[5];
		String[] arrFluctB = new String[5];
		String[] arrNumS = new String[5];
		String[] arrNumB = new String[5];
		int[] arrLPS = new int[5];
		int[] arrLPB = new int[5];

		// sell-side entries arrive in reverse order, buy-side entries in order
		for (int i = nIdx; i < nIdx + 5; i++) {
			arrVolS[i - nIdx] = _arrData[nIdx + ((nIdx + 5) - 1 - i)];
			// Only the BOND view keeps volume bars, as a percentage of the largest volume on
			// either side: 40 against a maximum of 80 gives 50.
			if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_BOND) {
				arrLPS[i - nIdx] = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(arrVolS[i - nIdx]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });

				int nVolume = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(arrVolS[i - nIdx]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });

				if (nMaxVolume < nVolume) {
					nMaxVolume = nVolume;
				}
			}
		}
		for (int i = 0; i < 5; i++) {
			arrVolB[i] = _arrData[nIdx + 5 + i];
			if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_BOND) {
				arrLPB[i] = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(arrVolB[i]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });

				int nVolume = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(arrVolB[i]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });

				if (nMaxVolume < nVolume) {
					nMaxVolume = nVolume;
				}
			}
		}
		if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_BOND) {
			// scale the volume graphs to a percentage of the largest volume
			for (int i = 0; i < 5; i++) {
				arrLPS[i] = (nMaxVolume > 0) ? ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { arrLPS[i] })).intValue() * 100 / nMaxVolume : 0;
				arrLPB[i] = (nMaxVolume > 0) ? ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { arrLPB[i] })).intValue() * 100 / nMaxVolume : 0;

			}
			setVolumeData(true, arrVolS, arrLPS);
			setVolumeData(false, arrVolB, arrLPB);

		} else {
			setVolumeData(true, arrVolS, null);
			setVolumeData(false, arrVolB, null);
		}

		// Prices follow the same reversal, and each one gets a rate string from getFluctRate.
		for (int i = nIdx + 10; i < nIdx + 15; i++) {
			arrPriceS[i - nIdx - 10] = _arrData[nIdx + 10 + ((nIdx + 15) - 1 - i)];
			arrFluctS[i - nIdx - 10] = getFluctRate(arrPriceS[i - nIdx - 10]);
		}
		for (int i = 0; i < 5; i++) {
			arrPriceB[i] = _arrData[nIdx + 15 + i];
			arrFluctB[i] = getFluctRate(arrPriceB[i]);
		}

		setPriceFluctData(true, arrPriceS, arrFluctS, null, false);
		setPriceFluctData(false, arrPriceB, arrFluctB, null, false);

		// Cleared after the price pass, so one settings change forces only one full rewrite.
		m_bHogaUpdate = false;

		for (int i = nIdx + 20; i < nIdx + 25; i++) {
			arrNumS[i - nIdx - 20] = _arrData[nIdx + 20 + ((nIdx + 25) - 1 - i)];
		}
		for (int i = 0; i < 5; i++) {
			arrNumB[i] = _arrData[nIdx + 25 + i];
		}
		// Bond-order puts counts into the odd labels of the price tables with their rate-of-return
		// text, not into the count tables.
		if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER) {
			setPriceFluctData(true, arrNumS, arrFluctS, null, true);
			setPriceFluctData(false, arrNumB, arrFluctB, null, true);
			
		} else {
			setNumberData(true, arrNumS);
			setNumberData(false, arrNumB);
		}
		
		// The returned index is not read by the callers shown here.
		return (nIdx + 30);
		
	}
	
	/**
	 * Ten-level ELW layout from nIdx: sell and buy volumes (20 fields), sell and buy prices (20),
	 * sell and buy LP values (20), then optional volume differences (20). Volume bars scale
	 * against the largest volume of both sides, LP bars against the largest LP value. Returns nIdx
	 * + 80 when the difference block is complete, otherwise nIdx + 60 without showing differences.
	 */
	private int setELWHogaData(int nIdx, String[] _arrData) {
		try {
			int nMaxVolume = 0;
			String[] arrVolS = new String[10];
			String[] arrVolB = new String[10];
			String[] arrPriceS = new String[10];
			String[] arrPriceB = new String[10];
			String[] arrFluctS = new String[10];
			String[] arrFluctB = new String[10];
			String[] arrNumS = new String[10];
			String[] arrNumB = new String[10];
			int[] arrLPS = new int[10];
			int[] arrLPB = new int[10];
			int[] arrGraphLPS = new int[10];
			int[] arrGraphLPB = new int[10];
			String[] arrVolDiffS = new String[10];
			String[] arrVolDiffB = new String[10];
			int nMaxNum = 0;

			// sell-side entries arrive in reverse order, buy-side entries in order
			for (int i = nIdx; i < nIdx + 10; i++) {
				int nVolume = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(_arrData[nIdx + ((nIdx + 10) - 1 - i)]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });
				arrLPS[i - nIdx] = nVolume;
				arrVolS[i - nIdx] = _arrData[nIdx + ((nIdx + 10) - 1 - i)];

				if (nMaxVolume < nVolume) {
					nMaxVolume = nVolume;
				}
			}
			for (int i = 0; i < 10; i++) {
				int nVolume = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(_arrData[nIdx + 10 + i]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });
				arrLPB[i] = nVolume;
				arrVolB[i] = _arrData[nIdx + 10 + i];

				if (nMaxVolume < nVolume) {
					nMaxVolume = nVolume;
				}
			}
			// 30 against a maximum of 120 gives a 25 percent bar.
			for (int i = 0; i < 10; i++) {
				arrLPS[i] = (nMaxVolume > 0) ? ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { arrLPS[i] })).intValue() * 100 / nMaxVolume : 0;
				arrLPB[i] = (nMaxVolume > 0) ? ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { arrLPB[i] })).intValue() * 100 / nMaxVolume : 0;
			}
			for (int i = nIdx + 20; i < nIdx + 30; i++) {
				arrPriceS[i - nIdx - 20] = _arrData[nIdx + 20 + ((nIdx + 30) - 1 - i)];
				arrFluctS[i - nIdx - 20] = getFluctRate(arrPriceS[i - nIdx - 20]);
			}
			for (int i = 0; i < 10; i++) {
				arrPriceB[i] = _arrData[nIdx + 30 + i];
				arrFluctB[i] = getFluctRate(arrPriceB[i]);
			}

			setPriceFluctData(true, arrPriceS, arrFluctS, null, false);
			setPriceFluctData(false, arrPriceB, arrFluctB, null, false);

			m_bHogaUpdate = false;
			for (int i = nIdx + 40; i < nIdx + 50; i++) {
				arrGraphLPS[i - nIdx - 40] = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(_arrData[nIdx + 40 + ((nIdx + 50) - 1 - i)]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });
				arrNumS[i - nIdx - 40] = _arrData[nIdx + 40 + ((nIdx + 50) - 1 - i)];
				if (nMaxNum < ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(_arrData[nIdx + 40 + ((nIdx + 50) - 1 - i)]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() })).intValue()) {
					nMaxNum = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(_arrData[nIdx + 40 + ((nIdx + 50) - 1 - i)]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });
				}
			}
			for (int i = 0; i < 10; i++) {
				int nNum = (Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { ((Integer) Dispatch.invoke(Util.parseInteger(_arrData[nIdx + 50 + i]), Dispatch.KEY_UNBOX_INT, new Object[0])).intValue() });
				arrGraphLPB[i] = nNum;
				arrNumB[i] = _arrData[nIdx + 50 + i];
				if (nMaxNum < nNum) {
					nMaxNum = nNum;
				}
			}
			for (int i = 0; i < 10; i++) {
				arrGraphLPS[i] = (nMaxNum > 0) ? ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { arrGraphLPS[i] })).intValue() * 100 / nMaxNum : 0;
				arrGraphLPB[i] = (nMaxNum > 0) ? ((Integer) Dispatch.invoke(null, Dispatch.KEY_BOX_INT, new Object[] { arrGraphLPB[i] })).intValue() * 100 / nMaxNum : 0;
			}
			// Each volume label receives both values, plus a tag joining volume and LP that
			// setToggleELWVol splits later.
			setVolLPData(true, arrVolS, arrLPS, arrNumS, arrGraphLPS);
			setVolLPData(false, arrVolB, arrLPB, arrNumB, arrGraphLPB);

			// the volume-diff block is optional; stop early when the data ends before it
			for (int i = nIdx + 60; i < nIdx + 70; i++) {
				// The first check is on the block's highest sell index, nIdx + 69, so a packet
				// that ends inside the sell block stops at once.
				if (_arrData.length <= nIdx + 60 + ((nIdx + 70) - 1 - i)) {
					arrVolDiffS[i - nIdx - 60] = StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false);
					return (nIdx + 60);
				} else {
					arrVolDiffS[i - nIdx - 60] = _arrData[nIdx + 60 + ((nIdx + 70) - 1 - i)];
				}

			}
			for (int i = 0; i < 10; i++) {
				if (_arrData.length <= nIdx + 70 + i) {
					arrVolDiffB[i] = StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false);
					return (nIdx + 60);
				} else {
					arrVolDiffB[i] = _arrData[nIdx + 70 + i];
				}
			}
			if (m_bShowVolDiff) {
				setVolumeDiffData(true, arrVolDiffS);
				setVolumeDiffData(false, arrVolDiffB);
			}
			
			return (nIdx + 80);
			
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * DANIL, GARO and TABLE need no per-view tweak, but changeLayout still calls their hooks.
	 */
	private void setExceptionDanil() {
		
	}

	/**
	 * DANIL_ALL replaces the image toggle background with a plain grey border.
	 */
	private void setExceptionDanil10Ten() {
		Drawable drTemp = LzDrawUtil.getRectBorder(0, 0xffdddddd, 1, 12);

		m_btnTogglTime.setBackgroundDrawable(drTemp);
		m_btnTogglTime.setPadding(0, 0, 0, 0);
	}

	private void setExceptionGaro() {}

	private void setExceptionTable() {}

	/**
	 * Stock and ETF keep the image toggle background. ELW-like kinds start on volumes, put the LP
	 * title in the header tags for onToggleTitle, add back the header listeners that changeLayout
	 * cleared, use a plain toggle and move the image background to the sell title.
	 */
	private void setExceptionHyun() {
		Drawable drTemp = LzDrawUtil.getRectBorder(ImageResource.getImageResource(m_param.nResBottomToggle), null, 0, 0xffdddddd, 1, 12);

		Drawable drTemp2;
		switch (m_param.nTypeGubunHoga) {
		case TYPE_HOGA_GUBUN_JUSIK:
		case TYPE_HOGA_GUBUN_ETF:

			m_btnTogglTime.setBackgroundDrawable(drTemp);
			m_btnTogglTime.setPadding(0, 0, 0, 0);
			break;
		case TYPE_HOGA_GUBUN_ELW:
		case TYPE_HOGA_GUBUN_WARRANT:
		case TYPE_HOGA_GUBUN_KONEX:
		case TYPE_HOGA_GUBUN_KOTC:

			m_isTVolState = false;

			m_labelTVolS.setCompText(StringDecoder.decodeString(-1451465024, new byte[] {}, 2030230119, false));
			m_labelTVolB.setCompText(StringDecoder.decodeString(-1451465024, new byte[] {}, 2030230119, false));

			m_labelTVolS.setTag(StringDecoder.decodeString(-1451102027, -1166283029, 438566897, 334706256, new byte[] { (byte) 0xa0, (byte) 0x55 }, false));
			m_labelTVolB.setTag(StringDecoder.decodeString(-1451102027, -1166283029, 438566897, 334706256, new byte[] { (byte) 0xa0, (byte) 0x55 }, false));

			m_labelTVolS.setOnClickListener(this);
			m_labelTime.setOnClickListener(this);
			m_labelTVolB.setOnClickListener(this);

			drTemp2 = LzDrawUtil.getRectBorder(0, 0xffdddddd, 1, 12);

			m_btnTogglTime.setBackgroundDrawable(drTemp2);
			m_btnTogglTime.setPadding(0, 0, 0, 0);
			m_labelTVolS.setBackgroundDrawable(drTemp);
			m_labelTVolS.setPadding(0, 0, 0, 0);
			
			break;				
		}
	}

    /**
     * Current-price highlight keyed on m_strHPrice, used for handler message 0. It restyles every
     * price row and its rate row, outlines the row whose text equals the price and paints VI rows.
     */
    private void setFocusCurPrice(String szHPrice)

    {
        try{
            // Nothing happens while there is no price to compare or no outline view.
            if (szHPrice == null) return;

            if (m_strHPrice == null) return;
            if (m_viewFocusCurPrice == null) return;

            setCurrentPrice(szHPrice);

            // TABLE keeps the main line colour and passes 12; other views use white lines and 8.
            int n1 = 8;
            int line = m_param.nColorMainLine;
            if (m_param.nTypeViewHoga != TYPE_HOGA_VIEW_TABLE) {
                line = Color.WHITE;
                n1 = 8;
            } else n1 = 12;

            boolean b = false;
            for (int i = 0; i < m_tablePriceSell.m_arrLabel.length; i++) {
                if ((boolean) MethodInvoker.invoke(m_strHPrice, MethodInvoker.OP_EQUALS, new Object[]{m_tablePriceSell.m_arrLabel[i].getCompText()})) { // 매도
                    if (m_bShowHogaFluct) {
                        m_tablePriceSell.m_arrLabel[i]
                                .setBackgroundDrawable(LzDrawUtil.
                                        getRectBorder(m_param.nColorPriceSell, line, 1, 8));
                        m_tableFluctSell.m_arrLabel[i]
                                .setBackgroundDrawable(LzDrawUtil.
                                        getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    } else {
                        if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER)
                            m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, 0, 1, 8));
                        else m_tablePriceSell.m_arrLabel[i].
                                setBackgroundDrawable(LzDrawUtil.
                                        getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    }

                    showFocusCurPrice(true, m_tablePriceSell.m_arrLabel[i]);

                    b = true;
                } else {
                    if (m_bShowHogaFluct) {
                        m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(
                                LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, 8));
                        m_tableFluctSell.m_arrLabel[i].setBackgroundDrawable(
                                LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    } else {
                        if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER) {
                            // 짝수 행은 테두리 없이 표시
                            int rowLine = (i % 2 == 0) ? 0 : line;
                            m_tablePriceSell.m_arrLabel[i].
                                    setBackgroundDrawable(LzDrawUtil.
                                            getRectBorder(m_param.nColorPriceSell, rowLine, 1, 8));
                        } else m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(
                                LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    }
                }

                // VI rows: the row's original text, taken as an integer, is compared with both VI
                // prices, and zero rows are skipped.
                if (m_strViUpPrice != null && m_strViDownPrice != null) {
                    int dnt = (int) MethodInvoker.invoke(Util.parseInteger(m_tablePriceSell.m_arrLabel[i].getCompOriginalText()), MethodInvoker.OP_TO_INT, new Object[]{});
                    if ((int) MethodInvoker.invoke(null, MethodInvoker.OP_CONVERT, new Object[]{dnt}) != 0) {
                        if (((int) MethodInvoker.invoke(null, MethodInvoker.OP_CONVERT, new Object[]{(int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_tablePriceSell.m_arrLabel[i].getCompOriginalText()})})
                                == (int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_strViUpPrice}))
                                || (int) MethodInvoker.invoke(null, MethodInvoker.OP_CONVERT, new Object[]{(int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_tablePriceSell.m_arrLabel[i].getCompOriginalText()})})
                                == (int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_strViDownPrice})) {

                            if (m_bShowVI) {
                                m_tablePriceSell.m_arrLabel[i].setBackColor((int) MethodInvoker.invoke(null, MethodInvoker.OP_RGB, new Object[]{246, 134, 51}));
                                m_tableFluctSell.m_arrLabel[i].setBackColor((int) MethodInvoker.invoke(null, MethodInvoker.OP_RGB, new Object[]{246, 134, 51}));
                                m_tableFluctSell.m_arrLabel[i].setTextColor(Color.WHITE);
                            }

                        }
                    }
                }
            }

            for (int i = 0; i < m_tablePriceBuy.m_arrLabel.length; i++) // 매수
            {
                if ((boolean) MethodInvoker.invoke(m_strHPrice, MethodInvoker.OP_EQUALS, new Object[]{m_tablePriceBuy.m_arrLabel[i].getCompText()})) {
                    if (m_bShowHogaFluct) {
                        m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(
                                LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, 8));
                        m_tableFluctBuy.m_arrLabel[i].setBackgroundDrawable
                                (LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, n1));
                    } else {
                        if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER)
                            m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable
                                    (LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, 0, 1, 8));
                        else m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable
                                (LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, 8));
                    }

                    showFocusCurPrice(false, m_tablePriceBuy.m_arrLabel[i]);

                    b = true;
                } else {
                    if (m_bShowHogaFluct) {
                        m_tablePriceBuy.m_arrLabel[i].
                                setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, 8));
                        m_tableFluctBuy.m_arrLabel[i].
                                setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, n1));
                    } else {
                        if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER) {
                            // 짝수 행은 테두리 없이 표시
                            int rowLine = (i % 2 == 0) ? 0 : line;
                            m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, rowLine, 1, 8));
                        } else {
                            m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, n1));
                        }
                    }
                }

                if (m_strViUpPrice != null && m_strViDownPrice != null) {
                    int dnt = (int) MethodInvoker.invoke(Util.parseInteger(m_tablePriceBuy.m_arrLabel[i].getCompOriginalText()), MethodInvoker.OP_TO_INT, new Object[]{});
                    if (dnt != 0) {
                        if (((int) MethodInvoker.invoke(null, MethodInvoker.OP_CONVERT, new Object[]{(int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_tablePriceBuy.m_arrLabel[i].getCompOriginalText()})})
                                == (int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_strViUpPrice}))
                                || (int) MethodInvoker.invoke(null, MethodInvoker.OP_CONVERT, new Object[]{(int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_tablePriceBuy.m_arrLabel[i].getCompOriginalText()})})
                                == (int) MethodInvoker.invoke(null, MethodInvoker.OP_PARSE, new Object[]{m_strViDownPrice})) {

                            if (m_bShowVI) {
                                m_tablePriceBuy.m_arrLabel[i].
                                        setBackColor((int) MethodInvoker.invoke(null, MethodInvoker.OP_RGB, new Object[]{246, 134, 51}));
                                m_tableFluctBuy.m_arrLabel[i].
                                        setBackColor((int) MethodInvoker.invoke(null, MethodInvoker.OP_RGB, new Object[]{246, 134, 51}));
                                m_tableFluctBuy.m_arrLabel[i].setTextColor(Color.WHITE);
                            }
                        }
                    }
                }
            }

            // With no matching row, the outline is hidden.
            if (!b) showFocusCurPrice(true, null);

        }
        catch(Throwable e)
        {
            // Every Throwable, checked or not, leaves through rethrow. A failure partway through
            // can leave some rows restyled and others not.
            throw rethrow(e);
        }
    }

    /**
     * Main redraw for handler message 2 and the delayed refresh. It clears both mark tables,
     * stores the stripped prices from hogaData, outlines the current-price row and applies
     * getCellBgColor and getCellMarkText to every row. Without mark tables it returns at once, and
     * a null summary leaves the marks cleared.
     */
    private  void  setFocusCurPriceNew(HogaData hogaData)

    {
        try {
            if(m_tableMarkBuy == null || m_tableMarkSell == null) return;

            m_tableMarkBuy.clear();
            m_tableMarkSell.clear();

            if(hogaData == null) return;
            if(m_viewFocusCurPrice == null) return;

            setPriceInfo(hogaData);

            int n1 = 8;
            int line = m_param.nColorMainLine;
            if(m_param.nTypeViewHoga != TYPE_HOGA_VIEW_TABLE)
            {
                line = Color.WHITE;
                n1 = 8;
            } else n1 = 12;


            // A current price of 0 turns off the outline match, so an empty quote never outlines a
            // row.
            double current= (double)(double) MethodInvoker.invoke(Util.parseDouble(m_strCurrentPrice),MethodInvoker.OP_PARSE_DOUBLE,new Object []{});
            boolean b = false;
            for(int i=0; i< m_tablePriceSell.m_arrLabel.length; i++)
            {
                if(!(current==0) && (boolean) MethodInvoker.invoke(m_strCurrentPrice, MethodInvoker.OP_EQUALS, new Object[]{
                        getPriceString(m_tablePriceSell.m_arrLabel[i].getCompOriginalText())}))
                { // 매도
                    if(m_bShowHogaFluct && m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_BOND_ORDER)
                    {
                        m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, 8));
                        m_tableFluctSell.m_arrLabel[i].setBackgroundDrawable( LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    }
                    else
                    {
                        if(m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER)
                            m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, 0, 1, 8));
                        else m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    }

                    showFocusCurPrice(true, m_tablePriceSell.m_arrLabel[i]);

                    b = true;
                }
                else
                {
                    if(m_bShowHogaFluct && m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_BOND_ORDER)
                    {
                        m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, 8));
                        m_tableFluctSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    }
                    else
                    {
                        if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER)
                        {
                            // 짝수 행은 테두리 없이 표시
                            int rowLine = (i % 2 == 0) ? 0 : line;
                            m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, rowLine, 1, 8));
                        }
                        else m_tablePriceSell.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell, line, 1, n1));
                    }
                }


                // Colour and mark use the row's original, unformatted text.
                int clr = getCellBgColor(m_tablePriceSell.m_arrLabel[i].getCompOriginalText());

                String sMark = getCellMarkText(m_tablePriceSell.m_arrLabel[i].getCompOriginalText());


                // The colour covers both the price and the rate label, and on the VI colour
                // (-621005) the rate text turns white.
                if(clr != -1)
                {
                    m_tablePriceSell.m_arrLabel[i].setBackColor(
                            clr);
                    m_tableFluctSell.m_arrLabel[i].setBackColor(
                            clr);
                    if(clr == -621005)
                        m_tableFluctSell.m_arrLabel[i].setTextColor(Color.WHITE);

                }

                // 마크 문자열이 비교 문자열과 다를 때만 마크 표시
                if(!(boolean) MethodInvoker.invoke(sMark, MethodInvoker.OP_EQUALS, new Object[]{StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)})) {
                    m_tableMarkSell.m_arrLabel[i].setCompText(sMark);
                    m_tableMarkSell.m_arrLabel[i].setCompTextSize(26);
                    m_tableMarkSell.m_arrLabel[i].setCompTextColor(Color.BLACK);
                    m_tableMarkSell.m_arrLabel[i].setCompTextAlign(0);

                }
            }

            for(int i=0; i< m_tablePriceBuy.m_arrLabel.length; i++) // 매수
            {
                if(!(current==0) && (boolean)MethodInvoker.invoke(m_strCurrentPrice,
                        MethodInvoker.OP_EQUALS,
                        new Object[]{ getPriceString(m_tablePriceBuy.m_arrLabel[i].getCompOriginalText())})) {

                    if(m_bShowHogaFluct && m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_BOND_ORDER) {
                        m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, 8));
                        m_tableFluctBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, n1));
                    }
                    else
                    {
                        if(m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER)
                            m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, 0, 1, 8));
                        else m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, 8));
                    }

                    showFocusCurPrice(false, m_tablePriceBuy.m_arrLabel[i]);

                    b = true;
                }
                else
                {
                    if(m_bShowHogaFluct && m_param.nTypeGubunHoga != TYPE_HOGA_GUBUN_BOND_ORDER) {
                        m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, 8));
                        m_tableFluctBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, n1));
                    }
                    else
                    {
                        if(m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER) {
                            // 짝수 행은 테두리 없이 표시
                            int rowLine = (i % 2 == 0) ? 0 : line;
                            m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, rowLine, 1, 8));
                        } else{
                            m_tablePriceBuy.m_arrLabel[i].setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy, line, 1, n1));}
                    }
                }

                int clr = getCellBgColor(m_tablePriceBuy.m_arrLabel[i].getCompOriginalText());
                String sMark = getCellMarkText(m_tablePriceBuy.m_arrLabel[i].getCompOriginalText());

                if(clr != -1)
                {
                    m_tablePriceBuy.m_arrLabel[i].setBackColor(
                            clr);
                    m_tableFluctBuy.m_arrLabel[i].setBackColor(
                            clr);
                    if(clr == -621005)
                        m_tableFluctBuy.m_arrLabel[i].setTextColor(Color.WHITE);

                }

                // 마크 문자열이 비교 문자열과 다를 때만 마크 표시
                if(!(boolean) MethodInvoker.invoke(sMark, MethodInvoker.OP_EQUALS, new Object[]{StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)})) {
                    m_tableMarkBuy.m_arrLabel[i].setCompText(sMark);
                    m_tableMarkBuy.m_arrLabel[i].setCompTextSize(26);
                    m_tableMarkBuy.m_arrLabel[i].setCompTextColor(Color.BLACK);
                    m_tableMarkBuy.m_arrLabel[i].setCompTextAlign(0);

                }

            }

            if(b==false)
            {
                showFocusCurPrice(true, null);
            }

            // Each redraw ends with message 3, which sends event 2034.
            Message msg = (Message) MethodInvoker.invoke(mMainHandler,MethodInvoker.OP_OBTAIN_MESSAGE,new Object [] {3, StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)});
            MethodInvoker.invoke(mMainHandler,MethodInvoker.OP_SEND,new Object []{ msg} );
        }
        catch(Throwable e)
        {
            throw rethrow(e);
        }
    }

    /**
     * Ten-level layout from nIndex: sell and buy volumes, sell and buy prices, then optional
     * volume differences, ten fields each. Sell blocks are reversed, so with nIndex 2 field 11
     * fills row 0. Volume bars are percentages of the largest volume on both sides. Returns nIndex
     * + 60 when the differences are complete, else nIndex + 40; setNetworkData uses this to find
     * the fields after the block.
     */
    private int setHogaData(int nIndex, String[] _arrData) {
        try {
            String[] arrPriceSell = new String[10];
            String[] arrPriceBuy = new String[10];
            String[] arrVolumeStrSell = new String[10];
            String[] arrVolumeStrBuy = new String[10];
            String[] arrFluctSell = new String[10];
            String[] arrFluctBuy = new String[10];
            int[] arrVolumeSell = new int[10];
            int[] arrVolumeBuy = new int[10];
            String[] arrVolFluctSell = new String[10];
            String[] arrVolFluctBuy = new String[10];
            int max = 0;
            // sell side values arrive in reverse order
            for (int nRow = nIndex; nRow < nIndex + 10; nRow++) {
                String str = _arrData[nIndex + 9 + nIndex - nRow];
                int nPos = nRow - nIndex;
                int nVolume = (Integer) Dispatcher.invoke(Util.parseInteger(str), Dispatcher.KEY_TO_INT, new Object[0]);
                int nScaled = (Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{nVolume});
                arrVolumeSell[nPos] = nScaled;
                arrVolumeStrSell[nPos] = str;
                if (max < nScaled) {
                    max = nScaled;
                }
            }
            for (int nPos = 0; nPos < 10; nPos++) {
                String str = _arrData[nIndex + 10 + nPos];
                int nVolume = (Integer) Dispatcher.invoke(Util.parseInteger(str), Dispatcher.KEY_TO_INT, new Object[0]);
                int nScaled = (Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{nVolume});
                arrVolumeBuy[nPos] = nScaled;
                arrVolumeStrBuy[nPos] = str;
                if (max < nScaled) {
                    max = nScaled;
                }
            }
            // convert volumes to percentages of the largest one
            for (int nPos = 0; nPos < 10; nPos++) {
                // 250 against a maximum of 1000 gives 25.
                arrVolumeSell[nPos] = max > 0 ? ((Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{arrVolumeSell[nPos]})).intValue() * 100 / max : 0;
                arrVolumeBuy[nPos] = max > 0 ? ((Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{arrVolumeBuy[nPos]})).intValue() * 100 / max : 0;
            }
            setVolumeData(true, arrVolumeStrSell, arrVolumeSell);
            setVolumeData(false, arrVolumeStrBuy, arrVolumeBuy);
            int nPriceStart = nIndex + 20;
            for (int nRow = nPriceStart; nRow < nIndex + 30; nRow++) {
                String str = _arrData[nIndex + 29 + nPriceStart - nRow];
                int nPos = nRow - nPriceStart;
                arrPriceSell[nPos] = (String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]);
                arrFluctSell[nPos] = getFluctRate((String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]));
            }
            for (int nPos = 0; nPos < 10; nPos++) {
                String str = _arrData[nIndex + 30 + nPos];
                arrPriceBuy[nPos] = (String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]);
                arrFluctBuy[nPos] = getFluctRate((String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]));
            }
            setPriceFluctData(true, arrPriceSell, arrFluctSell, null, false);
            setPriceFluctData(false, arrPriceBuy, arrFluctBuy, null, false);
            m_bHogaUpdate = false;
            int nVolFluctStart = nIndex + 40;
            // The sell differences are checked from the highest index down, so a packet of 52
            // fields stops on the first check.
            for (int nRow = nVolFluctStart; nRow < nIndex + 50; nRow++) {
                int nSource = nIndex + 49 + nVolFluctStart - nRow;
                // older data without volume differences ends here
                if (_arrData.length <= nSource) {
                    arrVolFluctSell[nRow - nVolFluctStart] = StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false);
                    return nVolFluctStart;
                }
                arrVolFluctSell[nRow - nVolFluctStart] = _arrData[nSource];
            }
            for (int nPos = 0; nPos < 10; nPos++) {
                int nSource = nIndex + 50 + nPos;
                if (_arrData.length <= nSource) {
                    arrVolFluctBuy[nPos] = StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false);
                    return nIndex + 40;
                }
                arrVolFluctBuy[nPos] = _arrData[nSource];
            }
            // Differences reach the count tables only while the volume-diff setting is on.
            if (m_bShowVolDiff) {
                setVolumeDiffData(true, arrVolFluctSell);
                setVolumeDiffData(false, arrVolFluctBuy);
            }
            return nIndex + 60;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Form without the difference block; it always returns nIndex + 40.
     */
    private int setHogaDataOrig(int nIndex, String[] _arrData) throws Throwable {
        String[] arrPriceSell = new String[10];
        String[] arrPriceBuy = new String[10];
        String[] arrVolumeStrSell = new String[10];
        String[] arrVolumeStrBuy = new String[10];
        String[] arrFluctSell = new String[10];
        String[] arrFluctBuy = new String[10];
        int[] arrVolumeSell = new int[10];
        int[] arrVolumeBuy = new int[10];
        int max = 0;
        for (int nRow = nIndex; nRow < nIndex + 10; nRow++) {
            String str = _arrData[nIndex + 9 + nIndex - nRow];
            int nPos = nRow - nIndex;
            int nVolume = (Integer) Dispatcher.invoke(Util.parseInteger(str), Dispatcher.KEY_TO_INT, new Object[0]);
            int nScaled = (Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{nVolume});
            arrVolumeSell[nPos] = nScaled;
            arrVolumeStrSell[nPos] = str;
            if (max < nScaled) {
                max = nScaled;
            }
        }
        for (int nPos = 0; nPos < 10; nPos++) {
            String str = _arrData[nIndex + 10 + nPos];
            int nVolume = (Integer) Dispatcher.invoke(Util.parseInteger(str), Dispatcher.KEY_TO_INT, new Object[0]);
            int nScaled = (Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{nVolume});
            arrVolumeBuy[nPos] = nScaled;
            arrVolumeStrBuy[nPos] = str;
            if (max < nScaled) {
                max = nScaled;
            }
        }
        for (int nPos = 0; nPos < 10; nPos++) {
            arrVolumeSell[nPos] = max > 0 ? ((Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{arrVolumeSell[nPos]})).intValue() * 100 / max : 0;
            arrVolumeBuy[nPos] = max > 0 ? ((Integer) Dispatcher.invoke(null, Dispatcher.KEY_SCALE, new Object[]{arrVolumeBuy[nPos]})).intValue() * 100 / max : 0;
        }
        setVolumeData(true, arrVolumeStrSell, arrVolumeSell);
        setVolumeData(false, arrVolumeStrBuy, arrVolumeBuy);
        int nPriceStart = nIndex + 20;
        for (int nRow = nPriceStart; nRow < nIndex + 30; nRow++) {
            String str = _arrData[nIndex + 29 + nPriceStart - nRow];
            int nPos = nRow - nPriceStart;
            arrPriceSell[nPos] = (String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]);
            arrFluctSell[nPos] = getFluctRate((String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]));
        }
        for (int nPos = 0; nPos < 10; nPos++) {
            String str = _arrData[nIndex + 30 + nPos];
            arrPriceBuy[nPos] = (String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]);
            arrFluctBuy[nPos] = getFluctRate((String) Dispatcher.invoke(str, Dispatcher.KEY_TRIM, new Object[0]));
        }
        setPriceFluctData(true, arrPriceSell, arrFluctSell, null, false);
        setPriceFluctData(false, arrPriceBuy, arrFluctBuy, null, false);
        return nIndex + 40;
    }

    /**
     * Writes counts to one side's count table, with five sell entries filling rows 5 to 9. Bond
     * shows each entry as a rate-of-return string, even an empty one. Other kinds skip null or
     * blank entries and keep the old text.
     */
    private void setNumberData(boolean _bSell, final String[] _arrNumber) throws Throwable {
        int length = _arrNumber.length;
        final HogaTable table;
        final int nStart;
        if (_bSell) {
            table = m_tableNumSell;
            // five sell rows fill the lower half of the table
            if (length == 5) {
                length = 10;
                nStart = 5;
            } else {
                nStart = 0;
            }
        } else {
            table = m_tableNumBuy;
            nStart = 0;
        }
        for (int i = nStart; i < length; i++) {
            final int nRow = i;
            final int nIndex = i - nStart;
            if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND) {
                final String str = getRateOfReturnStr(_arrNumber[nIndex]);
                table.post(new Runnable() {
                    @Override
                    public void run() {
                        table.m_arrLabel[nRow].setCompText(str);
                    }
                });
            } else {
                String str2 = _arrNumber[nIndex];
                if (str2 != null && !(Boolean) Dispatcher.invoke((String) Dispatcher.invoke(str2, Dispatcher.KEY_TRIM, new Object[0]),
                        Dispatcher.KEY_IS_EMPTY, new Object[0])) {
                    table.m_arrLabel[nRow].post(new Runnable() {
                        @Override
                        public void run() {
                            table.m_arrLabel[nRow].setCompText(_arrNumber[nIndex]);
                        }
                    });
                }
            }
        }
    }

    /**
     * Writes prices and rates to one side, with five sell entries filling rows 5 to 9. Bond-order
     * maps entry n to label 2n, or to 2n + 1 when _bWithRate is true, and posts a text size (29
     * for price, 22 for rate) and the text; a non-empty rate is wrapped in a StringDecoder prefix
     * and suffix. Other kinds rewrite a price only when its trimmed text changed or m_bHogaUpdate
     * is set.
     */
    private void setPriceFluctData(boolean _bSell, final String[] _arrPrice, final String[] _arrFluct, double[] _arrPriceMark, boolean _bWithRate) {
        try {
            int length = _arrPrice.length;
            final HogaTable hogaTableP;
            final HogaTable hogaTableF;
            final int nStart;
            if (_bSell) {
                hogaTableP = m_tablePriceSell;
                hogaTableF = m_tableFluctSell;
                if (length == 5) {
                    length = 10;
                    nStart = 5;
                } else {
                    nStart = 0;
                }
            } else {
                hogaTableP = m_tablePriceBuy;
                hogaTableF = m_tableFluctBuy;
                nStart = 0;
            }
            for (int i = nStart; i < length; i++) {
                final int nRow = i;
                final int nIndex = i - nStart;
                // Bond-order writes without comparing against the old text.
                if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER) {
                    String str = _arrPrice[nIndex];
                    int nLabel = nIndex * 2;
                    Runnable sizeRunnable;
                    if (_bWithRate) {
                        nLabel++;
                        String strRate = getRateOfReturnStr(str);
                        if (!(Boolean) Dispatcher.invoke(strRate, Dispatcher.KEY_IS_EMPTY, new Object[0])) {
                            StringBuilder builder = new StringBuilder();
                            String strPrefix = StringDecoder.decode(-2021082922, new byte[]{-25}, 1255841708, 1542983537, false);
                            StringBuilder builderWithRate = (StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(builder,
                                    Dispatcher.KEY_APPEND, new Object[]{strPrefix}), Dispatcher.KEY_APPEND, new Object[]{strRate});
                            String strSuffix = StringDecoder.decode(-95516, 545623583, new byte[]{40, -125}, false);
                            str = (String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(builderWithRate, Dispatcher.KEY_APPEND,
                                    new Object[]{strSuffix}), Dispatcher.KEY_TO_STRING, new Object[0]);
                        }
                        final int nRateLabel = nLabel;
                        sizeRunnable = new Runnable() {
                            @Override
                            public void run() {
                                hogaTableP.m_arrLabel[nRateLabel].setCompTextSize(22);
                            }
                        };
                    } else {
                        final int nPriceLabel = nLabel;
                        sizeRunnable = new Runnable() {
                            @Override
                            public void run() {
                                hogaTableP.m_arrLabel[nPriceLabel].setCompTextSize(29);
                            }
                        };
                    }
                    hogaTableP.post(sizeRunnable);
                    final int nTextLabel = nLabel;
                    final String finalRateData = str;
                    hogaTableP.post(new Runnable() {
                        @Override
                        public void run() {
                            hogaTableP.m_arrLabel[nTextLabel].setCompText(finalRateData);
                        }
                    });
                } else {
                    // Compares with the label's original text, not its displayed text.
                    String strOld = (String) Dispatcher.invoke(hogaTableP.m_arrLabel[nRow].getCompOriginalText(),
                            Dispatcher.KEY_TRIM, new Object[0]);
                    String strNew = (String) Dispatcher.invoke(_arrPrice[nIndex], Dispatcher.KEY_TRIM, new Object[0]);
                    if (!(Boolean) Dispatcher.invoke(strOld, Dispatcher.KEY_EQUALS, new Object[]{strNew}) || m_bHogaUpdate) {
                        GraphLabel label = hogaTableP.m_arrLabel[nRow];
                        label.post(new Runnable() {
                            @Override
                            public void run() {
                                hogaTableP.m_arrLabel[nRow].setCompText(_arrPrice[nIndex]);
                                hogaTableP.m_arrLabel[nRow].setCompTextSize(30);
                            }
                        });
                    }
                }
                // Rates are rewritten only when their trimmed text changed; m_bHogaUpdate does not
                // force them.
                if (_arrFluct != null) {
                    String strOld = (String) Dispatcher.invoke(hogaTableF.m_arrLabel[nRow].getCompOriginalText(),
                            Dispatcher.KEY_TRIM, new Object[0]);
                    String strNew = (String) Dispatcher.invoke(_arrFluct[nIndex], Dispatcher.KEY_TRIM, new Object[0]);
                    if (!(Boolean) Dispatcher.invoke(strOld, Dispatcher.KEY_EQUALS, new Object[]{strNew})) {
                        hogaTableF.m_arrLabel[nRow].post(new Runnable() {
                            @Override
                            public void run() {
                                hogaTableF.m_arrLabel[nRow].setCompTextSize(25);
                                hogaTableF.m_arrLabel[nRow].setCompText(_arrFluct[nIndex]);
                            }
                        });
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds the mark tables from bond data, posted to each table's UI queue. A row whose text
     * is not the blank StringDecoder value gets a mark when it equals the open, high or low
     * argument. Later matches overwrite earlier ones, so for one row low wins over high and high
     * over open.
     */
    private void setPriceMark(final String _strOpen, final String _strHigh, final String _strLow) {
        m_tableMarkSell.post(new Runnable() {
            @Override
            public void run() {
                try {
                    CHoga.this.m_tableMarkSell.clear();
                    for (int i = 0; i < CHoga.this.m_tablePriceSell.m_arrLabel.length; i++) {
                        String compText = CHoga.this.m_tablePriceSell.m_arrLabel[i].getCompText();
                        // The blank text is fetched again for every row.
                        String strBlank = StringDecoder.decode(1591803514, 1874184741, new byte[]{96}, 1493309256, false);
                        if (!(Boolean) Dispatcher.invoke(compText, Dispatcher.KEY_EQUALS, new Object[]{strBlank})) {
                            if ((Boolean) Dispatcher.invoke(_strOpen, Dispatcher.KEY_EQUALS, new Object[]{compText})) {
                                CHoga.this.m_tableMarkSell.m_arrLabel[i]
                                        .setCompText(StringDecoder.decode(1865264155, -2108320091, new byte[]{31}, false));
                                CHoga.this.m_tableMarkSell.m_arrLabel[i].setCompTextColor(-12434878);
                            }
                            if ((Boolean) Dispatcher.invoke(_strHigh, Dispatcher.KEY_EQUALS, new Object[]{compText})) {
                                CHoga.this.m_tableMarkSell.m_arrLabel[i]
                                        .setCompText(StringDecoder.decode(new byte[]{52}, 1484176668, -851567663, 882295090, false));
                                CHoga.this.m_tableMarkSell.m_arrLabel[i].setCompTextColor(-1760734);
                            }
                            if ((Boolean) Dispatcher.invoke(_strLow, Dispatcher.KEY_EQUALS, new Object[]{compText})) {
                                CHoga.this.m_tableMarkSell.m_arrLabel[i]
                                        .setCompText(StringDecoder.decode(-279353076, new byte[]{7}, -1844436855, -956116393, false));
                                CHoga.this.m_tableMarkSell.m_arrLabel[i].setCompTextColor(-15054887);
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // The buy-side pass is posted on m_tablePriceBuy, not on its mark table.
        m_tablePriceBuy.post(new Runnable() {
            @Override
            public void run() {
                try {
                    CHoga.this.m_tableMarkBuy.clear();
                    for (int i = 0; i < CHoga.this.m_tablePriceBuy.m_arrLabel.length; i++) {
                        String compText = CHoga.this.m_tablePriceBuy.m_arrLabel[i].getCompText();
                        String strBlank = StringDecoder.decode(1629743059, 1897331101, new byte[]{-71}, -236333113, false);
                        if (!(Boolean) Dispatcher.invoke(compText, Dispatcher.KEY_EQUALS, new Object[]{strBlank})) {
                            if ((Boolean) Dispatcher.invoke(_strOpen, Dispatcher.KEY_EQUALS, new Object[]{compText})) {
                                CHoga.this.m_tableMarkBuy.m_arrLabel[i]
                                        .setCompText(StringDecoder.decode(-5089454, 805103173, 1412981953, new byte[]{113}, false));
                                CHoga.this.m_tableMarkBuy.m_arrLabel[i].setCompTextColor(-12434878);
                            }
                            if ((Boolean) Dispatcher.invoke(_strHigh, Dispatcher.KEY_EQUALS, new Object[]{compText})) {
                                CHoga.this.m_tableMarkBuy.m_arrLabel[i]
                                        .setCompText(StringDecoder.decode(new byte[]{-52}, -358405308, -1272578995, -956123973,
                                        -1463149065, false));
                                CHoga.this.m_tableMarkBuy.m_arrLabel[i].setCompTextColor(-1760734);
                            }
                            if ((Boolean) Dispatcher.invoke(_strLow, Dispatcher.KEY_EQUALS, new Object[]{compText})) {
                                CHoga.this.m_tableMarkBuy.m_arrLabel[i]
                                        .setCompText(StringDecoder.decode(new byte[]{-73}, 150812168, -1144204226, 498770825,
                                        1346190456, false));
                                CHoga.this.m_tableMarkBuy.m_arrLabel[i].setCompTextColor(-15054887);
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Posted; each value is shown only when Dispatcher reads it as a positive integer.
     */
    private void setSumNumData(final String _strNumSell, final String _strNumBuy) throws Throwable {
        Handler handler = this.mMainHandler;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (((Integer) Dispatcher.invoke(_strNumSell, Dispatcher.KEY_TO_INTEGER, new Object[0])).intValue() > 0) {
                        CHoga.this.m_labelBVolS2.setCompText(_strNumSell);
                    }
                    if (((Integer) Dispatcher.invoke(_strNumBuy, Dispatcher.KEY_TO_INTEGER, new Object[0])).intValue() > 0) {
                        CHoga.this.m_labelBVolB2.setCompText(_strNumBuy);
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        ((Boolean) Dispatcher.invoke(handler, Dispatcher.KEY_POST, new Object[]{runnable})).booleanValue();
    }

    /**
     * Posted. In views with one bottom row, the toggle state picks which pair is displayed, and
     * the other pair goes into the labels' tags for Util.changeTextAndTag. TEN, DANIL_ALL and
     * YESANG have two rows, so regular values go to the first row and over values to the second.
     * Empty values leave labels unchanged, and after dealloc the runnable does nothing.
     */
    private void setSumVolData (final String _strVolSell, final String _strVolBuy, final String _strVolSellOver, final String _strVolBuyOver) throws Throwable{
        Dispatcher.invoke(this.mMainHandler, Dispatcher.dispatchKeyPost, new Object[]{new Runnable() {
            @Override
            public void run() {
                try {
                    if (m_param == null)
                        return;

                    if (m_param.nTypeViewHoga != TYPE_HOGA_VIEW_TEN && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_DANIL_ALL && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_YESANG) {
                        // 토글 상태에 따라 화면에 보일 잔량과 tag에 둘 잔량을 바꾼다
                        if ((Boolean) Dispatcher.invoke((Boolean) m_btnTogglTime.getTag(), Dispatcher.dispatchKeyBooleanValue, new Object[0])) {
                            if ((Integer) Dispatcher.invoke(_strVolSell, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolS.setCompText(_strVolSell);
                            if ((Integer) Dispatcher.invoke(_strVolBuy, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolB.setCompText(_strVolBuy);
                            if ((Integer) Dispatcher.invoke(_strVolSellOver, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolS.setTag(_strVolSellOver);
                            if ((Integer) Dispatcher.invoke(_strVolBuyOver, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolB.setTag(_strVolBuyOver);
                        } else {
                            if ((Integer) Dispatcher.invoke(_strVolSellOver, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolS.setCompText(_strVolSellOver);
                            if ((Integer) Dispatcher.invoke(_strVolBuyOver, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolB.setCompText(_strVolBuyOver);
                            if ((Integer) Dispatcher.invoke(_strVolSell, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolS.setTag(_strVolSell);
                            if ((Integer) Dispatcher.invoke(_strVolBuy, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                                m_labelBVolB.setTag(_strVolBuy);
                        }
                    } else {
                        if ((Integer) Dispatcher.invoke(_strVolSell, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                            m_labelBVolS.setCompText(_strVolSell);
                        if ((Integer) Dispatcher.invoke(_strVolBuy, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                            m_labelBVolB.setCompText(_strVolBuy);
                        if ((Integer) Dispatcher.invoke(_strVolSellOver, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                            m_labelBVolS2.setCompText(_strVolSellOver);
                        if ((Integer) Dispatcher.invoke(_strVolBuyOver, Dispatcher.dispatchKeyLength, new Object[0]) > 0)
                            m_labelBVolB2.setCompText(_strVolBuyOver);
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }});
    }

    /**
     * 131072 is 0x20000, the time formatter that createLayout sets for DANIL.
     */
    private void setTimeData (final String _strTime){
        this.m_labelTime.post(new Runnable() {
            @Override
            public void run() {
                m_labelTime.setFormatter(131072);
                CHoga.this.m_labelTime.setCompText(_strTime);
            }
        });
    }

    /**
     * Both rates are taken against m_dPrevClosePrice, so setPrevClosePrice must run first.
     */
    private void setUpDownLimitData (String _strUpLimitValue, String _strDownLimitValue) throws Throwable{
        String strUpFluctRatio 		= LzTransUtil.getFluctRatioByClosePrice(LzTransUtil.commaStrToDouble(_strUpLimitValue), m_dPrevClosePrice);
        String strDnFluctRatio 		= LzTransUtil.getMinusFluctRatioByClosePrice(LzTransUtil.commaStrToDouble(_strDownLimitValue), m_dPrevClosePrice);
        this.m_lblUpPrice.setCompText(_strUpLimitValue);
        this.m_lblUpFluct.setCompText(strUpFluctRatio);
        this.m_lblDnPrice.setCompText(_strDownLimitValue);
        this.m_lblDnFluct.setCompText(strDnFluctRatio);
    }

    /**
     * The view's params must be LzFrameParam, as they are for every child built here.
     */
    private void setWidthtForFrame (View _viewOutLine, int _nWidthAlignLeft, int _nWidthForFrame) {
        LzFrameParam LzBu;
        LzBu = (LzFrameParam)_viewOutLine.getLayoutParams();
        LzBu.leftMargin = _nWidthAlignLeft;
        LzBu.width		= _nWidthForFrame;
        _viewOutLine.setLayoutParams(LzBu);
    }

    /**
     * The outline is hidden when there is no label, when the label is GONE or when outlines are
     * turned off.
     */
    private void showFocusCurPrice (boolean _bIsSell, GraphLabel _label) throws Throwable{
        if (_label == null || _label.getVisibility() == View.GONE || m_bShowOutline == false) {
            m_viewFocusCurPrice.setVisibility(View.GONE);
            return;
        }

        showLabel(_bIsSell, _label, m_viewFocusCurPrice, true);
    }

    /**
     * Writes volume text only when it changed and sets bar data directly, with five sell entries
     * filling rows 5 to 9. Without bar data, or with volume colouring off, each bar is reset to 0.
     */
    private void setVolumeData (boolean _bIsSellLP, final String[] _arrVolume, final int[] _arrGraph) throws Throwable{
        final HogaTable table;
        int nStartIndexSell, nEndIndexSell;

        int LENGTH_FOR_MOIDIGUM 	= _arrVolume.length;
        if (_bIsSellLP) {
            table = m_tableVolSell;

            if (LENGTH_FOR_MOIDIGUM == 5) {
                // 5건이면 매도 테이블의 아래쪽 5칸에 채운다
                nStartIndexSell = 5;
                nEndIndexSell 	= 10;
            } else {
                nStartIndexSell = 0;
                nEndIndexSell 	= LENGTH_FOR_MOIDIGUM;
            }
        } else {
            table = m_tableVolBuy;
            nStartIndexSell = 0;
            nEndIndexSell 	= LENGTH_FOR_MOIDIGUM;
        }

        for (int i=nStartIndexSell; i<nEndIndexSell; i++) {
            final int finalI = i;
            final int idx = i - nStartIndexSell;
            String strOldVolume = (String) Dispatcher.invoke(table.m_arrLabel[i].getCompOriginalText(), Dispatcher.dispatchKeyTrim, new Object[0]);
            String strNewVolume = (String) Dispatcher.invoke(_arrVolume[idx], Dispatcher.dispatchKeyTrim, new Object[0]);
            if (!(Boolean) Dispatcher.invoke(strOldVolume, Dispatcher.dispatchKeyEquals, new Object[]{strNewVolume})) {
                // 값이 다를때만
                table.m_arrLabel[finalI].post(new Runnable() {
                    @Override
                    public void run() {
                        table.m_arrLabel[finalI].setCompText(_arrVolume[idx]);
                    }
                });
            }
            // The bar is touched only when its value differs.
            if (_arrGraph != null && m_bUseVolBGColor) {
                // 그래프 데이터 비교
                if (table.m_arrLabel[i].getDrawData() != _arrGraph[idx]) {
                    table.m_arrLabel[i].setDrawData(_arrGraph[idx]);
                }
            } else {
                table.m_arrLabel[i].setDrawData(0);
            }
        }
    }

    /**
     * ELW variant of setVolumeData. While m_isTVolState is true, LP values and LP bars are shown;
     * otherwise volumes and volume bars are shown. Text and bar changes are posted.
     */
    private void setVolLPData (boolean _bIsSellLP, final String[] _arrVolume, final int[] _arrGraph, final String[] _arrLP, final int[] _arrGraphLP) {
        try {
            final HogaTable table;
            int nStartIndexSell, nEndIndexSell;

            int LENGTH_FOR_MOIDIGUM 	= _arrVolume.length;
            if (_bIsSellLP) {
                table = m_tableVolSell;

                if (LENGTH_FOR_MOIDIGUM == 5) {
                    // 5건이면 매도 테이블의 아래쪽 5칸에 채운다
                    nStartIndexSell = 5;
                    nEndIndexSell 	= 10;
                } else {
                    nStartIndexSell = 0;
                    nEndIndexSell 	= LENGTH_FOR_MOIDIGUM;
                }
            } else {
                table = m_tableVolBuy;
                nStartIndexSell = 0;
                nEndIndexSell 	= LENGTH_FOR_MOIDIGUM;
            }

            for (int i=nStartIndexSell; i<nEndIndexSell; i++) {
                final int idx = i-nStartIndexSell;
                final int finalI = i;
                // LP text is posted every time, without comparing against the old text.
                if (m_isTVolState) {
                    table.post(new Runnable() {
                        @Override
                        public void run() {
                            table.m_arrLabel[finalI].setCompText(_arrLP[idx]);
                        }
                    });
                    if (m_bUseVolBGColor) {
                        if (table.m_arrLabel[i].getDrawData() != _arrGraphLP[idx]) {
                            // 그래프 데이터 비교
                            table.m_arrLabel[i].post(new Runnable() {
                                @Override
                                public void run() {
                                    table.m_arrLabel[finalI].setDrawData(_arrGraphLP[idx]);
                                }
                            });
                        }
                    }
                } else {
                    String strOldVolume = (String) Dispatcher.invoke(table.m_arrLabel[i].getCompOriginalText(), Dispatcher.dispatchKeyTrim, new Object[0]);
                    String strNewVolume = (String) Dispatcher.invoke(_arrVolume[idx], Dispatcher.dispatchKeyTrim, new Object[0]);
                    if (!(Boolean) Dispatcher.invoke(strOldVolume, Dispatcher.dispatchKeyEquals, new Object[]{strNewVolume})) {
                        // 값이 다를때만
                        table.m_arrLabel[finalI].post(new Runnable() {
                            @Override
                            public void run() {
                                table.m_arrLabel[finalI].setCompText(_arrVolume[idx]);
                            }
                        });
                    }
                    if (m_bUseVolBGColor) {
                        if (table.m_arrLabel[i].getDrawData() != _arrGraph[idx]) {
                            // 그래프 데이터 비교
                            table.m_arrLabel[finalI].post(new Runnable() {
                                @Override
                                public void run() {
                                    table.m_arrLabel[finalI].setDrawData(_arrGraph[idx]);
                                }
                            });
                        }
                    }
                }
                // The tag always holds both values joined by the StringDecoder separator, volume
                // first, whichever one is displayed.
                table.m_arrLabel[i].setTag(Dispatcher.invoke(Dispatcher.invoke(Dispatcher.invoke(Dispatcher.invoke(new StringBuilder(), Dispatcher.dispatchKeyAppend, new Object[]{_arrVolume[idx]}), Dispatcher.dispatchKeyAppend, new Object[]{StringDecoder.decode(-706212326, 315535607, -1988570402, 1742807363, new byte[]{20}, false)}), Dispatcher.dispatchKeyAppend, new Object[]{_arrLP[idx]}), Dispatcher.dispatchKeyToString, new Object[0]));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Volume differences go into each side's count table: the sell side with alignment 0, the buy
     * side with code 2, both at size 25. Null or blank entries leave the row unchanged, and all
     * ten entries are read.
     */
    private void setVolumeDiffData (boolean _bIsSellLP, final String[] _arrVolFluct) throws Throwable{
        final HogaTable table;
        int nAlign;
        if (_bIsSellLP) {
            table 		= this.m_tableNumSell;
            nAlign 		= 0;
        } else {
            table 		= this.m_tableNumBuy;
            nAlign 		= 2;
        }

        for (int i = 0; i < 10; i++) {
            final int idx 	= i;
            final int _n_align = nAlign;
            if (_arrVolFluct[idx] == null || (Boolean) Dispatcher.invoke((String) Dispatcher.invoke(_arrVolFluct[idx], Dispatcher.dispatchKeyTrim, new Object[0]), Dispatcher.dispatchKeyIsEmpty, new Object[0]))
                continue;
            else {
                table.m_arrLabel[i].post(new Runnable() {
                    @Override
                    public void run() {
                        table.m_arrLabel[idx].setCompText(_arrVolFluct[idx]);
                        table.m_arrLabel[idx].setCompTextSize(25);
                        table.m_arrLabel[idx].setCompTextAlign(_n_align);
                    }
                });
            }
        }
    }
	
	/** popup bid sell */
	private void showSelPricePopup(boolean isUpperEnd, GraphLabel label) {
		// Opens a cover over the main frame with a price button on the tapped row and order
		// buttons around it, all positioned from the row's rectangle in main-frame coordinates.
		// Rows showing the shared or VI reset string get no popup.
		try {
			closeLinkPopup();
			
			if((Boolean)Dispatch.invoke(label.getCompText(), Dispatch.STRING_EQUALS, new Object[]{StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)})){
				return;
			}
			if((Boolean)Dispatch.invoke(label.getCompText(), Dispatch.STRING_EQUALS, new Object[]{StringDecoder.decode(333168471, 2036707258, new byte[]{-68}, -1399091920, false)})) { return; }
			/**
			 * 전체View, Mainframe에서 생성하고 행 위에 표시해야함.
			 */
			m_viewClickPrice = new FrameCoverView(getContext());
			m_viewClickPrice.setBackgroundColor(0x55000000); // 8자면 투명 지원함.
			m_viewClickPrice.setLayoutParams(new LzFrameParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			m_viewClickPrice.setOnClickListener(this);
			Dispatch.invoke(App.getMainFrame(), Dispatch.VIEW_ADD_VIEW, new Object[]{m_viewClickPrice});

			m_btnPriceOrder = CreateUtil.createButton(getContext(), label.getCompText(), m_param.nResSelPrice, 36, 1, Color.BLACK, this);
			m_btnPriceOrder.setPadding(0, 0, 0, 0);
			m_btnPriceOrder.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnPriceOrder);
			
			m_btnSellOrder = CreateUtil.createButton(getContext(), (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_CFD)?StringDecoder.decode(-1467305695, -796404098, new byte[]{}, 30754001, 1761811499, false):StringDecoder.decode(1352833341, 1052372648, new byte[]{}, false), m_param.nResBtnSell, 36, 1, Color.WHITE, this);
			m_btnSellOrder.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnSellOrder);
			
			m_btnBuyOrder = CreateUtil.createButton(getContext(), (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_CFD)?StringDecoder.decode(new byte[]{}, -383648722, -1661821424, false):StringDecoder.decode(new byte[]{}, 730720218, 561421628, 2039884993, -90370117, false), m_param.nResBtnBuy, 36, 1, Color.WHITE, this);
			m_btnBuyOrder.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnBuyOrder);
			
			m_btnJJCSOrder = CreateUtil.createButton(getContext(), StringDecoder.decode(667571533, new byte[]{}, 1183530960, 185189300, -411476212, false), m_param.nResBtnJJCS, 36, 1, Color.WHITE, this);
			m_btnJJCSOrder.setOnClickListener(this);
			m_viewClickPrice.addView(m_btnJJCSOrder);
			
			// Width comes from the middle column; height is the row label's own.
			int width= m_nWidthPF;
			int height= label.getHeight();
			Rect rr = Util.getPositionInMainFrame(label);
			
			LzFrameParam fp1, fp2, fp3, fp4, fp5;
			// CFD: buttons at 85 percent of the configured sizes, with sell above the row, buy
			// below, the extra CS button to the left, and the JJCS button above or below.
			if(m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_CFD){
				int linkBtnWidth					= (int)(m_param.nLinkBtnWidth*0.85);		// 매도,매수버튼 넓이
				int linkBtnHeight					= (int)(m_param.nLinkBtnHeight*0.85);						// 매도,매수버튼 높이
				int linkCSBtnWidth					= (int)(m_param.nLinkJJCSBtnWidth*0.85);							// 체결,체결버튼 넓이
				int linkCSBtnHeight					= (int)(m_param.nLinkJJCSBtnHeight*0.85);	
				
				// 가격
				fp1 = new LzFrameParam(width , height );
				fp1.topMargin= rr.top;
				fp1.leftMargin= rr.left;
				m_btnPriceOrder.setLayoutParams(fp1);
				// 매도
				fp2 = new LzFrameParam(linkBtnWidth , linkBtnHeight);
				fp2.topMargin= rr.top - height/2 - fp2.width/2;
				fp2.leftMargin= rr.left + width - LINK_BTN_GAP;
				m_btnSellOrder.setLayoutParams(fp2);
				// 매수
				fp3 = new LzFrameParam(linkBtnWidth , linkBtnHeight);
				fp3.topMargin= rr.top + height + height/2 - fp2.width/2;
				fp3.leftMargin= rr.left + width - LINK_BTN_GAP;
				m_btnBuyOrder.setLayoutParams(fp3);
				// 체결
				m_btnCSOrder= CreateUtil.createButton(getContext(), StringDecoder.decode(28742518, -1928783981, 1029068741, new byte[]{}, false), 1547, 36, 1, Color.WHITE, this);
				m_btnCSOrder.setOnClickListener(this);
				m_viewClickPrice.addView(m_btnCSOrder);
				
				fp4 = new LzFrameParam(linkBtnWidth , linkBtnHeight);
				fp4.topMargin= rr.top + height/2 - fp2.width/2;
				fp4.leftMargin= rr.left - linkBtnWidth + LINK_BTN_GAP;
				m_btnCSOrder.setLayoutParams(fp4);
				// 매매(체결,체결)
				if( height*9 < fp1.topMargin){
					// The JJCS button goes above the row when the row's top lies more than nine
					// row heights down; with 50-high rows, a top of 600 qualifies. Otherwise the
					// else branch puts it below.
					fp5 = new LzFrameParam(linkCSBtnWidth , linkCSBtnHeight);
					fp5.topMargin= fp1.topMargin - linkCSBtnHeight;
				}
				else{
					fp5 = new LzFrameParam(linkCSBtnWidth , linkCSBtnHeight);
					fp5.topMargin= fp1.topMargin + height;
				}
				fp5.leftMargin= rr.left + (width/2 - linkCSBtnWidth/2);
				m_btnJJCSOrder.setLayoutParams(fp5);
			}
			else{
				// 가격
				fp1 = new LzFrameParam(width , height);
				fp1.topMargin= rr.top;
				fp1.leftMargin= rr.left;
				m_btnPriceOrder.setLayoutParams(fp1);
				// 매도
				fp2 = new LzFrameParam(m_param.nLinkBtnWidth , m_param.nLinkBtnHeight);
				// Sell to the left and buy to the right, each overlapping the price button by
				// LINK_BTN_GAP.
				fp2.topMargin= rr.top + height/2 - fp2.width/2;
				fp2.leftMargin= rr.left - m_param.nLinkBtnWidth + LINK_BTN_GAP;
				m_btnSellOrder.setLayoutParams(fp2);
				// 매수
				fp3 = new LzFrameParam(m_param.nLinkBtnWidth , m_param.nLinkBtnHeight);
				fp3.topMargin= rr.top + height/2 - fp2.width/2;
				fp3.leftMargin= rr.left + width - LINK_BTN_GAP;
				m_btnBuyOrder.setLayoutParams(fp3);
				// 매매(체결,체결)
				if( height*9 < fp1.topMargin){
					fp4 = new LzFrameParam(m_param.nLinkJJCSBtnWidth, m_param.nLinkJJCSBtnHeight);
					fp4.topMargin= rr.top - m_param.nLinkJJCSBtnHeight;
				}
				else{
					fp4 = new LzFrameParam(m_param.nLinkJJCSBtnWidth, m_param.nLinkJJCSBtnHeight);
					fp4.topMargin= rr.top + height;
				}
				fp4.leftMargin= rr.left + (width/2 - m_param.nLinkJJCSBtnWidth/2);
				m_btnJJCSOrder.setLayoutParams(fp4);
			}
			
			m_viewClickPrice.bringToFront();
			m_viewClickPrice.setPadding(0, 0, 0, 0);
			m_btnSellOrder.setPadding(0, 0, 0, 0);
			m_btnBuyOrder.setPadding(0, 0, 0, 0);
			m_btnJJCSOrder.setPadding(0, 0, 0, 0);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * alpha is the selection colour from m_param, and 0 means no flash. Views other than
	 * DANIL_ALL, TEN and YESANG also skip the flash and send the event at once.
	 */
	private void startSelEffect(GraphLabel selLabel, int alpha, boolean isUpEnd) throws Throwable {
		
		m_selLabel= selLabel;
		
		if(alpha==0 || !(m_param.nTypeViewHoga==TYPE_HOGA_VIEW_DANIL_ALL || m_param.nTypeViewHoga==TYPE_HOGA_VIEW_TEN || m_param.nTypeViewHoga==TYPE_HOGA_VIEW_YESANG) ){
			 startSendEvent();
			return;
		}
		
		Dispatch.invoke(m_AniBg, Dispatch.VIEW_SET_ALPHA, new Object[]{alpha});
		Dispatch.invoke(m_AniBg, Dispatch.VIEW_SET_VISIBILITY, new Object[]{VISIBLE});
		
		/**
		 * 1. 위치 및 크기 지정.
		 */
		int width= m_nWidthPF;
		int height= selLabel.getHeight();

		// The label's top is relative to its half, so the buy half adds one half height and
		// DANIL_ALL adds the header height.
		int top= selLabel.getTop();
		if(!isUpEnd){
			top+= m_nHeight; // 아래쪽은 +cellHeight.
		}
		
		if(m_param.nTypeViewHoga==TYPE_HOGA_VIEW_DANIL_ALL){
			top+= m_param.nHeightTitle;
		}
		// Only the horizontal window position is used; the vertical position comes from the
		// computed top.
		int[] location = new int[2];  
		selLabel.getLocationInWindow(location); 
		
		LzFrameParam fp1 = new LzFrameParam(width , height);
		fp1.leftMargin = location[0];
		fp1.topMargin = top;
		Dispatch.invoke(m_AniBg, Dispatch.VIEW_SET_LAYOUT_PARAMS, new Object[]{fp1});
		
		// A 250 ms fade from 0.8 to 0 opacity; the end callback hides the overlay and then sends
		// the event, so the event follows the flash.
		m_AlphaAni = new AlphaAnimation(0.8f, 0.0f); 
		Dispatch.invoke(m_AlphaAni, Dispatch.ANIMATION_SET_DURATION, new Object[]{250L});
		Dispatch.invoke(m_AlphaAni, Dispatch.ANIMATION_SET_LISTENER, new Object[]{new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				try {
					m_AlphaAni = null;
					Dispatch.invoke(m_AniBg, Dispatch.VIEW_SET_VISIBILITY, new Object[]{GONE});
					startSendEvent();
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}

			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		}});
		Dispatch.invoke(m_AniBg, Dispatch.VIEW_START_ANIMATION, new Object[]{m_AlphaAni});
	}
	
	/**
	 * Sends event 2022 with type 4 (TYPE_CLICK_PRICE) and the selected label's text with one
	 * StringDecoder substring replaced by the shared reset string.
	 */
	private void startSendEvent(){
		/**
		 * call MP!
		 */
		try {
			App.getInstance().getMPCommon().sendICpClickEvent(m_nViewID, m_nCompID, 2022, 4,
					(String)Dispatch.invoke(m_selLabel.getCompText(), Dispatch.STRING_REPLACE,new Object[]{StringDecoder.decode(-1372725563, new byte[]{}, 2056234646, -467679142, -106813602, false),StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)}));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Timer callback: it ignores other timers, then drains queued packets in order. A packet for
	 * another code, or an empty code, ends the drain and leaves later packets queued; an exception
	 * also ends it, with nothing reported.
	 */
	@Override
	public void onRealDataUpdated(RealDataTimer sender) {
		if( sender == null || sender != m_realDataTimer )
		{
			return;
		}
			try{
		while(true){
			// A null result means the queue is empty.
			String[] data= m_pendingRealtimeData.takeFirst();
			if(data==null){
				return;
			}
			else if(data != null && data.length > 2){
				if( m_strJongmokCode.length() == 0 )
				{
					return;
				}
				else if(!m_strJongmokCode.equals(data[1])){
					return;
				}
				handleRealtimeData(data);

			}

		}
	}catch (Exception e) {
	}

	}

	/**
	 * Rescales the size parameters from the originals.
	 */
	@Override
	public void onItemAdded(ScaleFactor factor) {
		conversionParams();
	}

	/**
	 * Re-applies widths and heights.
	 */
	@Override
	public void onItemRemoved(ScaleFactor factor) {
		changeWidth();
		changeHeight();
	}
	
	/**
	 * CFrame children of view type 0 become the sell-side info panel, anchored to the bottom with
	 * a 1-unit bottom margin; view type 1 becomes the buy-side panel. Anything else is added
	 * normally. Both panel paths call changeWidth, so setHogaParam must have run.
	 */
	@Override
	public void addView(View child) {
		try {
			if(child instanceof CFrame) {
				CFrame child1 = (CFrame) child;
				// top
				if(child1.getViewType() == 0) {
					if(Dispatch.invoke(child, Dispatch.VIEW_GET_LAYOUT_PARAMS, new Object[0]) != null &&
							Dispatch.invoke(child, Dispatch.VIEW_GET_LAYOUT_PARAMS, new Object[0]) instanceof LzFrameParam)
					{
						LzFrameParam fp1 = (LzFrameParam) Dispatch.invoke(child, Dispatch.VIEW_GET_LAYOUT_PARAMS, new Object[0]);
						fp1.gravity = Gravity.BOTTOM;
						fp1.bottomMargin= 1;
						Dispatch.invoke(child, Dispatch.VIEW_SET_LAYOUT_PARAMS, new Object[]{fp1});
					}
					addInfoTop(child);
					return;
				}
				// bottom
				if(child1.getViewType() == 1) {
					addInfoBottom(child);
					return;
				}
			}
			super.addView(child);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Clears the eight value tables; the mark tables are left as they are.
	 */
	public void clearTable() {
		m_tableNumSell.clear();
		m_tableVolSell.clear();
		m_tablePriceSell.clear();
		m_tableFluctSell.clear();
		
		m_tableFluctBuy.clear();
		m_tablePriceBuy.clear();
		m_tableVolBuy.clear();
		m_tableNumBuy.clear();
	}

	/**
	 * Empties the child views and drops their references together with m_param. The delayed
	 * refreshes and setSumVolData check m_param and return, so work already queued does nothing.
	 */
	@Override
	public void dealloc() {
		if(m_pendingRealtimeData != null) {
			m_pendingRealtimeData.clear();
		}

		if(m_layoutTop != null) {
			m_layoutTop.removeAllViews();
		}
		m_layoutTop = null;
		m_labelTNumS = null;
		m_labelTVolS = null;
		m_labelTime = null;
		m_labelTVolB = null;
		m_labelTNumB = null;

		// bottom
		if(m_layoutBottom != null) {
			m_layoutBottom.removeAllViews();
		}
		m_layoutBottom = null;
		if(m_layoutB1 != null) {
			m_layoutB1.removeAllViews();
		}
		m_layoutB1 = null;
		if(m_layoutB2 != null) {
			m_layoutB2.removeAllViews();
		}
		m_layoutB2 = null;
		m_btnTogglTime = null;
		m_labelBNumS = null;
		m_labelBVolS = null;
		m_labelBVolB = null;
		m_labelBNumB = null;
		m_labelOverTime = null;
		m_labelBNumS2 = null;
		m_labelBVolS2 = null;
		m_labelBVolB2 = null;
		m_labelBNumB2 = null;

		// middle scrollview
		if(m_scrollView != null) {
			m_scrollView.removeAllViews();
		}
		m_scrollView = null;
		if(m_layoutHogaTalbe != null) {
			m_layoutHogaTalbe.removeAllViews();
		}
		m_layoutHogaTalbe = null;
		// updowm and price, prate
		if(m_layoutUpPrice != null) {
			m_layoutUpPrice.removeAllViews();
		}
		m_layoutUpPrice = null;
		m_lblDnPriceTitle = null;
		m_lblDnPrice = null;
		m_lblDnFluct = null;

		// sell
		if(m_layoutSell != null) {
			m_layoutSell.removeAllViews();
		}
		m_layoutSell = null;

		if(m_tableNumSell != null) {
			m_tableNumSell.removeAllViews();
		}
		m_tableNumSell = null;
		if(m_tableVolSell != null) {
			m_tableVolSell.removeAllViews();
		}
		m_tableVolSell = null;
		if(m_tableMarkSell != null) {
			m_tableMarkSell.removeAllViews();
		}
		m_tableMarkSell = null;
		if(m_tablePriceSell != null) {
			m_tablePriceSell.removeAllViews();
		}
		m_tablePriceSell = null;
		if(m_tableFluctSell != null) {
			m_tableFluctSell.removeAllViews();
		}
		m_tableFluctSell = null;

		if(m_layoutInfoSell != null) {
			m_layoutInfoSell.removeAllViews();
		}
		m_layoutInfoSell = null;

		if(null != m_vBGPriceSell)
			m_vBGPriceSell = null;
		if(null != m_vBGVolSell)
			m_vBGVolSell = null;
		if(null != m_vBGNumSell)
			m_vBGNumSell = null;
		if(null != m_vBGInfoSell)
			m_vBGInfoSell = null;


		// buy
		if(m_layoutBuy != null) {
			m_layoutBuy.removeAllViews();
		}
		m_layoutBuy = null;

		if(m_tableFluctBuy != null) {
			m_tableFluctBuy.removeAllViews();
		}
		m_tableFluctBuy = null;
		if(m_tablePriceBuy != null) {
			m_tablePriceBuy.removeAllViews();
		}
		m_tablePriceBuy = null;
		if(m_tableMarkBuy != null) {
			m_tableMarkBuy.removeAllViews();
		}
		m_tableMarkBuy = null;
		if(m_tableVolBuy != null) {
			m_tableVolBuy.removeAllViews();
		}
		m_tableVolBuy = null;
		if(m_tableNumBuy != null) {
			m_tableNumBuy.removeAllViews();
		}
		m_tableNumBuy = null;

		if(m_layoutInfoBuy != null) {
			m_layoutInfoBuy.removeAllViews();
		}
		m_layoutInfoBuy = null;

		if(null != m_vBGPriceBuy)
			m_vBGPriceBuy = null;
		if(null != m_vBGVolBuy)
			m_vBGVolBuy = null;
		if(null != m_vBGNumBuy)
			m_vBGNumBuy = null;
		if(null != m_vBGInfoBuy)
			m_vBGInfoBuy = null;

		if(null != m_viewFocusCurPrice)
			m_viewFocusCurPrice = null;

		if(m_viewClickPrice != null) {
			m_viewClickPrice.removeAllViews();
		}
		m_viewClickPrice = null;

		//order button
		m_btnSellOrder = null;
		m_btnPriceOrder = null;
		m_btnBuyOrder = null;
		m_btnJJCSOrder = null;

		//member variable
		m_paramOrg = null;
		m_param = null;
		m_strHPrice = null;
		m_strJongmokCode = null;
		// With m_realDataTimer null, onRealDataUpdated rejects every sender from now on.
		m_realDataTimer = null;

		if(m_strArrayRealData != null) {
			for(int i=0;i<m_strArrayRealData.length;i++) {
				m_strArrayRealData[i] = null;
			}
		}
		m_strArrayRealData = null;
		if(m_arrNumDaebi != null) {
			for(int i=0;i<m_arrNumDaebi.length;i++) {
				m_arrNumDaebi[i] = null;
			}
		}
		m_arrNumDaebi = null;

		m_strLPText = null;

		if(null != m_AniBg)
			m_AniBg = null;

		m_AlphaAni = null;

		m_selLabel = null;

		m_onHogaListener = null;

		m_strBondHPrice = null;
		super.dealloc();
	}

	/**
	 * Returns the comma-formatted price from setCurrentPrice.
	 */
	public String getCurrentPrice() {
		return m_strHPrice;
	}
	/**
	 * Rereads the display switches from app settings with these defaults: VI, outline and volume
	 * colouring on, the others off, and rate base 0. Always returns false.
	 */
	public boolean initHogaInfoSetting() {
		boolean bInfoOld = m_bShowInfoText;
		m_bShowPriceBG = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(821715185, 241927034, new byte[]{}, false),  StringDecoder.decode(-2028828265, 2006484898, 299567704, new byte[]{}, -1426992472, false),  0)==1;
		m_bShowVI = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(821715185, 241927034, new byte[]{}, false), StringDecoder.decode(new byte[]{}, 1934230986, -2117314462, -2057265429, false), 1)==1;
		m_bShowInfoText = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(821715185, 241927034, new byte[]{}, false),StringDecoder.decode(-857515049, new byte[]{}, 2104831812, 74098837, false),  0)==1;
		m_bShowOutline = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(821715185, 241927034, new byte[]{}, false), StringDecoder.decode(new byte[]{}, -197239492, 1113822349, false), 1)==1;
		m_bShowCurrentBG = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(821715185, 241927034, new byte[]{}, false), StringDecoder.decode(-2138577583, 296523108, new byte[]{}, 1775633809, 1829332310, false), 0)==1;
		m_bUseVolBGColor = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(821715185, 241927034, new byte[]{}, false), StringDecoder.decode(1207338979, -1643608687, new byte[]{}, 817051301, false), 1)==1;

		m_bShowHogaFluct = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(821715185, 241927034, new byte[]{}, false), StringDecoder.decode(68304878, 1723984409, new byte[]{}, 701578673, 1654132985, false), 0)==1;
		m_bShowVolDiff = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(821715185, 241927034, new byte[]{}, false), StringDecoder.decode(-885061207, -1209750485, 2136944950, new byte[]{}, false), 0)==1;
		m_nHogaFluctBaseType = App.getInstance().getMPCommon().getDataInt(StringDecoder.decode(821715185, 241927034, new byte[]{}, false), StringDecoder.decode(-1722830697, 2095242622, -32646666, -891262147, new byte[]{}, false), 0);


		// Only the info-text flag triggers a forced rewrite.
		if(bInfoOld != m_bShowInfoText)
			m_bHogaUpdate = true;

		return false;
	}

	/**
	 * super.onClick runs first. m_btnCSOrder exists only after a CFD popup.
	 */
	@Override
	public void onClick(View v) {
		try {
			super.onClick(v);

			// A tap on the cover itself runs no action and only closes the popup below.
			if((Boolean) Dispatcher.invoke(v, Dispatcher.OBJECT_MATCH, new Object[]{m_viewClickPrice})) {

			} else if((Boolean) Dispatcher.invoke(v, Dispatcher.OBJECT_MATCH, new Object[]{m_btnSellOrder})) {
				// Each order button sends its type id with the price button's text, after one
				// StringDecoder substring is replaced by the shared reset string.
				moveOrderPopup(1, (String) Dispatcher.invoke(m_btnPriceOrder.getCompText(), Dispatcher.STRING_REPLACE, new Object[]{StringDecoder.decode(-1372725563, new byte[]{89}, 2056234646, -467679142, -106813602, false), StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)}));
			} else if((Boolean) Dispatcher.invoke(v, Dispatcher.OBJECT_MATCH, new Object[]{m_btnBuyOrder})) {
				moveOrderPopup(2, (String) Dispatcher.invoke(m_btnPriceOrder.getCompText(), Dispatcher.STRING_REPLACE, new Object[]{StringDecoder.decode(-1372725563, new byte[]{89}, 2056234646, -467679142, -106813602, false), StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)}));
			} else if((Boolean) Dispatcher.invoke(v, Dispatcher.OBJECT_MATCH, new Object[]{m_btnJJCSOrder})) {
				moveOrderPopup(3, (String) Dispatcher.invoke(m_btnPriceOrder.getCompText(), Dispatcher.STRING_REPLACE, new Object[]{StringDecoder.decode(-1372725563, new byte[]{89}, 2056234646, -467679142, -106813602, false), StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)}));
			} else if((Boolean) Dispatcher.invoke(v, Dispatcher.OBJECT_MATCH, new Object[]{m_btnCSOrder})) {
				moveOrderPopup(5, (String) Dispatcher.invoke(m_btnPriceOrder.getCompText(), Dispatcher.STRING_REPLACE, new Object[]{StringDecoder.decode(-1372725563, new byte[]{89}, 2056234646, -467679142, -106813602, false), StringDecoder.decode(1245503270, new byte[0], 1274858776, 1312123385, false)}));
			} else if((Boolean) Dispatcher.invoke(v, Dispatcher.OBJECT_MATCH, new Object[]{m_btnTogglTime})) {
				onToggleBottom();
				return;
			} else if((Boolean) Dispatcher.invoke(v, Dispatcher.OBJECT_MATCH, new Object[]{m_labelTVolS})
					|| (Boolean) Dispatcher.invoke(v, Dispatcher.OBJECT_MATCH, new Object[]{m_labelTime})
					|| (Boolean) Dispatcher.invoke(v, Dispatcher.OBJECT_MATCH, new Object[]{m_labelTVolB})) {
				onToggleTitle();
				return;
			} else {
				return;
			}

			// only the price cover and the order buttons close the link popup
			closeLinkPopup();
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}

	}
	
	/**
	 * The table's second argument is its column id, passed on as nId.
	 */
	@Override
	public void onPriceClicked(HogaTable _owner, int _nRow, int _nIndex) 
	{
		onPriceClick(_nRow, _nIndex);
	}

	/**
	 * Sizes the sell-side info panel to the half height, plus the header for ELW, then scrolls.
	 * TEN and YESANG go to the top; other views go to the centre, so a 1500-high table in a
	 * 900-high frame scrolls to 300.
	 */
	public void setCenterPosition() 
	{
			if (m_layoutInfoSell != null) {
				int nHeight = m_nHeight;
				LzFrameParam layoutParam = (LzFrameParam)m_layoutInfoSell.getLayoutParams();
				// nHeight equals m_nHeight; ELW adds the header height.
				layoutParam.height = m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_ELW ? m_nHeight + m_param.nHeightTitle : nHeight;
				layoutParam.gravity = Gravity.BOTTOM;
				layoutParam.bottomMargin = ResolutionCtrl.conversionHeight(1);
				m_layoutInfoSell.setLayoutParams(layoutParam);
			}
			
			if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_TEN || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_YESANG) {
				m_scrollView.scrollTo(0, 0);
			}
			else {
				int nCurrentTableHeight = m_layoutHogaTalbe.getLayoutParams().height; 
				int nScrollViewHeight = m_scrollView.getLayoutParams().height;
				
				m_scrollView.scrollTo(0, (nCurrentTableHeight - nScrollViewHeight) / 2);
			}					
	}

	/**
	 * Sets the code that realtime packets must carry in their second field, then schedules the
	 * usual delayed centring and redraw.
	 */
	public void setCurrentJongmokCode(String _strJongmokCode) 
	{
		m_strJongmokCode = _strJongmokCode;
		
		m_layoutHogaTalbe.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (m_param == null)
					return;
				
				setCenterPosition();
				
				setFocusCurPriceNew(m_hogaData);
			}
		}, 200);
	}

	/**
	 * Stores the price and strips a leading sign marker when the value parses above 0.
	 */
	public void setCurrentPrice(String _strHPrice) 
	{
		try {
			m_strHPrice = _strHPrice;
			if ((Integer)Dispatcher.invoke(m_strHPrice, Dispatcher.PARSE_INT, new Object[0]) > 0)
				if ((Boolean)Dispatcher.invoke(Dispatcher.invoke(m_strHPrice, Dispatcher.SUBSTRING, new Object[]{0, 1}), Dispatcher.EQUALS, new Object[]{StringDecoder.decodeIntBytesIntInt(1845968166, new byte[]{-16}, -563742382, 306652057, false)})
						|| (Boolean)Dispatcher.invoke(Dispatcher.invoke(m_strHPrice, Dispatcher.SUBSTRING, new Object[]{0, 1}), Dispatcher.EQUALS, new Object[]{StringDecoder.decodeBytesIntIntInt(new byte[]{64}, 1262122357, 1990512827, -1236945769, false)})
						|| (Boolean)Dispatcher.invoke(Dispatcher.invoke(m_strHPrice, Dispatcher.SUBSTRING, new Object[]{0, 1}), Dispatcher.EQUALS, new Object[]{StringDecoder.decodeIntBytesInt(-1843529652, new byte[]{121}, 511047780, false)}))
					m_strHPrice = (String)Dispatcher.invoke(m_strHPrice, Dispatcher.SUBSTRING_FROM, new Object[]{1});

			// Comma formatting applies when the Dispatcher comparison against this StringDecoder
			// value is negative.
			if ((Integer)Dispatcher.invoke(m_strHPrice, Dispatcher.COMPARE_TO, new Object[]{StringDecoder.decodeIntBytesIntIntInt(-1372725563, new byte[]{89}, 2056234646, -467679142, -106813602, false)}) < 0)
				m_strHPrice = LzTransUtil.strToCommaWithStr(m_strHPrice);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	/**
	 * Posted. DANIL_ALL shows all four counts directly. Other views show one pair by toggle state,
	 * keep the other pair in the tags, skip values that do not parse above 0, and save all four in
	 * m_arrNumDaebi for onToggleBottom.
	 */
	public void setDanilNum(final String _strSellNum, final String _strBuyNum, final String _strSellNumOver, final String _strBuyNumOver) throws Throwable 
	{
			((Boolean)Dispatcher.invoke(mMainHandler, Dispatcher.POST, new Object[]{new Runnable() {
				@Override
				public void run() {
					try {
						if (m_arrNumDaebi == null)
							m_arrNumDaebi = new String[4];
						
						if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL_ALL) {
							m_labelBNumS.setCompText(_strSellNum);
							m_labelBNumB.setCompText(_strBuyNum);
							m_labelBNumS2.setCompText(_strSellNumOver);
							m_labelBNumB2.setCompText(_strBuyNumOver);
						}
						else {
							// True means the regular pair is displayed and the over pair is kept
							// in the tags.
							if ((Boolean)Dispatcher.invoke((Boolean)CHoga.this.m_btnTogglTime.getTag(), Dispatcher.IS_CHECKED, new Object[0])) {		//전체누적
								if ((Integer)Dispatcher.invoke(_strSellNum, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumS.setCompText(_strSellNum);			//일누적매도 잔량
								if ((Integer)Dispatcher.invoke(_strBuyNum, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumB.setCompText(_strBuyNum);			//일누적매수 잔량
								if ((Integer)Dispatcher.invoke(_strSellNumOver, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumS.setTag(_strSellNumOver);	//일누적매도초과
								if ((Integer)Dispatcher.invoke(_strBuyNumOver, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumB.setTag(_strBuyNumOver);	//일누적매수초과
							}
							else {
								if ((Integer)Dispatcher.invoke(_strSellNumOver, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumS.setCompText(_strSellNumOver);		//일누적매도초과
								if ((Integer)Dispatcher.invoke(_strBuyNumOver, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumB.setCompText(_strBuyNumOver);			//일누적매수초과
								if ((Integer)Dispatcher.invoke(_strSellNum, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumS.setTag(_strSellNum);	//일누적매도 잔량
								if ((Integer)Dispatcher.invoke(_strBuyNum, Dispatcher.PARSE_INT, new Object[0]) > 0) m_labelBNumB.setTag(_strBuyNum);	//일누적매수 잔량
							}
							
							m_arrNumDaebi[0] = _strSellNum;
							m_arrNumDaebi[1] = _strBuyNum;
							m_arrNumDaebi[2] = _strSellNumOver;
							m_arrNumDaebi[3] = _strBuyNumOver;
						}
					} catch (Throwable e) {
						throw rethrow(e);
					}
				}

				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			}})).booleanValue();
	}
		
	public void setHogaFluctBase(int _nHogaFluctBaseType) 
	{
		m_nHogaFluctBaseType = _nHogaFluctBaseType;
	}
	
	/**
	 * Entry point, which must run before any data arrives. It keeps an unscaled clone, scales it,
	 * builds the views, recreates the outline and lays everything out; calling it again rebuilds
	 * from scratch.
	 */
	public void setHogaParam(HogaParam _param) 
	{
		m_param = _param;
		m_paramOrg = m_param.clone();
		
		conversionParams();
		
		createLayout();
		
		initCurPriceView();
		
		changeLayout();
	}

	/**
	 * Full snapshot: splits on the StringDecoder separator and ignores input with fewer than two
	 * fields. The tables are cleared before the per-kind length checks, so a short bond or ELW
	 * snapshot leaves them blank. Ends with the delayed centring and redraw.
	 */
	public void setNetworkData(final String _strValue) 
	{
		try {
		String []arrStrValue = (String[])Dispatcher.invoke(null, Dispatcher.SPLIT, new Object[]{_strValue, StringDecoder.decodeIntIntIntIntBytes(-706212326, 315535607, -1988570402, 1742807363, new byte[]{20}, false)});
	
		if (arrStrValue == null || arrStrValue.length <= 1)
			return;
		
		
		// Settings are reread, and a changed info-text setting reapplies the label padding.
		initHogaInfoSetting();
		if (m_bHogaUpdate)
			changeTable();
			
		// Queued realtime packets from before the snapshot are discarded and the timer is reset.
		if(m_realDataTimer != null) {
			m_pendingRealtimeData.clear();
			m_realDataTimer.reset();
		}
		
		// Price tables are not cleared here; the data setters compare against their old text.
		m_tableFluctBuy.clear();
		m_tableFluctSell.clear();
		m_labelTime.setCompText(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
		m_tableVolBuy.clear();
		m_tableVolSell.clear();
		m_tableNumBuy.clear();
		m_tableNumSell.clear();
		// Five-level layout: previous close at 32 and open at 33, right after setDanilHogaData's
		// 30 fields from index 2. The time is at 39, totals at 40 to 43 and counts at 44 to 47.
		if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL || m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL_ALL) {
			setPrevClosePrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[32]), Dispatcher.DOUBLE_VALUE, new Object[0]));
			setOpenPrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[33]), Dispatcher.DOUBLE_VALUE, new Object[0]));
						
			setDanilHogaData(2, arrStrValue);
						
			m_hogaData = new HogaData(arrStrValue[33], arrStrValue[34], arrStrValue[35], arrStrValue[38],
					StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false), StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false));
			
			setTimeData(arrStrValue[39]);
			
			setSumVolData(arrStrValue[40], arrStrValue[41], arrStrValue[42], arrStrValue[43]);
			setDanilNum(arrStrValue[44], arrStrValue[45], arrStrValue[46], arrStrValue[47]);
			if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_DANIL_ALL) {
				setSumNumData(arrStrValue[42], arrStrValue[43]);
			}
		} 
		else if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND || m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER) {
			// Bond needs 41 fields; the totals at 39 and 40 fill both the regular and the over
			// labels.
			if (arrStrValue.length < 41) 
			{
				return;
			}
			setPrevClosePrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[32]), Dispatcher.DOUBLE_VALUE, new Object[0]));
			setOpenPrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[33]), Dispatcher.DOUBLE_VALUE, new Object[0]));
			
			setDanilHogaData(2, arrStrValue);
			
			m_strBondHPrice = arrStrValue[38];
			m_hogaData = new HogaData(arrStrValue[33], arrStrValue[34], arrStrValue[35], arrStrValue[38],
					StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false), StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false));
			
			setSumVolData(arrStrValue[39], arrStrValue[40], arrStrValue[39], arrStrValue[40]);			
		}
		else if (m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_ELW) 
		{
			// ELW snapshots of one kind only: 72 fields, previous close at 62 and open at 63, LP
			// text at 69 and totals at 70 and 71.
			if ((Boolean)Dispatcher.invoke(arrStrValue[0], Dispatcher.EQUALS, new Object[]{StringDecoder.decodeBytesIntInt(new byte[]{-74}, -527058601, -1179141686, false)}))
			{
				if (arrStrValue.length < 72) 
				{
					return;
				}
				setPrevClosePrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[62]), Dispatcher.DOUBLE_VALUE, new Object[0]));
				setOpenPrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[63]), Dispatcher.DOUBLE_VALUE, new Object[0]));
				
				setELWHogaData(2, arrStrValue);
				
				m_hogaData = new HogaData(arrStrValue[63], arrStrValue[64], arrStrValue[65], arrStrValue[68],
						StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false), StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false));
			
				m_strLPText = arrStrValue[69];
				// If the sell title shows one StringDecoder text, the LP text goes into the time
				// label's tag and the label is cleared; otherwise it is shown and the tag is
				// cleared, so onToggleTitle can swap the two.
				if ((Boolean)Dispatcher.invoke(m_labelTVolS.getText(), Dispatcher.TEXT_EQUALS, new Object[]{StringDecoder.decodeIntBytesInt(-1451465024, new byte[]{-109, -56, -53, 8, -32, -33}, 2030230119, false)})){
					m_labelTime.setCompText(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
					m_labelTime.setTag(m_strLPText);
				}else{
					m_labelTime.setCompText(m_strLPText);
					m_labelTime.setTag(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
				}
			
				setSumVolData(arrStrValue[70], arrStrValue[71], 
						StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
						StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
			}
		}
		else {
			// For this kind nothing beyond the clearing above is applied; three or fewer fields
			// return before the delayed refresh.
			if ((Boolean)Dispatcher.invoke(arrStrValue[0], Dispatcher.EQUALS, new Object[]{StringDecoder.decodeBytesIntIntInt(new byte[]{52}, 555540022, -300805227, -2014745229, false)}))
			{
				if (arrStrValue.length <= 3)
					return;
			} 
			else if ((Boolean)Dispatcher.invoke(arrStrValue[0], Dispatcher.EQUALS, new Object[]{StringDecoder.decodeBytesIntInt(new byte[]{-74}, -527058601, -1179141686, false)}))
			{
				// A ten-level snapshot needs 58 fields. From 81 fields on, the prices sit 20
				// places later, so the previous close is at 67 instead of 47.
				if (arrStrValue.length < 58) 
				{
					return;
				}
				int nOffset = 0;
				if (arrStrValue.length >= 81)
					nOffset += 20;

				setPrevClosePrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[47+nOffset]), Dispatcher.DOUBLE_VALUE, new Object[0]));
				setOpenPrice((Double)Dispatcher.invoke(Util.parseDouble(arrStrValue[48+nOffset]), Dispatcher.DOUBLE_VALUE, new Object[0]));
							
				// After setHogaData, 11 is added and each read pre-increments. A full block
				// returns 62, so the totals come from 74 to 77 and the VI prices from 78 and 79. A
				// short block returns 42, giving 54 to 57 and then 58 and 59.
				int nDataStartIndex = setHogaData(2, arrStrValue);

				nDataStartIndex += 11;
				
				try {
					String strVolSell = arrStrValue[++nDataStartIndex];
					String strVolBuy = arrStrValue[++nDataStartIndex];
											
					String strNumSell = arrStrValue[++nDataStartIndex];
					String strNumBuy = arrStrValue[++nDataStartIndex];   
					
					// A missing VI price field becomes the VI reset string.
					m_strViUpPrice 		= getPriceString(arrStrValue[nDataStartIndex + 1]);
					m_strViDownPrice 	= getPriceString(arrStrValue[nDataStartIndex + 2]);	
					
					if (m_strViUpPrice == null || m_strViUpPrice.equals(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false)))
						m_strViUpPrice = StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false);
					
					if (m_strViDownPrice == null || m_strViDownPrice.equals(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false)))
						m_strViDownPrice = StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false);
					
					m_hogaData = new HogaData(
							arrStrValue[48+nOffset], 
							arrStrValue[49+nOffset], 
							arrStrValue[50+nOffset], 
							arrStrValue[53+nOffset],
								m_strViUpPrice,
								m_strViDownPrice);					

					setSumVolData(strVolSell, strVolBuy, strNumSell, strNumBuy);
				} catch (Exception e) {
					m_strViUpPrice = StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false);
					m_strViDownPrice = StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false);
				} 
			}
		}
		
		m_layoutHogaTalbe.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (m_param == null)
					return;
				
				setCenterPosition();
				
				setFocusCurPriceNew(m_hogaData);
			}
		}, 200);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	/**
	 * Bytes become text with the platform default charset.
	 */
	@Override
	public void setNetworkData(byte[] _strValue) 
	{		
		setNetworkData((new String(_strValue)));	
	}
	public void setOnHogaListener(onHogaListener _listener) 
	{
		m_onHogaListener = _listener;
	}

	public void setOpenPrice(double _dPrice) 
	{
		m_dOpenPrice = _dPrice;
	}
	public void setPrevClosePrice(double _dPrice) 
	{
		m_dPrevClosePrice = _dPrice;
	}

	/**
	 * Copies the four prices without their sign marker; always returns true.
	 */
	public boolean setPriceInfo(HogaData _info) 
	{	
		this.m_strOpenPrice = getPriceString(_info.m_strOpenPrice);
		this.m_strHighPrice = getPriceString(_info.m_strHighPrice);
		this.m_strLowPrice = getPriceString(_info.m_strLowPrice);
		this.m_strCurrentPrice = getPriceString(_info.m_strCurrentPrice);

		return true;
	}

	public void setPriceInfoTextMark(boolean _bShowInfoText) 
	{
		this.m_bShowInfoText = _bShowInfoText;
	}

    /**
     * Realtime entry point: it needs more than two fields and a second field equal to the current
     * code. With a timer, the packet is queued under its kind and the timer is notified; otherwise
     * it is handled at once. Exceptions go to Dispatcher's exception handling.
     */
    public void setRealTimeData(String strData) {
        try {
            try {
                String[] arrData = TextUtils.split(strData,
                        StringDecoder.decode1(-706212326, 315535607, -1988570402, 1742807363, new byte[]{20}, false));
                if (arrData != null && arrData.length > 2) {
                    if (m_strJongmokCode.length() == 0 || !m_strJongmokCode.equals(arrData[1])) {
                        return;
                    }
                    // Queueing by kind lets the timer hand over packets in batches.
                    if (m_realDataTimer != null) {
                        Log.d(StringDecoder.decode2(1915424494, 1495996709, new byte[]{}, false),
                                StringDecoder.decode3(-565314806, new byte[]{}, 1452510172, 1511538958, false));
                        m_pendingRealtimeData.put(arrData[0], arrData);
                        m_realDataTimer.setRealtimeEvent(0);
                    } else {
                        handleRealtimeData(arrData);
                    }
                }
            } catch (Exception e) {
                Dispatcher.invoke(e, Dispatcher.HANDLE_EXCEPTION, new Object[0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bytes become text with the platform default charset.
     */
    public void setRealTimeData(byte[] data) throws Throwable {
        try {
            setRealTimeData(new String(data));
        } catch (Exception e) {
            Dispatcher.invoke(e, Dispatcher.HANDLE_EXCEPTION, new Object[0]);
        }
    }

    /**
     * The layout is redone only after setHogaParam.
     */
    @Override
    public void setRect(float left, float top, float width, float height) {
        super.setRect(left, top, width, height);
        if (m_param != null) {
            changeLayout();
        }
    }

    /**
     * This setter and the three after it last only until initHogaInfoSetting next reads the
     * settings.
     */
    public void setShowCurrentBG(boolean m_bShowCurrentBG) {
        this.m_bShowCurrentBG = m_bShowCurrentBG;
    }

    public void setShowOutline(boolean m_bShowOutline) {
        this.m_bShowOutline = m_bShowOutline;
    }

    public void setShowPriceBG(boolean m_bShowPriceBG) {
        this.m_bShowPriceBG = m_bShowPriceBG;
    }

    public void setShowVolFluct(boolean m_bShowVolDiff) {
        this.m_bShowVolDiff = m_bShowVolDiff;
    }

    /**
     * Switches the ELW volume column between volumes (true) and LP values (false) using each
     * label's tag, which setVolLPData stores as volume then LP. Bars are rescaled to the largest
     * chosen value over both sides, so 30 against 60 gives 50. Five-level layouts touch sell rows
     * 5 to 9 and buy rows 0 to 4.
     */
    public void setToggleELWVol(boolean bFirstValue) {
        try {
            m_isTVolState = !bFirstValue;
            int buyCount = 10;
            int[] sellVolumes = new int[10];
            int[] buyVolumes = new int[10];
            boolean is10Hoga = is10Hoga();
            int buyIndex = 0;
            int startIndex;
            if (!is10Hoga) {
                startIndex = 5;
            } else {
                startIndex = 0;
            }
            int maxVolume = 0;
            // each label tag holds two volumes; pick one and track the maximum
            for (int index = startIndex; index < 10; index++) {
                GraphLabel label = m_tableVolSell.m_arrLabel[index];
                String tag = label.getTag() == null ? StringDecoder.decode3(1245503270, new byte[0], 1274858776, 1312123385, false)
                        : (String) label.getTag();
                String separator = StringDecoder.decode1(-706212326, 315535607, -1988570402, 1742807363, new byte[]{20}, false);
                String[] parts = (String[]) Dispatcher.invoke(tag, Dispatcher.STRING_SPLIT, new Object[]{separator});
                if (bFirstValue) {
                    int intValue = (Integer) Dispatcher.invoke(Util.parseInteger(parts[0]), Dispatcher.INT_VALUE, new Object[0]);
                    sellVolumes[index] = (Integer) Dispatcher.invoke(null, Dispatcher.INTEGER_VALUE_OF, new Object[]{intValue});
                } else {
                    int intValue = (Integer) Dispatcher.invoke(Util.parseInteger(parts[1]), Dispatcher.INT_VALUE, new Object[0]);
                    sellVolumes[index] = (Integer) Dispatcher.invoke(null, Dispatcher.INTEGER_VALUE_OF, new Object[]{intValue});
                }
                int volume = sellVolumes[index];
                if (maxVolume < volume) {
                    maxVolume = volume;
                }
            }
            for (int index = startIndex; index < 10; index++) {
                GraphLabel label = m_tableVolBuy.m_arrLabel[index];
                String tag = label.getTag() == null ? StringDecoder.decode3(1245503270, new byte[0], 1274858776, 1312123385, false)
                        : (String) label.getTag();
                String separator = StringDecoder.decode1(-706212326, 315535607, -1988570402, 1742807363, new byte[]{20}, false);
                String[] parts = (String[]) Dispatcher.invoke(tag, Dispatcher.STRING_SPLIT, new Object[]{separator});
                if (bFirstValue) {
                    int intValue = (Integer) Dispatcher.invoke(Util.parseInteger(parts[0]), Dispatcher.INT_VALUE, new Object[0]);
                    buyVolumes[index] = (Integer) Dispatcher.invoke(null, Dispatcher.INTEGER_VALUE_OF, new Object[]{intValue});
                } else {
                    int intValue = (Integer) Dispatcher.invoke(Util.parseInteger(parts[1]), Dispatcher.INT_VALUE, new Object[0]);
                    buyVolumes[index] = (Integer) Dispatcher.invoke(null, Dispatcher.INTEGER_VALUE_OF, new Object[]{intValue});
                }
                int volume = buyVolumes[index];
                if (maxVolume < volume) {
                    maxVolume = volume;
                }
            }
            // scale volumes to a percentage of the largest one
            for (int index = 0; index < 10; index++) {
                int sellRatio;
                if (maxVolume > 0) {
                    int sellVolume = sellVolumes[index];
                    sellRatio = ((Integer) Dispatcher.invoke(null, Dispatcher.INTEGER_VALUE_OF, new Object[]{sellVolume})).intValue() * 100 / maxVolume;
                } else {
                    sellRatio = 0;
                }
                sellVolumes[index] = sellRatio;
                int buyRatio;
                if (maxVolume > 0) {
                    int buyVolume = buyVolumes[index];
                    buyRatio = ((Integer) Dispatcher.invoke(null, Dispatcher.INTEGER_VALUE_OF, new Object[]{buyVolume})).intValue() * 100 / maxVolume;
                } else {
                    buyRatio = 0;
                }
                buyVolumes[index] = buyRatio;
            }
            // Text comes back from the tag by the same flag, and each bar takes its new
            // percentage.
            for (; startIndex < 10; startIndex++) {
                Util.changeTextFromTag(m_tableVolSell.m_arrLabel[startIndex], bFirstValue);
                m_tableVolSell.m_arrLabel[startIndex].setDrawData(sellVolumes[startIndex]);
            }
            if (!is10Hoga()) {
                buyCount = 5;
            }
            for (; buyIndex < buyCount; buyIndex++) {
                Util.changeTextFromTag(m_tableVolBuy.m_arrLabel[buyIndex], bFirstValue);
                m_tableVolBuy.m_arrLabel[buyIndex].setDrawData(buyVolumes[buyIndex]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the kind. For ELW-like kinds whose toggle was false, the toggle becomes true, its
     * caption is reset and the totals swap text and tag. Always finishes with changeLayout.
     */
    public void setType(int nTypeGubunHoga) {
        try {
            m_param.nTypeGubunHoga = nTypeGubunHoga;
            boolean bToggled = !(Boolean) Dispatcher.invoke((Boolean) this.m_btnTogglTime.getTag(), Dispatcher.BOOLEAN_VALUE, new Object[0]);
            if ((m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_ELW || m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_WARRANT || m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_KOTC
                    || m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_KONEX) && bToggled) {
                closeLinkPopup();
                this.m_btnTogglTime.setTag((Boolean) Dispatcher.invoke(null, Dispatcher.BOOLEAN_VALUE_OF,
                        new Object[]{Boolean.valueOf(bToggled)}));
                CButton button;
                String text;
                if (bToggled) {
                    if (m_param.nTypeViewHoga != TYPE_HOGA_VIEW_DANIL && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_DANIL_ALL) {
                        button = this.m_btnTogglTime;
                        text = StringDecoder.decodeWithThreeKeys(new byte[]{}, -1446898318, 268342787,
                                -122951784, false);
                    } else {
                        button = this.m_btnTogglTime;
                        text = StringDecoder.decodeWithTwoKeys(new byte[]{}, 152580549,
                                324094152, false);
                    }
                } else {
                    button = this.m_btnTogglTime;
                    text = StringDecoder.decodeWithFourKeys(new byte[]{}, 800430270, -1454488202,
                            350353484, -72682548, false);
                }
                button.setCompText(text);
                Util.changeTextAndTag(m_labelBVolS);
                Util.changeTextAndTag(m_labelBVolB);
            }
            changeLayout();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Has no effect before setHogaParam.
     */
    public void setUseLinkPopup(boolean bUseLinkPopup) {
        if (m_param != null) {
            m_param.bUseLinkPopup = bUseLinkPopup;
        }
    }

    /**
     * Enabling creates the timer and queue once, with style 3, and listens to the timer. Disabling
     * notifies the timer with event 1, drops it and empties the queue, so later packets are
     * handled directly.
     */
    public void setUseRealtimeTimer(boolean m_bUseRealtimeTimer) {
        this.m_bUseRealtimeTimer = m_bUseRealtimeTimer;
        if (m_bUseRealtimeTimer) {
            if (this.m_realDataTimer == null) {
                this.m_realDataTimer = new RealDataTimer();
                this.m_pendingRealtimeData = new RealDataTimer.OrderedStringMap<>();
                this.m_realDataTimer.setRealtimeStyle(3);
                this.m_realDataTimer.setOnRealDataTimerListener(this);
            }
        } else {
            if (m_realDataTimer != null) {
                m_realDataTimer.setRealtimeEvent(1);
                this.m_realDataTimer = null;
                if (m_pendingRealtimeData != null) {
                    m_pendingRealtimeData.clear();
                }
            }
        }
    }

    /**
     * Stores the flag and redoes the whole layout.
     */
    public void setUseVolumeGraph(boolean bVolGraph) {
        m_param.bVolGraph = bVolGraph;
        changeLayout();
    }

    public void setVisibleFluctRate(boolean bShowFluctRate) {
        m_param.bShowFluctRate = bShowFluctRate;
        changeLayout();
    }

    /**
     * Moves and shows the overlay over a price row. The top comes from the label, plus the sell
     * table height for buy rows. The width is the label plus its rate label and 2 scaled units,
     * except in TABLE. The left comes from the sell price table and falls back to the buy info
     * panel width when 0. Bond-order rows span two labels.
     */
    public void showLabel(boolean bSell, GraphLabel label, View view, boolean bOption) throws Throwable {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) Dispatcher.invoke(view,
                Dispatcher.GET_LAYOUT_PARAMS, new Object[0]);
        HogaTable fluctTable = m_tableFluctSell;
        int top = label.getTop();
        if (!bSell) {
            top += m_tablePriceSell.getHeight();
            fluctTable = m_tableFluctBuy;
        }
        if (m_param.nTypeViewHoga == TYPE_HOGA_VIEW_TABLE) {
            params.width = label.getWidth();
        } else {
            // The rate label used is the one at the label's id modulo 100.
            int index = label.getId() % 100;
            params.width = label.getWidth() + fluctTable.m_arrLabel[index].getWidth()
                    + ResolutionCtrl.conversionWidth(2);
        }
        params.leftMargin = m_tablePriceSell.getLeft();
        params.topMargin = top;
        params.height = m_param.nTypeGubunHoga == TYPE_HOGA_GUBUN_BOND_ORDER ? label.getHeight() * 2 : label.getHeight();
        // A zero left margin, as in layouts whose price table starts at the edge, falls back to
        // the info panel width.
        if (params.leftMargin == 0) {
            if (m_layoutInfoBuy != null) {
                params.leftMargin = m_layoutInfoBuy.getWidth();
            }
        }
        if (params.height == 0) {
            params.height = m_nHeight / 10;
        }
        Dispatcher.invoke(view, Dispatcher.SET_LAYOUT_PARAMS, new Object[]{params});
        Dispatcher.invoke(view, Dispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException is never returned. It lets callers write throw rethrow(e)
        // so the compiler treats the path as ending, while the generic cast lets checked
        // exceptions leave unwrapped.
        throw (T) thrown;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // Same idiom as rethrow; changeLayout uses it.
        throw (T) thrown;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same idiom as rethrow; getFluctRate uses it.
        throw (T) thrown;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Same idiom as rethrow; onToggleTitle, onToggleBottom, setELWHogaData and onClick use it.
        throw (T) thrown;
    }
}
