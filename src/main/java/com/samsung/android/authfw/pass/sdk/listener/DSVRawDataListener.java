package com.samsung.android.authfw.pass.sdk.listener;

import com.samsung.android.authfw.pass.common.args.DSVRawDataArgs;

/**
 * The signature drawn in the DSV input view.
 */
public interface DSVRawDataListener {
    void onFinished(int result, DSVRawDataArgs rawDataArgs);
}
