package com.zenvatra.saib.util;

import com.zenvatra.saib.core.script.security.cipher.AesCipher;

/** AES in ECB mode with PKCS#5 padding (nFilter variable-keypad fields), through the SDK's AesCipher. */
public class AES {
    public static byte[] decrypt(byte[] data, byte[] key) {
        try {
            return AesCipher.decrypt(key, data);
        } catch (Exception e) {
            throw new IllegalArgumentException("AES decryption failed: " + e.getMessage(), e);
        }
    }
}
