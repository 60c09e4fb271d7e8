/*
 * Tests feed MTSChartView directly. setUp lays the view out at 600 by 400 and installs a delegate
 * proxy that logs method names, and receive turns oldest-first bar arrays into the newest-first
 * packet that OnReceivePacket takes. The view's bar list, m_listData, then reads oldest first, so
 * index 0 is the first bar passed to receive. Each test inspects that list, its moving-average
 * overlay, the tool list after a drag, or draw-call counts from a Canvas subclass. One test feeds
 * byte pages through CChartCtrl instead.
 */
package com.prilevio.mts.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.prilevio.app.component.Complex.EngineCalls;
import com.prilevio.app.component.Special.CChartCtrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.STLst;

/** The chart view as CChartCtrl drives it: price packets (newest first), realtime ticks, moving averages, a drawing tool. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class MTSChartViewTest {
    private MTSChartView chart;
    /**
     * The delegate proxy fills this in call order, one entry per call; only the drawing-tool test
     * reads it.
     */
    private final List<String> delegateCalls = new ArrayList<>();

    @Before
    public void setUp() {
        // EngineCalls, which the @Config also installs as a shadow, supplies the context the view
        // is built on.
        Context context = EngineCalls.startMainActivity();
        chart = new MTSChartView(context);
        // The proxy answers every delegate call with null, which suits void or object results; a
        // delegate method returning a primitive would throw on unboxing.
        chart.setChartDelegate((MTSChartView.MTSUIChartViewDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MTSChartView.MTSUIChartViewDelegate.class}, (proxy, method, args) -> {
                    delegateCalls.add(method.getName());
                    return null;
                }));
        // An exact measure and a layout give the view a 600 by 400 area. Without them its size
        // stays zero, and the drawing and touch coordinates used by the tests would fall outside
        // it.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
    }

    /** Bars given as {close, open, high, low}, oldest first; sent newest first like the engine, with date and volume. */
    private void receive(int[][] bars) {
        MTSChartPacketData packet = new MTSChartPacketData();
        packet.GID = 3000;
        packet.fieldCount = 6;
        packet.dataArray = new String[bars.length * 6];
        for (int i = 0; i < bars.length; i++) {
            // Record i takes bars[length - 1 - i], so record 0 is the newest bar: with six bars,
            // record 0 is bars[5] and record 5 is bars[0].
            int[] bar = bars[bars.length - 1 - i];
            // The date is a base value plus the bar's oldest-first index, so dates rise by one per
            // bar toward the newest; every bar gets volume 1000.
            String[] fields = {"" + bar[0], "" + bar[1], "" + bar[2], "" + bar[3], "" + (20240101 + bars.length - 1 - i), "1000"};
            System.arraycopy(fields, 0, packet.dataArray, i * 6, 6);
        }
        // dataCount counts strings, not bars: six bars give 36.
        packet.dataCount = packet.dataArray.length;
        chart.OnReceivePacket(packet);
    }

    @Test
    public void drawsCandlesAndMovingAverageFromChartData() {
        receive(new int[][]{{100, 90, 105, 88}, {110, 100, 112, 99}, {120, 110, 121, 108}, {130, 120, 131, 118}, {140, 130, 141, 128}, {150, 140, 151, 138}});
        final int[] rects = {0};
        final int[] lines = {0};
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)) {
            @Override public void drawRect(float l, float t, float r, float b, Paint p) { rects[0]++; }
            @Override public void drawLine(float x1, float y1, float x2, float y2, Paint p) { lines[0]++; }
        };

        chart.onDraw(canvas);

        // The packet arrived newest first, yet index 0 holds the oldest bar's close of 100, so the
        // view reverses the order on receipt.
        assertEquals(6, chart.m_listData.size());
        assertEquals(100, chart.m_listData.get(0).nClosingPrice);
        assertEquals(6, rects[0]);              // one body a candle
        assertTrue(lines[0] >= 6 + 1);          // wicks plus the MA5 segment
        assertEquals(130.0, chart.m_listData.get(5).fOverlayVal[0][0], 1e-9);   // (110+..+150)/5
        assertEquals(0.0, chart.m_listData.get(3).fOverlayVal[0][0], 1e-9);     // fewer than 5 bars
    }

    /** A price page as the engine hands it to CChartCtrl: its header, the bar count, the last-page mark, then a bar of
     *  close, open, high, low, date and volume (1000 each) per date, newest first. */
    private static byte[] page(int... dates) {
        // The first field comes from STLst.STLtp, followed by the bar count and an empty field;
        // each date then adds six fields, so two dates give 15 fields.
        List<String> fields = new ArrayList<>(Arrays.asList(STLst.STLtp(-1722138617, -1838838181, new byte[]{}, 337892726, 1329607656, false),
                "" + dates.length, ""));
        for (int date : dates) fields.addAll(Arrays.asList("100", "90", "105", "88", "" + date, "1000"));
        // The fields are joined with the separator STLst.STLtj returns, and getBytes encodes the
        // result with the platform default charset.
        return String.join(STLst.STLtj(new byte[]{}, 952241110, 816059048, 454472260, false), fields).getBytes();
    }

    @Test
    public void chartCtrlKeepsAnOlderPageAndDropsARepeatedOne() {
        CChartCtrl ctrl = new CChartCtrl(chart.getContext());
        ctrl.initComponent(8, 1);
        // The first page holds the two newest dates. The second holds the two dates just below
        // them and must go in front, and the third, a repeat of the second, must add nothing.
        ctrl.setNetworkData(page(20240105, 20240104));
        ctrl.setNetworkData(page(20240103, 20240102));   // its newest bar has the same volume as the first page's
        ctrl.setNetworkData(page(20240103, 20240102));   // the same page again

        List<ChartData> bars = ctrl.m_chartView.m_listData;
        assertEquals(4, bars.size());
        // Dates rising by one from index 0 show that the older page went in front and the repeat
        // was dropped. Volume 1000 on every bar shows the second page's newest bar stayed a bar of
        // its own and was not merged into the first page's oldest.
        for (int i = 0; i < 4; i++) {
            assertEquals(20240102 + i, bars.get(i).nDate);
            assertEquals(1000, bars.get(i).nTradingVolume);
        }
    }

    @Test
    public void realtimeTickUpdatesLastBarOrOpensNewOne() {
        receive(new int[][]{{100, 90, 105, 88}, {110, 100, 112, 99}});
        MTSChartRealtimeData tick = new MTSChartRealtimeData();
        tick.price = 115;
        tick.dateTime = 20240102;
        tick.tradingVolume = 5;
        // The tick's date equals the last bar's date, so that bar is updated: close becomes 115,
        // high rises from 112 to 115, and volume grows from 1000 by 5 to 1005.
        chart.OnRealtimePacket(tick);
        assertEquals(2, chart.m_listData.size());
        assertEquals(115, chart.m_listData.get(1).nClosingPrice);
        assertEquals(115, chart.m_listData.get(1).nHighestPrice);
        assertEquals(1005, chart.m_listData.get(1).nTradingVolume);

        tick.dateTime = 20240103;
        tick.price = 97;
        // A later date opens a third bar, whose opening price is the tick price, 97.
        chart.OnRealtimePacket(tick);
        assertEquals(3, chart.m_listData.size());
        assertEquals(97, chart.m_listData.get(2).nOpeningPrice);
    }

    @Test
    public void movingAveragePeriodComesFromConfig() {
        MTSChartConfig config = new MTSChartConfig();
        // The period is set before any data arrives, so the averages computed on receive use a
        // period of 2.
        config.Pri_MA1_Period[0] = 2;
        chart.SetConfig(config);
        receive(new int[][]{{100, 90, 105, 88}, {110, 100, 112, 99}, {130, 120, 131, 118}});
        // Index 0 has a single bar, fewer than the period, so it reads 0; index 1 averages 100 and
        // 110 to 105, and index 2 averages 110 and 130 to 120.
        assertEquals(0.0, chart.m_listData.get(0).fOverlayVal[0][0], 1e-9);
        assertEquals(105.0, chart.m_listData.get(1).fOverlayVal[0][0], 1e-9);
        assertEquals(120.0, chart.m_listData.get(2).fOverlayVal[0][0], 1e-9);
    }

    @Test
    public void drawingToolIsAddedAndReported() {
        receive(new int[][]{{100, 90, 105, 88}, {110, 100, 112, 99}, {120, 110, 121, 108}});
        // The drag below is read as placing tool 1.
        chart.SetCurTool(1);
        long t = SystemClock.uptimeMillis();
        // The stroke starts low at the left and ends high at the right: x 50 lands on data index 0
        // and x 500 on index 2. Screen y grows downward, so the end's y of 100 gives a higher
        // value than the start's 300.
        chart.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        chart.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 100, 0));
        chart.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500, 100, 0));

        assertEquals(1, chart.m_pTools.m_nCount);
        MTSChartToolObject tool = chart.m_pTools.m_pToolObj[0];
        assertEquals(0, tool.m_posBegin.m_nDataIndex);
        assertEquals(2, tool.m_posEnd.m_nDataIndex);
        assertTrue(tool.m_posEnd.m_fVal > tool.m_posBegin.m_fVal);
        assertTrue(delegateCalls.contains("notifyChartToolAdded"));
    }
}
