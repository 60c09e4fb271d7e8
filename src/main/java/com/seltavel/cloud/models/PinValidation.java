/*
 * One entry of RegisterPinValidationRequest, marking whether a certificate's password was valid
 * and carrying signature bytes converted by BytesToBase64Transformer.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.BytesToBase64Transformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import lombok.Builder;

/**
 * Has no getters, so its private fields can be read only through reflection, for example by a
 * serializer.
 */
public class PinValidation {
    @JsonPropertyName("cert_id")
    private final String certificateId;
    @JsonPropertyName("valid_pwd")
    private final boolean valid;
    @JsonPropertyName("sign")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private final byte[] signature;

    /**
     * The signature array is stored as given and not copied, so any later change the caller makes
     * to it shows up here.
     */
    @Builder
    PinValidation(
            final String certificateId,
            final boolean valid,
            final byte[] signature) {
        this.certificateId = certificateId;
        this.valid = valid;
        this.signature = signature;
    }

    public static PinValidationBuilder builder() {
        return new PinValidationBuilder();
    }

}
