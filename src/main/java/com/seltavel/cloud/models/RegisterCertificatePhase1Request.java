/*
 * First step of certificate registration, sent as REQ_BEFORE_INSERT_CERT with a user id, a device
 * id and a CertificateInfo array. The reply type holds an array of CertificateRegisterInfo. The
 * class has no getters, so its fields are read only reflectively.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_BEFORE_INSERT_CERT")
public class RegisterCertificatePhase1Request extends Request<RegisterCertificatePhase1Result> {
    @JsonPropertyName("user_id")
    private final String userId;
    @JsonPropertyName("device_id")
    private final String deviceId;
    @JsonPropertyName("cert_info_array")
    private final CertificateInfo[] certificateInfos;

    /**
     * Unlike RegisterCertificateRequest, this constructor checks no argument for null.
     */
    @Builder
    RegisterCertificatePhase1Request(
            final String userId,
            final String deviceId,
            final CertificateInfo[] certificateInfos) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.certificateInfos = certificateInfos;
    }

    public static RegisterCertificatePhase1RequestBuilder builder() {
        return new RegisterCertificatePhase1RequestBuilder();
    }

}
