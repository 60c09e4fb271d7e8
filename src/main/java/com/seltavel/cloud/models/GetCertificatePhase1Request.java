/*
 * Request tagged REQ_BEFORE_CERT that sends user and device ids plus the cert_ids array, with
 * GetCertificatePhase1Result as its type argument.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_BEFORE_CERT")
public class GetCertificatePhase1Request extends Request<GetCertificatePhase1Result> {

    @JsonPropertyName("user_id")
    private final String userId;
    @JsonPropertyName("device_id")
    private final String deviceId;
    @JsonPropertyName("cert_ids")
    private final String[] certificateIds;

    @Builder
    GetCertificatePhase1Request(final String userId, final String deviceId, final String[] certificateIds) {
        this.userId = userId;
        this.deviceId = deviceId;
        // The array is stored by reference, so changes the caller makes afterwards show up in this
        // request.
        this.certificateIds = certificateIds;
    }
}
