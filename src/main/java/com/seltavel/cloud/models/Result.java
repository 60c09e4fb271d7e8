package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

/**
 * Base of every reply: result code 0 is success, any other code carries the server's message.
 */
public class Result {
    @JsonPropertyName("result_code")
    private int resultCode;

    @JsonPropertyName("result_msg")
    private String resultMessage;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
