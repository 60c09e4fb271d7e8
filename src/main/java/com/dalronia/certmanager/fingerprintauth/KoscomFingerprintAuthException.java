package com.dalronia.certmanager.fingerprintauth;

/**
 * The fingerprint protection area could not be set up; errorCode is a FingerprintCertManager code.
 */
public class KoscomFingerprintAuthException extends RuntimeException {
    private final int errorCode;

    public KoscomFingerprintAuthException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
