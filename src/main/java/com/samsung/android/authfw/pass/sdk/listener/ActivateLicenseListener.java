package com.samsung.android.authfw.pass.sdk.listener;

/**
 * Result of a Pass licence activation (0 when activated).
 */
public interface ActivateLicenseListener {
    void onFinished(int result);
}
