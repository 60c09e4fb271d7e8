/*
 * Immutable request tagged REQ_AUTH_MO_EXT_STATUS carrying user and device ids; its type argument
 * is the base Result, so it declares no reply fields of its own.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_AUTH_MO_EXT_STATUS")
public class ExtraPhoneNumberProofStatusRequest extends Request<Result> {

    @JsonPropertyName("user_id")
    private final String userId;
    @JsonPropertyName("device_id")
    private final String deviceId;

    @Builder
    ExtraPhoneNumberProofStatusRequest(final String userId, final String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
