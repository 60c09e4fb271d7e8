package com.zenvatra.saib.util;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Growable byte buffer of the SDK, with helpers that copy and wipe secret bytes in place.
 */
public class ByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void write(byte[] data, int offset, int length) {
        out.write(data, offset, length);
    }

    public byte[] getBuf() {
        return out.toByteArray();
    }

    /** Overwrites the bytes with zeros; null is ignored. */
    public static void clearMemory(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }

    public static void copyMemory(byte[] src, int srcOffset, byte[] dst, int dstOffset, int length) {
        System.arraycopy(src, srcOffset, dst, dstOffset, length);
    }
}
