package com.quarira.transkey.sha;

/** Byte helpers of the keypad's SEED code. */
public class SSCrypto_SeedCBC {
	/** out[i] = a[i] ^ b[i] for the first len bytes. */
	public static void SEEDXor(byte[] out, byte[] a, byte[] b, int len) {
		for (int i = 0; i < len; i++) {
			out[i] = (byte) (a[i] ^ b[i]);
		}
	}
}
