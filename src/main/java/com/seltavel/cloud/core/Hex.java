/*
 * Converts between byte arrays and hexadecimal text: decode turns pairs of hex characters into
 * bytes, and encode writes two digits per byte in the chosen case, optionally separating bytes
 * with single spaces; the four named encode variants fix those two flags.
 */
package com.seltavel.cloud.core;

public class Hex {

    /**
     * The string is turned into bytes with the platform default charset before decoding.
     */
    public static byte[] decode(String str) {
        return decode(str.getBytes());
    }

    public static byte[] decode(byte[] data) {
        int len = data.length;
        // Odd-length input yields null rather than a partial result.
        if(len % 2 == 1)
            return null;
        byte[] out = new byte[len/2];
        int c;
        for (int i=0; i < len; i+=2) {
            // Characters are mapped by ASCII range: 'a' to 'f' subtract 87, 'A' to 'F' subtract
            // 55, digits subtract 48, so "Af" gives 0xAF.
            if((int)data[i] >= 97) c = (int)data[i] - 87;
            else if((int)data[i] >= 65)  c = (int)data[i] - 55;
            else c = (int)data[i] - 48;
            c = c << 4;
            if((int)data[i+1] >= 97) c = c + ((int)data[i+1] - 87);
            else if((int)data[i+1] >= 65)  c = c + ((int)data[i+1] - 55);
            else c = c + ((int)data[i+1] - 48);
            out[i/2] = (byte)c;
        }
        return out;
    }

    /**
     * upper 0 means lowercase and any other value uppercase; only space 1 adds spaces. Bytes go in
     * blocks of 16, and an empty array gives an empty string because its single pass has opt 0.
     */
    public static String encode(byte[] buf, int upper, int space) {

        int length = buf.length;
        // index of the last 16-byte block, so no space follows the final byte
        int max = (length - 1)/16;
        char c1;
        char c2;
        StringBuffer dest = new StringBuffer(256);
        for(int i=0; i<=max; i++){
            StringBuffer tmp = new StringBuffer(83);
            int opt = 16;
            if(i * 16 + opt > length){
                opt = length - i * 16;
            }
            for(int j=0; j<opt; j++){
                c1 = Util.forDigit((buf[i*16 + j] >> 4) & 0xF, 16);
                c2 = Util.forDigit(buf[i*16 + j] & 0xF, 16);
                if (upper == 0) {
                    tmp.append(Character.toLowerCase(c1));
                    tmp.append(Character.toLowerCase(c2));
                } else {
                    tmp.append(Character.toUpperCase(c1));
                    tmp.append(Character.toUpperCase(c2));
                }
                if (space == 1) {
                    // No space follows the final byte, so {0x0A, 0xFF} gives "0a ff" in lowercase.
                    if (i != max || j != (opt - 1)) {
                        tmp.append(" ");
                    }
                }
            }
            dest.append(tmp.toString());
        }
        return dest.toString();

    }

    public static String encodeUpper(byte[] buf) {
        return encode(buf, 1, 0);
    }

    public static String encodeLower(byte[] buf) {
        return encode(buf, 0, 0);
    }

    public static String encodeUpperSpace(byte[] buf) {
        return encode(buf, 1, 1);
    }

    public static String encodeLowerSpace(byte[] buf) {
        return encode(buf, 0, 1);
    }

}
