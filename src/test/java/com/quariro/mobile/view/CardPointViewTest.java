package com.quariro.mobile.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Vector;

/**
 * The manual crop's corners (0 top left, 1 top right, 2 bottom right, 3 bottom left): a corner dragged past its
 * neighbours stops 2 px short of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardPointViewTest {

    private static void touch(CardPointView view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void draggedCornersStopShortOfTheirNeighbours() {
        CardPointView view = new CardPointView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 600);
        // corners at (150, 60), (850, 60), (850, 534), (150, 534)

        // the bottom right corner dragged up above the top edge
        touch(view, MotionEvent.ACTION_DOWN, 850, 534);
        touch(view, MotionEvent.ACTION_MOVE, 850, 10);
        touch(view, MotionEvent.ACTION_UP, 850, 10);
        // the bottom left corner dragged right past the right edge
        touch(view, MotionEvent.ACTION_DOWN, 150, 534);
        touch(view, MotionEvent.ACTION_MOVE, 990, 534);
        touch(view, MotionEvent.ACTION_UP, 990, 534);

        Vector<Point> corners = view.getPointList();
        assertEquals(new Point(850, 62), corners.get(2));
        assertEquals(new Point(848, 534), corners.get(3));
    }
}
