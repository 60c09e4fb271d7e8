package com.samsung.android.authfw.pass.common;

/**
 * The Pass service state is a set of bit flags.
 */
public final class PassState {

    private PassState() {
    }

    public static boolean isFlagOn(long state, long flag) {
        return (state & flag) != 0;
    }
}
