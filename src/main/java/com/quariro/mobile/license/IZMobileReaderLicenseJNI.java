/*
 * Static native entry points for package-name and serial-number strings, implemented outside Java.
 */
package com.quariro.mobile.license;

public class IZMobileReaderLicenseJNI {
    public static native String getEnDecryptedPkgName(String pkgName);

    public static native String getEncSerialNumber(String serialNumber);

    public static native String getDecSerialNumber();
}
