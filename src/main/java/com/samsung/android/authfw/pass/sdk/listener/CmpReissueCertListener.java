package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

/**
 * Result of a CMP certificate reissue through the Pass service.
 */
public interface CmpReissueCertListener {
    void onFinished(int result, AuthenticateResult authenticateResult);
}
