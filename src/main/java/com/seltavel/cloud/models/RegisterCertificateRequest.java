/*
 * Request sent as REQ_INSERT_CERT with a user id, a device id and the Certificate array, answered
 * by RegisterCertificateResult.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;
import lombok.NonNull;

@Operation("REQ_INSERT_CERT")
public class RegisterCertificateRequest extends Request<RegisterCertificateResult> {
    @JsonPropertyName("user_id")
    private final String userId;
    @JsonPropertyName("device_id")
    private final String deviceId;
    @JsonPropertyName("certs")
    private final Certificate[] certificates;

    @Builder
    RegisterCertificateRequest(
            final @NonNull String userId,
            final @NonNull String deviceId,
            final @NonNull Certificate[] certificates) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.certificates = certificates;
    }

    public static RegisterCertificateRequestBuilder builder() {
        return new RegisterCertificateRequestBuilder();
    }

}
