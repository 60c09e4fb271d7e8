package com.ellazo.km;

/**
 * A secret key as the key manager hands it out: the key bytes encrypted under the manager's own
 * key, the IV as given, and the length of the plain key.
 */
public class KMSecretKey {
    private final byte[] encoded;
    private final byte[] iv;
    private final int keyLength;

    public KMSecretKey(byte[] encoded, byte[] iv, int keyLength) {
        this.encoded = encoded;
        this.iv = iv;
        this.keyLength = keyLength;
    }

    public byte[] getEncoded() {
        return encoded;
    }

    public byte[] getIv() {
        return iv;
    }

    public int getKeyLength() {
        return keyLength;
    }
}
