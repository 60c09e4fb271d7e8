/*
 * Holds a certificate id under cert_id and a seed decoded via BytesToBase64Transformer; Lombok
 * gives a no-args constructor and getters only.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.BytesToBase64Transformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Getter
public class CertificateRegisterInfo {

    @JsonPropertyName("cert_id")
    private String certificateId;

    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private byte[] seed;

}
