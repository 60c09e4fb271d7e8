package com.sg.welleza.api.util;

import java.io.ByteArrayInputStream;

/** DER helpers. */
public class ASN1Util {
	/** The contents octets of a DER element (its value without tag and length). */
	public static byte[] getValue(byte[] der) {
		ByteArrayInputStream in = new ByteArrayInputStream(der);
		in.read(); // tag
		int len = in.read();
		if (len < 0)
			throw new IllegalArgumentException("truncated DER");
		if ((len & 0x80) != 0) {
			int n = len & 0x7f;
			len = 0;
			for (int i = 0; i < n; i++)
				len = (len << 8) | in.read();
		}
		if (len > in.available())
			throw new IllegalArgumentException("truncated DER");
		byte[] value = new byte[len];
		in.read(value, 0, len);
		return value;
	}
}
