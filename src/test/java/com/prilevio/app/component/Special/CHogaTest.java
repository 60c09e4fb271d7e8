package com.prilevio.app.component.Special;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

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

    @Test
    public void realtimeOrderBookUpdatesTheRowsOfTheShownItem() {
        CHoga hoga = new CHoga(EngineCalls.startMainActivity());
        hoga.setRect(0, 100, 720, 900);
        HogaParam param = new HogaParam(HogaParam.TYPE_HOGA_VIEW_GARO);
        param.nTypeGubunHoga = 4;
        hoga.setHogaParam(param);
        hoga.setCurrentJongmokCode("A100");
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(hoga);   // rows show what they post once on screen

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
}
