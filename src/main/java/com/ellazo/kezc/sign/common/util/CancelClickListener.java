package com.ellazo.kezc.sign.common.util;

import android.content.DialogInterface;

/**
 * Button listener that only dismisses its dialog, with no other effect.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
