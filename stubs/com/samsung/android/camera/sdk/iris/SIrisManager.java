/*
 * Authenticate ignores its flags and view and posts the success to the given handler or a
 * main-looper one, while a cancel listener posts error 5 there; a request cancelled before the
 * success runs gets none. The minimum view size is fixed at 1440 by 808, and the crypto object's
 * getters give null for the two types it doesn't hold.
 */
package com.samsung.android.camera.sdk.iris;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.View;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Stand-in for Samsung's camera iris manager (a device, not rebuilt; used before Android P): a
 * sensor that is present, has an enrolled iris and recognises the user. The result carries the
 * request's FIDO data back; a cancelled request ends with error 5.
 */
public class SIrisManager {

    public SIrisManager(Context context) {
    }

    public void setIrisViewType(int viewType) {
    }

    public boolean isHardwareDetected() {
        return true;
    }

    public boolean hasEnrolledIrises() {
        return true;
    }

    public Size getMinimumIrisViewSize() {
        return new Size(1440, 808);
    }

    public void authenticate(CryptoObject crypto, CancellationSignal cancel, int flags,
            AuthenticationCallback callback, Handler handler, View view) {
        Handler h = handler != null ? handler : new Handler(Looper.getMainLooper());
        if (cancel != null) {
            cancel.setOnCancelListener(() -> h.post(() -> callback.onAuthenticationError(5, "canceled")));
        }
        h.post(() -> {
            if (cancel == null || !cancel.isCanceled()) {
                callback.onAuthenticationSucceeded(new AuthenticationResult(crypto));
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

        public void onIRImage(byte[] irImage, int imageWidth, int imageHeight) {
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
        private final Object mCrypto;
        private final byte[] mFidoData;

        public CryptoObject(Signature signature, byte[] fidoData) {
            mCrypto = signature;
            mFidoData = fidoData;
        }

        public CryptoObject(Cipher cipher, byte[] fidoData) {
            mCrypto = cipher;
            mFidoData = fidoData;
        }

        public CryptoObject(Mac mac, byte[] fidoData) {
            mCrypto = mac;
            mFidoData = fidoData;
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

        public byte[] getFidoResultData() {
            return mFidoData;
        }
    }
}
