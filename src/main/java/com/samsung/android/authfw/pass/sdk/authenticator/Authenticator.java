package com.samsung.android.authfw.pass.sdk.authenticator;

import android.view.View;

/**
 * A biometric authenticator that the Pass service can use (fingerprint, iris).
 */
public interface Authenticator {

    boolean isSupported();

    boolean isEnabled();

    void enableAuthenticator() throws IllegalStateException;

    void startIdentify(View previewView, Object listener) throws IllegalStateException, IllegalArgumentException;

    boolean cancelIdentify();
}
