package com.ellazo.kezc.sign.fingerprint;

import android.view.View;

/**
 * The dialog's cancel button: closes the fingerprint screen without a result and the dialog.
 */
class CancelClickListener implements View.OnClickListener {
    final FingerprintAuthenticationDialogFragment fragment;

    CancelClickListener(FingerprintAuthenticationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activity.close();
        fragment.dismiss();
    }
}
