/*
 * Holds a certificate with its id and key bytes, a km certificate and km key, a seed and a
 * last-update time. Every byte-array field passes through BytesToBase64Transformer and updatedAt
 * passes through DateTimeTransformer. Nothing in the class assigns the fields.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.BytesToBase64Transformer;
import com.seltavel.cloud.json.DateTimeTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

import lombok.Getter;

/**
 * The Lombok getters return the stored arrays themselves, so a caller that modifies a returned
 * array also changes this object.
 */
public class RawCertificate {
    @JsonPropertyName("cert")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    @Getter
    private byte[] certificate;

    @JsonPropertyName("cert_id")
    @Getter
    private String id;

    @JsonPropertyName("key")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    @Getter
    private byte[] key;

    @JsonPropertyName("kmcert")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    @Getter
    private byte[] kmCertificate;

    @JsonPropertyName("kmkey")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    @Getter
    private byte[] kmKey;

    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    @Getter
    private byte[] seed;

    @JsonPropertyName("last_update_date")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    @Getter
    private Date updatedAt;
}
