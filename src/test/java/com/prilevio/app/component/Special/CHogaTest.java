package com.prilevio.app.component.Special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.prilevio.app.App;
import com.prilevio.app.view.MainFrameLayout;

import com.prilevio.app.component.Common.HogaParam;
import com.prilevio.app.component.Complex.EngineCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.StringDecoder;

/** The quote board as the engine makes it: a realtime order-book packet updates its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class CHogaTest {
    /** An order-book packet (the kind that setHogaData reads): 10 sell and 10 buy volumes, then 10 + 10 prices. */
    private static String orderBook(String code, int volumeBase) {
        String[] fields = new String[47];
        fields[0] = StringDecoder.decodeBytesIntInt(new byte[]{37}, 269759227, -731194307, false);
        fields[1] = code;
        for (int i = 2; i < fields.length; i++) {
            fields[i] = i < 22 ? String.valueOf(volumeBase + i) : String.valueOf(1000 + i);
        }
        return String.join(StringDecoder.decode1(-706212326, 315535607, -1988570402, 1742807363, new byte[]{20}, false), fields);
    }

    /** A board of view type 2 and kind 4 showing item A100, on screen (rows show what they post once there). */
    private static CHoga shownBoard() {
        CHoga hoga = new CHoga(EngineCalls.startMainActivity());
        hoga.setRect(0, 100, 720, 900);
        HogaParam param = new HogaParam(HogaParam.TYPE_HOGA_VIEW_GARO);
        param.nTypeGubunHoga = 4;
        hoga.setHogaParam(param);
        hoga.setCurrentJongmokCode("A100");
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(hoga);
        return hoga;
    }

    @Test
    public void realtimeOrderBookUpdatesTheRowsOfTheShownItem() {
        CHoga hoga = shownBoard();

        hoga.setRealTimeData(orderBook("A100", 100));
        shadowOf(Looper.getMainLooper()).idle();
        // sell volumes arrive lowest row first: the top row shows field 11, the first buy row field 12
        assertEquals("111", hoga.m_tableVolSell.m_arrLabel[0].getCompOriginalText());
        assertEquals("102", hoga.m_tableVolSell.m_arrLabel[9].getCompOriginalText());
        assertEquals("112", hoga.m_tableVolBuy.m_arrLabel[0].getCompOriginalText());

        // another item's packet leaves the board as it is; the next packet of the shown item updates it
        hoga.setRealTimeData(orderBook("B200", 500));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("111", hoga.m_tableVolSell.m_arrLabel[0].getCompOriginalText());
        hoga.setRealTimeData(orderBook("A100", 700));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("711", hoga.m_tableVolSell.m_arrLabel[0].getCompOriginalText());
    }

    @Test
    public void priceTouchIsReportedToTheEngineWithThatPrice() {
        CHoga hoga = shownBoard();
        // the snapshot of kind 4: 5 + 5 volumes (2..11), sell prices 12..16, buy prices 17..21, counts, closes
        String[] fields = new String[41];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = String.valueOf(i < 12 ? 100 + i : i < 17 ? 1000 + (i - 11) * 10 : i < 22 ? 1000 - (i - 17) * 10 : 1000);
        }
        fields[1] = "A100";
        hoga.setNetworkData(String.join(StringDecoder.decodeIntIntIntIntBytes(-706212326, 315535607, -1988570402, 1742807363, new byte[]{20}, false), fields));
        shadowOf(Looper.getMainLooper()).idle();

        // the main frame that MainStartActivity.onCreate would set up (onCreate stops earlier, at CPUInfo)
        App.getMainActivity().m_MainFrame = new MainFrameLayout(App.getMainActivity());
        hoga.m_tablePriceBuy.m_arrLabel[2].performClick();
        assertEquals("icpClick -1 -1 2022 4 980", EngineCalls.calls.get(EngineCalls.calls.size() - 1));
        // the link popup (price, sell, buy) opens over the main frame
        assertSame(App.getMainFrame(), hoga.m_viewClickPrice.getParent());
        assertEquals("980", hoga.m_btnPriceOrder.getCompText());
        hoga.m_tablePriceSell.m_arrLabel[9].performClick();
        assertEquals("icpClick -1 -1 2022 4 1010", EngineCalls.calls.get(EngineCalls.calls.size() - 1));
    }

    @Test
    public void elwBoardTakesItsSnapshotAndPassesOverAShortOne() {
        CHoga hoga = new CHoga(EngineCalls.startMainActivity());
        hoga.setRect(0, 100, 720, 900);
        HogaParam param = new HogaParam(HogaParam.TYPE_HOGA_VIEW_HYUN);
        param.nTypeGubunHoga = CHoga.TYPE_HOGA_GUBUN_ELW;
        hoga.setHogaParam(param);
        // the ELW snapshot: 60 order-book fields (2..61), closes 62..68, the LP text 69, the volume sums 70 and 71
        String[] fields = new String[72];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = String.valueOf(1000 + i);
        }
        fields[0] = StringDecoder.decodeBytesIntInt(new byte[]{-74}, -527058601, -1179141686, false);
        String separator = StringDecoder.decodeIntIntIntIntBytes(-706212326, 315535607, -1988570402, 1742807363, new byte[]{20}, false);
        // one field short: the record is passed over, not read past its end
        hoga.setNetworkData(String.join(separator, java.util.Arrays.copyOf(fields, 71)));
        hoga.setNetworkData(String.join(separator, fields));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1070", hoga.m_labelBVolS.getCompText());
        assertEquals("1071", hoga.m_labelBVolB.getCompText());
    }
}
