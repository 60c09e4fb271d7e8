/*
 * Immutable request tagged with operation REQ_AUTH_MO_EXT that carries a user id and a device id,
 * with PhoneNumberProofResult as its Request type argument.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_AUTH_MO_EXT")
public class ExtraPhoneNumberProofRequest extends Request<PhoneNumberProofResult> {

    @JsonPropertyName("user_id")
    private final String userId;
    @JsonPropertyName("device_id")
    private final String deviceId;

    @Builder
    ExtraPhoneNumberProofRequest(final String userId, final String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
