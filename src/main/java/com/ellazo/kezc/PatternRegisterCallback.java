/*
 * Handles the result of a pattern prompt in the same way the biometric callback does, but without
 * checking for special failure messages. A non-null result is the secret: the key in certPath +
 * "signPriN" is opened with password, re-encrypted under that secret, and written to certPath +
 * "signPriP". The caller then gets an AuthRes of type TYPE_PATTERN. A null result is reported as a
 * pattern cancel.
 */
package com.ellazo.kezc;

import com.ellazo.kezc.jsonobject.AuthRes;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.util.KICACertUtil;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaLog;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;

import java.io.IOException;

class PatternRegisterCallback implements KICACertCallback {
    final KICACert cert;
    final String certPath;
    final KICACertCallback callback;
    final String password;
    final KICACertUtil certUtil;

    PatternRegisterCallback(KICACert cert, String certPath, KICACertCallback callback, String password,
            KICACertUtil certUtil) {
        this.cert = cert;
        this.certPath = certPath;
        this.callback = callback;
        this.password = password;
        this.certUtil = certUtil;
    }

    @Override
    public void onResult(String result) {

        // A null result means no pattern was entered, and it is mapped to CODE_REG_PTN_CANCEL.
        if (result != null) {
            KicaLog.d("callPattern result received");

            try {
                // The source key is the signPriN file written on import, opened with the
                // import-time password.
                String path = certPath + "signPriN";
                byte keybytes[];

                try {
                    keybytes = SGFile.readBytes(path);
                } catch (IOException e) {
                    e.printStackTrace();
                    ErrorRes error = new ErrorRes(KICAResult.CODE_REG_READKEY_PTFAIL,
                            KICAResult.MESSAGE_REG_READKEY_PTFAIL);
                    callback.onResult(error.toJSON());
                    return;
                }

                SGPrivateKey privateKey;
                try {
                    // A key that can't be built with this password is reported as
                    // CODE_REG_PTN_FAIL.
                    privateKey = SGKeyFactory.getInstance().generatePrivate(keybytes, password);
                } catch (SGCryptoException e) {
                    e.printStackTrace();
                    ErrorRes error = new ErrorRes(KICAResult.CODE_REG_PTN_FAIL,
                            KICAResult.MESSAGE_REG_PTN_FAIL);
                    callback.onResult(error.toJSON());
                    return;
                }

                // The pattern result is the encryption secret. A null return means encryption
                // failed.
                byte[] encPrivateKey = certUtil.encryptKey(privateKey, result);
                if (encPrivateKey == null) {
                    ErrorRes error = new ErrorRes(KICAResult.CODE_REG_PTENC_FAIL,
                            KICAResult.MESSAGE_REG_PTENC_FAIL);
                    callback.onResult(error.toJSON());
                    return;
                }

                // The output goes to signPriP, which keeps it separate from signPriN and the
                // biometric signPriB. Exceptions from this write reach the outer catch.
                SGFile.writeBytes(encPrivateKey, certPath + "signPriP");

                AuthRes authRes = new AuthRes();
                authRes.setResultCode(KICAResult.CODE_SUCCESS);
                authRes.setResultMsg(KICAResult.MESSAGE_SUCCESS);
                authRes.setAuthType(String.valueOf(KicaDefine.TYPE_PATTERN));
                authRes.setCertPath(certPath);
                // The pattern secret goes back to the caller as authPassword.
                authRes.setAuthPassword(result);
                callback.onResult(authRes.toJSON());
            } catch (Exception ex) {
                ex.printStackTrace();
                ErrorRes error = new ErrorRes(KICAResult.CODE_REG_PTN_UNKOWN,
                        KICAResult.MESSAGE_REG_PTN_UNKOWN);
                callback.onResult(error.toJSON());
            }

        } else {
            ErrorRes error = new ErrorRes(KICAResult.CODE_REG_PTN_CANCEL,
                    KICAResult.MESSAGE_REG_PTN_CANCEL);
            callback.onResult(error.toJSON());
        }

        // This line runs after success, after a cancel and after the catch-all. The early returns
        // for read, key and encryption failures leave before it.
        cert.setIssuePage(false);
    }
}
