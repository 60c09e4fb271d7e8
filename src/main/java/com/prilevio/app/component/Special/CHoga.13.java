package com.prilevio.app.component.Special;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import com.prilevio.app.component.Common.BackKeyinterface;
import com.prilevio.app.component.Common.GraphLabel;
import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.Util;

import unnamed.ChangeListener;
import unnamed.Dispatcher;
import unnamed.StringDecoder;

public class CHoga extends CFrame implements View.OnClickListener, HogaTable.onHogaTableListener, RealDataTimer.RealDataTimerListener, ChangeListener {
    public boolean m_bShowCurrentBG;
    public boolean m_bShowOutline;
    public boolean m_bShowPriceBG;
    public boolean m_bShowVolDiff;
    public boolean m_bUseRealtimeTimer;
    public CButton m_btnTogglTime;
    public boolean m_isTVolState;
    public CLabel m_labelBVolB;
    public CLabel m_labelBVolS;
    public CFrame m_layoutInfoBuy;
    public int m_nHeight;
    public HogaParam m_param;
    public RealDataTimer.OrderedStringMap<String[]> m_pendingRealtimeData;
    public RealDataTimer m_realDataTimer;
    public String m_strJongmokCode;
    public HogaTable m_tableFluctBuy;
    public HogaTable m_tableFluctSell;
    public HogaTable m_tablePriceSell;
    public HogaTable m_tableVolBuy;
    public HogaTable m_tableVolSell;

    public void setRealTimeData(String strData) {
        try {
            try {
                String[] arrData = TextUtils.split(strData,
                        StringDecoder.decode1(-706212326, 315535607, -1988570402, 1742807363, new byte[]{20}, false));
                if (arrData != null && arrData.length > 2) {
                    if (m_strJongmokCode.length() == 0 || !m_strJongmokCode.equals(arrData[1])) {
                        return;
                    }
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

    public void setRealTimeData(byte[] data) throws Throwable {
        try {
            setRealTimeData(new String(data));
        } catch (Exception e) {
            Dispatcher.invoke(e, Dispatcher.HANDLE_EXCEPTION, new Object[0]);
        }
    }

    @Override
    public void setRect(float left, float top, float width, float height) {
        super.setRect(left, top, width, height);
        if (m_param != null) {
            changeLayout();
        }
    }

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

    public void setType(int nTypeGubunHoga) {
        try {
            m_param.nTypeGubunHoga = nTypeGubunHoga;
            boolean bToggled = !(Boolean) Dispatcher.invoke((Boolean) this.m_btnTogglTime.getTag(), Dispatcher.BOOLEAN_VALUE, new Object[0]);
            if ((m_param.nTypeGubunHoga == 2 || m_param.nTypeGubunHoga == 6 || m_param.nTypeGubunHoga == 8
                    || m_param.nTypeGubunHoga == 7) && bToggled) {
                closeLinkPopup();
                this.m_btnTogglTime.setTag((Boolean) Dispatcher.invoke(null, Dispatcher.BOOLEAN_VALUE_OF,
                        new Object[]{Boolean.valueOf(bToggled)}));
                CButton button;
                String text;
                if (bToggled) {
                    if (m_param.nTypeViewHoga != 3 && m_param.nTypeViewHoga != 5) {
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

    public void setUseLinkPopup(boolean bUseLinkPopup) {
        HogaParam m_param = this.m_param;
        if (m_param != null) {
            m_param.bUseLinkPopup = bUseLinkPopup;
        }
    }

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
            RealDataTimer m_realDataTimer = this.m_realDataTimer;
            if (m_realDataTimer != null) {
                m_realDataTimer.setRealtimeEvent(1);
                this.m_realDataTimer = null;
                RealDataTimer.OrderedStringMap<String[]> m_pendingRealtimeData = this.m_pendingRealtimeData;
                if (m_pendingRealtimeData != null) {
                    m_pendingRealtimeData.clear();
                }
            }
        }
    }

    public void setUseVolumeGraph(boolean bVolGraph) {
        m_param.bVolGraph = bVolGraph;
        changeLayout();
    }

    public void setVisibleFluctRate(boolean bShowFluctRate) {
        m_param.bShowFluctRate = bShowFluctRate;
        changeLayout();
    }

    public void showLabel(boolean bSell, GraphLabel label, View view, boolean bOption) throws Throwable {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) (ViewGroup.LayoutParams) Dispatcher.invoke(view,
                Dispatcher.GET_LAYOUT_PARAMS, new Object[0]);
        HogaTable m_tableFluctSell = this.m_tableFluctSell;
        int top = label.getTop();
        if (!bSell) {
            top += m_tablePriceSell.getHeight();
            m_tableFluctSell = m_tableFluctBuy;
        }
        if (m_param.nTypeViewHoga == 4) {
            params.width = label.getWidth();
        } else {
            int index = label.getId() % 100;
            params.width = label.getWidth() + m_tableFluctSell.m_arrLabel[index].getWidth()
                    + ResolutionCtrl.conversionWidth(2);
        }
        params.leftMargin = m_tablePriceSell.getLeft();
        params.topMargin = top;
        params.height = m_param.nTypeGubunHoga == 5 ? label.getHeight() * 2 : label.getHeight();
        if (params.leftMargin == 0) {
            CFrame m_layoutInfoBuy = this.m_layoutInfoBuy;
            if (m_layoutInfoBuy != null) {
                params.leftMargin = m_layoutInfoBuy.getWidth();
            }
        }
        if (params.height == 0) {
            params.height = m_nHeight / 10;
        }
        Dispatcher.invoke(view, Dispatcher.SET_LAYOUT_PARAMS, new Object[]{params});
        Dispatcher.invoke(view, Dispatcher.SET_VISIBILITY, new Object[]{0});
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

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

    public interface onHogaListener {
        void onSelectPrice(CHoga hoga, String price);
    }
}
