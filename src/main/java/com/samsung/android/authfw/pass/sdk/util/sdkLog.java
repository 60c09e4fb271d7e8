/*
 * Forwards each message to android.util.Log at the matching level, with the tag prefixed by
 * PassSDK_, so every line of the SDK can be filtered by that one prefix.
 */
package com.samsung.android.authfw.pass.sdk.util;

import android.util.Log;

/**
 * Log wrapper of the Pass SDK.
 */
public final class sdkLog {

    private static final String PREFIX = "PassSDK_";

    private sdkLog() {
    }

    public static void v(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.v(PREFIX + tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(PREFIX + tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }

    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }
}
