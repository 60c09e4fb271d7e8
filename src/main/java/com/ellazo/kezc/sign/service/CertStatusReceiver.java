package com.ellazo.kezc.sign.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ellazo.kezc.sign.ACTION;

/**
 * Forwards certificate issue status broadcasts to the caller.
 */
class CertStatusReceiver extends BroadcastReceiver {
    final KICASIGN.Callback callback;

    CertStatusReceiver(KICASIGN.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than START is treated as final and stops further broadcasts. It
        // unregisters this instance.
        if (!ACTION.ACTION_CAS_CERT_ISSUE_START.included(intent)) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        }
        if (this.callback != null) {
            this.callback.onReceived(intent);
        }
    }
}
