package com.samsung.android.camera.sdk.iris;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;

/**
 * Stand-in for Samsung's camera iris SDK entry (used before Android P): it runs on Samsung
 * devices only.
 */
public class SIris {

    public void initialize(Context context) throws SsdkUnsupportedException {
        if (!SsdkVendorCheck.isSamsungDevice()) {
            throw new SsdkUnsupportedException("not a Samsung device", SsdkUnsupportedException.VENDOR_NOT_SUPPORTED);
        }
    }
}
