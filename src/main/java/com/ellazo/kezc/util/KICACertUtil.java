package com.ellazo.kezc.util;

import com.ellazo.security.provider.PKCS8Util;
import com.sg.welleza.api.key.SGPrivateKey;

import java.io.ByteArrayInputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;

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

    /**
     * Whether the encrypted key opens with the secret and belongs to the certificate (same RSA
     * modulus).
     */
    public boolean verifyCertificate(String secret, byte[] certificate, byte[] encryptedKey) {
        byte[] key = decryptKey(encryptedKey, secret);
        if (key == null || certificate == null) {
            return false;
        }
        try {
            RSAKey priv = (RSAKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
            RSAPublicKey pub = (RSAPublicKey) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificate)).getPublicKey();
            return priv.getModulus().equals(pub.getModulus());
        } catch (Exception e) {
            KicaLog.d("key and certificate not matched: " + e.getMessage());
            return false;
        }
    }
}
