/*
 * Reply to REQ_REG_DEVICE, exposing device_id through getDeviceId.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Getter;

public class RegisterDeviceResult extends Result {
    @Getter
    @JsonPropertyName("device_id")
    private String deviceId;
}
