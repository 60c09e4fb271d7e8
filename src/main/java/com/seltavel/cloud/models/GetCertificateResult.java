/*
 * Reply holding the certs array of RawCertificate entries and a plain byte array, both read
 * through getters.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.BytesToBase64Transformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import lombok.Getter;

public class GetCertificateResult extends Result {

    @JsonPropertyName("certs")
    @Getter
    private RawCertificate[] certificates;

    /**
     * Uses the same BytesToBase64Transformer as GetCertificatePhase1Result.plain, but here the key
     * is named explicitly.
     */
    @JsonPropertyName("plain")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    @Getter
    private byte[] plain;
}
