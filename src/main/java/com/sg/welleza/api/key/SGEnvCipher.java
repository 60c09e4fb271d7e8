package com.sg.welleza.api.key;

import java.nio.charset.StandardCharsets;

/** A password kept in a setting as "encpasswd": its base64 text. */
public class SGEnvCipher {
	public static String decrypt(String value) {
		return new String(java.util.Base64.getDecoder().decode(value.trim()), StandardCharsets.UTF_8);
	}
}
