/*
 * Lays PatternView2 out at an exact square size, finds each dot's centre with center, replays a
 * down-move-up stroke along the top row, and collects the cell ids passed to onPatternDetected. A
 * single move jumps straight from the first dot to the last. The dots between are therefore only
 * crossed, never touched, and must still be reported in order.
 */
package com.quarira.transkey.pattern.zhanghai;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PatternView2Test {

    /** A stroke from the first to the third dot of the top row takes the dot it crosses, in order. */
    @Test
    public void strokeReportsItsDotsWithTheCrossedOne() {
        PatternView2 view = new PatternView2(RuntimeEnvironment.getApplication());
        List<Integer> detected = new ArrayList<>();
        view.setOnPatternListener(new PatternListener2() {
            public void onPatternStart() { }
            public void onPatternCleared() { }
            public void onPatternCellAdded(List<PatternCell2> pattern) { }
            public void onPatternDetected(List<PatternCell2> pattern) {
                for (PatternCell2 cell : pattern) detected.add(cell.cellId);
            }
        });
        int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        // forceLayout clears the cached measurement, so the second measure is not skipped for an
        // unchanged spec; the dot centres are read after the second pass.
        for (int pass = 0; pass < 2; pass++) {
            view.forceLayout();
            view.measure(spec, spec);
            view.layout(0, 0, 300, 300);
        }
        float[] a = center(view, 0, 0);
        float[] c = center(view, 0, 2);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, c[0], c[1], 0));
        view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, c[0], c[1], 0));
        // In the top row the cell id equals the column, so 0, 1, 2 means the crossed middle dot is
        // reported between the two touched ones.
        assertEquals(List.of(0, 1, 2), detected);
    }

    /** A 4x4 pattern set before layout gets its 16 dots, and a stroke along the top row takes all four. */
    @Test
    public void patternSizeSetBeforeLayoutGivesThatManyDots() {
        PatternView2 view = new PatternView2(RuntimeEnvironment.getApplication());
        // The size is set before the view is measured, so layout builds four rows of four dots.
        view.setPatternSize(4, 4);
        List<Integer> detected = new ArrayList<>();
        view.setOnPatternListener(new PatternListener2() {
            public void onPatternStart() { }
            public void onPatternCleared() { }
            public void onPatternCellAdded(List<PatternCell2> pattern) { }
            public void onPatternDetected(List<PatternCell2> pattern) {
                for (PatternCell2 cell : pattern) detected.add(cell.cellId);
            }
        });
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        for (int pass = 0; pass < 2; pass++) {
            view.forceLayout();
            view.measure(spec, spec);
            view.layout(0, 0, 400, 400);
        }
        float[] a = center(view, 0, 0);
        float[] d = center(view, 0, 3);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, a[0], a[1], 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, d[0], d[1], 0));
        view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, d[0], d[1], 0));
        // The one move crosses both middle dots, 1 and 2, and they are reported between 0 and 3.
        assertEquals(List.of(0, 1, 2, 3), detected);
    }

    private static float[] center(PatternView2 view, int row, int column) {
        // Only LinearLayout children of the view are searched as rows, and only their PatternCell2
        // children as dots; a dot that is not found ends in an AssertionError.
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof android.widget.LinearLayout) {
                android.widget.LinearLayout r = (android.widget.LinearLayout) view.getChildAt(i);
                for (int j = 0; j < r.getChildCount(); j++) {
                    if (r.getChildAt(j) instanceof PatternCell2) {
                        PatternCell2 cell = (PatternCell2) r.getChildAt(j);
                        if (cell.row == row && cell.column == column) {
                            return new float[] {cell.getCenterX(), cell.getCenterY()};
                        }
                    }
                }
            }
        }
        throw new AssertionError("no dot " + row + "," + column);
    }
}
