package com.quarira.transkey.sha;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.quarira.transkey.StringResolver;

/**
 * The keypad's integrity value: an HMAC-SHA256 of the (lower-case hex) cipher text under the session's secret key,
 * cut to the first {@code length} bytes. It is put in front of the cipher text ("cipherDataEx") so that the receiver
 * can check it. {@code decode}/{@code decodeText} are hidden strings: see {@link StringResolver}.
 */
public class HashUtil {

	public static byte[] hash(String data, byte[] key, int length) {
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(key, "HmacSHA256"));
			byte[] full = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
			byte[] out = new byte[Math.min(length, full.length)];
			System.arraycopy(full, 0, out, 0, out.length);
			return out;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public static byte[] computeHash(String data, byte[] key, int length) {
		return hash(data, key, length);
	}

	public static byte[] digest(String data, byte[] key, int length) {
		return hash(data, key, length);
	}

	public static String decode(Object key) {
		return StringResolver.hidden("HashUtil.decode", key);
	}

	public static String decodeText(Object key) {
		return StringResolver.hidden("HashUtil.decodeText", key);
	}
}
