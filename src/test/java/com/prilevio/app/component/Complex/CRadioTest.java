/*
 * Checks that a chart-type CRadio with two entries makes a key without the delimiter an add row
 * and a key that contains it a delete row. The test reads the type of each element in
 * m_arrRadioGroup by its index.
 */
package com.prilevio.app.component.Complex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.StringDecoder;

/** The chart indicator list: an indicator's base row offers to add one, an added indicator's row offers to delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class CRadioTest {
    @Test
    public void addedIndicatorRowsOfferDelete() {
        // The delimiter is produced at run time by StringDecoder and is joined into the second key
        // only.
        String delimiter = StringDecoder.decodeTextA(new byte[]{-6}, 137852495, 1360201424, -1111771113, false);
        CRadio radio = new CRadio(EngineCalls.startMainActivity());
        radio.setRect(0, 0, 300, 200);
        radio.setType(CRadio.TYPE_RADIO_CHART);
        radio.setTotalCount(2);
        radio.setRadioChartType(CRadio.TYPE_RADIO_CHART_TYPE1);

        // The first key has no delimiter; the second joins 5 and 10 with it. Their order decides
        // which element index each check below reads.
        radio.setKeyList(new String[]{"5", "5" + delimiter + "10"});

        assertEquals(CRadio.RadioElement.RadioElementType_Add, radio.m_arrRadioGroup.get(0).getType());
        assertEquals(CRadio.RadioElement.RadioElementType_Del, radio.m_arrRadioGroup.get(1).getType());
    }
}
