package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

/**
 * Result of a CMP certificate update through the Pass service.
 */
public interface CmpUpdateCertListener {
    void onFinished(int result, AuthenticateResult authenticateResult);
}
