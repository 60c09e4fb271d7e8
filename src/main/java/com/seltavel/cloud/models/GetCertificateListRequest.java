/*
 * Immutable request tagged REQ_CERT_LIST carrying user and device ids; its type argument is
 * GetCertificateListResult.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_CERT_LIST")
public class GetCertificateListRequest extends Request<GetCertificateListResult> {

    @JsonPropertyName("user_id")
    private final String userId;
    @JsonPropertyName("device_id")
    private final String deviceId;

    @Builder
    GetCertificateListRequest(final String userId, final String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
