/*
 * Stand-in for the OCR licence check of the native ml_initializer library behind
 * com.quariro.izmobilereader.IZMobileReaderLicenseJNI, as a Robolectric shadow (register it with
 * @Config(shadows = ShadowIZMobileReaderLicenseJNI.class)): the library load is skipped and the
 * check always refuses (1: package lock failed). There is no licence to give.
 */
package com.quariro.izmobilereader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(IZMobileReaderLicenseJNI.class)
public class ShadowIZMobileReaderLicenseJNI {

    public static final int PACKAGE_LOCK_FAILED = 1;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int checkLicense(Object context) {
        return PACKAGE_LOCK_FAILED;
    }
}
