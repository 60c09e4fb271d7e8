package com.ellazo.kezc.sign.fingerprint;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog of FingerprintAuthenticationDialogFragment; the back key cancels like the cancel
 * button.
 */
class FingerprintDialog extends Dialog {
    final FingerprintAuthenticationDialogFragment fragment;

    FingerprintDialog(FingerprintAuthenticationDialogFragment fragment, Context context, int theme) {
        super(context, theme);
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        fragment.activity.close();
        fragment.dismiss();
    }
}
