package com.sg.welleza.api.util;

/** Hexadecimal text of bytes (lower case) and back. */
public class Hex {
	public static String encode(byte[] data) {
		return new String(org.bouncycastle.util.encoders.Hex.encode(data));
	}

	public static byte[] decode(String hex) {
		return org.bouncycastle.util.encoders.Hex.decode(hex);
	}
}
