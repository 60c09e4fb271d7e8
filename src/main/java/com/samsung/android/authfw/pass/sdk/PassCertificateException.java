package com.samsung.android.authfw.pass.sdk;

/**
 * A certificate operation that the Pass service refused (p7Sign reports it as a 4-byte code).
 */
public class PassCertificateException extends Exception {

    public static final int DEFAULT = 0;
    public static final int UVI_MISMATCH = 1;
    public static final int VERIFICATION_METHOD_MISMATCH = 2;

    private final int mErrorCode;

    public PassCertificateException(int errorCode) {
        super("Certificate operation failed : " + errorCode);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
