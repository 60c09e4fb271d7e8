/*
 * Static front for hex conversion that hands each call to one of two shared codecs: the
 * high-nibble-first codec for the plain methods and the low-nibble-first codec for the LowFirst
 * methods. Decoders collect output in a ByteArrayOutputStream and turn a codec IOException into a
 * RuntimeException, while encoders collect digit codes in a ByteBuf. The String-returning methods
 * widen each digit code byte to a char rather than applying a charset.
 */
package com.zenvatra.saib.core;

import com.zenvatra.saib.util.ByteBuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Hex {
    /**
     * Built once and shared by every call, which works because the codecs keep no per-call state.
     */
    private static final HexCodec highNibbleCodec = new HighNibbleHexCodec();
    private static final HexCodec lowNibbleCodec = new LowNibbleHexCodec();

    /**
     * Returns the number of bytes written to out, not the number of digits read.
     */
    public static int decodeString(String hex, OutputStream out) throws IOException {
        return highNibbleCodec.decodeString(hex, out);
    }

    public static byte[] decodeHex(String hex) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            highNibbleCodec.decodeString(hex, out);
        } catch (IOException e) {
            throw new RuntimeException("exception decoding Hex string: " + e);
        }

        byte[] result = out.toByteArray();

        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Encodes length bytes from offset as two digit codes each, so 3 bytes give 6 codes. The array
     * is whatever ByteBuf.getBuf returns.
     */
    public static byte[] encodeRange(byte[] data, int offset, int length) {
        ByteBuf buf = new ByteBuf();
        highNibbleCodec.encodeToBuffer(data, offset, length, buf);
        return buf.getBuf();
    }

    /**
     * Widens each byte unsigned, so byte -1 becomes char 255 rather than a negative value, and no
     * charset is involved.
     */
    public static char[] toChars(byte[] data) {
        int length = data.length;
        char[] chars = new char[length];

        for(int i = 0; i != chars.length; ++i) {
            int value = data[i] & 255;
            chars[i] = (char)value;
        }

        return chars;
    }

    /**
     * Same as decodeHex, except that the first digit of each pair is the low nibble.
     */
    public static byte[] decodeLowFirst(String hex) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            lowNibbleCodec.decodeString(hex, out);
        } catch (IOException e) {
            throw new RuntimeException("exception decoding RHex string: " + e);
        }

        byte[] result = out.toByteArray();

        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Decodes digit codes held in a byte array, over its full length.
     */
    public static byte[] decodeHexBytes(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            highNibbleCodec.decodeBytes(data, 0, data.length, out);
        } catch (IOException e) {
            throw new RuntimeException("exception decoding Hex string: " + e);
        }

        byte[] result = out.toByteArray();

        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static byte[] encodeLowFirstRange(byte[] data, int offset, int length) {
        ByteBuf buf = new ByteBuf();
        lowNibbleCodec.encodeToBuffer(data, offset, length, buf);
        return buf.getBuf();
    }

    public static String rangeToHexString(byte[] data, int offset, int length) {
        return bytesToString(encodeRange(data, offset, length));
    }

    public static byte[] encodeBytes(byte[] data) {
        return encodeRange(data, 0, data.length);
    }

    public static String bytesToString(byte[] data) {
        return new String(toChars(data));
    }

    public static String lowFirstRangeToString(byte[] data, int offset, int length) {
        return bytesToString(encodeLowFirstRange(data, offset, length));
    }

    public static byte[] encodeLowFirst(byte[] data) {
        return encodeLowFirstRange(data, 0, data.length);
    }

    public static String toHexString(byte[] data) {
        return rangeToHexString(data, 0, data.length);
    }

    public static String lowFirstToString(byte[] data) {
        return lowFirstRangeToString(data, 0, data.length);
    }
}
