/*
 * Response of the first PIN-change phase: an array of ChangePinCertificate under "certs" and a
 * byte array under "plain", which passes through BytesToBase64Transformer. Getters return the
 * stored arrays themselves, not copies.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.BytesToBase64Transformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

public class ChangePinPhase1Result extends Result {
    @JsonPropertyName("certs")
    private ChangePinCertificate[] certificates;

    @JsonPropertyName("plain")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private byte[] plain;

    public ChangePinCertificate[] getCertificates() {
        return certificates;
    }

    public byte[] getPlain() {
        return plain;
    }
}
