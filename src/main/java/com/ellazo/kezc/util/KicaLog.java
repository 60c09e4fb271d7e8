package com.ellazo.kezc.util;

import android.util.Log;

/**
 * Log of the certificate library, under one tag.
 */
public class KicaLog {
    static final String TAG = "KICACert";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
