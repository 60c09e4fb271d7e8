package com.sg.welleza.api.crypto;

import com.sg.welleza.common.util.Base64;

/** Base64 text; encode(data) breaks lines every 64 characters, encode(data, false) doesn't. */
public class SGBase64 {
	public static String encode(byte[] data) {
		return Base64.encode(data, true);
	}

	public static String encode(byte[] data, boolean lineBreak) {
		return Base64.encode(data, lineBreak);
	}

	public static byte[] decode(String text) {
		return Base64.decode(text);
	}
}
