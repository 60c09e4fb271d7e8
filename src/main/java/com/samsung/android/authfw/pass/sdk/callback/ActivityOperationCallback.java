/*
 * Binder callback for a Pass screen's result: it parses the JSON into ResultDataArgs and, on the
 * main looper, passes the status and additional data to an SAConfirmListener.
 */
package com.samsung.android.authfw.pass.sdk.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.authfw.pass.common.args.ResultDataArgs;
import com.samsung.android.authfw.pass.sdk.listener.SAConfirmListener;
import com.samsung.android.authfw.pass.sdk.util.sdkLog;
import com.samsung.android.pass.IPassListener;

/**
 * Hands the result of a Pass screen (startPassActivity, e.g. 4: Samsung account confirmation) to
 * the caller's listener, on the main thread.
 */
public class ActivityOperationCallback extends IPassListener.Stub {
    private static final String TAG = "ActivityOperationCallback";

    private final Context mContext;
    private final int mOpCode;
    private final Object mListener;

    public ActivityOperationCallback(Context context, int opCode, Object listener) {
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
            // An unreadable result is replaced by one built from this call's op code and status
            // 255, so the listener still hears a failure.
            args = ResultDataArgs.newBuilder(mOpCode, 255).build();
        }
        final ResultDataArgs result = args;
        // onResult runs on a binder thread, so the listener call is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            // SAConfirmListener is the only type served; any other listener is logged and receives
            // no call.
            if (mListener instanceof SAConfirmListener) {
                ((SAConfirmListener) mListener).onFinished(result.getStatusCode(), result.getAdditionalData());
            } else {
                sdkLog.e(TAG, "listener class is invalid");
            }
        });
    }
}
