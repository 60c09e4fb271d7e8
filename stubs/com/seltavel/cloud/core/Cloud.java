/*
 * Stand-in for the native Cloud_Android_Core library's key functions (the library can't be had).
 * A cloud key is the certificate's key file and its secret, sealed with AES-GCM under a key made
 * from the PIN and the server's seed, so only the right PIN opens it. The licence check always
 * refuses. exportCloudKey hands back the key file re-encrypted under the new secret, as the
 * device store (com.selvetra.ks.KSPkcs8Util) reads it.
 */
package com.seltavel.cloud.core;

import com.selvetra.ks.KSException;
import com.selvetra.ks.KSPkcs8Util;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Cloud {
    private static final int IV_LENGTH = 12;

    public static boolean verifyLicense(String apiKey, String appId, String customerId) {
        return false;
    }

    public static class ExportKey {
        private final byte[] privateKey;
        private final byte[] outKey;

        ExportKey(byte[] privateKey, byte[] outKey) {
            this.privateKey = privateKey;
            this.outKey = outKey;
        }

        public byte[] getPrivateKey() {
            return privateKey;
        }

        public byte[] getOutKey() {
            return outKey;
        }
    }

    public byte[] encryptCloudKey(byte[] secret, byte[] key, byte[] pin, byte[] seed) {
        if (secret == null || key == null || pin == null || seed == null) {
            return null;
        }
        byte[] plain = ByteBuffer.allocate(4 + secret.length + key.length).putInt(secret.length).put(secret).put(key).array();
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, pin, seed, iv).doFinal(plain);
            return ByteBuffer.allocate(IV_LENGTH + sealed.length).put(iv).put(sealed).array();
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /** null when the PIN (or seed) doesn't open the key. */
    public ExportKey decryptCloudKey(byte[] cloudKey, byte[] pin, byte[] seed) {
        if (cloudKey == null || pin == null || seed == null || cloudKey.length <= IV_LENGTH) {
            return null;
        }
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE, pin, seed, Arrays.copyOf(cloudKey, IV_LENGTH))
                    .doFinal(cloudKey, IV_LENGTH, cloudKey.length - IV_LENGTH);
            ByteBuffer buffer = ByteBuffer.wrap(plain);
            byte[] secret = new byte[buffer.getInt()];
            buffer.get(secret);
            byte[] key = new byte[buffer.remaining()];
            buffer.get(key);
            return new ExportKey(key, secret);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    public byte[] exportCloudKey(byte[] secret, byte[] cloudKey, byte[] pin, byte[] seed) {
        ExportKey key = decryptCloudKey(cloudKey, pin, seed);
        try {
            return key == null ? null : new KSPkcs8Util().changedPwdPrivateKey(key.getPrivateKey(), key.getOutKey(), secret);
        } catch (KSException e) {
            return null;
        }
    }

    public byte[] changeCloudKey(byte[] cloudKey, byte[] oldPin, byte[] oldSeed, byte[] newPin, byte[] newSeed) {
        ExportKey key = decryptCloudKey(cloudKey, oldPin, oldSeed);
        return key == null ? null : encryptCloudKey(key.getOutKey(), key.getPrivateKey(), newPin, newSeed);
    }

    private static Cipher cipher(int mode, byte[] pin, byte[] seed, byte[] iv) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(pin);
        digest.update(seed);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(digest.digest(), "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
