package com.prilevio.app.component.Special;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.MethodInvoker;
import unnamed.ChangeListener;
import unnamed.StringDecoder;

public class CHoga extends CFrame implements View.OnClickListener, HogaTable.onHogaTableListener,
        RealDataTimer.RealDataTimerListener, ChangeListener {

    public HogaParam			m_param;

    public LzFrameLayout	m_layoutTop;
    public LzFrameLayout	m_layoutBottom;
    public LzFrameLayout	m_layoutHogaTalbe;
    public LzFrameLayout	m_layoutSell;
    public LzFrameLayout	m_layoutBuy;

    public HogaTable		m_tableNumSell;
    public HogaTable		m_tableVolSell;
    public HogaTable		m_tablePriceSell;
    public HogaTable		m_tableFluctSell;
    public HogaTable		m_tableMarkSell;

    public HogaTable		m_tablePriceBuy;
    public HogaTable		m_tableFluctBuy;
    public HogaTable		m_tableMarkBuy;
    public HogaTable		m_tableVolBuy;
    public HogaTable		m_tableNumBuy;

    public LzView			m_vBGPriceSell;
    public LzView			m_vBGVolSell;
    public LzView			m_vBGNumSell;
    public LzView			m_vBGInfoSell;

    public LzView			m_vBGPriceBuy;
    public LzView			m_vBGVolBuy;
    public LzView			m_vBGNumBuy;
    public LzView			m_vBGInfoBuy;

    public CFrame			m_layoutInfoBuy;
    public CFrame			m_layoutInfoSell;

    public CLabel			m_labelTVolS;
    public CLabel			m_labelTNumS;

    public CLabel			m_labelBNumB, m_labelBNumS, m_labelBNumB2, m_labelBNumS2;
    public CLabel			m_labelBVolB, m_labelBVolS, m_labelBVolB2, m_labelBVolS2;
    public CLabel			m_labelTVolB, m_labelTNumB;
    public CLabel			m_labelTime;
    public CLabel			m_labelOverTime;

    public CButton			m_btnTogglTime;

    public LzFrameLayout	m_layoutB1;
    public LzFrameLayout	m_layoutB2;

    public LzFrameLayout	m_layoutUpPrice;
    public CLabel			m_lblUpPrice;
    public CLabel			m_lblUpFluct;
    public CLabel			m_lblUpPriceTitle;

    public LzFrameLayout	m_layoutDnPrice;
    public CLabel			m_lblDnPrice;
    public CLabel			m_lblDnFluct;
    public CLabel			m_lblDnPriceTitle;

    public int				m_nHogaFluctBaseType;

    public double				m_dPrevClosePrice;
    public double				m_dOpenPrice;

    private void createLayout() {
        try {
            if(m_labelTNumS != null) {
                m_layoutTop.removeAllViews();
                m_layoutHogaTalbe.removeAllViews();
                m_layoutBottom.removeFromSuperview();
                m_layoutBottom.removeAllViews();
            }

            int nRow = is10Hoga() ? 10 : 5;
            if(m_param.nTypeViewHoga == 6) nRow = 3;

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
            if(m_param.nTypeViewHoga == 3) m_labelTime.setFormatter(0x20000);

            m_layoutB1 = new LzFrameLayout(getContext(),new LzFrameParam(-1,0));
            m_layoutBottom.addView(m_layoutB1);
            m_labelBNumS = createLabel(m_layoutB1, false,	2, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_labelBVolS = createLabel(m_layoutB1, false,	2, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_btnTogglTime				= new CButton(getContext());
            m_btnTogglTime.setTag((Boolean)MethodInvoker.invoke(null,MethodInvoker.SET_TAG, new Object[]{true}));
            m_btnTogglTime.setCompText(StringDecoder.decodeCaption(new byte[]{}, -1446898318, 268342787, -122951784, false));
            m_btnTogglTime.setOnClickListener(this);

            Drawable d;
            if(m_param.nTypeGubunHoga == 4)
                d = LzDrawUtil.getRectBorder(0, -2236963,1,12);
            else
                d = LzDrawUtil.getRectBorder(ImageResource.getImageResource(m_param.nResBottomToggle), new int[]{}, 0, -2236963,1,12);
            m_btnTogglTime.setBackgroundDrawable(d);
            m_btnTogglTime.setPadding(0, 0, 0, 0);
            param = new LzFrameParam(0,-1);
            m_layoutB1.addView(m_btnTogglTime, param);

            m_labelBVolB = createLabel(m_layoutB1, false,	0, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_labelBNumB = createLabel(m_layoutB1, false,	0, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);

            m_layoutB2 = new LzFrameLayout(getContext(),new LzFrameParam(-1,0));
            m_layoutBottom.addView(m_layoutB2);
            m_labelBNumS2 = createLabel(m_layoutB2, false,		2, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_labelBVolS2 = createLabel(m_layoutB2, false,		2, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_labelOverTime = createLabel(m_layoutB2, false,	1, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_labelBVolB2 = createLabel(m_layoutB2, false,		0, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);
            m_labelBNumB2 = createLabel(m_layoutB2, false,		0, -16777216, StringDecoder.decodeString(1245503270, new byte[0], 1274858776, 1312123385, false), 0x1144);

            m_btnTogglTime.setCompTextSize(30);
            m_labelOverTime.setCompTextSize(30);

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

            m_layoutSell = new LzFrameLayout(getContext());
            param = new LzFrameParam(-1,0);
            param.gravity = Gravity.TOP;
            m_layoutHogaTalbe.addView(m_layoutSell, param);
            m_vBGPriceSell = createView(m_layoutSell);
            m_vBGVolSell = createView(m_layoutSell);
            m_vBGNumSell = createView(m_layoutSell);
            m_vBGInfoSell = createView(m_layoutSell);
            m_tableNumSell = createTable(m_layoutSell,(m_param.nTypeGubunHoga == 4? 18*100 : 14*100),nRow,0);
            m_tableVolSell = createTable(m_layoutSell,13*100,nRow,m_param.nColorVolGraphSell);
            m_tablePriceSell = createTable(m_layoutSell,11*100,(int)(m_param.nTypeGubunHoga == 5 ? 10 : nRow),0);
            m_tableFluctSell = createTable(m_layoutSell,12*100,nRow,0);
            m_tableMarkSell = createTable(m_layoutSell,11*100,(int)(m_param.nTypeGubunHoga == 5 ? 10 : nRow),0);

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

            m_tablePriceBuy = createTable(m_layoutBuy,21*100,(int)(m_param.nTypeGubunHoga == 5 ? 10 : nRow),0);
            m_tableFluctBuy = createTable(m_layoutBuy,22*100,nRow,0);
            m_tableMarkBuy  = createTable(m_layoutBuy,21*100,(int)(m_param.nTypeGubunHoga == 5 ? 10 : nRow),0);
            m_tableVolBuy   = createTable(m_layoutBuy,23*100,nRow,(int)m_param.nColorVolGraphBuy);
            m_tableNumBuy   = createTable(m_layoutBuy,(m_param.nTypeGubunHoga == 4 ? 28*100 : 24*100),nRow,0);

            m_tableVolSell.setTableAlign(m_param.nAlignVolSell);
            m_tableVolBuy.setTableAlign(m_param.nAlignVolBuy);
            m_tableNumSell.setTableAlign(m_param.nTypeViewHoga == 8? 0:m_param.nAlignVolSell);
            m_tableNumBuy.setTableAlign(m_param.nTypeViewHoga == 8? 2:m_param.nAlignVolBuy);

            m_tablePriceSell.setPriceClick(m_param.bPriceClick);
            m_tablePriceBuy.setPriceClick(m_param.bPriceClick);
            m_tableFluctSell.setPriceClick(m_param.bPriceClick);
            m_tableFluctBuy.setPriceClick(m_param.bPriceClick);

            m_tablePriceSell.setOnHogaTableListener(this);
            m_tableFluctSell.setOnHogaTableListener(this);
            m_tablePriceBuy.setOnHogaTableListener(this);
            m_tableFluctBuy.setOnHogaTableListener(this);

            int c = m_param.nColorMainLine;
            m_vBGPriceSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell,c,0,12));
            m_vBGVolSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolSell,c,0,12));
            m_vBGNumSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolSell,c,0,12));
            m_vBGInfoSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(-1,c,0,12));

            m_vBGPriceBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy,c,0,9));
            m_vBGVolBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolBuy,c,0,9));
            m_vBGNumBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolBuy,c,0,9));
            m_vBGInfoBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(-1,c,0,9));

            if(m_param.nTypeViewHoga == 4 ) {
                m_vBGPriceSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceSell,c,1,12));
                m_vBGVolSell.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolSell,c,1,12));
                m_vBGPriceBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorPriceBuy,c,1,12));
                m_vBGVolBuy.setBackgroundDrawable(LzDrawUtil.getRectBorder(m_param.nColorVolBuy,c,1,12));
            }

            if(m_param.nTypeViewHoga == 1 || m_param.nTypeViewHoga == 6)
                m_layoutHogaTalbe.addView(m_layoutBottom);
            else
                addView(m_layoutBottom);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private HogaTable createTable(FrameLayout layout, int idCol, int row, int nColorVolGraph) throws Throwable {
        LzFrameParam param = new LzFrameParam(0,-1);
        HogaTable table = new HogaTable(getContext(), idCol, row, m_param.nColorRowLine, nColorVolGraph, 0);
        table.setLayoutParams(param);
        MethodInvoker.invoke(layout, MethodInvoker.ADD_CHILD, new Object[]{table});
        return table;
    }

    private LzView createView(LzFrameLayout layout) {
        LzView v = new LzView(getContext());
        v.setLayoutParams(new LzFrameParam(0,-1));
        layout.addView(v);
        return v;
    }

    private Double getBasePrice() throws Throwable {
        double d = 0;
        switch(m_nHogaFluctBaseType) {
            case 0: d = m_dPrevClosePrice; break;
            case 1: d = m_dOpenPrice; break;
        }
        return (Double)MethodInvoker.invoke(null,MethodInvoker.BOXED_PRICE, new Object[]{d});
    }

}
