package com.quarira.transkey.pattern.zhanghai;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs a task when a dot animation of {@link PatternView2} ends. */
class RunnableEndListener extends AnimatorListenerAdapter {
    private final PatternView2 view;
    private final Runnable onEnd;

    RunnableEndListener(PatternView2 view, Runnable onEnd) {
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onEnd.run();
        view.invalidate();
    }
}
