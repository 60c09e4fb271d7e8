package com.samsung.android.authfw.pass.sdk.listener;

/**
 * Result of an OCSP check through the Pass service, with the service's extra data.
 */
public interface CmpOcspVerifyListener {
    void onFinished(int result, String additionalData);
}
