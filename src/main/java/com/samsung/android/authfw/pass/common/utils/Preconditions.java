package com.samsung.android.authfw.pass.common.utils;

/**
 * Argument checks shared by the Pass args and messages.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
