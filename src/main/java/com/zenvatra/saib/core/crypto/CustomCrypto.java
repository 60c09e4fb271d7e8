/*
 * Encrypts UTF-8 text with SEED-128 through CustomSeedUtil and carries the cipher text as Base64
 * without line breaks; decrypt undoes both steps.
 */
package com.zenvatra.saib.core.crypto;

import android.util.Base64;

import com.zenvatra.saib.core.crypto.seed.CustomSeedUtil;

import java.nio.charset.StandardCharsets;

/** SEED-128 text encryption: cipher text travels as Base64. */
public class CustomCrypto {
    public static String encrypt(String plain, String key) {
        byte[] enc = CustomSeedUtil.encrypt(plain.getBytes(StandardCharsets.UTF_8), key);
        return Base64.encodeToString(enc, Base64.NO_WRAP);
    }

    public static String decrypt(String base64, String key) {
        // Both this and encrypt's String key path turn the key into bytes with the platform
        // default charset, so they agree with each other on one device.
        return new String(decryptBytes(base64.getBytes(StandardCharsets.US_ASCII), key.getBytes()), StandardCharsets.UTF_8);
    }

    public static byte[] decryptBytes(byte[] base64, byte[] key) {
        byte[] enc = Base64.decode(base64, Base64.NO_WRAP);
        return CustomSeedUtil.decrypt(enc, 0, enc.length, key);
    }
}
