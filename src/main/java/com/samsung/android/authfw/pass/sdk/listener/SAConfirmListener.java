package com.samsung.android.authfw.pass.sdk.listener;

/**
 * Result of the Samsung account confirmation screen.
 */
public interface SAConfirmListener {
    void onFinished(int result, String additionalData);
}
