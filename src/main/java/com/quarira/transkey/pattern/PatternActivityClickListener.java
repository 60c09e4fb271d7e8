/*
 * Turns any click on its view into a cancelPattern call on the owning TransKeyPatternActivity; the
 * clicked view itself is ignored.
 */
package com.quarira.transkey.pattern;

import android.view.View;

class PatternActivityClickListener implements
        android.view.View.OnClickListener {

    final TransKeyPatternActivity activity;

    @Override
    public void onClick(View v) {
        activity.cancelPattern();
    }

    PatternActivityClickListener(TransKeyPatternActivity activity) {
        super();
        this.activity = activity;
    }
}
