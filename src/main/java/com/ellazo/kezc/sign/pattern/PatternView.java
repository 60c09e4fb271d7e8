/*
 * Draws the grid and turns touch events into an ordered list of distinct cells, telling the
 * listener at each step: a touch down clears the previous pattern and reports onPatternCleared
 * then onPatternStart, each newly hit cell triggers onPatternCellAdded, and lifting the finger
 * reports the whole pattern through onPatternDetected. The pattern list and the used flags are
 * state shared by onTouchEvent, hit, clearPattern and onDraw, and only clearPattern resets them.
 * DisplayMode and stealth mode change only how the pattern is drawn, not what is recorded.
 */
package com.ellazo.kezc.sign.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots that the user joins with one stroke. The cells touched, in order, go to the
 * OnPatternListener when the finger lifts. A cell is hit within a third of its width around its
 * centre; each cell counts once.
 */
public class PatternView extends View {
    /**
     * Side of the grid; the used array, the bounds check in hit and the drawing loops all take it
     * from here.
     */
    private static final int SIZE = 3;

    public enum DisplayMode {
        Correct, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    public static final class Cell {
        private final int row;
        private final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    /**
     * Cells in the order they were hit; used mirrors them as a grid so hit can reject a repeated
     * cell without searching the list.
     */
    private final List<Cell> pattern = new ArrayList<>();
    private final boolean[][] used = new boolean[SIZE][SIZE];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean stealthMode;

    public PatternView(Context context) {
        this(context, null);
    }

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(12f);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setInStealthMode(boolean stealthMode) {
        this.stealthMode = stealthMode;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : used) {
            java.util.Arrays.fill(row, false);
        }
        // A new stroke always starts in Correct mode, so a Wrong mark set after the last pattern
        // is dropped on the next touch down.
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view consumes no event, so no listener call happens and the pattern stays as
        // drawn.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                if (listener != null) {
                    listener.onPatternCleared();
                    listener.onPatternStart();
                }
                hit(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                hit(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                hit(event.getX(), event.getY());
                if (listener != null && !pattern.isEmpty()) {
                    // The listener gets a copy, so later clears or touches do not change a list it
                    // kept; an up event after a stroke that hit no cell reports nothing.
                    listener.onPatternDetected(new ArrayList<>(pattern));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void hit(float x, float y) {
        float cw = getWidth() / (float) SIZE;
        float ch = getHeight() / (float) SIZE;
        // Before layout the width and height are 0, which would make every division below
        // meaningless; no cell is hit then.
        if (cw <= 0 || ch <= 0) {
            return;
        }
        // The cast truncates toward zero, so a point just left of or above the view, such as x =
        // -10 with cw = 100, still maps to column 0; the distance check below then rejects it,
        // since dx = -60.
        int column = (int) (x / cw);
        int row = (int) (y / ch);
        if (row < 0 || row >= SIZE || column < 0 || column >= SIZE || used[row][column]) {
            return;
        }
        float dx = x - (column + 0.5f) * cw;
        float dy = y - (row + 0.5f) * ch;
        // Only the middle of a cell counts. With a 300-pixel width, cw = 100 and column 1 is
        // centred at x = 150; a touch at x = 140 gives dx = -10, within 33.3, so it is hit, while
        // x = 110 gives dx = -40 and is ignored. Only the event's own point is tested, so a fast
        // move can pass over a cell without adding it.
        if (Math.abs(dx) > cw / 3 || Math.abs(dy) > ch / 3) {
            return;
        }
        used[row][column] = true;
        pattern.add(new Cell(row, column));
        if (listener != null) {
            listener.onPatternCellAdded(new ArrayList<>(pattern));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / (float) SIZE;
        float ch = getHeight() / (float) SIZE;
        // One colour marks a Wrong pattern and another anything else; the joining lines and the
        // hit dots share it.
        int color = displayMode == DisplayMode.Wrong ? Color.rgb(0xd3, 0x2f, 0x2f) : Color.rgb(0x19, 0x76, 0xd2);
        linePaint.setColor(color);
        // Stealth mode hides which dots were hit and the joining lines, except when the pattern is
        // marked Wrong; dots not hit are always grey.
        boolean show = !stealthMode || displayMode == DisplayMode.Wrong;
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                dotPaint.setColor(show && used[r][c] ? color : Color.GRAY);
                canvas.drawCircle((c + 0.5f) * cw, (r + 0.5f) * ch, Math.min(cw, ch) / 8, dotPaint);
            }
        }
        if (show) {
            // A line joins each pair of consecutive cells, so a one-cell pattern draws no line.
            for (int i = 1; i < pattern.size(); i++) {
                Cell a = pattern.get(i - 1);
                Cell b = pattern.get(i);
                canvas.drawLine((a.column + 0.5f) * cw, (a.row + 0.5f) * ch,
                        (b.column + 0.5f) * cw, (b.row + 0.5f) * ch, linePaint);
            }
        }
    }
}
