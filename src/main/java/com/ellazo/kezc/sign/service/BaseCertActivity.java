/*
 * Shared base for activities that collect a credential by opening a PIN keypad, fingerprint or
 * pattern screen for a result. startCertInput picks the screen from the CERT value and starts it
 * with one of three request codes, which subclasses match in onActivityResult. Static helpers then
 * process a returned PIN: getKICAPinNumber decrypts the keypad's encrypted bytes through
 * KeyDataManager, and checkPinUnfitness rejects weak PINs.
 */
package com.ellazo.kezc.sign.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ellazo.kezc.sign.common.util.UIConvertor;
import com.ellazo.kezc.sign.fingerprint.FingerPrint;
import com.ellazo.kezc.sign.pattern.Pattern;
import com.ellazo.smartweb.keypad_secure.KICASecureNumPad;
import com.ellazo.smartweb.keypad_secure.main.KeyDataException;
import com.ellazo.smartweb.keypad_secure.main.KeyDataManager;

abstract class BaseCertActivity extends Activity {

    /**
     * Request codes given to startActivityForResult, so subclasses can tell which input screen
     * returned.
     */
    static final int KICAPinKeyPadReq = 1;
    static final int KICAFingerReq    = 2;
    static final int KICAPatternReq   = 3;

    LocalBroadcastManager broadcastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.broadcastManager = LocalBroadcastManager.getInstance(this);
    }

    /**
     * Also forwards privateKey, userId and a zero failCount to the keypad. The issue flag only
     * adds a subtitle in the PIN branch, and NONE matches no case, so nothing is launched for it.
     */
    void startCertInput(KICASIGN.CERT cert, String privateKey, String userId, boolean issue) {

        Intent intent = new Intent();

        switch (cert) {
            case PIN:

                // The keypad gets its symmetric key from the same KeyDataManager that
                // getKICAPinNumber later uses to decrypt the NUM_RESULT bytes.
                byte[] symmetricKey = KeyDataManager.getInstance(this).getSymmetricKey();
                intent.setClass(this, KICASecureNumPad.class);
                intent.putExtra("SECURITY_MODE", 1);
                intent.putExtra("max_length", 6);
                if (issue) {
                    intent.putExtra("sub_title_text", UIConvertor.getStringResourceByName(this, "secure_pin_check_title"));
                }

                intent.putExtra("symmetricKey", symmetricKey);
                intent.putExtra("privateKey", privateKey);
                intent.putExtra("userId", userId);
                intent.putExtra("failCount", 0);
                startActivityForResult(intent, KICAPinKeyPadReq);

                break;

            case FINGER:
                intent.setClass(this, FingerPrint.class);
                startActivityForResult(intent, KICAFingerReq);
                break;

            case PATTERN:
                intent.setClass(this, Pattern.class);
                startActivityForResult(intent, KICAPatternReq);
                break;
        }

    }


    /**
     * Opens the same screens as the other overload, but without the keypad's privateKey, userId
     * and failCount extras.
     */
    void startCertInput(KICASIGN.CERT cert, boolean issue) {

        Intent intent = new Intent();

        switch (cert) {
            case PIN:

                byte[] symmetricKey = KeyDataManager.getInstance(this).getSymmetricKey();
                intent.setClass(this, KICASecureNumPad.class);
                intent.putExtra("SECURITY_MODE", 1);
                intent.putExtra("max_length", 6);
                if (issue) {
                    intent.putExtra("sub_title_text", UIConvertor.getStringResourceByName(this, "secure_pin_check_title"));
                }
                intent.putExtra("symmetricKey", symmetricKey);
                startActivityForResult(intent, KICAPinKeyPadReq);

                break;

            case FINGER:
                intent.setClass(this, FingerPrint.class);
                startActivityForResult(intent, KICAFingerReq);
                break;

            case PATTERN:
                intent.setClass(this, Pattern.class);
                startActivityForResult(intent, KICAPatternReq);
                break;
        }


    }

    /**
     * Expects extras that carry NUM_RESULT. A KeyDataException leaves an empty array, so a
     * decryption failure returns "" rather than null; null comes back only when getDecryptedData
     * itself returns null. The bytes become a String in the platform default charset.
     */
    public static String getKICAPinNumber(Context context, Intent intent) {

        byte[] resultData = intent.getExtras().getByteArray("NUM_RESULT");
        byte[] decryptedData;

        try {
            decryptedData = KeyDataManager.getInstance(context).getDecryptedData(resultData);
        } catch (KeyDataException err) {
            err.printStackTrace();
            decryptedData = new byte[0];
        }

        if (decryptedData == null) {
            return null;
        } else {
            return new String(decryptedData);
        }
    }

    /**
     * True for a PIN with any character three times in a row, e.g. "120003", or with three digits
     * rising or falling by one. pw must not be null, because Pattern.matcher rejects null.
     */
    public static boolean checkPinUnfitness(String pw) {

        if (java.util.regex.Pattern.compile(".*(.)\\1\\1.*").matcher(pw).matches()) {
            return true;
        }

        if (isContinuousPattern(pw)) {
            return true;
        }

        return false;
    }

    //연속된 패턴 3자이상 체크
    public static boolean isContinuousPattern(String pin)
    {
        if(pin == null) {
            return false;
        }

        // Counts successive steps of +1 in the first loop and -1 in the second; two steps mean
        // three digits in sequence. Each loop starts with curr at '\0', so the first character
        // never counts, which also resets any count left from the first loop.
        int matchCnt = 0;

        for (int i = 0, curr = '\0'; i < pin.length(); i++) {
            char next = pin.charAt(i);
            // Trace of "4123": '1' after '4' resets the count, '2' makes it 1, and '3' makes it 2
            // and returns true.
            if (('0' <= next && next <= '9') && (curr + 1 == next)) {
                if (++matchCnt >= 2) {
                    return true;
                }
            } else {
                matchCnt = 0;
            }
            curr = next;
        }

        for (int i = 0, curr = '\0'; i < pin.length(); i++) {
            char next = pin.charAt(i);
            // Trace of "9871": '8' after '9' makes the count 1, and '7' makes it 2 and returns
            // true.
            if (('0' <= next && next <= '9') && (curr - 1 == next)) {
                if (++matchCnt >= 2) {
                    return true;
                }
            } else {
                matchCnt = 0;
            }
            curr = next;
        }
        return false;
    }
}
