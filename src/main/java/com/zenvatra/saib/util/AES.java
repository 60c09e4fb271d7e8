package com.zenvatra.saib.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES in ECB mode with PKCS#5 padding (nFilter variable-keypad fields). */
public class AES {
    public static byte[] decrypt(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException("AES decryption failed: " + e.getMessage(), e);
        }
    }
}
