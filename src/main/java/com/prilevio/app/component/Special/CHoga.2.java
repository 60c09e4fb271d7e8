package com.prilevio.app.component.Special;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.ChangeListener;
import unnamed.Dispatch;
import unnamed.StringDecoder;

public class CHoga extends CFrame implements View.OnClickListener, HogaTable.onHogaTableListener,
        RealDataTimer.RealDataTimerListener, ChangeListener {
    public int LINK_BTN_GAP;
    public boolean m_bShowHogaFluct;
    public boolean m_bShowInfoText;
    public boolean m_bShowVolDiff;
    public CButton m_btnBuyOrder;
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
    public LzFrameLayout m_layoutDnPrice;
    public CFrame m_layoutInfoBuy;
    public CFrame m_layoutInfoSell;
    public LzFrameLayout m_layoutTop;
    public LzFrameLayout m_layoutUpPrice;
    public CLabel m_lblDnFluct;
    public CLabel m_lblDnPrice;
    public CLabel m_lblDnPriceTitle;
    public CLabel m_lblUpFluct;
    public CLabel m_lblUpPrice;
    public CLabel m_lblUpPriceTitle;
    public int m_nWidthFluct;
    public int m_nWidthPF;
    public int m_nWidthPrice;
    public HogaParam m_param;
    public HogaParam m_paramOrg;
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

    private void changeLayout() {
        try {
            changeHeight();
            changeWidth();

            m_labelTVolS.setOnClickListener(null);
            m_labelTime.setOnClickListener(null);
            m_labelTVolB.setOnClickListener(null);
            switch (m_param.nTypeViewHoga) {
                case 0:
                case 1:
                case 6:
                    setExceptionHyun();
                    break;
                case 2:
                case 7:
                    setExceptionGaro();
                    break;
                case 3:
                    setExceptionDanil();
                    break;
                case 4:
                    setExceptionTable();
                    break;
                case 5:
                    setExceptionDanil10Ten();
                    break;
            }

            m_layoutUpPrice.setVisibility(View.GONE);
            m_layoutDnPrice.setVisibility(View.GONE);

            if (isUseHeader()) // 잔량표시
                m_layoutTop.setVisibility(View.VISIBLE);
            else
                m_layoutTop.setVisibility(View.GONE);

            boolean isTime = (Boolean) Dispatch.invoke((Boolean) m_btnTogglTime.getTag(),
                    Dispatch.ACTION_BOOLEAN_VALUE, new Object[0]);
            if (m_param.nTypeViewHoga == 3 || m_param.nTypeViewHoga == 5) {
                if (isTime) {
                    m_btnTogglTime.setCompText(StringDecoder.decode(new byte[] { }, 152580549, 324094152, false));
                } else {
                    m_btnTogglTime.setCompText(StringDecoder.decode(new byte[] { }, 800430270, -1454488202, 350353484, -72682548, false));
                }
                if (m_param.nTypeViewHoga == 5) {
                    m_labelOverTime.setCompText(StringDecoder.decode(new byte[] { }, 800430270, -1454488202, 350353484, -72682548, false));
                }
            } else {
                if (isTime) {
                    m_btnTogglTime.setCompText(StringDecoder.decode(new byte[] { }, -1446898318, 268342787, -122951784, false));
                } else {
                    m_btnTogglTime.setCompText(StringDecoder.decode(new byte[] { }, 800430270, -1454488202, 350353484, -72682548, false));
                }
                if (m_param.nTypeViewHoga == 1 || m_param.nTypeViewHoga == 6) {
                    m_labelOverTime.setCompText(StringDecoder.decode(new byte[] { }, 800430270, -1454488202, 350353484, -72682548, false));
                }
            }

            changeTable();

            if ((m_param.nTypeViewHoga == 4
                    || m_param.nTypeViewHoga == 2
                    || m_param.nTypeViewHoga == 7)
                    && m_param.nTypeGubunHoga != 5) {
                m_tablePriceSell.setSelEffectColor(m_param.nSelEffectColor);
                m_tablePriceBuy.setSelEffectColor(m_param.nSelEffectColor);
                m_tableFluctSell.setSelEffectColor(m_param.nSelEffectColor);
                m_tableFluctBuy.setSelEffectColor(m_param.nSelEffectColor);
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    private void changeTable() {
        for (int i = 0; i < 10; i++) {
            if (m_bShowHogaFluct && m_param.nTypeViewHoga != 4 && m_param.nTypeGubunHoga != 4) {
                m_tablePriceSell.m_arrLabel[i].setCompTextAlign(2);
                m_tablePriceBuy.m_arrLabel[i].setCompTextAlign(2);
            } else {
                m_tablePriceSell.m_arrLabel[i].setCompTextAlign(1);
                m_tablePriceBuy.m_arrLabel[i].setCompTextAlign(1);
            }

            if (m_bShowInfoText && m_param.nTypeGubunHoga != 5) {
                m_tablePriceSell.m_arrLabel[i].setCompTextPadding(35, 0, 0, 0);
                m_tablePriceBuy.m_arrLabel[i].setCompTextPadding(35, 0, 0, 0);
            } else {
                m_tablePriceSell.m_arrLabel[i].setCompTextPadding(0, 0, 0, 0);
                m_tablePriceBuy.m_arrLabel[i].setCompTextPadding(0, 0, 0, 0);
            }
        }
    }

    private void changeWidth() {
        int widthVol = 0;
        int widthNum = 0;
        int nWidth = getLayoutParams().width;
        initHogaInfoSetting();
        if (m_param.nTypeViewHoga == 0 || m_param.nTypeViewHoga == 1
                || m_param.nTypeViewHoga == 6 || m_param.nTypeViewHoga == 2
                || m_param.nTypeViewHoga == 7) {
            widthVol = nWidth * 240 / 720 - (m_bShowVolDiff ? 100 : 0);
            widthNum = (m_bShowVolDiff ? 100 : 0); // 왜100이지?

            m_nWidthPF = nWidth - widthVol * 2 - widthNum * 2;
            m_nWidthPrice = m_nWidthPF * 140 / 240;
            m_nWidthFluct = m_nWidthPF - m_nWidthPrice;

        } else if (m_param.nTypeViewHoga == 3 || m_param.nTypeViewHoga == 5
                || m_param.nTypeViewHoga == 8) {
            widthVol = nWidth * 126 / 720;
            widthNum = nWidth * 121 / 720;

            m_nWidthPF = nWidth - widthVol * 2 - widthNum * 2;
            m_nWidthPrice = m_nWidthPF * 150 / 220;
            m_nWidthFluct = m_nWidthPF - m_nWidthPrice;
        } else if (m_param.nTypeViewHoga == 4) {
            if (m_param.nTypeGubunHoga == 4) {
                widthVol = 139 * nWidth / getLayoutParams().width;
            } else {
                widthVol = 139 * nWidth / 292;
            }
            m_nWidthPF = nWidth - widthVol;
            m_nWidthPrice = m_nWidthPF;
            m_nWidthFluct = 0;
            widthNum = 0;
        }

        if (!m_bShowHogaFluct || m_param.nTypeGubunHoga == 4) {
            m_nWidthPrice += m_nWidthFluct;
            m_nWidthFluct = 0;
        }

        if (m_param.nTypeViewHoga == 4) {
            setWidthtForFrame(m_tablePriceSell, 0, m_nWidthPrice);
            setWidthtForFrame(m_vBGPriceSell, 0, m_nWidthPrice);
            setWidthtForFrame(m_tablePriceBuy, 0, m_nWidthPrice);
            setWidthtForFrame(m_vBGPriceBuy, 0, m_nWidthPrice);

            if (m_param.nTypeGubunHoga != 5) {
                setWidthtForFrame(m_tableMarkSell, 0, m_nWidthPrice);
                setWidthtForFrame(m_tableMarkBuy, 0, m_nWidthPrice);
            }

            setWidthtForFrame(m_vBGVolSell, m_nWidthPrice, widthVol);
            setWidthtForFrame(m_vBGVolBuy, m_nWidthPrice, widthVol);
            setWidthtForFrame(m_tableVolSell, m_nWidthPrice, widthVol);
            setWidthtForFrame(m_tableVolBuy, m_nWidthPrice, widthVol);
        } else {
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
            if (m_param.nTypeGubunHoga == 4) {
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

            if (m_bShowHogaFluct) {
                setWidthtForFrame(m_tablePriceSell, (widthNum + widthVol), m_nWidthPrice + 2);
                setWidthtForFrame(m_tablePriceBuy, (widthNum + widthVol), m_nWidthPrice + 2);
            } else {
                setWidthtForFrame(m_tablePriceSell, (widthNum + widthVol), m_nWidthPrice + m_nWidthFluct);
                setWidthtForFrame(m_tablePriceBuy, (widthNum + widthVol), m_nWidthPrice + m_nWidthFluct);
            }

            setWidthtForFrame(m_lblUpFluct, (widthNum + widthVol) + m_nWidthPrice, m_nWidthFluct);
            setWidthtForFrame(m_lblDnFluct, (widthNum + widthVol) + m_nWidthPrice, m_nWidthFluct);

            if (m_param.nTypeViewHoga == 3 ? m_bShowHogaFluct : m_bShowHogaFluct) {
                setWidthtForFrame(m_tableFluctSell, (widthNum + widthVol) + m_nWidthPrice, m_nWidthFluct);
                setWidthtForFrame(m_tableFluctBuy, (widthNum + widthVol) + m_nWidthPrice, m_nWidthFluct);
            } else {
                setWidthtForFrame(m_tableFluctSell, (widthNum + widthVol) + m_nWidthPrice, 0);
                setWidthtForFrame(m_tableFluctBuy, (widthNum + widthVol) + m_nWidthPrice, 0);
            }

            setWidthtForFrame(m_vBGInfoSell, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct, widthVol + widthNum);
            setWidthtForFrame(m_vBGVolBuy, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct, widthVol);
            setWidthtForFrame(m_labelTVolB, (widthNum + widthVol) + m_nWidthPrice + m_nWidthFluct, widthVol);

            if (m_param.nTypeGubunHoga == 4) {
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

    private void conversionParams() {
        m_param.nHeightTitle = ResolutionCtrl.conversionHeight(m_paramOrg.nHeightTitle);
        m_param.nHeightBottom = ResolutionCtrl.conversionHeight(m_paramOrg.nHeightBottom);
        m_param.nLinkBtnWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLinkBtnWidth);
        m_param.nLinkBtnHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nLinkBtnHeight);
        m_param.nLinkJJCSBtnWidth = ResolutionCtrl.conversionWidth(m_paramOrg.nLinkJJCSBtnWidth);
        m_param.nLinkJJCSBtnHeight = ResolutionCtrl.conversionHeight(m_paramOrg.nLinkJJCSBtnHeight);
        LINK_BTN_GAP = ResolutionCtrl.conversionWidth(30);
    }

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
                (Object) pLabel
        });

        return pLabel;
    }
}
