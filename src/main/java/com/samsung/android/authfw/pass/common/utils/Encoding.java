/*
 * Groups SHA-256 hashing and two Base64 variants over android.util.Base64, plus shared charset,
 * timezone and date-pattern constants. Both encoders omit padding and line breaks; the decoders
 * use Android's URL-safe or default flags.
 */
package com.samsung.android.authfw.pass.common.utils;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Encoding {

    private static final String TAG = Encoding.class.getSimpleName();

    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String TIMEZONE_UTC = "UTC";
    public static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    /**
     * Returns the 32-byte SHA-256 digest, or logs and returns null if the algorithm is
     * unavailable, so callers must handle null.
     */
    public static byte[] hash(byte[] rawData) {
        byte[] hashData = null;
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(rawData);
            hashData = messageDigest.digest();
        } catch (NoSuchAlgorithmException ex) {
            Log.e(TAG,"hash failed");
        }
        return hashData;
    }

    public static class Base64Url {

        /**
         * Uses the URL-safe alphabet without padding or wrapping, so a 32-byte digest becomes 43
         * characters: 256 bits at 6 bits per character round up to 43.
         */
        public static String encode(byte[] bytes) {
            return android.util.Base64.encodeToString(bytes,
                    android.util.Base64.URL_SAFE |
                            android.util.Base64.NO_PADDING |
                            android.util.Base64.NO_WRAP);
        }

        public static byte[] decode(String source) {
            return android.util.Base64.decode(source, android.util.Base64.URL_SAFE);
        }
    }

    public static class Base64 {
        /**
         * Uses the standard alphabet, but padding is still dropped; decode uses the DEFAULT flags.
         */
        public static String encode(byte[] bytes) {
            return android.util.Base64.encodeToString(bytes,
                    android.util.Base64.NO_PADDING |
                            android.util.Base64.NO_WRAP);
        }

        public static byte[] decode(String source) {
            return android.util.Base64.decode(source, android.util.Base64.DEFAULT);
        }
    }
}
