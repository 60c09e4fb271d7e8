package com.ellazo.kezc.util;

import android.util.Base64;

import com.sg.welleza.api.exception.SGCryptoException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Derives the secrets that protect the stored private keys from what the user enters (PIN,
 * pattern) and a salt such as the device id: each is the hex SHA-256 of a label and the inputs,
 * so the same input always opens the same key. Also encodes signatures for the caller.
 */
public class KicaUtil {

    public static String getPINSecuValue(String pin, String salt) throws SGCryptoException {
        return derive("PIN", pin, salt);
    }

    public static String getPTSecuValue(String pattern, String salt) throws SGCryptoException {
        return derive("PTN", pattern, salt);
    }

    /**
     * The fingerprint screen only unlocks; the key secret comes from the salt.
     */
    public static String getBioSecuValue(String salt) throws SGCryptoException, IOException {
        return toHexString(digest(("BIO:" + salt).getBytes("UTF-8")));
    }

    /**
     * Password of the PKCS#12 that the relay carries, from the PIN and the relay auth code.
     */
    public static String getRelaySecuValue(String pin, String authCode) throws SGCryptoException {
        return derive("RELAY", pin, authCode);
    }

    public static String getBriefSecuValue(String password, String nationalInfo) throws SGCryptoException {
        return derive("BRIEF", password, nationalInfo);
    }

    /**
     * Base64 text (no line breaks) of a signature.
     */
    public static String getEncodeSignData(byte[] signData) {
        return Base64.encodeToString(signData, Base64.NO_WRAP);
    }

    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static String derive(String label, String value, String salt) throws SGCryptoException {
        if (value == null) {
            throw new SGCryptoException("no value to derive from");
        }
        try {
            return toHexString(digest((label + ":" + value + ":" + salt).getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            throw new SGCryptoException(e);
        }
    }

    private static byte[] digest(byte[] data) throws SGCryptoException {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new SGCryptoException(e);
        }
    }
}
