/*
 * Posted to the UI thread to show a short pattern-mismatch toast on the activity of the parent's
 * cert.
 */
package com.ellazo.kezc;

import android.widget.Toast;

class PatternMismatchToast implements Runnable {
    final PatternInputCallback parent;

    PatternMismatchToast(PatternInputCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Toast.makeText(parent.cert.mActivity, "PATTERN 일치 하지 않습니다", Toast.LENGTH_SHORT).show();
    }
}
