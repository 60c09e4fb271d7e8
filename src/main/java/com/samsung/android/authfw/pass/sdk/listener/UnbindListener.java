package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;

/**
 * Result of unbind: the status and, on success, the authentication result.
 */
public interface UnbindListener {
    void onFinished(int result, AuthenticateResult authenticateResult);
}
