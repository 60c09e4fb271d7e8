/*
 * Holds one exported certificate with its id, certificate and key bytes, plus optional km
 * certificate, km key and secret arrays. Construction goes through the Lombok builder; id,
 * certificate and key are required. Finalization zeroes the secret, key and km key in place.
 */
package com.seltavel.cloud.models;

import java.util.Arrays;

import lombok.Builder;

public class ExportedCertificate {
    private final String id;
    private final byte[] certificate;
    private final byte[] key;
    private final byte[] kmCertificate;
    private final byte[] kmKey;
    private final byte[] secret;

    /**
     * Only the first three values are checked for null. The km pair and secret may be null, which
     * finalize allows for.
     */
    @Builder
    ExportedCertificate(
        final String id,
        final byte[] certificate,
        final byte[] key,
        final byte[] kmCertificate,
        final byte[] kmKey,
        final byte[] secret
    ) {
        if (id == null) {
            throw new NullPointerException("id is marked non-null but is null");
        }
        if (certificate == null) {
            throw new NullPointerException("certificate is marked non-null but is null");
        }
        if (key == null) {
            throw new NullPointerException("key is marked non-null but is null");
        }
        this.id = id;
        this.certificate = certificate;
        this.key = key;
        this.kmCertificate = kmCertificate;
        this.kmKey = kmKey;
        this.secret = secret;
    }

    /**
     * key is zeroed with no null check because the constructor rejects a null key. The certificate
     * and km certificate are left as they are. Getters hand out these same arrays, so a caller
     * still holding one sees it zeroed once this object is finalized and must copy any bytes it
     * needs afterwards.
     */
    @Override
    protected void finalize() throws Throwable {
        // wipe key material before the object is collected
        if (secret != null) {
            Arrays.fill(secret, (byte)0);
        }
        Arrays.fill(key, (byte)0);
        if (kmKey != null) {
            Arrays.fill(kmKey, (byte)0);
        }

        super.finalize();
    }

    public byte[] getCertificate() {
        return certificate;
    }

    public String getId() {
        return id;
    }

    public byte[] getKey() {
        return key;
    }

    public byte[] getKmCertificate() {
        return kmCertificate;
    }

    public byte[] getKmKey() {
        return kmKey;
    }

    public byte[] getSecret() {
        return secret;
    }
}
