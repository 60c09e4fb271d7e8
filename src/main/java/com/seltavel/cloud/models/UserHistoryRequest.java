/*
 * Asks for the history of a user on one device. The reply is parsed as UserHistoryResult, the type
 * argument that Request reads.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_USER_HISTORY")
public class UserHistoryRequest extends Request<UserHistoryResult> {
    @JsonPropertyName("user_id")
    private final String userId;

    @JsonPropertyName("device_id")
    private final String deviceId;

    @Builder
    UserHistoryRequest(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
