/*
 * Converts byte arrays to hexadecimal text and back. Encoding walks the input in rows of 16 bytes
 * and writes two digits per byte, in lowercase or uppercase and with or without spaces; the four
 * public variants only fix those two switches. Decoding turns each pair of characters back into
 * one byte.
 */
package com.dalleria.ksdevice;

class KSDHex {
	private static String encode(byte[] input, int upper, int delimiter) {
		int length = input.length;
		int last = length / 16;
		StringBuilder stringbuilder = new StringBuilder(256);

		// Rows run from 0 to length/16 inclusive, so a 20-byte input gives rows of 16 and 4 bytes,
		// and k limits each row to the bytes that remain.
		for (int m = 0; m <= last; m++) {
			StringBuffer str = new StringBuffer(83);
			int n = m * 16;
			int k = Math.min(16, length - n);
			for (int l = 0; l < k; l++) {
				// The high nibble is masked after the shift, so a negative byte such as -1 still
				// yields 15 for each half, giving "ff".
				char c = forDigit((input[n + l] >> 4) & 0xF, 16);
				char c1 = forDigit(input[n + l] & 0xF, 16);
				if (upper == 0) {
					str.append(Character.toLowerCase(c));
					str.append(Character.toLowerCase(c1));
				} else {
					str.append(Character.toUpperCase(c));
					str.append(Character.toUpperCase(c1));
				}
				if (delimiter == 1) {
					if (m != last || l != k - 1) {
						str.append(" ");
					}
				}
			}

			stringbuilder.append(str.toString());

		}

		return stringbuilder.toString();
	}

	static String encodeUpper(byte[] input) {
		return encode(input, 1, 0);
	}

	public static String encodeLower(byte[] input) {
		return encode(input, 0, 0);
	}

	public static String encodeUpperSpace(byte[] input) {
		return encode(input, 1, 1);
	}

	public static String encodeLowerSpace(byte[] input) {
		return encode(input, 0, 1);
	}

	static private byte[] decode(byte[] input) {
		int i = input.length;
		// Odd-length input cannot form whole pairs, so null is returned.
		if ((i % 2) == 1) {
			return null;
		} else {
			byte[] output = new byte[i / 2];
			int j;
			for (int k = 0; k < i; k += 2) {
				j = input[k];
				// Characters are not checked: 'a'-'f' subtract 87, 'A'-'F' subtract 55 and
				// anything else subtracts 48, so "1f" gives 1 and 15, which combine to 0x1F.
				if (j >= 97) {
					j -= 87;
				} else if (j >= 65) {
					j -= 55;
				} else {
					j -= 48;
				}
				j <<= 4;
				int m = input[k + 1];
				if (m >= 97) {
					m -= 87;
				} else if (m >= 65) {
					m -= 55;
				} else {
					m -= 48;
				}
				m += j;
				output[k / 2] = (byte) m;
			}

			return output;
		}
	}

	public static byte[] decode(String input) {
		// getBytes uses the platform default charset.
		return decode(input.getBytes());
	}

	/* digit을 hex value로 */
	private static char forDigit(int digit, int radix) {
		char c1 = '\0';
		// An out-of-range digit or radix returns the null character.
		if (digit >= radix || digit < 0 || radix < 2 || radix > 36) {
			return c1;
		}
		if (digit < 10) {
			c1 = (char) (48 + digit);
		} else {
			// Digits from 10 upward map onto lowercase letters, so 11 becomes 'b'.
			c1 = (char) ((97 + digit) - 10);
		}
		return c1;
	}

}
