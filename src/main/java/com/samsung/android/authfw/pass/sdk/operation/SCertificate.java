package com.samsung.android.authfw.pass.sdk.operation;

import java.security.cert.X509Certificate;

/**
 * A certificate kept by the Pass service, with the hash of its public key and the authenticator
 * that protects its key.
 */
public class SCertificate {

    private final X509Certificate mCertificate;
    private final byte[] mPublicKeyHash;
    private String mAuthenticatorType;

    public SCertificate(X509Certificate certificate, byte[] publicKeyHash) {
        mCertificate = certificate;
        mPublicKeyHash = publicKeyHash;
    }

    public X509Certificate getCertificate() {
        return mCertificate;
    }

    public byte[] getPublicKeyHash() {
        return mPublicKeyHash;
    }

    public String getAuthenticatorType() {
        return mAuthenticatorType;
    }

    public void setAuthenticatorType(String authenticatorType) {
        mAuthenticatorType = authenticatorType;
    }
}
