/*
 * Encrypts and decrypts short strings with AES-256-GCM. Both public methods get the same key from
 * getKey, which creates it on first use and keeps it in the app's private preferences. Data
 * therefore only decrypts under the key stored when it was encrypted. The output is a 12-byte IV
 * followed by the cipher text and its 16-byte tag.
 */
package com.samsung.android.authfw.pass.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Pass.simpleEncrypt/simpleDecrypt: AES-GCM under a key that the app keeps in its own preferences;
 * the text travels as Base64 of IV and cipher text.
 */
public final class EncryptionUtil {

    private static final String PREF = "pass_sdk_simple";
    private static final String KEY = "key";
    /**
     * Nonce length for GCM. simpleDecrypt reads exactly this many leading bytes as the IV, so both
     * methods must agree on it.
     */
    private static final int IV_SIZE = 12;

    private EncryptionUtil() {
    }

    public static String simpleEncrypt(Context context, String plainText) throws GeneralSecurityException {
        byte[] iv = new byte[IV_SIZE];
        // Each call draws a fresh IV, so encrypting the same text twice gives different output.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // 128 is the tag length in bits, so the cipher text is 16 bytes longer than the plain
        // text. For example, 5 bytes of UTF-8 become 21 bytes, plus the 12-byte IV makes 33 bytes,
        // which is 44 Base64 characters.
        cipher.init(Cipher.ENCRYPT_MODE, getKey(context), new GCMParameterSpec(128, iv));
        byte[] enc = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_SIZE + enc.length];
        System.arraycopy(iv, 0, out, 0, IV_SIZE);
        System.arraycopy(enc, 0, out, IV_SIZE, enc.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String simpleDecrypt(Context context, String encryptedData) throws GeneralSecurityException {
        byte[] in = Base64.decode(encryptedData, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The IV comes from the first IV_SIZE bytes and the rest is cipher text plus tag. A wrong
        // key or changed data makes doFinal throw AEADBadTagException, which is a
        // GeneralSecurityException.
        cipher.init(Cipher.DECRYPT_MODE, getKey(context), new GCMParameterSpec(128, in, 0, IV_SIZE));
        return new String(cipher.doFinal(in, IV_SIZE, in.length - IV_SIZE), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec getKey(Context context) throws GeneralSecurityException {
        SharedPreferences prefs = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY, null);
        // The first call creates and stores the key. apply() updates the in-memory preferences at
        // once, so later calls read the same key before the disk write ends.
        if (stored == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            stored = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
            prefs.edit().putString(KEY, stored).apply();
        }
        return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
    }
}
