package com.sg.welleza.common.util;

import java.util.Arrays;

/** Byte array helpers. */
public class ByteUtils {
	/** Big-endian int of len (at most 4) bytes from offset. */
	public static int bytesToInt(byte[] b, int offset, int len) {
		int v = 0;
		for (int i = 0; i < len; i++)
			v = (v << 8) | (b[offset + i] & 0xff);
		return v;
	}

	/** The 4 big-endian bytes of an int. */
	public static byte[] intToBytes(int v) {
		return new byte[] { (byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v };
	}

	public static boolean equals(byte[] a, byte[] b) {
		return Arrays.equals(a, b);
	}
}
