/*
 * Integer result codes with a lookup for their names. stringValueOf names the five listed codes
 * and formats any other as ERROR(n); for example, 7 gives "ERROR(7)", so it never returns null.
 */
package com.samsung.android.authfw.pass.common;

/**
 * Result codes that the Pass service reports to listeners, with their names.
 */
public final class ErrorCode {

    public static final int SUCCESS = 0;
    public static final int FAILED = 1;
    public static final int USER_CANCELLED = 2;
    public static final int NOT_ACTIVATED = 191;
    public static final int UNKNOWN = 255;

    private ErrorCode() {
    }

    public static String stringValueOf(int code) {
        switch (code) {
            case SUCCESS: return "SUCCESS";
            case FAILED: return "FAILED";
            case USER_CANCELLED: return "USER_CANCELLED";
            case NOT_ACTIVATED: return "NOT_ACTIVATED";
            case UNKNOWN: return "UNKNOWN";
            default: return "ERROR(" + code + ")";
        }
    }
}
