package com.squareup.duktape;

/**
 * Stand-in for duktape-android's DuktapeException (see Duktape.java): a script error, with the
 * script's message.
 */
public class DuktapeException extends RuntimeException {
    public DuktapeException(String message) {
        super(message);
    }
}
