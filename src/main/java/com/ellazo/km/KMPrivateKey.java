package com.ellazo.km;

/**
 * A private key kept by the key manager, known to its users only by its alias ("id_type").
 */
public class KMPrivateKey {
    private final String alias;

    public KMPrivateKey(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
