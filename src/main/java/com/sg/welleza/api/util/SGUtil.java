package com.sg.welleza.api.util;

import java.nio.charset.StandardCharsets;

/** Key file helpers. */
public class SGUtil {
	/** True if the bytes start as DER (a SEQUENCE), false for PEM text. */
	public static boolean isDerKey(byte[] key) {
		return key != null && key.length > 0 && key[0] == 0x30;
	}

	/** The DER bytes of a PEM key: the base64 text between the BEGIN and END lines. */
	public static byte[] pemToDerKey(byte[] pem) {
		StringBuilder b64 = new StringBuilder();
		for (String line : new String(pem, StandardCharsets.US_ASCII).split("\r?\n")) {
			String l = line.trim();
			if (l.isEmpty() || l.startsWith("-----") || l.contains(":"))
				continue;
			b64.append(l);
		}
		return java.util.Base64.getDecoder().decode(b64.toString());
	}
}
