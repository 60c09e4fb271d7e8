/*
 * Checks how Util maps the engine's one-character sign codes to arrow drawables. Codes 1, 2 and 4
 * each give an arrow, while 3 and unknown text give 0, the resource id for no image. The lock
 * screen variant maps 5 to its own lower arrow.
 */
package com.prilevio.app.mtsmainframe.etc;

import static org.junit.Assert.assertEquals;

import com.prilevio.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The arrow that quote screens show for the engine's day-change sign code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilTest {
    @Test
    public void dayChangeSignPicksItsArrow() {
        assertEquals(R.drawable.c_arrow_top, Util.getArrowImage("1"));
        assertEquals(R.drawable.c_upper_arrow, Util.getArrowImage("2"));
        assertEquals(0, Util.getArrowImage("3"));
        assertEquals(R.drawable.c_arrow_bottom, Util.getArrowImage("4"));
        assertEquals(R.drawable.c_lower_arrow_lockscreen, Util.getArrowImageLockScreen("5"));
        // Text outside the known codes gives 0 instead of throwing.
        assertEquals(0, Util.getArrowImage("x"));
    }
}
