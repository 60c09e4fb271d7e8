package com.samsung.android.authfw.pass.common.args;

/**
 * Arguments handed to the Pass service as JSON.
 */
public interface Arguments {

    String toJson();

    void validate();

    interface Builder {
        Arguments build();
    }
}
