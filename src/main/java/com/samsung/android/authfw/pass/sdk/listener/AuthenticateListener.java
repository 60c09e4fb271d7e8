package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

/**
 * Result of authenticate: the status and, on success, the authentication result with its token.
 */
public interface AuthenticateListener {
    void onFinished(int result, AuthenticateResult authenticateResult);
}
