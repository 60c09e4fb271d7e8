/*
 * Turns the result Intent of a biometric prompt into one answer for the certificate callback. A
 * successful prompt answers with a value derived from the salt, a cancellation answers with null,
 * and code 5 forwards the error text. The certificate's issue-page flag is cleared afterwards in
 * every case.
 */
package com.ellazo.kezc;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.kezc.sign.service.KICASIGN;
import com.ellazo.kezc.util.KicaLog;
import com.ellazo.kezc.util.KicaUtil;
import com.sg.welleza.api.exception.SGCryptoException;

import java.io.IOException;

/**
 * Callback class for Bio authentication.
 *
 */
class BioInputCallback implements KICASIGN.Callback {
    final KICACert cert;
    final String salt;
    final KICACertCallback callback;

    BioInputCallback(KICACert cert, String salt, KICACertCallback callback) {
        this.cert = cert;
        this.salt = salt;
        this.callback = callback;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onReceived(Intent intent) {
        if (intent.hasExtra("resultCode")) {
            // Result codes other than OK, CANCELED and 5 give the callback no answer at all.
            switch (intent.getIntExtra("resultCode", 0)) {
                case Activity.RESULT_OK:
                    // The entered value is not used here; the bio secu value below is derived from
                    // salt alone.
                    KicaLog.d("value - " + (intent.hasExtra("inputPw") ? "present" : "absent"));
                    String authValue = null;
                    try {
                        authValue = KicaUtil.getBioSecuValue(salt);
                    } catch (SGCryptoException e) {
                        KicaLog.e("Failed to get bio secu value");
                        e.printStackTrace();
                    } catch (IOException e) {
                        KicaLog.e("Failed to get bio secu value (salt)");
                        e.printStackTrace();
                    }

                    // Called even when derivation failed, in which case the answer is null.
                    callback.onResult(authValue);
                    break;
                case Activity.RESULT_CANCELED:
                    KicaLog.d("생체인증 실패");
                    callback.onResult(null);
                    break;
                case 5:
                    // The error text itself is delivered as the result string.
                    callback.onResult(intent.getStringExtra("extraError"));
                    break;
            }
        }
        // Runs after any outcome, including an Intent without a resultCode.
        cert.setIssuePage(false);
    }
}
