package com.prilevio.app.component.Special;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.GraphLabel;
import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CScrollFrame;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;

import unnamed.ChangeListener;
import unnamed.Dispatcher;
import unnamed.StringDecoder;

public class CHoga extends CFrame implements
	View.OnClickListener, HogaTable.onHogaTableListener,
	RealDataTimer.RealDataTimerListener, ChangeListener {

	public AlphaAnimation m_AlphaAni;
	public View m_AniBg;
	public String[] m_arrNumDaebi;
	public boolean m_bShowHogaFluct;
	public boolean m_bShowOutline;
	public boolean m_bShowVolDiff;
	public boolean m_bUseVolBGColor;
	public CButton m_btnBuyOrder;
	public CButton m_btnCSOrder;
	public CButton m_btnJJCSOrder;
	public CButton m_btnPriceOrder;
	public CButton m_btnSellOrder;
	public CButton m_btnTogglTime;
	public CLabel m_labelBNumB;
	public CLabel m_labelBNumB2;
	public CLabel m_labelBNumS;
	public CLabel m_labelBNumS2;
	public CLabel m_labelBVolB;
	public CLabel m_labelBVolB2;
	public CLabel m_labelBVolS;
	public CLabel m_labelBVolS2;
	public CLabel m_labelOverTime;
	public CLabel m_labelTNumB;
	public CLabel m_labelTNumS;
	public CLabel m_labelTVolB;
	public CLabel m_labelTVolS;
	public CLabel m_labelTime;
	public LzFrameLayout m_layoutB1;
	public LzFrameLayout m_layoutB2;
	public LzFrameLayout m_layoutBottom;
	public LzFrameLayout m_layoutBuy;
	public LzFrameLayout m_layoutHogaTalbe;
	public CFrame m_layoutInfoBuy;
	public CFrame m_layoutInfoSell;
	public LzFrameLayout m_layoutSell;
	public LzFrameLayout m_layoutTop;
	public LzFrameLayout m_layoutUpPrice;
	public CLabel m_lblDnFluct;
	public CLabel m_lblDnPrice;
	public CLabel m_lblDnPriceTitle;
	public int m_nHogaFluctBaseType;
	public onHogaListener m_onHogaListener;
	public HogaParam m_param;
	public HogaParam m_paramOrg;
	public RealDataTimer.PendingQueue<String[]> m_pendingRealtimeData;
	public RealDataTimer m_realDataTimer;
	public CScrollFrame m_scrollView;
	public GraphLabel m_selLabel;
	public String[] m_strArrayRealData;
	public String m_strBondHPrice;
	public String m_strHPrice;
	public String m_strJongmokCode;
	public String m_strLPText;
	public HogaTable m_tableFluctBuy;
	public HogaTable m_tableFluctSell;
	public HogaTable m_tableMarkBuy;
	public HogaTable m_tableMarkSell;
	public HogaTable m_tableNumBuy;
	public HogaTable m_tableNumSell;
	public HogaTable m_tablePriceBuy;
	public HogaTable m_tablePriceSell;
	public HogaTable m_tableVolBuy;
	public HogaTable m_tableVolSell;
	public LzView m_vBGInfoBuy;
	public LzView m_vBGInfoSell;
	public LzView m_vBGNumBuy;
	public LzView m_vBGNumSell;
	public LzView m_vBGPriceBuy;
	public LzView m_vBGPriceSell;
	public LzView m_vBGVolBuy;
	public LzView m_vBGVolSell;
	public FrameCoverView m_viewClickPrice;
	public LzView m_viewFocusCurPrice;

	public class FrameCoverView extends CFrame implements BackKeyinterface {

			public FrameCoverView(Context context) {
				super(context);
			}

			@Override
			public void removeViewFromMain() {
				setFocusable(false);
				CHoga.this.closeLinkPopup();
			}
	}

	public boolean m_bHogaUpdate = false;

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

	public String getCurrentPrice() {
		return m_strHPrice;
	}

	public boolean m_bShowPriceBG;
	public boolean m_bShowVI;
	public boolean m_bShowCurrentBG;
	public boolean m_bShowInfoText;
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


		if(bInfoOld != m_bShowInfoText)
			m_bHogaUpdate = true;

		return false;
	}

	@Override
	public void onClick(View v) {
		try {
			super.onClick(v);

			if((Boolean) Dispatcher.invoke(v, Dispatcher.OBJECT_MATCH, new Object[]{m_viewClickPrice})) {

			} else if((Boolean) Dispatcher.invoke(v, Dispatcher.OBJECT_MATCH, new Object[]{m_btnSellOrder})) {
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
}
