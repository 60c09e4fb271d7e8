package com.ellazo.kezc.sign.common.util;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Button listener that closes its dialog and then finishes the activity it was given, ending that
 * screen.
 */
class FinishActivityClickListener implements DialogInterface.OnClickListener {

    final Activity activity;

    FinishActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
