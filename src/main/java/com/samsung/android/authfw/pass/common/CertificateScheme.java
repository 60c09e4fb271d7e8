/*
 * Two scheme names with a membership test. contains compares case-sensitively and returns false
 * for null, since equals is called on the constants.
 */
package com.samsung.android.authfw.pass.common;

/**
 * The Certificate scheme names that AdditionalData accepts.
 */
public final class CertificateScheme {

    public static final String X509 = "X509";
    public static final String NPKI = "NPKI";

    private CertificateScheme() {
    }

    public static boolean contains(String scheme) {
        return X509.equals(scheme) || NPKI.equals(scheme);
    }
}
