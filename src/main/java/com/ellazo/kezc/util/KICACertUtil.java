package com.ellazo.kezc.util;

import com.ellazo.security.provider.PKCS8Util;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.PrivateKey;

/**
 * Encrypts a private key into an encrypted PKCS#8 under a secret (see KicaUtil) and opens it
 * again. A wrong secret or a broken file gives null.
 */
public class KICACertUtil {

    public byte[] encryptKey(SGPrivateKey key, String secret) {
        return encryptKey(key.getPrivateKey(), secret, null);
    }

    /**
     * @param random kept in the key's randomNum attribute when not null
     */
    public byte[] encryptKey(PrivateKey key, String secret, byte[] random) {
        if (key == null || secret == null) {
            return null;
        }
        try {
            PKCS8Util util = new PKCS8Util(key);
            if (random == null) {
                util.encrypt(secret);
            } else {
                util.encrypt(secret, random);
            }
            return util.getEncoded();
        } catch (RuntimeException e) {
            KicaLog.e("Failed to encrypt the private key. " + e.getMessage());
            return null;
        }
    }

    public byte[] decryptKey(byte[] encrypted, String secret) {
        if (encrypted == null || secret == null) {
            return null;
        }
        try {
            PKCS8Util util = new PKCS8Util(encrypted);
            util.decrypt(secret);
            PrivateKey key = util.getPrivateKey();
            return key == null ? null : key.getEncoded();
        } catch (Exception e) {
            KicaLog.d("private key not opened: " + e.getMessage());
            return null;
        }
    }
}
