/*
 * Seals and opens byte arrays under a random AES key made for each instance. Each seal draws a
 * fresh IV and prefixes it to the ciphertext, and opening reads the IV back from the front.
 */
package com.dalronia.cloud;

import com.seltavel.cloud.ISecureData;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps keys handed out by the cloud client sealed in memory: setData seals plain bytes under a key
 * that lives only in this object (AES-CTR, IV in front), getData opens them again.
 */
class SecureDataImpl implements ISecureData {
    private final SecureRandom random = new SecureRandom();
    /**
     * The key lives only in this object, so data sealed here opens only through the same instance.
     */
    private final SecretKeySpec key;

    SecureDataImpl() {
        byte[] raw = new byte[16];
        random.nextBytes(raw);
        key = new SecretKeySpec(raw, "AES");
    }

    @Override
    public byte[] setData(byte[] plain) {
        if (plain == null) {
            return null;
        }
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        byte[] sealed = crypt(Cipher.ENCRYPT_MODE, iv, plain, 0);
        // The layout is 16 IV bytes followed by ciphertext of the plain length, since CTR adds no
        // padding; 10 plain bytes give 26.
        byte[] out = Arrays.copyOf(iv, 16 + sealed.length);
        System.arraycopy(sealed, 0, out, 16, sealed.length);
        return out;
    }

    @Override
    public byte[] getData(byte[] sealed) {
        // Fewer than 16 bytes cannot hold an IV and give null; exactly 16 opens to an empty array.
        if (sealed == null || sealed.length < 16) {
            return null;
        }
        return crypt(Cipher.DECRYPT_MODE, Arrays.copyOf(sealed, 16), sealed, 16);
    }

    private byte[] crypt(int mode, byte[] iv, byte[] data, int offset) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(mode, key, new IvParameterSpec(iv));
            return cipher.doFinal(data, offset, data.length - offset);
        } catch (GeneralSecurityException e) {
            // A cipher failure becomes an unchecked exception rather than a null result.
            throw new IllegalStateException(e);
        }
    }
}
