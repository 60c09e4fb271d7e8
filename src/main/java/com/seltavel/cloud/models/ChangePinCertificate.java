/*
 * Carries one certificate's id, certificate and key, an optional km pair, and the old and new
 * seeds. Each byte field is converted through BytesToBase64Transformer.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.BytesToBase64Transformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
public class ChangePinCertificate {

    @NonNull
    @JsonPropertyName("cert_id")
    private String id;

    @NonNull
    @JsonPropertyName("cert")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private byte[] certificate;

    @NonNull
    @JsonPropertyName("key")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private byte[] key;

    @JsonPropertyName("kmcert")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private byte[] kmCertificate;

    @JsonPropertyName("kmkey")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private byte[] kmKey;

    /**
     * The old seed may be null, while the new seed is required. The builder and all-args
     * constructor throw NullPointerException when id, certificate, key or newSeed is null, but the
     * no-args constructor does not check.
     */
    @JsonPropertyName("old_seed")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private byte[] oldSeed;

    @NonNull
    @JsonPropertyName("new_seed")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private byte[] newSeed;

}
