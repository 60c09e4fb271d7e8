/*
 * Reply to the phase-one request, exposing the req_infos array through getRegisterInfos.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Getter;

public class RegisterCertificatePhase1Result extends Result {
    @Getter
    @JsonPropertyName("req_infos")
    private CertificateRegisterInfo[] registerInfos;
}
