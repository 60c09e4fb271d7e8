package com.prilevio.app.component.Complex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The calendar control's day grid follows the year and month that it is moved to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = EngineCalls.class)
public class CCalendarCtrlTest {
    /** The day shown on each grid button (0 where none), week by week from Sunday. */
    private static String days(CCalendarCtrl calendar) {
        StringBuilder days = new StringBuilder();
        for (int i = 7; i < calendar.m_arrBtnDay.length; i++)
            days.append(Math.max(0, calendar.m_arrBtnDay[i].getId() - CCalendarCtrl.ID_DAY)).append(i % 7 == 6 ? "|" : " ");
        return days.toString();
    }

    @Test
    public void movingTheYearOrMonthRebuildsTheDayGrid() {
        CCalendarCtrl calendar = new CCalendarCtrl(EngineCalls.startMainActivity());

        calendar.setMoveDate(CCalendarCtrl.TYPE_MOVE_MONTH, 2);
        calendar.setMoveDate(CCalendarCtrl.TYPE_MOVE_YEAR, 2024);
        assertEquals("0 0 0 0 1 2 3|4 5 6 7 8 9 10|11 12 13 14 15 16 17|18 19 20 21 22 23 24|25 26 27 28 29 0 0|0 0 0 0 0 0 0|",
                days(calendar));   // February 2024

        calendar.setMoveDate(CCalendarCtrl.TYPE_MOVE_MONTH, 3);
        assertEquals("0 0 0 0 0 1 2|3 4 5 6 7 8 9|10 11 12 13 14 15 16|17 18 19 20 21 22 23|24 25 26 27 28 29 30|31 0 0 0 0 0 0|",
                days(calendar));   // March 2024
    }
}
