/*
 * Binder callback for DSV signature input: on success it parses the raw data JSON into
 * DSVRawDataArgs and posts the status with those args to the DSVRawDataListener on the main
 * looper.
 */
package com.samsung.android.authfw.pass.sdk.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.authfw.pass.common.args.DSVRawDataArgs;
import com.samsung.android.authfw.pass.sdk.listener.DSVRawDataListener;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.pass.IPassDSVListener;

/**
 * Hands the signature drawn in the DSV input view to the caller's listener, on the main thread.
 */
public class DSVRawDataCallback extends IPassDSVListener.Stub {
    private static final String TAG = "DSVRawDataCallback";

    private final Context mContext;
    private final DSVRawDataListener mListener;

    public DSVRawDataCallback(Context context, DSVRawDataListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public void onResult(int statusCode, String rawDataArgs) {
        DSVRawDataArgs args = null;
        // Data is parsed only when the status is 0 and data is present; otherwise the listener
        // receives the status with null.
        if (statusCode == 0 && rawDataArgs != null) {
            try {
                args = DSVRawDataArgs.fromJson(rawDataArgs);
            } catch (IllegalArgumentException e) {
                // A parse failure leaves args null while statusCode stays as sent, so the listener
                // can see 0 with null data.
                sdkLog.e(TAG, "onResult - Json fail");
            }
        }
        final DSVRawDataArgs result = args;
        // onResult runs on a binder thread, so the listener call is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> mListener.onFinished(statusCode, result));
    }
}
