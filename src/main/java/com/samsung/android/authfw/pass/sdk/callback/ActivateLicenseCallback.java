/*
 * Binder callback for licence activation: it parses the service's JSON into a status code and
 * posts it to the ActivateLicenseListener on the main looper.
 */
package com.samsung.android.authfw.pass.sdk.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.sdk.listener.ActivateLicenseListener;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.pass.IPassListener;

/**
 * Hands the service's licence activation status to the caller's listener, on the main thread.
 */
public class ActivateLicenseCallback extends IPassListener.Stub {
    private static final String TAG = "ActivateLicenseCallback";

    private final Context mContext;
    private final int mOpCode;
    private final ActivateLicenseListener mListener;

    public ActivateLicenseCallback(Context context, int opCode, ActivateLicenseListener listener) {
        mContext = context;
        mOpCode = opCode;
        mListener = listener;
    }

    @Override
    public void onResult(String resultData) {
        int status;
        try {
            status = ResultDataArgs.fromJson(resultData).getStatusCode();
        } catch (IllegalArgumentException e) {
            sdkLog.e(TAG, "onResult - Json fail : " + mOpCode);
            // An unreadable result becomes status 255, so the listener is still called once, with
            // a nonzero code.
            status = 255;
        }
        // A final copy is needed because the lambda below captures it.
        final int result = status;
        // onResult runs on a binder thread, and posting moves the listener call to the main
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> mListener.onFinished(result));
    }
}
