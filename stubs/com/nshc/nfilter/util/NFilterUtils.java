package com.nshc.nfilter.util;

import android.util.Base64;

/**
 * Stand-in for nFilter (NSHC's secure keypad library, not served by any registry): the fixed
 * keypad's field comes back Base64-decoded; no keypad encryption is applied by this stand-in.
 */
public class NFilterUtils {
    private static final NFilterUtils instance = new NFilterUtils();

    public static NFilterUtils getInstance() {
        return instance;
    }

    public byte[] nSaferDecryptWithBase64(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
