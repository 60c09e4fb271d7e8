/*
 * Immutable request tagged REQ_AUTH_MOBILE_MO_EXT_STATUS with user and device ids, typed with the
 * base Result rather than a dedicated result class.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_AUTH_MOBILE_MO_EXT_STATUS")
public class ExtraPhoneNumberProofV2StatusRequest extends Request<Result> {

    @JsonPropertyName("user_id")
    private final String userId;
    @JsonPropertyName("device_id")
    private final String deviceId;

    @Builder
    ExtraPhoneNumberProofV2StatusRequest(final String userId, final String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
