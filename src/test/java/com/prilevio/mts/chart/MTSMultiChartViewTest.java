/*
 * Tests feed MTSMultiChartView hand-built packets, either directly with a sender that records each
 * requested parameter, or through CMultiChartCtrl inside an activity. The first test checks which
 * requests go out when parameters change or data is cleared while a request is pending. The second
 * loads 60 bars, replays a two-finger pinch and a one-finger drag through dispatchTouchEvent, and
 * reads bar spacing and scroll offset after drawing. Posted work runs only when idle drains the
 * main looper, so the test idles after attaching the control, after loading the packets and after
 * the pinch.
 */
package com.prilevio.mts.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.prilevio.app.component.Complex.EngineCalls;
import com.prilevio.app.component.Special.CMultiChartCtrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.StringDecoder;

/** The multi-chart as the engine feeds it through CMultiChartCtrl, then pinched in and dragged by a finger. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class MTSMultiChartViewTest {
    private static final int BARS = 60;
    /**
     * Start time of the gesture being replayed. touch stamps each event relative to it, so it is
     * set before each gesture's ACTION_DOWN.
     */
    private long downTime;

    private static void idle() {
        // Runs the tasks queued on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String time(int bar) {   // bar 0 is the newest: 10:59, 10:58, ...
        // Bar 3, for example, gives 105900 - 300 = 105600.
        return String.valueOf(105900 - bar * 100);
    }

    /** Item packet: count, then a record a bar (newest first) of its time and 11 code/price pairs. */
    private static String[] itemPacket() {
        // Three header slots come first, of which only slot 1 is set, then 23 slots per bar: a
        // time and 11 code/price pairs. Bar 2, for example, starts at 3 + 2 * 23 = 49.
        String[] packet = new String[3 + BARS * 23];
        packet[1] = String.valueOf(BARS);
        for (int bar = 0; bar < BARS; bar++) {
            int base = 3 + bar * 23;
            // Slots base+1 to base+22 start as empty strings rather than null. Only the first two
            // pairs are then filled, with A1 falling by 10 and B2 rising by 5 per older bar.
            Arrays.fill(packet, base + 1, base + 23, "");
            packet[base] = time(bar);
            packet[base + 1] = "A1";
            packet[base + 2] = String.valueOf(5000 - bar * 10);
            packet[base + 3] = "B2";
            packet[base + 4] = String.valueOf(7000 + bar * 5);
        }
        return packet;
    }

    /** Index packet (the next-data answer): count, then price and time a bar. */
    private static String[] indexPacket() {
        String[] packet = new String[3 + BARS * 2];
        packet[1] = String.valueOf(BARS);
        for (int bar = 0; bar < BARS; bar++) {
            // The leading '+' is part of the price text; bar 0, the newest, carries 2500.
            packet[3 + bar * 2] = "+" + (2500 + bar);
            packet[4 + bar * 2] = time(bar);
        }
        return packet;
    }

    private MotionEvent touch(int action, float[] xs, int time) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // Every pointer gets id i and y 200, so only x differs. The trailing arguments set meta
        // and button state 0, precision 1, and device, edge flags, source and flags 0.
        return MotionEvent.obtain(downTime, downTime + time, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void draw(MTSMultiChartView chart) {
        // The bitmap matches the 720 by 400 rect the control is given. draw runs the full draw
        // pass, and the assertions read the view's fields after it.
        chart.draw(new Canvas(Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888)));
    }

    private static MTSMultiChartParam param(String code) {
        MTSMultiChartParam param = new MTSMultiChartParam();
        param.addItem(code, code, 0);
        return param;
    }

    private static MTSMultiChartPacketData packet(int fields, String... data) {
        MTSMultiChartPacketData packet = new MTSMultiChartPacketData();
        packet.fieldCount = fields;
        // dataCount is the number of strings and fieldCount the strings per record, so packet(3,
        // price, price, time) is one three-field record.
        packet.dataCount = data.length;
        packet.dataArray = data;
        return packet;
    }

    @Test
    public void newOrClearedParametersWhileARequestIsInFlightStillLoadLater() {
        MTSMultiChartView chart = new MTSMultiChartView(Robolectric.buildActivity(Activity.class).setup().get());
        List<MTSMultiChartParam> sent = new ArrayList<>();
        // Only the param of each sendRequest call is recorded; the other arguments and
        // endRealtimePacket are ignored.
        chart.SetNetDataSender(new MTSMultiChartNetDataSender() {
            @Override
            public void sendRequest(MTSMultiChartParam param, int rows, boolean start, Object save, boolean compare) {
                sent.add(param);
            }

            @Override
            public void endRealtimePacket(MTSMultiChartParam param1, MTSMultiChartParam param2) {
            }
        });
        MTSMultiChartParam items = param("A1");
        MTSMultiChartParam index = param("U001");
        MTSMultiChartParam newItems = param("B2");

        chart.SetChartParam(items, index);
        // Once the items' page is in, the view asks for the index next, which is the second entry
        // in sent.
        chart.OnReceivePacket(packet(3, "5000", "5000", time(0)));   // the items' page: the index is asked next
        chart.SetChartParam(newItems, null);                          // while the index's request is in flight
        // The old index page lands after the parameters have changed; the view then requests
        // newItems, the third entry.
        chart.OnReceivePacket(packet(2, "+2500", time(0)));           // the old index page

        assertEquals(Arrays.asList(items, index, newItems), sent);

        // The new items' request is still pending when the data is cleared. Its late answer must
        // not stop SetChartParam from sending a fresh request for items, the fourth entry.
        chart.ClearData();                                            // while the new items' request is in flight
        chart.OnReceivePacket(packet(3, "7000", "7000", time(0)));
        chart.SetChartParam(items, null);
        assertEquals(Arrays.asList(items, index, newItems, items), sent);
    }

    @Test
    public void pinchedChartScrollsBackToOlderBarsUnderTheFinger() {
        CMultiChartCtrl ctrl = new CMultiChartCtrl(EngineCalls.startMainActivity());
        ctrl.setRect(0, 0, 720, 400);
        // Putting the control in an activity's content view attaches it to a window, so layout
        // runs once the looper is idled.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(ctrl);
        idle();
        // The separator from StringDecoder joins the per-item codes, names and "0" values into one
        // string each.
        String separator = StringDecoder.decodeBytesThird(878179746, -267063061, new byte[]{6}, -1281621668, false);
        ctrl.setChartParam("A1" + separator + "B2", "Alpha" + separator + "Beta", "0" + separator + "0", "U001", "Index");
        ctrl.setChartPacket(itemPacket());
        // The index packet follows the item packet, the same order in which the view requests
        // them.
        ctrl.setChartPacket(indexPacket());
        idle();
        MTSMultiChartView chart = ctrl.m_multiChartView;
        assertEquals(BARS, chart.m_nCntDataTotal);
        // The index price's leading '+' is not kept in the number, so the close reads 2500.
        assertEquals(2500, chart.m_pChartData[0].Price[6].nClosingPrice);
        float fitted = chart.m_fBarSpace;
        // With every bar on screen, there is nothing older to scroll to yet.
        assertTrue(chart.m_nCntDataScrn >= BARS);   // all bars fit: nothing to scroll yet

        // a second finger spreads 200 px further: bars grow by 10 px, the newest stays at the right end
        downTime = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new float[]{300}, 0));
        // The action code carries pointer index 1, shifted into the index bits. The two MOVE
        // events then widen the gap between the fingers from 100 to 300 pixels.
        chart.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{300, 400}, 10));
        chart.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, new float[]{300, 400}, 20));
        chart.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, new float[]{300, 600}, 30));
        chart.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{300, 600}, 40));
        chart.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, new float[]{300}, 50));
        idle();
        draw(chart);
        // The visible count falling below 60 is what lets the later drag scroll, and an offset of
        // 0 keeps the newest bar at the right end.
        assertEquals(fitted + 10, chart.m_fBarSpace, 1e-3);
        assertTrue(chart.m_nCntDataScrn < BARS);
        assertEquals(0, chart.m_nCurStartOffset);

        // one finger drags 200 px to the right: the view moves back by that many pixels' worth of bars
        downTime = SystemClock.uptimeMillis() + 1000;
        chart.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, new float[]{200}, 0));
        chart.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, new float[]{200 + 200}, 20));
        draw(chart);
        int slop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
        // The first touch-slop pixels of the drag move nothing, so the offset in bars is the
        // remaining distance divided by the bar spacing; the tolerance of 1 covers rounding to a
        // whole bar.
        assertEquals((200 - slop) / chart.m_fBarSpace, chart.m_nCurStartOffset, 1.0);
    }
}
