/*
 * Response of ConnectionHistoryRequest, listing connection times from "connect_history", with
 * DateTimeTransformer applied through JsonElementTransformer.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.DateTimeTransformer;
import com.seltavel.cloud.json.JsonElementTransformer;
import com.seltavel.cloud.json.JsonPropertyName;

import java.util.Date;

public class ConnectionHistoryResult extends Result {
    @JsonElementTransformer(DateTimeTransformer.class)
    @JsonPropertyName("connect_history")
    private Date[] connectedAt;

    /**
     * Returns the stored array itself, so changes by the caller alter this result.
     */
    public Date[] getConnectedAt() {
        return connectedAt;
    }
}
