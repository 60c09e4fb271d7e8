/*
 * Converts between bytes and pairs of hex digit codes, high nibble first, using a nibble-to-digit
 * table for encoding and a 128-entry digit-to-nibble table for decoding. The String and byte-array
 * decoders run the same loop: trailing whitespace is cut off, whitespace before and between the
 * two digits of a pair is skipped, and each pair yields one byte.
 */
package com.zenvatra.saib.core;

import com.zenvatra.saib.util.ByteBuf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Hex codec writing the high nibble of each byte first.
 */
public class HighNibbleHexCodec implements HexCodec {
    protected final byte[] hexDigits;
    /**
     * Indexed by char code. Entries for non-digits stay 0, so any other char below 128 decodes as
     * nibble 0, and a char of 128 or more throws ArrayIndexOutOfBoundsException.
     */
    protected final byte[] decodeTable;

    public HighNibbleHexCodec() {
        this.hexDigits = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
        this.decodeTable = new byte[128];
        this.initTables();
    }

    private boolean isWhitespace(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    @Override
    public int decodeString(String hex, OutputStream out) throws IOException {
        int end = hex.length();

        while(end > 0 && this.isWhitespace(hex.charAt(end - 1))) {
            --end;
        }

        int count = 0;
        int pos = 0;

        while(pos < end) {
            while(pos < end && this.isWhitespace(hex.charAt(pos))) {
                ++pos;
            }

            // Each pass consumes exactly two digits, so the input is expected to hold an even
            // number of them.
            byte high = this.decodeTable[hex.charAt(pos++)];

            while(pos < end && this.isWhitespace(hex.charAt(pos))) {
                ++pos;
            }

            // Table values are at most 15, so the two halves cannot overlap: digits for 3 and 12
            // give 0x30 | 0x0C = 0x3C.
            int value = high << 4 | this.decodeTable[hex.charAt(pos++)];
            out.write(value);
            ++count;
        }

        return count;
    }

    @Override
    public int encodeToBuffer(byte[] data, int offset, int length, ByteBuf buf) {
        for(int i = offset; i < offset + length; ++i) {
            byte value = data[i];
            // Masking with 255 before the shift stops sign extension, so byte -1 gives index 15
            // rather than an out-of-range one.
            buf.write(this.hexDigits, (value & 255) >>> 4, 1);
            buf.write(this.hexDigits, value & 15, 1);
        }

        return length * 2;
    }

    @Override
    public int decodeBytes(byte[] data, int offset, int length, OutputStream out) throws IOException {
        int end = length + offset;

        while(end > offset && this.isWhitespace((char)data[end - 1])) {
            --end;
        }

        int count = 0;
        int pos = offset;

        while(pos < end) {
            while(pos < end && this.isWhitespace((char)data[pos])) {
                ++pos;
            }

            byte high = this.decodeTable[data[pos++]];

            while(pos < end && this.isWhitespace((char)data[pos])) {
                ++pos;
            }

            int value = high << 4 | this.decodeTable[data[pos++]];
            out.write(value);
            ++count;
        }

        return count;
    }

    protected void initTables() {
        for(int i = 0; i < this.hexDigits.length; ++i) {
            this.decodeTable[this.hexDigits[i]] = (byte)i;
        }

        // upper-case digits decode like lower-case ones
        this.decodeTable[65] = this.decodeTable[97];
        this.decodeTable[66] = this.decodeTable[98];
        this.decodeTable[67] = this.decodeTable[99];
        this.decodeTable[68] = this.decodeTable[100];
        this.decodeTable[69] = this.decodeTable[101];
        this.decodeTable[70] = this.decodeTable[102];
    }
}
