/*
 * Binder callback for CMP certificate operations. It parses the JSON once into a status,
 * additional data and an optional AuthenticateResult, then posts one call on the main looper to
 * whichever listener interface the stored object implements. Issue, reissue, update and revoke
 * receive the parsed result, while OCSP receives the additional data string.
 */
package com.samsung.android.authfw.pass.sdk.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.sdk.listener.CmpIssueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpOcspVerifyListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpReissueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpRevokeCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpUpdateCertListener;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.pass.IPassListener;

/**
 * Turns the service's result of a CMP certificate operation (issue 48, reissue, update, revoke,
 * OCSP 52) into the caller's listener call, on the main thread.
 */
public class CertificateCallback extends IPassListener.Stub {
    private static final String TAG = "CertificateCallback";

    private final Context mContext;
    private final int mOpCode;
    private final Object mListener;

    public CertificateCallback(Context context, int opCode, Object listener) {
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
            // An unreadable result becomes status 255 under this call's op code, which also makes
            // the parsed result null below.
            args = ResultDataArgs.newBuilder(mOpCode, 255).build();
        }
        // Values are read before posting, so the lambda captures plain finals rather than the args
        // object.
        final int status = args.getStatusCode();
        final String additionalData = args.getAdditionalData();
        // Null unless status is 0 and the JSON parses; for example, status 255 always gives null.
        final AuthenticateResult result
                = SvcAuthenticationCallback.toAuthenticateResult(status, args.getAuthenticateResult());
        new Handler(Looper.getMainLooper()).post(() -> {
            // Checks run in this order, so an object that implements more than one listener
            // interface gets only the first matching call.
            if (mListener instanceof CmpIssueCertListener) {
                ((CmpIssueCertListener) mListener).onFinished(status, result);
            } else if (mListener instanceof CmpReissueCertListener) {
                ((CmpReissueCertListener) mListener).onFinished(status, result);
            } else if (mListener instanceof CmpUpdateCertListener) {
                ((CmpUpdateCertListener) mListener).onFinished(status, result);
            } else if (mListener instanceof CmpRevokeCertListener) {
                ((CmpRevokeCertListener) mListener).onFinished(status, result);
            } else if (mListener instanceof CmpOcspVerifyListener) {
                ((CmpOcspVerifyListener) mListener).onFinished(status, additionalData);
            } else {
                // Any other listener type is logged and receives no call.
                sdkLog.e(TAG, "listener class is invalid");
            }
        });
    }
}
