/*
 * Bytes are read as ISO-8859-1, one char per byte, so length, charAt and subSequence each build a
 * fresh String from the whole array. wrap and getBytes copy, so neither the caller's array nor the
 * returned one shares storage with the held bytes.
 */
package com.zenvatra.saib.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Byte-backed text that can be appended to and wiped (close() zeroes the bytes), so response bodies
 * and headers do not linger as immutable Strings.
 */
public class CustomCharSequence implements CharSequence {
    private byte[] data;

    private CustomCharSequence(byte[] data) {
        this.data = data;
    }

    public static CustomCharSequence wrap(byte[] data) {
        return new CustomCharSequence(Arrays.copyOf(data, data.length));
    }

    public void append(CustomCharSequence other) throws IOException {
        if (data == null) {
            throw new IOException("closed");
        }
        // E.g. "ab" appended with "c" is copied into a three-byte array, then the old two bytes
        // are zeroed, so only the joined copy holds the text.
        byte[] joined = Arrays.copyOf(data, data.length + other.data.length);
        System.arraycopy(other.data, 0, joined, data.length, other.data.length);
        Arrays.fill(data, (byte) 0);
        data = joined;
    }

    public byte[] getBytes() {
        return Arrays.copyOf(data, data.length);
    }

    public void close() {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
            // An empty array rather than null, so later calls see empty text instead of failing.
            data = new byte[0];
        }
    }

    @Override
    public int length() {
        return toString().length();
    }

    @Override
    public char charAt(int index) {
        return toString().charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return toString().subSequence(start, end);
    }

    @Override
    public String toString() {
        return new String(data, StandardCharsets.ISO_8859_1);
    }
}
