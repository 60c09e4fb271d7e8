package com.samsung.android.authfw.pass.sdk.v2.message;

/**
 * A v2 request or response exchanged with the Pass service as JSON.
 */
public interface Message {

    String toJson();

    void validate();

    interface Builder {
        Message build();
    }
}
