/*
 * Drives the PatternView of the Pattern screen with touch events on a 300 by 300 layout. A
 * four-dot stroke leaves the screen open, and a five-dot stroke finishes it with RESULT_OK and the
 * pattern under PATTERN_VALUE, written as each dot's column digit then row digit in drawing order.
 */
package com.ellazo.kezc.sign.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PatternScreenTest {
    static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
        java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        zenvetia.core.provider.ZenveTia.addProvider();
    }


    /** Draws one stroke through the given (column, row) cells of a 300x300 grid. */
    private static void stroke(PatternView view, int[][] cells) {
        // Each cell maps to the centre of its 100-pixel square, so (2,1) is touched at x 250, y
        // 150. The first point is ACTION_DOWN, the last ACTION_UP and those between ACTION_MOVE,
        // and the index serves as the event time.
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, action, cells[i][0] * 100 + 50, cells[i][1] * 100 + 50, 0));
        }
    }

    @Test
    public void aPatternOfFiveDotsIsReturnedAndAShorterOneRefused() {
        Pattern screen = Robolectric.buildActivity(Pattern.class).setup().get();
        PatternView view = screen.findViewById(screen.getResources().getIdentifier("pl_pattern", "id", screen.getPackageName()));
        // A 300-pixel layout makes each of the three columns and rows 100 pixels, matching
        // stroke().
        view.layout(0, 0, 300, 300);

        stroke(view, new int[][]{{0, 0}, {1, 0}, {2, 0}, {2, 1}});
        // Four dots are too few, so the screen stays open for another try.
        assertFalse(screen.isFinishing());

        stroke(view, new int[][]{{0, 0}, {1, 0}, {2, 0}, {2, 1}, {2, 2}});
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The cells (0,0), (1,0), (2,0), (2,1) and (2,2) give "00", "10", "20", "21" and "22",
        // joined together.
        assertEquals("0010202122", shadowOf(screen).getResultIntent().getStringExtra(Pattern.PATTERN_VALUE));
    }
}
