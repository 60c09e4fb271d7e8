/*
 * Fills new arrays with bytes from one shared SecureRandom; the instance method generate delegates
 * to the static generateRandom, so both draw from the same generator.
 */
package com.sg.welleza.api.crypto;

import java.security.SecureRandom;

/** Random bytes. */
public class SGRandom {
	private static final SecureRandom random = new SecureRandom();

	public byte[] generate(int length) {
		return generateRandom(length);
	}

	public static byte[] generateRandom(int length) {
		byte[] b = new byte[length];
		random.nextBytes(b);
		return b;
	}
}
