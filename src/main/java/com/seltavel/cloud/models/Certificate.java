/*
 * Combines the parsed metadata of CertificateInfo with the raw certificate and key bytes, an
 * optional second pair under kmcert and kmkey, and an optional seed. Each byte field passes
 * through BytesToBase64Transformer. The byte-array factory reads the metadata from the certificate
 * itself, and the string factory first Base64-decodes its inputs and then delegates to it.
 */
package com.seltavel.cloud.models;

import android.util.Base64;

import com.seltavel.cloud.json.BytesToBase64Transformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lombok.Getter;
import lombok.NonNull;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
public class Certificate extends CertificateInfo {

    @NonNull
    @JsonPropertyName("cert")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private final byte[] certificate;

    @NonNull
    @JsonPropertyName("key")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private final byte[] key;

    @JsonPropertyName("kmcert")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private final byte[] kmCertificate;

    @JsonPropertyName("kmkey")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private final byte[] kmKey;

    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private final byte[] seed;

    @NotNull
    public static Certificate from(@NotNull byte[] certificate,
                                   @NotNull byte[] key,
                                   @Nullable byte[] kmCertificate,
                                   @Nullable byte[] kmKey) throws Exception {
        // The metadata comes from parsing the certificate bytes. The builder copies each parsed
        // field including serial, leaves id, version, updatedAt and seed unset, and starts
        // unlocked with zero PIN failures.
        var info = CertificateInfo.from(certificate);
        return builder()
                .subject(info.getSubject())
                .issuer(info.getIssuer())
                .serial(info.getSerial())
                .objectId(info.getObjectId())
                .notBefore(info.getNotBefore())
                .notAfter(info.getNotAfter())
                .locked(false)
                .pinFailedCount(0)
                .certificate(certificate)
                .key(key)
                .kmCertificate(kmCertificate)
                .kmKey(kmKey)
                .build();
    }

    @NotNull
    public static Certificate from(@NotNull String certificate,
                                   @NotNull String key,
                                   @Nullable String kmCertificate,
                                   @Nullable String kmKey) throws Exception {
        var cert = Base64.decode(certificate, Base64.DEFAULT);
        var rsaKey = Base64.decode(key, Base64.DEFAULT);
        byte[] kmCert = null;
        byte[] kmRsaKey = null;

        // The second pair is decoded only when both strings are present; if just one is given,
        // both stay null rather than passing on half a pair.
        if (kmCertificate != null && kmKey != null) {
            kmCert = Base64.decode(kmCertificate, Base64.DEFAULT);
            kmRsaKey = Base64.decode(kmKey, Base64.DEFAULT);
        }
        return Certificate.from(cert, rsaKey, kmCert, kmRsaKey);
    }
}
