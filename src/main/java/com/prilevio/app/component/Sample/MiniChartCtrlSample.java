/*
 * Lays out four mini chart controls in a two-by-two grid on a white frame and lets any one of them
 * be expanded over the whole grid and restored again. The constructor configures each chart, feeds
 * it a code and two network data buffers, registers this frame as each chart's toggle and
 * row-selection listener, and then adds the charts as children. Toggle events resize only the
 * chart that raised them and switch the visibility of all four. Item clicks reuse one shared
 * detail popup, picking its mini or big type from the clicked chart's type.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.prilevio.app.component.Common.DetailLinkPopupParam;
import com.prilevio.app.component.Common.MiniChartParam;
import com.prilevio.app.component.Complex.CDetailLinkPopup;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Special.CMiniChartCtrl;

import unnamed.ObjectInvoker;
import unnamed.StringDecoder;

public class MiniChartCtrlSample extends CFrame implements CMiniChartCtrl.OnToggleListener, CMiniChartCtrl.OnGridRowSelInfoListener {

    /**
     * Created and configured once in the constructor and reused by every item click, so its title
     * and type are overwritten on each call.
     */
    public CDetailLinkPopup deLinkPopup;
    /**
     * The four charts are kept as fields because onToggle must compare the event source against
     * each of them and change the visibility of all of them.
     */
    public CMiniChartCtrl m_chart1;
    public CMiniChartCtrl m_chart2;
    public CMiniChartCtrl m_chart3;
    public CMiniChartCtrl m_chart4;

    public MiniChartCtrlSample(Context context) {
        super(context);
        // A clickable view consumes touches on the frame's empty areas, so they do not fall
        // through to views behind it.
        setClickable(true);
        setBackgroundColor(Color.WHITE);

        // m_chart1
        m_chart1 = new CMiniChartCtrl(getContext());
        // Grid cell at x 0, y 100, 360 by 400; the other charts take x 360 and y 500, giving four
        // cells that together cover 720 by 800 from (0,100).
        m_chart1.setRect(0, 100, 360, 400);
        m_chart1.setChartParam(3, 0, true, true);
        m_chart1.setChartIndicator(0);
        m_chart1.setChartOverlayIndicator(0);

        MiniChartParam miniChartParam1 = new MiniChartParam();
        m_chart1.setMiniChartParam(miniChartParam1);

        m_chart1.setType(0);
        // The second network data call follows the first on every chart, so any change must keep
        // the two calls in this order.
        m_chart1.setCurrentJongmokCode(StringDecoder.decodeCode(1259111473, -1072097276, new byte[]{}, false));
        byte[] data1 = StringDecoder.decodeData(1536457850, 1231369555, new byte[]{}, -1162779823, false).getBytes();
        m_chart1.setNetworkData(data1);
        byte[] data1_1 = StringDecoder.decodeFill(new byte[]{}, -345677203, 1851587399, 693252083, false).getBytes();
        m_chart1.setNetworkData(data1_1);

        // m_chart2
        m_chart2 = new CMiniChartCtrl(getContext());
        // These exact rect values are repeated in onToggle's restore branch, so changing a chart's
        // cell here means changing it there too.
        m_chart2.setRect(360, 100, 360, 400);
        m_chart2.setChartParam(5, 3, true, true);
        m_chart2.setChartIndicator(0);
        m_chart2.setChartOverlayIndicator(0);

        MiniChartParam miniChartParam2 = new MiniChartParam();
        m_chart2.setMiniChartParam(miniChartParam2);

        m_chart2.setType(0);
        m_chart2.setCurrentJongmokCode(StringDecoder.decodeCode(-1235028221, -512947137, new byte[]{}, false));
        byte[] data2 = StringDecoder.decodeData(1536457850, 1231369555, new byte[]{}, -1162779823, false).getBytes();
        m_chart2.setNetworkData(data2);
        byte[] data2_2 = StringDecoder.decodeFill(new byte[]{}, -345677203, 1851587399, 693252083, false).getBytes();
        m_chart2.setNetworkData(data2_2);

        // m_chart3
        m_chart3 = new CMiniChartCtrl(getContext());
        m_chart3.setRect(0, 500, 360, 400);
        m_chart3.setChartParam(4, 10, true, true);
        m_chart3.setChartIndicator(0);
        m_chart3.setChartOverlayIndicator(0);

        MiniChartParam miniChartParam3 = new MiniChartParam();
        m_chart3.setMiniChartParam(miniChartParam3);

        m_chart3.setType(0);
        m_chart3.setCurrentJongmokCode(StringDecoder.decodeCode(-1235028221, -512947137, new byte[]{}, false));
        byte[] data3 = StringDecoder.decodeData(1536457850, 1231369555, new byte[]{}, -1162779823, false).getBytes();
        m_chart3.setNetworkData(data3);
        byte[] data3_3 = StringDecoder.decodeFill(new byte[]{}, -345677203, 1851587399, 693252083, false).getBytes();
        m_chart3.setNetworkData(data3_3);

        // m_chart4
        m_chart4 = new CMiniChartCtrl(getContext());
        m_chart4.setRect(360, 500, 360, 400);
        m_chart4.setChartParam(1, 1, true, true);
        m_chart4.setChartIndicator(0);
        m_chart4.setChartOverlayIndicator(0);

        MiniChartParam miniChartParam4 = new MiniChartParam();
        m_chart4.setMiniChartParam(miniChartParam4);

        m_chart4.setType(0);
        m_chart4.setCurrentJongmokCode(StringDecoder.decodeCode(1259111473, -1072097276, new byte[]{}, false));
        byte[] data4 = StringDecoder.decodeData(1536457850, 1231369555, new byte[]{}, -1162779823, false).getBytes();
        m_chart4.setNetworkData(data4);
        byte[] data4_4 = StringDecoder.decodeFill(new byte[]{}, -345677203, 1851587399, 693252083, false).getBytes();
        m_chart4.setNetworkData(data4_4);

        // The frame receives every chart's toggle events; onToggle works out which chart raised
        // each one.
        m_chart1.setOnToggleListener(this);
        m_chart2.setOnToggleListener(this);
        m_chart3.setOnToggleListener(this);
        m_chart4.setOnToggleListener(this);

        // Registering the frame here routes each chart's item clicks to onItemClickInfo.
        m_chart1.setOnGridRowSelInfoListener(this);
        m_chart2.setOnGridRowSelInfoListener(this);
        m_chart3.setOnGridRowSelInfoListener(this);
        m_chart4.setOnGridRowSelInfoListener(this);

        deLinkPopup = new CDetailLinkPopup(getContext());
        deLinkPopup.setRect(0, 0, -1, -1);
        DetailLinkPopupParam deLinkPopupParam = new DetailLinkPopupParam();
        deLinkPopup.setDetailLinkPopupParam(deLinkPopupParam);

        // 차트 추가
        addView(m_chart1);
        addView(m_chart2);
        addView(m_chart3);
        addView(m_chart4);
    }

    @Override
    public void onItemClickInfo(CMiniChartCtrl obj, int x, int y, int w, int h) {
        // The popup title comes from a fixed decoded string, so every chart shows the same title
        // regardless of which item was clicked.
        String jName = StringDecoder.decodeTitle(422184842, new byte[]{}, -543267355, 1528939110, -870250956, false);
        // A chart of type 0, which is what the constructor sets on all four, gets the mini popup;
        // any other type gets the big one.
        if (obj.getType() == 0) {
            deLinkPopup.setType(CDetailLinkPopup.TYPE_POPUP_CHART_MINI);
        } else {
            deLinkPopup.setType(CDetailLinkPopup.TYPE_POPUP_CHART_BIG);
        }
        deLinkPopup.setTextPopupTitle(jName);
        // The click position and size reported by the chart are passed straight through as the
        // popup's placement.
        deLinkPopup.showPopup(x, y, w, h);
    }

    @Override
    public void onToggle(CMiniChartCtrl obj, int type) {
        // Only the first chart, checked in order m_chart1 to m_chart4, for which the PREDICATE
        // check against the source chart returns true is handled; if none matches, the event is
        // ignored.
        if ((Boolean) ObjectInvoker.invoke(obj, ObjectInvoker.PREDICATE, new Object[]{m_chart1})) {
            // Type 0 restores the grid and type 1 expands one chart; any other type value leaves
            // layout and visibility unchanged.
            switch (type) {
                case 0:
                    // Restoring resets only this chart's rect to its constructor cell and makes
                    // all four visible again.
                    m_chart1.setRect(0, 100, 360, 400);
                    m_chart1.setVisibility(View.VISIBLE);
                    m_chart2.setVisibility(View.VISIBLE);
                    m_chart3.setVisibility(View.VISIBLE);
                    m_chart4.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // Expanding sets the rect to (0,100) at 720 by 800, which is two cells wide (2
                    // × 360) and two cells tall (2 × 400), and hides the other three charts with
                    // GONE.
                    m_chart1.setRect(0, 100, 720, 800);
                    m_chart1.setVisibility(View.VISIBLE);
                    m_chart2.setVisibility(View.GONE);
                    m_chart3.setVisibility(View.GONE);
                    m_chart4.setVisibility(View.GONE);
                    break;
            }
        } else if ((Boolean) ObjectInvoker.invoke(obj, ObjectInvoker.PREDICATE, new Object[]{m_chart2})) {
            switch (type) {
                case 0:
                    m_chart2.setRect(360, 100, 360, 400);
                    m_chart1.setVisibility(View.VISIBLE);
                    m_chart2.setVisibility(View.VISIBLE);
                    m_chart3.setVisibility(View.VISIBLE);
                    m_chart4.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // An expanded chart always moves to x 0, y 100, so m_chart2, whose cell starts
                    // at x 360, is shifted left while it covers the grid.
                    m_chart2.setRect(0, 100, 720, 800);
                    m_chart1.setVisibility(View.GONE);
                    m_chart2.setVisibility(View.VISIBLE);
                    m_chart3.setVisibility(View.GONE);
                    m_chart4.setVisibility(View.GONE);
                    break;
            }
        } else if ((Boolean) ObjectInvoker.invoke(obj, ObjectInvoker.PREDICATE, new Object[]{m_chart3})) {
            switch (type) {
                case 0:
                    m_chart3.setRect(0, 500, 360, 400);
                    m_chart1.setVisibility(View.VISIBLE);
                    m_chart2.setVisibility(View.VISIBLE);
                    m_chart3.setVisibility(View.VISIBLE);
                    m_chart4.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    m_chart3.setRect(0, 100, 720, 800);
                    m_chart1.setVisibility(View.GONE);
                    m_chart2.setVisibility(View.GONE);
                    m_chart3.setVisibility(View.VISIBLE);
                    m_chart4.setVisibility(View.GONE);
                    break;
            }
        } else if ((Boolean) ObjectInvoker.invoke(obj, ObjectInvoker.PREDICATE, new Object[]{m_chart4})) {
            switch (type) {
                case 0:
                    // m_chart4 returns from the full-size rect to the bottom-right cell at
                    // (360,500).
                    m_chart4.setRect(360, 500, 360, 400);
                    m_chart1.setVisibility(View.VISIBLE);
                    m_chart2.setVisibility(View.VISIBLE);
                    m_chart3.setVisibility(View.VISIBLE);
                    m_chart4.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // Like the other expand branches, this overrides the chart's own cell so that
                    // it fills all four grid cells.
                    m_chart4.setRect(0, 100, 720, 800);
                    m_chart1.setVisibility(View.GONE);
                    m_chart2.setVisibility(View.GONE);
                    m_chart3.setVisibility(View.GONE);
                    m_chart4.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
