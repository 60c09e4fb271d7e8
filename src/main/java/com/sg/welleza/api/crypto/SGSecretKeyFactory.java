/*
 * Wraps raw key bytes as an SGSecretKey with no IV, through one shared instance. The ranged form
 * copies bytes offset to offset+length into a new array, while the plain form keeps the caller's
 * array itself.
 */
package com.sg.welleza.api.crypto;

import java.util.Arrays;

/** Makes secret keys (without IV) from key bytes. */
public class SGSecretKeyFactory {
	private static final SGSecretKeyFactory instance = new SGSecretKeyFactory();

	public static SGSecretKeyFactory getInstance() {
		return instance;
	}

	public SGSecretKey generate(byte[] key) {
		return new SGSecretKey(key, null);
	}

	public SGSecretKey generate(byte[] key, int offset, int length) {
		return new SGSecretKey(Arrays.copyOfRange(key, offset, offset + length), null);
	}
}
