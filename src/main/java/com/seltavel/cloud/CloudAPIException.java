/*
 * Unchecked exception carrying a server result code and the full JSON response along with the
 * message. APICaller raises it for any nonzero result code. The constants are named codes callers
 * can compare with getCode().
 */
package com.seltavel.cloud;

import org.json.JSONObject;

public class CloudAPIException extends RuntimeException {
	/**
	 * Named codes to compare with getCode(); any other nonzero code may also arrive.
	 */
	public static final int ExistingUser = 5102;
	public static final int NotRegisteredDevice = 5110;
	public static final int ExpiredConnection = 5120;
	public static final int ExpiredAutoConnection = 5121;
	public static final int OldCertificate = 5153;
	public static final int PinLock = 5180;
	public static final int PhoneNumberProofTransactionIncorrectAuthCode = 5201;
	public static final int PhoneNumberProofTransactionTimeout = 5202;
	public static final int PhoneNumberProofTransactionInProgress = 5203;
	public static final int PhoneNumberProofTransactionAuthCodeInvalidated = 5204;
	public static final int PhoneNumberProofIntervalPolicyViolation = 5210;
	private final int code;
	/**
	 * The raw reply, kept so callers can read fields beyond the message and code.
	 */
	private final JSONObject response;

	public CloudAPIException(String message, int code, JSONObject response) {
		super(message);
		this.code = code;
		this.response = response;
	}

	public int getCode() {
		return code;
	}

	public JSONObject getResponse() {
		return response;
	}
}
