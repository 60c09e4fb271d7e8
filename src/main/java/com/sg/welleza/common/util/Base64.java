package com.sg.welleza.common.util;

/** Base64 text; encode(data, true) breaks lines every 64 characters (PEM), false gives one line. */
public class Base64 {
	public static String encode(byte[] data, boolean lineBreak) {
		if (lineBreak)
			return java.util.Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(data);
		return java.util.Base64.getEncoder().encodeToString(data);
	}

	/** Decodes, ignoring line breaks and other whitespace. */
	public static byte[] decode(String text) {
		return java.util.Base64.getMimeDecoder().decode(text);
	}
}
