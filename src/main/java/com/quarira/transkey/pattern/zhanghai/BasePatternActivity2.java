/*
 * Builds the pattern screen in code and shows a refused pattern briefly before clearing it.
 * onCreate must run before showStatus or clearPattern, since both use the views it creates.
 * showStatus posts clearTask on the pattern view, and clearPattern runs either as that task or
 * when called directly, each time first removing any copy still pending.
 */
package com.quarira.transkey.pattern.zhanghai;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevio.app.R;
import com.quarira.transkey.ITransKeyCallbackListener;
import com.quarira.transkey.pattern.TransKeyPatternView2;

/**
 * The pattern screen's frame: a title, the pattern view, a status line and a cancel button over a background. A
 * refused pattern shows its status in the error colours until the screen clears it after {@link #clearDelayMillis}.
 */
public class BasePatternActivity2 extends Activity {
    protected Context context;
    protected View backgroundView;
    protected TextView titleView;
    protected TextView statusView;
    protected TransKeyPatternView2 patternView;
    protected Button cancelButton;
    protected int clearDelayMillis = 700;
    /** The fewest dots a pattern must have. */
    protected int currentKeyName = 4;
    protected String density;
    protected int extraFlags;
    protected int textColor;
    protected int backgroundResource;
    protected ITransKeyCallbackListener callbackListener;
    /**
     * Kept as one instance so removeCallbacks can find the Runnable posted earlier; a fresh lambda
     * per call would not match, and the old clear would still run.
     */
    private final Runnable clearTask = this::clearPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The background view is added before the column, so the frame draws it underneath.
        FrameLayout root = new FrameLayout(this);
        backgroundView = new View(this);
        root.addView(backgroundView);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        column.addView(titleView);
        patternView = new TransKeyPatternView2(this);
        // A height of 0 with weight 1 gives the pattern view all the height that the title, status
        // line and button leave over.
        column.addView(patternView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        statusView = new TextView(this);
        column.addView(statusView);
        cancelButton = new Button(this);
        cancelButton.setText(R.string.transkey_cancel);
        column.addView(cancelButton);
        root.addView(column);
        setContentView(root);
    }

    protected void clearPattern() {
        patternView.removeCallbacks(clearTask);
        patternView.clearPattern();
        statusView.setText(null);
    }

    protected void showStatus(PatternStatus status) {
        if (status == PatternStatus.INVALID_PATTERN) {
            // currentKeyName is passed as the format argument of the string, for example 4 with
            // the default value.
            statusView.setText(getString(R.string.transkey_pattern_too_short, currentKeyName));
            patternView.setDisplayMode(DisplayMode.ERROR);
            // Dropping a pending clear first means two quick refusals give one clear, 700 ms after
            // the second, rather than one cut short after the first.
            patternView.removeCallbacks(clearTask);
            patternView.postDelayed(clearTask, clearDelayMillis);
        }
    }

    protected void onFailure() {
        finish();
    }

    public void finishWithError() {
        onFailure();
    }
}
