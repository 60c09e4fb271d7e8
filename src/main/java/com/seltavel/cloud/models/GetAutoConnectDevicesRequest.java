/*
 * Immutable request tagged REQ_AUTO_CONNECT_INFO that holds user and device ids and names
 * GetAutoConnectDevicesResult as its type argument.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_AUTO_CONNECT_INFO")
public class GetAutoConnectDevicesRequest extends Request<GetAutoConnectDevicesResult> {

    @JsonPropertyName("user_id")
    private final String userId;
    @JsonPropertyName("device_id")
    private final String deviceId;

    @Builder
    GetAutoConnectDevicesRequest(final String userId, final String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
