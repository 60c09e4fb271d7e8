/*
 * Response type of ChangePinRequest, holding the time of the last update read from
 * "last_update_date" through DateTimeTransformer.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.DateTimeTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

public class ChangePinResult extends Result {
    @JsonPropertyName("last_update_date")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    private Date updatedAt;

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
