package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

/**
 * Result of bind: the status and, on success, the authentication result (token, certificates).
 */
public interface BindListener {
    void onFinished(int result, AuthenticateResult authenticateResult);
}
