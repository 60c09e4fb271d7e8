/*
 * Loads ml_initializer on class initialization and exposes one native license check.
 */
package com.quariro.izmobilereader;

public class IZMobileReaderLicenseJNI 
{
    static
    {
        System.loadLibrary("ml_initializer");
    }
    
    public native int checkLicense(Object o);
}
