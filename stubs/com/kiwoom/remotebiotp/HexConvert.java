package com.kiwoom.remotebiotp;

/** Stand-in for the remote biometric OTP library's hex helper. */
public class HexConvert {
    public static String asHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
