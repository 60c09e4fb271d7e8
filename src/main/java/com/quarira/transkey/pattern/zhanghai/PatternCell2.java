package com.quarira.transkey.pattern.zhanghai;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * One dot of {@link PatternView2}: a view in one of its rows. Its bounds and centre are given in the pattern view's
 * coordinates (those of the touch events). {@link #cellId} is the dot's number, row by row from 0.
 */
public class PatternCell2 extends View {
    public final int row;
    public final int column;
    public final int index;
    public int cellId;
    public boolean selected;
    public float radius;
    public float drawX = Float.MIN_VALUE;
    public float drawY = Float.MIN_VALUE;
    public ValueAnimator animator;

    public PatternCell2(PatternView2 patternView, Context context, int row, int column) {
        super(context);
        this.row = row;
        this.column = column;
        this.index = row * patternView.getPatternColumnCount() + column;
        this.cellId = index;
    }

    private int offsetX() {
        View parent = (View) getParent();
        return parent == null ? 0 : parent.getLeft();
    }

    private int offsetY() {
        View parent = (View) getParent();
        return parent == null ? 0 : parent.getTop();
    }

    public int getCellLeft() {
        return getLeft() + offsetX();
    }

    public int getCellTop() {
        return getTop() + offsetY();
    }

    public int getCellRight() {
        return getRight() + offsetX();
    }

    public int getCellBottom() {
        return getBottom() + offsetY();
    }

    public float getCenterX() {
        return (getCellLeft() + getCellRight()) / 2f;
    }

    public float getCenterY() {
        return (getCellTop() + getCellBottom()) / 2f;
    }
}
