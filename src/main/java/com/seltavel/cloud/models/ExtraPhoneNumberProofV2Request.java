/*
 * Same user and device id pair as the first extra request, but tagged REQ_AUTH_MOBILE_MO_EXT and
 * typed with PhoneNumberProofV2Result; built through the package-private builder constructor.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_AUTH_MOBILE_MO_EXT")
public class ExtraPhoneNumberProofV2Request extends Request<PhoneNumberProofV2Result> {

    @JsonPropertyName("user_id")
    private final String userId;
    @JsonPropertyName("device_id")
    private final String deviceId;

    @Builder
    ExtraPhoneNumberProofV2Request(final String userId, final String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
