/*
 * Checks that comma-grouped text parses into int and long values, with empty text giving 0. It
 * also checks that STR_SET_TEXT writes Korean text into a fixed-length byte field without going
 * past it.
 */
package com.prilevio.app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LzTransUtilTest {

    @Test
    public void commaTextBecomesNumbers() {
        assertEquals(1234567, LzTransUtil.commaStrToInt("1,234,567"));
        // 9,876,543,210 is beyond the int range, which is why the long parser is used.
        assertEquals(9876543210L, LzTransUtil.commaStrToLong("9,876,543,210"));
        assertEquals(0, LzTransUtil.commaStrToInt(""));
    }

    @Test
    public void koreanTextTakesNoMoreBytesThanItsField() {
        ArrayList<Byte> packet = new ArrayList<>();
        // Four Korean characters take more than six bytes in any multi-byte encoding, so the text
        // must be cut to fit the 6-byte field.
        LzTransUtil.STR_SET_TEXT(packet, "삼성전자", 6);
        LzTransUtil.appendData(packet, (byte) '9');
        assertEquals(7, packet.size());
        // The appended byte lands at index 6, right after the field, so the field took exactly six
        // bytes.
        assertEquals((byte) '9', (byte) packet.get(6));
    }
}
