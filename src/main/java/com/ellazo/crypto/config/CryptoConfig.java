package com.ellazo.crypto.config;

/**
 * The crypto settings of a server-side key manager. Nothing in this app loads one, so
 * getInstance() gives null and the ciphers keep their own defaults.
 */
public class CryptoConfig {
    private static CryptoConfig instance;

    private final CryptoInfo cryptoInfo;

    public CryptoConfig(CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }

    public static CryptoConfig getInstance() {
        return instance;
    }

    public CryptoInfo getCryptoInfo() {
        return cryptoInfo;
    }

    public static class CryptoInfo {
        private final Algorithm encryptionAlg;

        public CryptoInfo(Algorithm encryptionAlg) {
            this.encryptionAlg = encryptionAlg;
        }

        public Algorithm getEncryptionAlg() {
            return encryptionAlg;
        }
    }

    public static class Algorithm {
        private final String name;

        public Algorithm(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
