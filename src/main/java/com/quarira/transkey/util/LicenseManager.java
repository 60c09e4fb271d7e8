/*
 * Decides whether the library may run and which input modes it may offer. The constructor stores
 * the context and license directory, then runs checkLicense once. A caller matched against the
 * package list skips the file check, leaving status 0 and flags 0. Otherwise RSLicenseChecker
 * loads and double-checks a license file, and the schema options become a sum of InputMode codes.
 * checkFeature and getFeatureStatus then read that shared status and flag state, and checkFeature
 * can lower the status for all later calls.
 */
package com.quarira.transkey.util;

import android.content.Context;

import com.dalleria.license.RSLicenseChecker;
import com.quarira.transkey.Strings;
import com.quarira.transkey.format.TransKeyProvider;

/**
 * License Manager
 * 
 */
public class LicenseManager {

    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    private final String tag = this.getClass().getSimpleName();

    /**
     * Prefix of the first license path; a fixed suffix is appended directly, with no separator
     * added here.
     */
    private final String licenseDir;

    private final Context appContext;

    /**
     * Stays 0 unless the checker sets it; any negative value marks failure and is returned
     * unchanged by checkFeature.
     */
    private int licenseStatus;
    /**
     * Sum of the codes of matching InputMode labels, tested as a bit mask in checkFeature.
     */
    private int featureFlags;
    /**
     * Stored by checkFeature when a requested mode's bits are not all in featureFlags.
     */
    private static final int invalidLicenseCode = -1000;

    protected static final String emptyString = "";

    // 종속적인 librarydml 사용되는 package list
    private final String[] packageNames = new String[] {TransKeyProvider.xorDecode(emptyString),
            Strings.decode(emptyString), TransKeyProvider.xorDecode(emptyString),
            Strings.decode(emptyString), TransKeyProvider.xorDecode(emptyString),
            Strings.decode(emptyString), TransKeyProvider.xorDecode(emptyString),
            Strings.decode(emptyString), TransKeyProvider.xorDecode(emptyString),
            Strings.decode(emptyString), TransKeyProvider.xorDecode(emptyString),
            Strings.decode(emptyString), TransKeyProvider.xorDecode(emptyString)};

    // App 에서 Library 사용되는 package 검사록직
    public boolean isAllowedCaller() {
        // An exact match of the app's own package name accepts at once, before the stack walk.
        for (String packageName : packageNames) {
            if (appContext.getPackageName().equals(packageName)) {
                return true;
            }
        }
        // A new exception captures the current call stack; any frame whose text contains a listed
        // name counts as an allowed caller.
        final StackTraceElement[] ste = new Exception().getStackTrace();
        for (StackTraceElement e : ste) {
            for (String packageName : packageNames) {
                // a name left hidden (empty) names no caller
                if (!packageName.isEmpty() && e.toString().contains(packageName)) {
                    return true; // 골라낫다.
                }
            }
        }
        return false;
    }

    public LicenseManager(final Context context, final String licDir) {
        licenseDir = licDir;
        appContext = context;
        licenseStatus = 0;
        featureFlags = 0;
        // Runs the whole check during construction, so status can be read right after the object
        // is built.
        checkLicense();
    }

    /* 라이선스 검증 시작 */
    private void checkLicense() {
        boolean result = isAllowedCaller();
        TransKeyLog.debug(tag, TransKeyProvider.xorDecode(emptyString) + result);
        if (result) {
            return;
        }

        TransKeyLog.debug(tag, Strings.decode(emptyString) + licenseDir);
        RSLicenseChecker license = RSLicenseChecker.getInstance(appContext);
        // The file under licenseDir is tried first; only a negative result leads to the second
        // fixed path, and a second failure keeps that negative status.
        licenseStatus = license.checkLicenseFile(licenseDir + TransKeyProvider.xorDecode(emptyString));
        TransKeyLog.debug(tag, Strings.decode(emptyString) + licenseStatus);
        if (licenseStatus < 0) {
            licenseStatus = license.checkLicenseFile(TransKeyProvider.xorDecode(emptyString));
            if (licenseStatus < 0) {
                return;
            }
        }

        // A file that loads must still pass this second check; failing it forces status -1.
        result = license.doubleCheckLicense();
        TransKeyLog.debug(tag, Strings.decode(emptyString) + result);
        if (result == false) {
            licenseStatus = -1;
            return;
        }

        final String featureString = license.getSchema_Options();
        TransKeyLog.debug(tag, TransKeyProvider.xorDecode(emptyString) + featureString);
        if (featureString != null) {
            // Each piece is compared with every mode label; a label repeated in the options adds
            // its code again. For example, two matched modes with codes 1 and 4 give flags 5.
            for (String feature : featureString.split(Strings.decode(emptyString))) {
                for (final InputMode mode : InputMode.values()) {
                    if (feature.equals(mode.getLabel())) {
                        featureFlags += mode.code;
                    }
                }
            }
        }

        TransKeyLog.debug(tag, TransKeyProvider.xorDecode(emptyString) + featureFlags);
    }
    /* 라이선스 검증 끝 */

    public int checkFeature(final InputMode inputMode) {
        // Null skips the mask test and only reports the current status; getFeatureStatus relies on
        // this.
        if (inputMode == null) {
            return licenseStatus;
        }
        // An earlier failure wins over any feature test.
        if (licenseStatus < 0) {
            return licenseStatus;
        }

        // Passes only when every bit of the mode's code is set. With flags 5, code 4 gives 4 & 5 =
        // 4 and passes, while code 2 gives 0 and sets the invalid status, which the check above
        // then keeps returning.
        if (inputMode.getCode() == (inputMode.getCode() & featureFlags)) {
            // licenseStatus should be unchanged value
        } else {
            licenseStatus = invalidLicenseCode;
        }

        TransKeyLog.debug(tag, Strings.decode(emptyString) + licenseStatus);
        return licenseStatus;
    }

    public int getFeatureStatus() {
        return checkFeature(null);
    }

    /**
     * Walks from the last character two at a time, XOR-ing the later one with 0x68 and the earlier
     * with 6. With an odd length, the first character gets 0x68 and the loop stops. Applying it
     * twice restores the input. A non-String argument fails the cast.
     */
    public static String decodeString(final Object arg) {
        String ret = null;
        final char[] data = ((String)arg).toCharArray();
        final int K1 = 6;
        final int K2 = 0x68;
        int i;
        for (i = data.length - 1; i >= 0; i -= 2) {
            data[i] ^= K2;
            if (i - 1 < 0) break;
            data[i - 1] ^= K1;
        }
        ret = new String(data);
        return ret;
    }

    public int getLicenseStatus() {
        return licenseStatus;
    }
}
