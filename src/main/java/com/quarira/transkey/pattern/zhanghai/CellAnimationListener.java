package com.quarira.transkey.pattern.zhanghai;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When a cell's move animation ends, the cell is drawn at its centre again. */
class CellAnimationListener extends AnimatorListenerAdapter {
    private final PatternView2 view;
    private final PatternCell2 cell;

    CellAnimationListener(PatternView2 view, PatternCell2 cell) {
        this.view = view;
        this.cell = cell;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        cell.drawX = Float.MIN_VALUE;
        cell.drawY = Float.MIN_VALUE;
        cell.animator = null;
        view.invalidate();
    }
}
