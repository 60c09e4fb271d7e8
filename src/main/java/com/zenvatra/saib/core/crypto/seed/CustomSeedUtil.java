package com.zenvatra.saib.core.crypto.seed;

import android.util.Base64;

import org.spongycastle.crypto.BufferedBlockCipher;
import org.spongycastle.crypto.engines.SEEDEngine;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;

import java.util.Arrays;

/**
 * SEED-128 in ECB mode with PKCS#7 padding (the SDK's field and password encryption). Keys longer
 * than 16 bytes use their first 16 bytes.
 */
public class CustomSeedUtil {
    public static byte[] encrypt(byte[] data, byte[] key) {
        return run(true, data, 0, data.length, key);
    }

    public static byte[] encrypt(byte[] data, String key) {
        return encrypt(data, key.getBytes());
    }

    /** With base64 set, the cipher text comes back as Base64 text (no line breaks). */
    public static byte[] encrypt(byte[] data, String key, boolean base64) {
        byte[] out = encrypt(data, key);
        return base64 ? Base64.encode(out, Base64.NO_WRAP) : out;
    }

    public static byte[] decrypt(byte[] data, int offset, int length, byte[] key) {
        return run(false, data, offset, length, key);
    }

    private static byte[] run(boolean encrypt, byte[] data, int offset, int length, byte[] key) {
        try {
            BufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SEEDEngine());
            cipher.init(encrypt, new KeyParameter(Arrays.copyOf(key, 16)));
            byte[] out = new byte[cipher.getOutputSize(length)];
            int n = cipher.processBytes(data, offset, length, out, 0);
            n += cipher.doFinal(out, n);
            return Arrays.copyOf(out, n);
        } catch (Exception e) {
            throw new IllegalArgumentException("SEED " + (encrypt ? "encryption" : "decryption") + " failed: " + e.getMessage(), e);
        }
    }
}
