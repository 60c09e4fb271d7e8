/*
 * Wraps Android's Log behind one static threshold. Each method logs only when level is at or below
 * its own severity: debug 0, info 2, warn 3, error 4. setLogLevel writes both level and logLevel,
 * but every check reads level.
 */
package com.zenvatra.saib.core.diagnostics;

import android.util.Log;

/**
 * The SDK's log: levels 0 (debug) to 4 (error); messages below the level are dropped. level and
 * logLevel are the same setting (callers read either).
 */
public class Logger {
    private static final String TAG = "SmartAIB";
    public static int level = 2;
    public static int logLevel = 2;

    /** DEBUG, INFO, WARN, ERROR or NONE. */
    public static void setLogLevel(String name) {
        int value;
        // toUpperCase matches names in any case, and a null name throws NullPointerException. Any
        // other name, NONE included, gives 5, which is above every severity, so nothing is logged.
        switch (name.toUpperCase()) {
            case "DEBUG": value = 0; break;
            case "INFO": value = 2; break;
            case "WARN": value = 3; break;
            case "ERROR": value = 4; break;
            default: value = 5; break;
        }
        level = value;
        logLevel = value;
    }

    public static void debug(String msg) { if (level <= 0) Log.d(TAG, msg); }
    public static void d(String msg) { debug(msg); }
    public static void log(String msg) { debug(msg); }
    public static void d(String tag, String msg) { if (level <= 0) Log.d(tag, msg); }
    public static void log(String tag, String msg) { d(tag, msg); }
    public static void info(String msg) { if (level <= 2) Log.i(TAG, msg); }
    public static void infoTagged(String tag, String msg) { if (level <= 2) Log.i(tag, msg); }
    public static void warn(String msg) { if (level <= 3) Log.w(TAG, msg); }
    public static void logWarning(String msg) { warn(msg); }
    /**
     * String.valueOf turns a null message into the text "null" before it reaches Log.e.
     */
    public static void error(String msg) { if (level <= 4) Log.e(TAG, String.valueOf(msg)); }
    public static void logError(String msg) { error(msg); }
    public static void e(String tag, String msg) { if (level <= 4) Log.e(tag, msg); }
}
