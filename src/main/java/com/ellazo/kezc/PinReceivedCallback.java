/*
 * Passes the raw PIN text from the input screen's result Intent to the wrapped callback without
 * hashing it, unlike PinInputCallback. An empty PIN and result code 0 both give null. Other result
 * codes send nothing, and the issue-page flag is cleared afterward.
 */
package com.ellazo.kezc;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.kezc.sign.service.KICASIGN;
import com.ellazo.kezc.util.KicaLog;

class PinReceivedCallback implements KICASIGN.Callback {
    final KICACert cert;
    final KICACertCallback callback;

    PinReceivedCallback(KICACert cert, KICACertCallback callback) {
        this.cert = cert;
        this.callback = callback;
    }

    @Override
    public void onReceived(Intent intent) {
        if (intent.hasExtra("resultCode")) {

            int code = intent.getIntExtra("resultCode", 0);
            if (code == Activity.RESULT_OK) {
                KicaLog.d("pinNumber received");
                if (intent.getStringExtra("inputPw").equals("")) {
                    callback.onResult(null);
                } else {
                    callback.onResult(intent.getStringExtra("inputPw"));
                }
            } else if (intent.getIntExtra("resultCode", 0) == 0) {
                callback.onResult(null);
            }
        }
        cert.setIssuePage(false);
    }
}
