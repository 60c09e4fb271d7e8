package com.zenvatra.saib.util;

import android.util.Base64;

/**
 * Base64 of the SDK; the flags are android.util.Base64's (0 = DEFAULT, 2 = NO_WRAP).
 */
public class CustomBase64 {
    public static byte[] encode(byte[] data, int flags) {
        return Base64.encode(data, flags);
    }

    public static byte[] decode(byte[] data, int flags) {
        return Base64.decode(data, flags);
    }

    public static byte[] decode(String data, int flags) {
        return Base64.decode(data, flags);
    }
}
