package com.samsung.android.sdk;

import android.os.Build;

/**
 * Stand-in for Samsung's SDK vendor check (no registry serves the Samsung SDK): a Samsung device
 * is one whose manufacturer says so.
 */
public final class SsdkVendorCheck {

    private SsdkVendorCheck() {
    }

    public static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
