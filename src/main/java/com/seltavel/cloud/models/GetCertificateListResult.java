package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Getter;

/**
 * Exposes the cert_list array of CertificateInfo entries through a Lombok getter.
 */
public class GetCertificateListResult extends Result {

    @JsonPropertyName("cert_list")
    @Getter
    private CertificateInfo[] certificates;
}
