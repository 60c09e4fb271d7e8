package com.ellazo.logging;

import android.util.Log;

/**
 * Log of one class, written to Android's log under the class's simple name.
 */
public class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }
}
