package com.samsung.android.authfw.pass.sdk.util;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Certificate helpers of the Pass SDK: the CA code of a certificate and the filter of
 * getCertificate.
 */
public final class CertificateUtil {

    /**
     * CA codes are bits, so a filter can name several CAs. The CA is read from the issuer's O=.
     */
    private static final String[] CA_NAMES = {"yessign", "kica", "crosscert", "signkorea", "tradesign"};

    private CertificateUtil() {
    }

    public static int getCaCode(X509Certificate certificate) {
        String issuer = certificate.getIssuerX500Principal().getName().toLowerCase(Locale.ROOT);
        for (String rdn : issuer.split(",")) {
            if (rdn.trim().startsWith("o=")) {
                String org = rdn.trim().substring(2);
                for (int i = 0; i < CA_NAMES.length; i++) {
                    if (org.contains(CA_NAMES[i])) {
                        return 1 << i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Narrows getCertificate's list: a null DN, a CA of 0 or an empty type list leave it whole.
     */
    public static class CertificateFilter {
        private String mDn;
        private int mCa;
        private final List<String> mAuthenticatorTypeList = new ArrayList<>();
        private boolean mValidityCheck;

        public String getDn() {
            return mDn;
        }

        public void setDn(String dn) {
            mDn = dn;
        }

        public int getCa() {
            return mCa;
        }

        public void setCa(int ca) {
            mCa = ca;
        }

        public List<String> getAuthenticatorTypeList() {
            return mAuthenticatorTypeList;
        }

        public void addAuthenticatorType(String type) {
            mAuthenticatorTypeList.add(type);
        }

        public boolean getValidityCheck() {
            return mValidityCheck;
        }

        public void setValidityCheck(boolean validityCheck) {
            mValidityCheck = validityCheck;
        }
    }
}
