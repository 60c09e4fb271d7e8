/*
 * Request for the REQ_CERT_HISTORY operation, typed to yield CertificateHistoryResult. Callers
 * create it through the Lombok builder, since the constructor is package-private.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_CERT_HISTORY")
public class CertificateHistoryRequest extends Request<CertificateHistoryResult> {

    /**
     * 사용자 아이디
     */
    @JsonPropertyName("user_id")
    private final String userId;

    /**
     * 기기 아이디
     */
    @JsonPropertyName("device_id")
    private final String deviceId;

    @Builder
    CertificateHistoryRequest(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

}
