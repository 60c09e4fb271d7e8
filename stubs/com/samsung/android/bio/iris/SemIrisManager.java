/*
 * Authenticate posts the success to the given handler, or to one on the main looper when none is
 * given, and a cancel listener posts the error there; a request cancelled before that post runs
 * gets no success. The crypto object holds one Signature, Cipher or Mac, and its other two getters
 * give null.
 */
package com.samsung.android.bio.iris;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Stand-in for Samsung's iris sensor service (a device, not rebuilt): a sensor that is present, has
 * an enrolled iris and recognises the user who looks into it. The token that it hands back wraps
 * the request data it was given. A cancelled request ends with error 5 and no success.
 */
public class SemIrisManager {

    public static final int IRIS_ERROR_CANCELED = 5;

    private SemIrisManager() {
    }

    public static SemIrisManager getInstance(Context context) {
        return new SemIrisManager();
    }

    public void setIrisViewType(int viewType) {
    }

    public boolean isHardwareDetected() {
        return true;
    }

    public boolean hasEnrolledIris() {
        return true;
    }

    public void authenticate(CryptoObject crypto, CancellationSignal cancel, AuthenticationCallback callback,
            Handler handler, View view, byte[] requestData) {
        Handler h = handler != null ? handler : new Handler(Looper.getMainLooper());
        if (cancel != null) {
            cancel.setOnCancelListener(() -> h.post(() -> callback.onAuthenticationError(IRIS_ERROR_CANCELED, "canceled")));
        }
        h.post(() -> {
            if (cancel == null || !cancel.isCanceled()) {
                callback.onAuthenticationSucceeded(new AuthenticationResult(crypto, requestData));
            }
        });
    }

    public static abstract class AuthenticationCallback {
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }

    public static class AuthenticationResult {
        private final CryptoObject mCryptoObject;
        private final byte[] mToken;

        public AuthenticationResult(CryptoObject crypto, byte[] token) {
            mCryptoObject = crypto;
            mToken = token;
        }

        public CryptoObject getCryptoObject() {
            return mCryptoObject;
        }

        public byte[] getToken() {
            return mToken;
        }
    }

    public static final class CryptoObject {
        private final Object mCrypto;

        public CryptoObject(Signature signature) {
            mCrypto = signature;
        }

        public CryptoObject(Cipher cipher) {
            mCrypto = cipher;
        }

        public CryptoObject(Mac mac) {
            mCrypto = mac;
        }

        public Signature getSignature() {
            return mCrypto instanceof Signature ? (Signature) mCrypto : null;
        }

        public Cipher getCipher() {
            return mCrypto instanceof Cipher ? (Cipher) mCrypto : null;
        }

        public Mac getMac() {
            return mCrypto instanceof Mac ? (Mac) mCrypto : null;
        }
    }
}
