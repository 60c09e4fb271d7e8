/*
 * Defines the byte and string crypto operations, plus a factory that maps a type code to
 * CryptoBase64, CryptoAES or CryptoSEED.
 */
package com.quariro.mobile.crypt;

import android.content.Context;

public abstract class CryptoManager {

	public static final int BASE64 = 0;
	public static final int AES256 = 1;
	public static final int SEED_CBC = 2;
	
	public abstract void destroy();
    public abstract byte[] getEncryptMem(byte[] pBytes);
	public abstract byte[] getDecryptoMem(byte[] decData);
	public abstract String getDercyptoMem(byte[] decData);

	/**
	 * Returns a new manager on every call.
	 */
	public static CryptoManager newInstance(Context context, int type) {
		CryptoManager mng = null;

		if (type == BASE64) {
			mng = new CryptoBase64(context);
		} else if (type == AES256) {
			mng = new CryptoAES(context);
		} else if (type == SEED_CBC) {
			mng = new CryptoSEED(context);
		} else {
			// Any unknown type code falls back to Base64.
			mng = new CryptoBase64(context);
		}

		return mng;
	}
}
