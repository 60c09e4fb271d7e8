/*
 * Carries the reason the SDK can't run as one of three type codes, each with a fixed message.
 */
package com.samsung.android.authfw.pass.sdk;

/**
 * Thrown when the device, vendor or installed Pass version can't serve the SDK.
 */
public class PassUnsupportedException extends Exception {

    public static final int VENDOR_NOT_SUPPORTED = 0;
    public static final int DEVICE_NOT_SUPPORTED = 1;
    public static final int VERSION_NOT_SUPPORTED = 2;

    private final int mErrorType;

    public PassUnsupportedException(int errorType) {
        // Any type other than 0 or 1, including an unknown one, gets the version message.
        super(errorType == VENDOR_NOT_SUPPORTED ? "Vendor not supported"
                : errorType == DEVICE_NOT_SUPPORTED ? "Device not supported" : "Version not supported");
        mErrorType = errorType;
    }

    public int getErrorType() {
        return mErrorType;
    }
}
