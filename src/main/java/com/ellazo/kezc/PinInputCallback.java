/*
 * Receives the PIN screen's result Intent and passes a PIN-derived value or a marker to the
 * wrapped callback. On RESULT_OK a non-empty inputPw is hashed with salt by
 * KicaUtil.getPINSecuValue. An empty one gives KicaDefine.pinDisagreement, result code 0 gives
 * null, and code 9999 gives KicaDefine.pinUnfitness; these are the values IssuePinCallback checks
 * for.
 */
package com.ellazo.kezc;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.kezc.sign.service.KICASIGN;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaLog;
import com.ellazo.kezc.util.KicaUtil;
import com.sg.welleza.api.exception.SGCryptoException;

/**
 * Callback class for received PIN.
 *
 */
class PinInputCallback implements KICASIGN.Callback {
    final KICACert cert;
    final KICACertCallback callback;
    final String salt;

    PinInputCallback(KICACert cert, KICACertCallback callback, String salt) {
        this.cert = cert;
        this.callback = callback;
        this.salt = salt;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onReceived(Intent intent) {
        if (intent.hasExtra("resultCode")) {

            int code = intent.getIntExtra("resultCode", 0);
            if (code == Activity.RESULT_OK) {
                KicaLog.d("pinNumber received");
                if (intent.getStringExtra("inputPw").equals("")) {
                    // The toast appears only on the issue page; the flag is read here, before
                    // setIssuePage(false) at the end clears it.
                    if (cert.issuePage) {
                        cert.mActivity.runOnUiThread(new PinMismatchToast(this));
                    }
                    callback.onResult(KicaDefine.pinDisagreement);
                } else {
                    String authValue = null;
                    try {
                        // If this throws, authValue stays null, so the caller sees the same value
                        // as for a cancel.
                        authValue = KicaUtil.getPINSecuValue(intent.getStringExtra("inputPw"), salt);
                    } catch (SGCryptoException e) {
                        KicaLog.e("Failed to get PIN secu value");
                        e.printStackTrace();
                    }
                    KicaLog.d("PIN secu value generated");
                    callback.onResult(authValue);
                }
            } else if (intent.getIntExtra("resultCode", 0) == 0) {
                callback.onResult(null);
            } else if (intent.getIntExtra("resultCode", 0) == 9999) {
                callback.onResult(KicaDefine.pinUnfitness);
            }
        }
        cert.setIssuePage(false);
    }
}
