/*
 * Small byte and digit helpers for the core package.
 */
package com.seltavel.cloud.core;

class Util {
    /** Big-endian, four bytes. */
    static byte[] intToByte(int value) {
        // For example, 258 gives the bytes 00 00 01 02.
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    static char forDigit(int digit, int radix) {
        return Character.forDigit(digit, radix);
    }
}
