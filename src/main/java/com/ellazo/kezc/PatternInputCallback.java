/*
 * Receives the result Intent of the pattern input screen and hands a derived value to the wrapped
 * callback. On RESULT_OK a non-empty inputPw is hashed with salt by KicaUtil.getPTSecuValue. An
 * empty inputPw shows a mismatch toast and reports null, as result code 0 also does. The
 * issue-page flag on cert is cleared after each Intent.
 */
package com.ellazo.kezc;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.kezc.sign.service.KICASIGN;
import com.ellazo.kezc.util.KicaLog;
import com.ellazo.kezc.util.KicaUtil;
import com.sg.welleza.api.exception.SGCryptoException;

class PatternInputCallback implements KICASIGN.Callback {
    final KICACert cert;
    final KICACertCallback callback;
    final String salt;

    PatternInputCallback(KICACert cert, KICACertCallback callback, String salt) {
        this.cert = cert;
        this.callback = callback;
        this.salt = salt;
    }

    @Override
    public void onReceived(Intent intent) {
        if (intent.hasExtra("resultCode")) {
            int code = intent.getIntExtra("resultCode", 0);
            if (code == Activity.RESULT_OK) {
                KicaLog.d("pattern value received");
                // inputPw must be present on RESULT_OK, because getStringExtra returns null for a
                // missing extra and equals is called on that value.
                if (intent.getStringExtra("inputPw").equals("")) {
                    // The toast goes through runOnUiThread, so it is created on the main thread
                    // whichever thread delivers this Intent.
                    cert.mActivity.runOnUiThread(new PatternMismatchToast(this));
                    callback.onResult(null);
                } else {
                    String authValue = null;
                    try {
                        // If hashing throws, authValue stays null and the callback gets null, the
                        // same value it gets for a cancel.
                        authValue = KicaUtil.getPTSecuValue(intent.getStringExtra("inputPw"), salt);
                    } catch (SGCryptoException e) {
                        KicaLog.e("Failed to get Pattern secu value");
                        e.printStackTrace();
                    }
                    KicaLog.d("Pattern secu value generated");
                    callback.onResult(authValue);
                }
            } else if (intent.getIntExtra("resultCode", 0) == 0) {
                callback.onResult(null);
            }
        }
        cert.setIssuePage(false);
    }
}
