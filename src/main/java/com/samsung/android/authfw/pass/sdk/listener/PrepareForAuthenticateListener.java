package com.samsung.android.authfw.pass.sdk.listener;

/**
 * Result of the prepare step before authenticate (0: the user may verify).
 */
public interface PrepareForAuthenticateListener {
    void onFinished(int result);
}
