/*
 * Checks an entered PIN against a stored certificate's private key and reports the outcome as JSON
 * to a wrapped callback. onResult takes the value from the PIN input step, where null means it was
 * cancelled, and derives an auth value from it and the held pin. It then tries to decrypt the file
 * signPriN under certPath with certUtil. On success it returns the Hex-then-Base64 form of the
 * received value and resets cert's PIN failure counter. On a failed decryption it reads the stored
 * PIN failure count, and KICACert.authFailCount chooses between the count-exceeded error and the
 * plain failure error.
 */
package com.ellazo.kezc;

import android.content.SharedPreferences;

import com.ellazo.kezc.jsonobject.AuthRes;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.sign.common.util.FileUtil;
import com.ellazo.kezc.util.KICACertUtil;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaLog;
import com.ellazo.kezc.util.KicaUtil;
import com.sg.welleza.api.crypto.SGBase64;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.util.Hex;

import java.io.IOException;

/**
 * Callback class for authentication.
 *
 */
class AuthPinCallback implements KICACertCallback {
    final KICACert cert;
    /**
     * Directory prefix that the key file name is appended to directly, so it must end with a
     * separator to name a file inside the directory.
     */
    final String certPath;
    /**
     * Passed as the second argument to KicaUtil.getPINSecuValue, together with the received
     * result.
     */
    final String pin;
    /**
     * Receives the single JSON result of each branch.
     */
    final KICACertCallback callback;
    final KICACertUtil certUtil;

    AuthPinCallback(KICACert cert, String certPath, String pin, KICACertCallback callback, KICACertUtil certUtil) {
        this.cert = cert;
        this.certPath = certPath;
        this.pin = pin;
        this.callback = callback;
        this.certUtil = certUtil;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onResult(String result) {
        // A null result means PIN entry was cancelled or produced nothing, and maps to the cancel
        // error in the last else branch.
        if (result != null) {
            KicaLog.d("callPinIncludeOriginalValue result received");

            String priKeyPath = certPath + "signPriN";
            String authValue = null;

            try {
                // Derives the key that decrypts the stored private key; if this throws, no file is
                // read and the export-password error is reported instead.
                authValue = KicaUtil.getPINSecuValue(result, this.pin);
            } catch (SGCryptoException e) {
                KicaLog.e("Failed to get PIN secu value");
                e.printStackTrace();
                
                ErrorRes resultAuth = new ErrorRes(KICAResult.CODE_EXPORT_GET_CERTAUTHPWD_FAIL, KICAResult.MESSAGE_EXPORT_GET_CERTAUTHPWD_FAIL);
                callback.onResult(resultAuth.toJSON());
                return;
            }

            byte[] priKey;

            boolean isSuccessAuth = false;
            // Without the key file there is nothing to check against, so this is reported as an
            // empty certificate list.
            if (FileUtil.isFileExist(priKeyPath)) {
                try {
                    priKey = SGFile.readBytes(priKeyPath);

                    // A null return, not an exception, signals that the auth value did not decrypt
                    // the key, which is treated as a wrong PIN.
                    byte[] decPriKey = certUtil.decryptKey(priKey, authValue);
                    if (decPriKey != null) {
                        isSuccessAuth = true;
                    } else {
                        ErrorRes resultAuth = null;

                        // The count is stored under the string form of KicaDefine.TYPE_PIN and
                        // reads as -1 when absent; authFailCount decides from it whether the limit
                        // has been reached.
                        SharedPreferences sharedPreferences = KICACert.sharedPreferences;
                        //PIN/PWD 실패 횟수 가져오기
                        int count = sharedPreferences.getInt(String.valueOf(KicaDefine.TYPE_PIN), -1);
                        //PIN/PWD 실패 횟수에 대한 오류처리
                        if (KICACert.authFailCount(count, KicaDefine.TYPE_PIN)) {
                            resultAuth = new ErrorRes(KICAResult.CODE_AUTH_PIN_COUNT_FAIL, KICAResult.MESSAGE_AUTH_PIN_COUNT_FAIL);
                        } else {
                            resultAuth = new ErrorRes(KICAResult.CODE_AUTH_PIN_FAIL, KICAResult.MESSAGE_AUTH_PIN_FAIL);
                        }
                        callback.onResult(resultAuth.toJSON());
                        return;
                    }
                    if (isSuccessAuth) {
                        // The returned password is built from the received result, not from the
                        // decrypted key: its bytes are Hex-encoded, and that hex text is
                        // Base64-encoded below.
                        byte[] Auth_Value = Hex.encode(result.getBytes()).getBytes();

                        AuthRes resultAuth = new AuthRes();
                        resultAuth.setResultCode(KICAResult.CODE_SUCCESS);
                        resultAuth.setResultMsg(KICAResult.MESSAGE_SUCCESS);
                        resultAuth.setAuthPassword(SGBase64.encode(Auth_Value));
                        callback.onResult(resultAuth.toJSON());

                        // The reset runs after the caller has been notified, so the callback sees
                        // the result before the counter is cleared.
                        cert.pinFailCountReset();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    KicaLog.e(e.getMessage());
                    
                    // An I/O failure while reading the key file is reported as an unknown PIN
                    // error, and the stored failure count is not consulted on this path.
                    ErrorRes resultAuth = new ErrorRes(KICAResult.CODE_AUTH_PIN_UNKOWN, KICAResult.MESSAGE_AUTH_PIN_UNKOWN);
                    callback.onResult(resultAuth.toJSON());
                }
            } else {
                ErrorRes resultAuth = new ErrorRes(KICAResult.CODE_AUTH_NONE_CERT_LIST, KICAResult.MESSAGE_AUTH_NONE_CERT_LIST);
                callback.onResult(resultAuth.toJSON());
            }
        } else {
            ErrorRes resultAuth = new ErrorRes(KICAResult.CODE_AUTH_PIN_CANCEL, KICAResult.MESSAGE_AUTH_PIN_CANCEL);
            callback.onResult(resultAuth.toJSON());
        }
    }
}
