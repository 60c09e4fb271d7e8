/*
 * Forwards every click on the view it is set on to finishWithError on the owning
 * TransKeyPatternActivity2, ignoring which view was clicked.
 */
package com.quarira.transkey.pattern;

import android.view.View;

class PatternActivity2ClickListener implements
        android.view.View.OnClickListener {

    final TransKeyPatternActivity2 activity;

    @Override
    public void onClick(View v) {
        activity.finishWithError();
    }

    PatternActivity2ClickListener(TransKeyPatternActivity2 activity) {
        super();
        this.activity = activity;
    }
}
