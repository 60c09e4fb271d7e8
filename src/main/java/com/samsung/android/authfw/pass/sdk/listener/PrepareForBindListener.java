package com.samsung.android.authfw.pass.sdk.listener;

/**
 * Result of the prepare step before bind (0: the user may verify).
 */
public interface PrepareForBindListener {
    void onFinished(int result);
}
