package com.ellazo.kezc.sign.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PassUtil {

    private static byte[] sha256Truncated(String password) {

        byte[] tt = new byte[20];

        MessageDigest sha = null;
        try {
            sha = MessageDigest.getInstance("SHA-256");
            sha.update(password.getBytes("UTF-8"));
            // digest() resets the state, so this hashes the first digest again
            sha.update(sha.digest());
            // Copy the first 160bits (20 bytes).

            System.arraycopy(sha.digest(), 0, tt, 0, 20);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return tt;
    }

    private static String buildDeviceKey(Context context) {
        String key_data = "";

        PackageManager packageManager = context.getPackageManager();

        String packageName = context.getPackageName();
        String signature = "";

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            for (Signature sig : packageInfo.signatures) {
                signature += String.valueOf(sig.hashCode());
            }
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        key_data = key_data + packageName + signature + androidId;

        return key_data;
    }


    /**
     * 지문에서 사용될 인증서 비밀번호를 생성하여 반환한다.
     * sha256(sha256(패키지명 + 서명 해시 + ANDROID_ID)) 값의 앞 20바이트를 반환한다.
     *
     * @param context
     */
    public static byte[] getCertificatePasswordForFingerPrint(Context context) {
        String key_data = buildDeviceKey(context);

        byte[] result = sha256Truncated(key_data);

        return result;
    }

    /**
     * PIN에서 사용될 인증서 비밀번호를 생성하여 반환한다.
     * sha256(sha256(pin)) 값의 앞 20바이트를 반환한다.
     *
     * @param pin
     */
    public static byte[] getCertificatePasswordForPin(String pin) {
        return sha256Truncated(pin);
    }

    /**
     * 패턴에서 사용될 인증서 비밀번호를 생성하여 반환한다.
     * sha256(sha256(pattern)) 값의 앞 20바이트를 반환한다.
     *
     * @param pattern
     */
    public static byte[] getCertificatePasswordForPattern(String pattern) {
        return sha256Truncated(pattern);
    }

}
