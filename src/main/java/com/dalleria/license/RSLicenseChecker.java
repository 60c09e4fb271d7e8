package com.dalleria.license;

import android.content.Context;

import java.io.File;

/**
 * Licence check of the secure keypad. A licence file is valid only when the vendor's signature
 * over it verifies, and this build holds no vendor key: every file is refused, so the check stays
 * in force. Codes: -1 no licence file, -2 licence not verifiable.
 */
public final class RSLicenseChecker {
	public static final int RSL_NO_FILE = -1;
	public static final int RSL_NOT_VERIFIED = -2;
	private static final String TAG = "RSLicenseChecker";

	private static RSLicenseChecker instance;

	private RSLicenseChecker() {
	}

	public static synchronized RSLicenseChecker getInstance(Context context) {
		if (instance == null)
			instance = new RSLicenseChecker();
		return instance;
	}

	/** @return 0 for a verified licence, a negative code otherwise */
	public int checkLicenseFile(String path) {
		if (path == null || !new File(path).isFile()) {
			RSLLog.d(TAG, "no licence file: " + path);
			return RSL_NO_FILE;
		}
		RSLLog.d(TAG, "licence not verifiable: " + path);
		return RSL_NOT_VERIFIED;
	}

	/** No licence is ever verified here. */
	public boolean doubleCheckLicense() {
		return false;
	}

	/** The licensed options: none without a verified licence. */
	public String getSchema_Options() {
		return null;
	}
}
