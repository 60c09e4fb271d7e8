/*
 * Shows a pattern-lock screen and returns the drawn pattern to the caller as a string. onCreate
 * finds its views by resource name, and PatternView then reports drawing through the
 * OnPatternListener callbacks. A long enough pattern is encoded and handed to onConfirmed, which
 * sets RESULT_OK with the PATTERN_VALUE extra and finishes. A short one is shown as wrong and
 * cleared after a delay by a runnable posted on the view. The close button finishes without
 * setting a result, so the caller gets RESULT_CANCELED.
 */
package com.ellazo.kezc.sign.pattern;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ellazo.kezc.sign.common.util.UIConvertor;

import java.util.List;

public class Pattern extends Activity implements PatternView.OnPatternListener {
    /** Request Code */
    public static final int REQUEST_CODE = 2398912;

    /** Data Key Pattern Value */
    public static final String PATTERN_VALUE = "PATTERN_VALUE";

    /** Min Dot Count */
    private static final int MIN_DOT_COUNT = 4;

    /**
     * Time in milliseconds that a rejected pattern stays on screen before clearPatternRunnable
     * wipes it.
     */
    private static final int CLEAR_PATTERN_DELAY_MILLI = 2000;
    protected TextView mTitleText;
    protected TextView mMessageText;
    protected ImageView mClose;
    protected PatternView mPatternView;

    /**
     * The same instance is posted and removed, so a pending clear can be cancelled; posting it on
     * mPatternView runs it on the UI thread.
     */
    private final Runnable clearPatternRunnable = new Runnable() {
        public void run() {
            mPatternView.clearPattern();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(UIConvertor.getLayoutResourceID(this, "kica_pattern_activity"));
        mTitleText = (TextView) findViewById(UIConvertor.getResourceID(this, "pl_title_text"));
        mMessageText = (TextView) findViewById(UIConvertor.getResourceID(this, "pl_message_text"));
        mPatternView = (PatternView) findViewById(UIConvertor.getResourceID(this, "pl_pattern"));
        mClose = (ImageView) findViewById(UIConvertor.getResourceID(this, "iv_close"));

        mTitleText.setText(UIConvertor.getStringResourceID(this, "pl_title"));
        mMessageText.setText(UIConvertor.getStringResourceID(this, "pl_draw_pattern_to_unlock"));
        mPatternView.setInStealthMode(isStealthModeEnabled());
        mPatternView.setOnPatternListener(this);

        ViewAccessibilityCompat.announceForAccessibility(mMessageText, mMessageText.getText());

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onPatternStart() {
        // Cancels a pending clear so that a wrong-pattern timeout cannot wipe the new pattern
        // while it is being drawn.
        removeClearPatternRunnable();
        mPatternView.setDisplayMode(PatternView.DisplayMode.Correct);
    }

    @Override
    public void onPatternDetected(List<PatternView.Cell> pattern) {
        // The check is <=, so at least MIN_DOT_COUNT + 1 cells are needed: 4 cells are rejected
        // and 5 are accepted, which is why the toast names MIN_DOT_COUNT + 1.
        if (pattern.size() <= MIN_DOT_COUNT) {
            mPatternView.setDisplayMode(PatternView.DisplayMode.Wrong);
            postClearPatternRunnable();
            Toast.makeText(getApplicationContext(),
                    (MIN_DOT_COUNT + 1) + "개 이상의 패턴을 연결해 주세요", Toast.LENGTH_SHORT).show();
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            for (PatternView.Cell cell : pattern) {
                // Each cell adds its column and then its row, so cells at (column 0, row 0),
                // (column 1, row 0), (column 1, row 1) give "001011".
                stringBuffer.append(String.valueOf(cell.getColumn()) + String.valueOf(cell.getRow()));
            }
            onConfirmed(stringBuffer.toString());
        }
    }

    @Override
    public void onPatternCellAdded(List<PatternView.Cell> pattern) {

    }

    @Override
    public void onPatternCleared() {
        removeClearPatternRunnable();
    }

    protected void onConfirmed(String patternValue) {
        final Intent intent = new Intent();
        // PATTERN_VALUE is the key that CertReg reads back in onActivityResult.
        intent.putExtra(PATTERN_VALUE, patternValue);
        setResult(RESULT_OK, intent);
        finish();
    }

    protected void onCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    protected void removeClearPatternRunnable() {
        mPatternView.removeCallbacks(clearPatternRunnable);
    }

    protected void postClearPatternRunnable() {
        // Removing first keeps at most one clear pending, so repeated wrong patterns restart the
        // 2000 ms timer instead of stacking clears.
        removeClearPatternRunnable();
        mPatternView.postDelayed(clearPatternRunnable, CLEAR_PATTERN_DELAY_MILLI);
    }

    protected boolean isStealthModeEnabled() {
        return false;
    }
}
