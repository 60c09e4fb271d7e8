/*
 * Binder callback for the bind, authenticate and unbind steps. It parses the service's JSON into a
 * status and an optional AuthenticateResult, then posts one call on the main looper to the
 * listener type that started the operation. Prepare listeners receive only the status, and
 * post-step listeners also receive the result. The package-level helper toAuthenticateResult is
 * also used by CertificateCallback, so both callbacks apply the same rule on when a result exists.
 */
package com.samsung.android.authfw.pass.sdk.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.sdk.listener.AuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.BindListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForAuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForBindListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForUnbindListener;
import com.samsung.android.authfw.pass.sdk.listener.UnbindListener;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.pass.IPassListener;

/**
 * Turns the service's result of a bind, authenticate or unbind step (prepare or post) into the
 * caller's listener call, on the main thread.
 */
public class SvcAuthenticationCallback extends IPassListener.Stub {
    private static final String TAG = "SvcAuthenticationCallback";

    private final Context mContext;
    private final int mOpCode;
    private final Object mListener;

    public SvcAuthenticationCallback(Context context, int opCode, Object listener) {
        mContext = context;
        mOpCode = opCode;
        mListener = listener;
    }

    @Override
    public void onResult(String resultData) {
        ResultDataArgs args;
        try {
            args = ResultDataArgs.fromJson(resultData);
        } catch (IllegalArgumentException e) {
            sdkLog.e(TAG, "onResult - Json fail : " + mOpCode);
            // An unreadable result becomes status 255 under this call's op code, so the listener
            // still receives a failure.
            args = ResultDataArgs.newBuilder(mOpCode, 255).build();
        }
        final int status = args.getStatusCode();
        // Parsed here, on the binder thread, so that only finals are captured by the posted
        // lambda.
        final AuthenticateResult result = toAuthenticateResult(status, args.getAuthenticateResult());
        new Handler(Looper.getMainLooper()).post(() -> {
            // Prepare types are checked first; an object that implements more than one listener
            // interface gets only the first matching call.
            if (mListener instanceof PrepareForBindListener) {
                ((PrepareForBindListener) mListener).onFinished(status);
            } else if (mListener instanceof PrepareForAuthenticateListener) {
                ((PrepareForAuthenticateListener) mListener).onFinished(status);
            } else if (mListener instanceof PrepareForUnbindListener) {
                ((PrepareForUnbindListener) mListener).onFinished(status);
            } else if (mListener instanceof BindListener) {
                ((BindListener) mListener).onFinished(status, result);
            } else if (mListener instanceof AuthenticateListener) {
                ((AuthenticateListener) mListener).onFinished(status, result);
            } else if (mListener instanceof UnbindListener) {
                ((UnbindListener) mListener).onFinished(status, result);
            } else {
                // Any other listener type is logged and receives no call.
                sdkLog.e(TAG, "listener class is invalid");
            }
        });
    }

    /**
     * A result comes only with status 0; a missing or unreadable one is null.
     */
    static AuthenticateResult toAuthenticateResult(int status, String json) {
        // Status 0 with JSON is parsed; status 3 gives null even when JSON is present, and status
        // 0 without JSON also gives null.
        if (status != 0 || json == null) {
            return null;
        }
        try {
            return AuthenticateResult.fromJson(json);
        } catch (IllegalArgumentException e) {
            // A parse failure is only logged, and the listener still receives the original status
            // with a null result.
            sdkLog.e(TAG, "AuthenticateResult - Json fail");
            return null;
        }
    }
}
