package com.prilevio.app.component.Special;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.HogaData;
import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Common.HogaTable;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CScrollFrame;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.ChangeListener;
import unnamed.Dispatch;
import unnamed.StringDecoder;

public class CHoga extends CFrame implements View.OnClickListener, HogaTable.onHogaTableListener,
        RealDataTimer.RealDataTimerListener, ChangeListener {
    public String m_strJongmokCode;
    public String m_strOpenPrice;
    public String m_strHighPrice;
    public String m_strLowPrice;
    public String m_strCurrentPrice;
    public String m_strViUpPrice;
    public String m_strViDownPrice;
    public String m_strHPrice;
    public String m_strBondHPrice;
    public String m_strLPText;

    public double m_dPrevClosePrice;
    public double m_dOpenPrice;

    public HogaParam m_param;
    public LzFrameLayout m_layoutTop;
    public LzFrameLayout m_layoutBottom;
    public CScrollFrame m_scrollView;
    public HogaData m_hogaData = null;

    public LzView m_viewFocusCurPrice;
    public LzFrameLayout m_layoutHogaTalbe;

    public HogaTable m_tablePriceSell;
    public HogaTable m_tablePriceBuy;
    public CButton m_btnTogglTime;

    public boolean m_bUseRealtimeTimer;
    public RealDataTimer m_realDataTimer;

    public Handler mMainHandler;

    public View m_AniBg;


    // Dispatches a realtime packet by its type code in ss[0] and posts the refreshed hoga data to the main handler.
    private void handleRealtimeData(String[] ss) {
        try {
            String strKind = ss[0];
            if ((Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntBytesIntInt(-977018832, new byte[]{-74}, 1173488843, 386744905, false)})
                    || (Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeBytesIntIntInt(new byte[]{}, 807714195, 619257019, 2130694834, false)})) {
                HogaData data;
                if (m_param.nTypeGubunHoga == 2) {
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
                if (m_param.nTypeViewHoga != 3 && m_param.nTypeViewHoga != 5) {
                    if (m_param.nTypeGubunHoga == 2) {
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
                        setSumVolData(ss[nOffset + 45], ss[nOffset + 46],
                                StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                                StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
                    }
                } else if (m_param.nTypeViewHoga == 5) {
                    if (ss.length < 6) {
                        return;
                    }
                    setDanilAllData(ss[2], ss[3], ss[4], ss[5]);
                } else {
                    if (ss.length < 6) {
                        return;
                    }
                    setSumVolData(ss[2], ss[3],
                            StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                            StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
                    if ((Boolean) Dispatch.invoke((Boolean) m_btnTogglTime.getTag(), Dispatch.booleanKey, new Object[0])) {
                        setDanilNum(ss[4], ss[5],
                                StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                                StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
                    }
                    if (m_param.nTypeViewHoga == 5) {
                        setSumNumData(StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false),
                                StringDecoder.decodeIntBytesIntInt(1245503270, new byte[0], 1274858776, 1312123385, false));
                    }
                }
                Handler handler = mMainHandler;
                Message message = (Message) Dispatch.invoke(handler, Dispatch.obtainMessageKey, new Object[]{2, m_hogaData});
                ((Boolean) Dispatch.invoke(handler, Dispatch.sendMessageKey, new Object[]{message})).booleanValue();
            } else if ((Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntIntBytesInt(-1088539143, -1153422675, 253685630, new byte[]{-55},
                            -1771606114, false)})
                    || (Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntBytes(1174238447, -1145633865, new byte[]{}, false)})) {
                if (m_param.nTypeViewHoga != 0 && m_param.nTypeViewHoga != 1 && m_param.nTypeViewHoga != 6) {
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
                setDanilHogaData(2, ss);
                setTimeData(ss[32]);
                Handler handler = mMainHandler;
                Message message = (Message) Dispatch.invoke(handler, Dispatch.obtainMessageKey, new Object[]{2, m_hogaData});
                ((Boolean) Dispatch.invoke(handler, Dispatch.sendMessageKey, new Object[]{message})).booleanValue();
            } else if ((Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntIntBytes(-1090846359, 1086041551, -1178270370, new byte[]{-115}, false)})
                    || (Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeBytesIntIntInt(new byte[]{}, 1748418877, 1314160064, 1103226574, false)})) {
                m_hogaData.m_strCurrentPrice = ss[2];
                Handler handler = mMainHandler;
                Message message = (Message) Dispatch.invoke(handler, Dispatch.obtainMessageKey, new Object[]{2, m_hogaData});
                ((Boolean) Dispatch.invoke(handler, Dispatch.sendMessageKey, new Object[]{message})).booleanValue();
            } else if ((Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntBytesInt(-263908306, 1631693062, new byte[]{-107, -34}, 291030974, false)})
                    || (Boolean) Dispatch.invoke(strKind, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntBytesIntInt(1015188274, new byte[]{-3, 12}, -147565762, -849586056, false)})) {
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

    private void moveOrderPopup(int id, String jsonData) {
        App.getInstance().getMPCommon().sendICpClickEvent(m_nViewID, m_nCompID, 2022, id, jsonData);
    }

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

            m_layoutHogaTalbe = m_scrollView.getFrame();
            m_layoutHogaTalbe.setBackgroundColor(0xffffffff);

            m_bUseRealtimeTimer = false;

            initHogaInfoSetting();

            this.m_realDataTimer = null;
            // 애니관련소스
            addView(m_AniBg = new View(getContext()));
            m_AniBg.setVisibility(GONE);

            if (Build.VERSION.SDK_INT < 28) {
                String strlog = StringDecoder.decodeIntIntBytes(1915424494, 1495996709, new byte[]{}, false);
                String strlog1 = StringDecoder.decodeBytesIntIntIntInt(new byte[]{}, 217225003, -1746263004, -380240541, 1980458208, false);
                ((Integer) Dispatch.invoke(null, Dispatch.logKey, new Object[]{strlog, strlog1})).intValue();
                setUseRealtimeTimer(true);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private boolean is10Hoga() {
        return m_param.nTypeViewHoga != 3 && m_param.nTypeViewHoga != 5 &&
                m_param.nTypeViewHoga != 8 && m_param.nTypeGubunHoga != 5;
    }

    private boolean isNullOrZero(String s) {
        try {
            return s == null || (Boolean) Dispatch.invoke(s, Dispatch.equalsKey, new Object[]{
                    StringDecoder.decodeIntIntBytesInt(333168471, 2036707258, new byte[]{-68}, -1399091920, false)});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private boolean isUseHeader() {
        return (m_param.nTypeViewHoga == 0 && m_param.nTypeGubunHoga == 2) ||
                m_param.nTypeViewHoga == 3 || m_param.nTypeViewHoga == 5;
    }

    private boolean isUseToggleBottom() {
        return (m_param.nTypeViewHoga == 0 && m_param.nTypeGubunHoga != 2 &&
                m_param.nTypeGubunHoga != 6 && m_param.nTypeGubunHoga != 8 &&
                m_param.nTypeGubunHoga != 7) || m_param.nTypeViewHoga == 3;
    }

    private boolean isUseBottom() {
        return (m_param.nTypeViewHoga != 2 && m_param.nTypeViewHoga != 4 &&
                m_param.nTypeViewHoga != 7);
    }

    private boolean isUseBottomOfScrollOut() {
        return m_param.nTypeViewHoga != 1 && m_param.nTypeViewHoga != 2 &&
                m_param.nTypeViewHoga != 4 && m_param.nTypeViewHoga != 6 &&
                m_param.nTypeViewHoga != 7;
    }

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
            if (m_param.nTypeGubunHoga == 5 && nIndex % 2 != 0) {
                nIndex--;
            }
            if (((Integer) Dispatch.invoke(table.m_arrLabel[nIndex].getCompText(), Dispatch.lengthKey, new Object[0])).intValue() <= 0) {
                return;
            }
            startSelEffect(table.m_arrLabel[nIndex], m_param.nSelEffectColor, bSellTable);
            if (m_param.bUseLinkPopup) {
                showSelPricePopup(bSellTable, table.m_arrLabel[nIndex]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
