package com.selvetra.ks;

/** Base64 (RFC 4648, padded, no line breaks). */
public class KSBase64 {
	public static byte[] encode(byte[] data) {
		return java.util.Base64.getEncoder().encode(data);
	}
}
