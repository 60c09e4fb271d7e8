/*
 * Checks that a row of a buy order table whose only order was added and then removed shows the
 * same text as an empty row, and that its background's first tag is transparent. Robolectric runs
 * the test, with EngineCalls shadowing the engine.
 */
package com.prilevio.app.component.Common;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.prilevio.app.component.Complex.EngineCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The order column of the order book marks the price rows that hold pending orders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class HogaTableTest {
    @Test
    public void removingTheLastOrderOfARowClearsItsMark() {
        // Ten rows with the buy order type; the test only touches row 3.
        HogaTable table = new HogaTable(EngineCalls.startMainActivity(), HogaTable.TYPE_BUY_JUMUN, 10,
                Color.LTGRAY, 0, Color.YELLOW);
        GraphLabel row = table.m_arrLabel[3];
        HogaJumunData order = new HogaJumunData("005930", 2, "70000", 1, 10, "0001");

        table.addJumunCnt(3, order);
        table.removeJumunCnt(3, order);

        String shown = row.getCompText();
        // The text is read before clear(), so it is compared with what the same row shows once the
        // table holds no data.
        table.clear();      // the text of a row without data
        assertEquals(row.getCompText(), shown);
        assertEquals(Color.TRANSPARENT, ((LzDrawable) row.getBackground()).getTagArrayInt()[0]);
    }
}
