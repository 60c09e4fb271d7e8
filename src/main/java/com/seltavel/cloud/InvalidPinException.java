package com.seltavel.cloud;

/**
 * Exception thrown when a PIN is rejected; the code tells the reason.
 */
public class InvalidPinException extends Exception {
    public static final int INVALID_PIN_LENGTH = 10001;
    public static final int INVALID_PWD_REPEATED_SAME_CHARS = 10002;
    public static final int INVALID_PWD_CONSECUTIVE_LETTERS = 10003;

    private final int code;

    public InvalidPinException(final int code) {
        this.code = code;
    }

    public int getCode() { return code; }
}
