package com.sg.welleza.api.pkcs7;

import com.sg.welleza.common.util.Base64;

/** PKCS#7 helpers. */
public class P7Utillities {
	/** PEM text of a PKCS#7 message. */
	public static String toPEM(byte[] der) {
		return "-----BEGIN PKCS7-----\n" + Base64.encode(der, true) + "\n-----END PKCS7-----\n";
	}
}
