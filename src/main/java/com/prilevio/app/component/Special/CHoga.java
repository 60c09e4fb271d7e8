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

public class CHoga extends CFrame implements View.OnClickListener, HogaTable.onHogaTableListener, RealDataTimer.RealDataTimerListener, ChangeListener
{
	public int m_nHeight;
	public int m_nWidthPF;
	public int m_nWidthPrice;
	public int m_nWidthFluct;
	public int m_nHogaFluctBaseType;
	public int LINK_BTN_GAP;
	public boolean m_bUseVolBGColor;
	public boolean m_bShowOutline;
	public boolean m_bShowCurrentBG;
	public boolean m_bShowPriceBG;
	public boolean m_bShowHogaFluct;
	public boolean m_bShowVolDiff;
	public boolean m_bShowVI;

	public boolean m_bShowInfoText;
	public boolean m_isTVolState;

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
	public static final int HOGA_PRICE_STR_SIZE = 30;
	public static final int HOGA_FLUCT_STR_SIZE = 25;
	public static final int HOGA_CONTRACT_CELL_HEIGHT = 40;
	public static final int HEIGHT_TOGGLE = 95;
	public static final int WIDTH_TOGGLE = 70;
	public static final String STR_BOTTOM_SUM = StringDecoder.decodeString(new byte[] {}, -1446898318, 268342787, -122951784, false);
	public static final String STR_BOTTOM_JUNG = StringDecoder.decryptString(new byte[] {}, 152580549, 324094152, false);
	public static final String STR_BOTTOM_OVER = StringDecoder.unmaskString(new byte[] {}, 800430270, -1454488202, 350353484, -72682548, false);
	public static final String STR_TITLE_ELW_VOL = StringDecoder.revealString(-1451465024, new byte[] {}, 2030230119, false);
	public static final String STR_TITLE_ELW_LP = StringDecoder.restoreString(-1451102027, -1166283029, 438566897, 334706256, new byte[] { -96, 85 }, false);


	public static final int HOGA_COLOR_UP_BG = Color.rgb(0xea, 0x60, 0x60);
	public static final int HOGA_COLOR_DN_BG = Color.rgb(0x5a, 0x91, 0xd5);

	public final static int BOTTOM_BTN_HEIGHT = 56;
	public final static int BOTTOM_STR_SIZE = 32;

	public final static int TYPE_HOGA_GUBUN_JUSIK = 0;
	public final static int TYPE_HOGA_GUBUN_ETF = 1;
	public final static int TYPE_HOGA_GUBUN_ELW = 2;
	public final static int TYPE_HOGA_GUBUN_CFD = 3;
	public final static int TYPE_HOGA_GUBUN_BOND = 4;
	public final static int TYPE_HOGA_GUBUN_BOND_ORDER = 5;
	public final static int TYPE_HOGA_GUBUN_WARRANT = 6;
	public final static int TYPE_HOGA_GUBUN_KONEX = 7;
	public final static int TYPE_HOGA_GUBUN_KOTC = 8;

	public final static int TYPE_HOGA_VIEW_HYUN = 0;
	public final static int TYPE_HOGA_VIEW_TEN = 1;
	public final static int TYPE_HOGA_VIEW_GARO = 2;
	public final static int TYPE_HOGA_VIEW_DANIL = 3;
	public final static int TYPE_HOGA_VIEW_TABLE = 4;
	public final static int TYPE_HOGA_VIEW_DANIL_ALL = 5;
	public final static int TYPE_HOGA_VIEW_YESANG = 6;
	public final static int TYPE_HOGA_VIEW_CFD = 7;
	public final static int TYPE_HOGA_VIEW_BOND = 8;

	public final static int TYPE_CLICK_SELL = 1;
	public final static int TYPE_CLICK_BUY = 2;
	public final static int TYPE_CLICK_JJCS = 3;
	public final static int TYPE_CLICK_PRICE = 4;
	public final static int TYPE_CLICK_CS = 5;

	public final static int ETC_VIEW_INFO = 0x1;
	public final static int ETC_VIEW_CONTRACT = 0x2;

	public final int HANDLER_FOCUS_CURRENT_PRICE;
	public final int HANDLER_VI;
	public final int HANDLER_SHOW_INFO;
	public final int HANDLER_HOGA_CHANGED;

	public int m_nlimitHeight;
	public boolean m_bUseRealtimeTimer;

	public Handler mMainHandler;
	public HogaParam m_param;
	public HogaParam m_paramOrg;
	public String m_strJongmokCode;
	public onHogaListener m_onHogaListener;
	public boolean m_bHogaUpdate = false;
	public HogaData m_hogaData = null;

	public DecimalFormat df = new DecimalFormat(StringDecoder.unscrambleString(-1455016572, -1407586969, new byte[] {}, false));

	public LzFrameLayout m_layoutHogaTalbe;

	public GraphLabel m_selLabel;

	public AlphaAnimation m_AlphaAni;
	public View m_AniBg;

	public LzFrameLayout m_layoutUpPrice;
	public CLabel m_lblUpPriceTitle;
	public CLabel m_lblUpPrice;
	public CLabel m_lblUpFluct;
	public CFrame m_layoutInfoSell;

	public LzFrameLayout m_layoutDnPrice;
	public CLabel m_lblDnPriceTitle;
	public CLabel m_lblDnPrice;
	public CLabel m_lblDnFluct;
	public CFrame m_layoutInfoBuy;

	public HogaTable m_tableNumBuy;
	public HogaTable m_tableVolBuy;
	public HogaTable m_tablePriceBuy;
	public HogaTable m_tableMarkBuy;
	public HogaTable m_tableFluctBuy;

