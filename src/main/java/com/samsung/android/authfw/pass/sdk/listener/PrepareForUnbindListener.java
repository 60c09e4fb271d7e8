package com.samsung.android.authfw.pass.sdk.listener;

/**
 * Result of the prepare step before unbind (0: the user may verify).
 */
public interface PrepareForUnbindListener {
    void onFinished(int result);
}
