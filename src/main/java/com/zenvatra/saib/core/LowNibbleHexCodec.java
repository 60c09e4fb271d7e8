/*
 * Converts between bytes and pairs of hex digit codes with the low nibble written first, the
 * reverse of the high-first codec. Encoding indexes a nibble-to-digit table. Decoding indexes a
 * 128-entry table by char code, trims trailing whitespace, skips whitespace around each digit and
 * builds one byte from every pair.
 */
package com.zenvatra.saib.core;

import com.zenvatra.saib.util.ByteBuf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Hex codec writing the low nibble of each byte first.
 */
public class LowNibbleHexCodec implements HexCodec {
    protected final byte[] hexDigits;
    /**
     * Entries for chars that are not digits stay 0, so they decode as nibble 0. A char or byte
     * outside 0 to 127 throws ArrayIndexOutOfBoundsException.
     */
    protected final byte[] decodeTable;

    public LowNibbleHexCodec() {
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

            byte low = this.decodeTable[hex.charAt(pos++)];

            while(pos < end && this.isWhitespace(hex.charAt(pos))) {
                ++pos;
            }

            // The second digit is shifted up, so digits for 12 then 3 give 0x0C | 0x30 = 0x3C.
            int value = low | this.decodeTable[hex.charAt(pos++)] << 4;
            out.write(value);
            ++count;
        }

        return count;
    }

    @Override
    public int encodeToBuffer(byte[] data, int offset, int length, ByteBuf buf) {
        for(int i = offset; i < offset + length; ++i) {
            byte value = data[i];
            // Byte 0x3C is written as the digit for 12 and then the digit for 3. The 255 mask
            // keeps sign bits out of the shift.
            buf.write(this.hexDigits, value & 15, 1);
            buf.write(this.hexDigits, (value & 255) >>> 4, 1);
        }

        return length * 2;
    }

    @Override
    public int decodeBytes(byte[] data, int offset, int length, OutputStream out) throws IOException {
        int end = length + offset;

        // Trimming stops at offset, so a range of only whitespace decodes to nothing and returns
        // 0.
        while(end > offset && this.isWhitespace((char)data[end - 1])) {
            --end;
        }

        int count = 0;
        int pos = offset;

        while(pos < end) {
            while(pos < end && this.isWhitespace((char)data[pos])) {
                ++pos;
            }

            byte low = this.decodeTable[data[pos++]];

            while(pos < end && this.isWhitespace((char)data[pos])) {
                ++pos;
            }

            int value = low | this.decodeTable[data[pos++]] << 4;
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
