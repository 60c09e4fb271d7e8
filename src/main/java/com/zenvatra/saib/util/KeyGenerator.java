package com.zenvatra.saib.util;

import com.zenvatra.saib.core.Hex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Key agreement for the nFilter variable keypad: for a server public key the client makes a private
 * code (random, kept per public key) and a public code (SHA-256 of the public key and the private
 * code); the AES key is the first 16 hex digits of SHA-256 over the co-work key and both codes.
 */
public class KeyGenerator {
    private static final KeyGenerator instance = new KeyGenerator();
    private final Map<String, byte[]> privateCodes = new HashMap<>();

    public static KeyGenerator getInstance() {
        return instance;
    }

    public synchronized byte[] getNFilterPrivateCode(String publicKey) {
        byte[] code = privateCodes.get(publicKey);
        if (code == null) {
            byte[] random = new byte[16];
            new SecureRandom().nextBytes(random);
            code = Hex.toHexString(random).getBytes(StandardCharsets.US_ASCII);
            privateCodes.put(publicKey, code);
        }
        return code;
    }

    public byte[] getNFilterPublicCode(String publicKey) {
        return Hex.toHexString(sha256(publicKey + new String(getNFilterPrivateCode(publicKey), StandardCharsets.US_ASCII)))
                .getBytes(StandardCharsets.US_ASCII);
    }

    public String getAESKey(String coworkKey, String publicCode, String privateCode) {
        return Hex.toHexString(sha256(coworkKey + publicCode + privateCode)).substring(0, 16);
    }

    public byte[] hexToByteArray(String hex) {
        return Hex.decodeHex(hex);
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
