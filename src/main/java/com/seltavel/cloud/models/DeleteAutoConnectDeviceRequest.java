/*
 * Request tagged "REQ_DELETE_AUTO_CONNECT" that removes a device's auto-connect for a user,
 * expecting a plain Result.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_DELETE_AUTO_CONNECT")
public class DeleteAutoConnectDeviceRequest extends Request<Result> {
    @JsonPropertyName("user_id")
    private final String userId;

    @JsonPropertyName("device_id")
    private final String deviceId;

    /**
     * Both ids are required: build() on a builder missing either one throws NullPointerException
     * here, userId checked first.
     */
    @Builder
    DeleteAutoConnectDeviceRequest(final String userId, final String deviceId) {
        if (userId == null) {
            throw new NullPointerException("userId is marked non-null but is null");
        }
        if (deviceId == null) {
            throw new NullPointerException("deviceId is marked non-null but is null");
        }
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
