package com.samsung.android.authfw.pass.common;

/**
 * The Key scheme names that AdditionalData accepts.
 */
public final class KeyScheme {

    public static final String RSA = "RSA";
    public static final String ECC = "ECC";

    private KeyScheme() {
    }

    public static boolean contains(String scheme) {
        return RSA.equals(scheme) || ECC.equals(scheme);
    }
}
