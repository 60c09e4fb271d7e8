package com.ellazo.kezc.sign.common.util;

import android.content.DialogInterface;

/**
 * Button listener that runs an optional callback and then closes the dialog.
 */
class CallbackClickListener implements DialogInterface.OnClickListener {

    final DialogUtil.Callback callback;

    CallbackClickListener(DialogUtil.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A null callback is allowed; the dialog is still dismissed.
        if (callback != null)
            callback.onClicked();
        dialog.dismiss();
    }
}