	public HogaTable m_tableNumSell;
	public HogaTable m_tableVolSell;
	public HogaTable m_tablePriceSell;
	public HogaTable m_tableMarkSell;
	public HogaTable m_tableFluctSell;

	public LzView m_vBGNumBuy;
	public LzView m_vBGVolBuy;
	public LzView m_vBGPriceBuy;
	public LzView m_vBGInfoBuy;

	public LzView m_vBGNumSell;
	public LzView m_vBGVolSell;
	public LzView m_vBGPriceSell;
	public LzView m_vBGInfoSell;

	public LzFrameLayout m_layoutTop;
	public CLabel m_labelTVolS;
	public CLabel m_labelTVolB;
	public CLabel m_labelTNumS;
	public CLabel m_labelTNumB;

	public LzFrameLayout m_layoutBuy;
	public CLabel m_labelBVolS;
	public CLabel m_labelBVolB;
	public CLabel m_labelBNumS;
	public CLabel m_labelBNumB;

	public LzFrameLayout m_layoutSell;
	public CLabel m_labelBVolS2;
	public CLabel m_labelBVolB2;
	public CLabel m_labelBNumS2;
	public CLabel m_labelBNumB2;

	public LzFrameLayout m_layoutBottom;
	public LzFrameLayout m_layoutB1;
	public LzFrameLayout m_layoutB2;
	public CButton m_btnTogglTime;
	public CLabel m_labelTime;
	public CLabel m_labelOverTime;

	public CScrollFrame m_scrollView;
	public LzView m_viewFocusCurPrice;

	public CButton m_btnSellOrder;
	public CButton m_btnBuyOrder;
	public CButton m_btnJJCSOrder;
	public CButton m_btnPriceOrder;
	public CButton m_btnCSOrder;

	public FrameCoverView m_viewClickPrice;

	public RealDataTimer m_realDataTimer;
	public String[] m_strArrayRealData;

	public RealDataTimer.OrderedStringMap<String[]> m_pendingRealtimeData;

	public String m_strOpenPrice;
	public String m_strHighPrice;
	public String m_strLowPrice;
	public String m_strCurrentPrice;
	public String m_strViUpPrice;
	public String m_strViDownPrice;
	public String m_strBondHPrice;
	public String m_strLPText;
	public String m_strHPrice;
	public String[] m_arrNumDaebi;

	public double m_dOpenPrice;
	public double m_dPrevClosePrice;

	public CHoga()
	{
		super();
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

	private void addInfoTop(View v)
	{
		m_layoutInfoSell = (CFrame) v;
		m_layoutSell.addView(m_layoutInfoSell);
		changeWidth();
	}

	private void addInfoBottom(View v)
	{
		m_layoutInfoBuy = (CFrame) v;
		m_layoutBuy.addView(m_layoutInfoBuy);
		changeWidth();
	}

	// Lays out the scroll area, the sell/buy halves and the bottom bar for the current view type.
	private void changeHeight()
	{
		final LzFrameParam param1 = (LzFrameParam) m_scrollView.getLayoutParams();
		final ViewGroup.LayoutParams param2 = m_layoutHogaTalbe.getLayoutParams();

		final LzFrameParam sellparam = (LzFrameParam) m_layoutSell.getLayoutParams();
		final LzFrameParam buyparam = (LzFrameParam) m_layoutBuy.getLayoutParams();
		final LzFrameParam btmparam = (LzFrameParam) m_layoutBottom.getLayoutParams();
		final LzFrameParam btmb1param = (LzFrameParam) m_layoutB1.getLayoutParams();
		final LzFrameParam btmb2param = (LzFrameParam) m_layoutB2.getLayoutParams();

		if (isUseHeader())
		{
			m_nHeight = getLayoutParams().height - m_param.nHeightTitle;
			param1.topMargin = m_param.nHeightTitle;
		}
		else
		{
			m_nHeight = getLayoutParams().height;
			param1.topMargin = 0;
		}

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
			btmparam.height = m_param.nHeightBottom;
			btmb1param.height = m_param.nHeightBottom / 2;
			btmb2param.height = m_param.nHeightBottom - btmb1param.height;

			btmb1param.topMargin = 0;
			btmb2param.topMargin = btmb1param.height;
		}
		else
		{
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

		btmparam.topMargin = param1.topMargin;

		int btmHeight;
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

		param1.height = m_nHeight;

		int tableHeight;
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
			tableHeight = m_nHeight;
			m_nHeight = tableHeight / 2 - (btmHeight / 2);

			if (m_param.nTypeViewHoga != TYPE_HOGA_VIEW_DANIL && m_param.nTypeViewHoga != TYPE_HOGA_VIEW_DANIL_ALL)
			{
				btmparam.topMargin = m_nHeight * 2;
			}
		}

		param2.height = tableHeight;

		sellparam.gravity = Gravity.TOP;
		sellparam.topMargin = 0;
		sellparam.height = m_nHeight;

		buyparam.gravity = Gravity.TOP;
		buyparam.topMargin = sellparam.height;
		buyparam.height = m_nHeight;

		m_scrollView.setLayoutParams(param1);
		m_layoutHogaTalbe.setLayoutParams(param2);
		m_layoutSell.setLayoutParams(sellparam);
		m_layoutBuy.setLayoutParams(buyparam);
		m_layoutBottom.setLayoutParams(btmparam);
		m_layoutB1.setLayoutParams(btmb1param);
		m_layoutB2.setLayoutParams(btmb2param);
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

	public static interface onHogaListener
	{
		void onSelectPrice(CHoga hogaView, String price);
	}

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
}
