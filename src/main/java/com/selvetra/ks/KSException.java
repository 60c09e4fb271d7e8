package com.selvetra.ks;

/**
 * Error of the KS certificate library. errorCode carries the library's negative code
 * (for example -3801 for a wrong certificate password); messages made from a text keep -1.
 */
public class KSException extends Exception {
	public static final int ERR_GENERAL = -1;
	public static final int ERR_INVALID_PASSWORD = -3801;
	public static final int ERR_PASSWORD_DECRYPT = -3802;
	public static final int ERR_CERT_PARSE = -1201;
	public static final int ERR_FILE = -1301;
	public static final int ERR_SIGN = -1101;
	public static final int ERR_PASSWORD_RULE = -2001;

	public int errorCode;

	public KSException(int errorCode) {
		super("KS error " + errorCode);
		this.errorCode = errorCode;
	}

	public KSException(String message) {
		super(message);
		this.errorCode = ERR_GENERAL;
	}

	public KSException(int errorCode, Throwable cause) {
		super("KS error " + errorCode + ": " + cause, cause);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
