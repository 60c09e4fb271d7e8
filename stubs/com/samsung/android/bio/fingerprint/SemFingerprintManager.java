package com.samsung.android.bio.fingerprint;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Samsung's fingerprint sensor service (a device, not rebuilt): a sensor that is present,
 * has an enrolled finger and recognises the user who touches it. A cancelled request ends with error 5
 * and no success. Only the members that the Pass SDK calls.
 */
public class SemFingerprintManager {

    public static final int FINGERPRINT_ERROR_CANCELED = 5;

    private SemFingerprintManager() {
    }

    public static SemFingerprintManager createInstance(Context context) {
        return new SemFingerprintManager();
    }

    public boolean hasEnrolledFingerprints() {
        return true;
    }

    public void authenticate(CryptoObject crypto, CancellationSignal cancel, AuthenticationCallback callback,
            Handler handler, int userId, Bundle attr) {
        Handler h = handler != null ? handler : new Handler(Looper.getMainLooper());
        if (cancel != null) {
            cancel.setOnCancelListener(() -> h.post(() -> callback.onAuthenticationError(FINGERPRINT_ERROR_CANCELED, "canceled")));
        }
        h.post(() -> {
            if (cancel == null || !cancel.isCanceled()) {
                callback.onAuthenticationSucceeded(new AuthenticationResult(crypto));
            }
        });
    }

    public static abstract class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }

    public static class AuthenticationResult {
        private final CryptoObject mCryptoObject;

        public AuthenticationResult(CryptoObject crypto) {
            mCryptoObject = crypto;
        }

        public CryptoObject getCryptoObject() {
            return mCryptoObject;
        }
    }

    public static final class CryptoObject {
    }
}
