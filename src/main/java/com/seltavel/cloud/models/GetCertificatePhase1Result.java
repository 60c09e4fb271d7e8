package com.seltavel.cloud.models;

import com.seltavel.cloud.json.BytesToBase64Transformer;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import lombok.Getter;

/**
 * Carries a plain byte array that passes through BytesToBase64Transformer and, unlike
 * GetCertificateResult, has no JsonPropertyName.
 */
public class GetCertificatePhase1Result extends Result {

    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    @Getter
    private byte[] plain;
}
