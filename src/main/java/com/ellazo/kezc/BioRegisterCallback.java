/*
 * Handles the result of a biometric prompt and uses it to re-encrypt the stored signing key. A
 * null result is reported as a cancel. A non-null result that equals one of four known biometric
 * failure messages is reported as the matching error. Any other value is treated as a secret: the
 * key in certPath + "signPriN" is opened with password, encrypted again under that secret by
 * certUtil, and written to certPath + "signPriB". The caller then gets an AuthRes of type
 * TYPE_BIO. Each path ends by passing JSON to the wrapped callback.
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

class BioRegisterCallback implements KICACertCallback {
    final KICACert cert;
    final KICACertCallback callback;
    /**
     * File names are appended directly to this prefix, so it has to end with a separator. For
     * example, "/x/KICA/cn=A/" gives "/x/KICA/cn=A/signPriN".
     */
    final String certPath;
    /**
     * This password is used only to open the existing signPriN key. It is not used to protect the
     * new file.
     */
    final String password;
    final KICACertUtil certUtil;

    BioRegisterCallback(KICACert cert, KICACertCallback callback, String certPath, String password,
            KICACertUtil certUtil) {
        this.cert = cert;
        this.callback = callback;
        this.certPath = certPath;
        this.password = password;
        this.certUtil = certUtil;
    }

    @Override
    public void onResult(String result) {

        // A null result means the prompt produced no value. It is reported as CODE_REG_BIO_CANCEL
        // in the else branch.
        if (result != null) {
            KicaLog.d("callBio result received");

            try {
                // These checks run before any key work, so a result that equals one of the failure
                // messages is never used as an encryption secret.
                if (result.equals(KICAResult.MESSAGE_NOT_SUPPORT_BIO)) {
                    ErrorRes error = new ErrorRes(KICAResult.CODE_NOT_SUPPORT_BIO,
                            KICAResult.MESSAGE_NOT_SUPPORT_BIO);
                    callback.onResult(error.toJSON());
                    return;
                } else if (result.equals(KICAResult.MESSAGE_NOT_DEVICEREG_BIO)) {
                    ErrorRes error = new ErrorRes(KICAResult.CODE_NOT_DEVICEREG_BIO,
                            KICAResult.MESSAGE_NOT_DEVICEREG_BIO);
                    callback.onResult(error.toJSON());
                    return;
                } else if (result.equals(KICAResult.MESSAGE_CANCEL_SYSTEM_BIO)) {
                    ErrorRes error = new ErrorRes(KICAResult.CODE_CANCEL_SYSTEM_BIO,
                            KICAResult.MESSAGE_CANCEL_SYSTEM_BIO);
                    callback.onResult(error.toJSON());
                    return;
                } else if (result.equals(KICAResult.MESSAGE_LOCK_SYSTEM_BIO)) {
                    ErrorRes error = new ErrorRes(KICAResult.CODE_LOCK_SYSTEM_BIO,
                            KICAResult.MESSAGE_LOCK_SYSTEM_BIO);
                    callback.onResult(error.toJSON());
                    return;
                }

                // The key is read from signPriN, which is the file CertImportCallback writes on
                // import.
                String path = certPath + "signPriN";
                byte keybytes[];

                try {
                    keybytes = SGFile.readBytes(path);
                } catch (IOException e) {
                    e.printStackTrace();
                    ErrorRes error = new ErrorRes(KICAResult.CODE_REG_READKEY_BIOFAIL,
                            KICAResult.MESSAGE_REG_READKEY_BIOFAIL);
                    callback.onResult(error.toJSON());
                    return;
                }

                SGPrivateKey privateKey;
                try {
                    // If the stored bytes can't be turned into a key with this password, the error
                    // is reported as CODE_REG_BIO_FAIL rather than as the generic unknown error.
                    privateKey = SGKeyFactory.getInstance().generatePrivate(keybytes, password);
                } catch (SGCryptoException e) {
                    e.printStackTrace();
                    ErrorRes error = new ErrorRes(KICAResult.CODE_REG_BIO_FAIL,
                            KICAResult.MESSAGE_REG_BIO_FAIL);
                    callback.onResult(error.toJSON());
                    return;
                }

                // A null return means encryption failed, and it is checked on the next line. The
                // biometric result itself is the encryption secret.
                byte[] encPrivateKey = certUtil.encryptKey(privateKey, result);
                if (encPrivateKey == null) {
                    ErrorRes error = new ErrorRes(KICAResult.CODE_REG_BIOENC_FAIL,
                            KICAResult.MESSAGE_REG_BIOENC_FAIL);
                    callback.onResult(error.toJSON());
                    return;
                }

                // The new file sits next to signPriN and does not replace it. An exception from
                // this write reaches the outer catch and is reported as CODE_REG_BIO_UNKOWN.
                SGFile.writeBytes(encPrivateKey, certPath + "signPriB");

                AuthRes authRes = new AuthRes();
                authRes.setResultCode(KICAResult.CODE_SUCCESS);
                authRes.setResultMsg(KICAResult.MESSAGE_SUCCESS);
                authRes.setAuthType(String.valueOf(KicaDefine.TYPE_BIO));
                authRes.setCertPath(certPath);
                // The secret is sent back to the caller as authPassword, so the caller can later
                // open signPriB.
                authRes.setAuthPassword(result);
                callback.onResult(authRes.toJSON());
            } catch (Exception ex) {
                ex.printStackTrace();
                ErrorRes error = new ErrorRes(KICAResult.CODE_REG_BIO_UNKOWN,
                        KICAResult.MESSAGE_REG_BIO_UNKOWN);
                callback.onResult(error.toJSON());
            }

        } else {
            ErrorRes error = new ErrorRes(KICAResult.CODE_REG_BIO_CANCEL,
                    KICAResult.MESSAGE_REG_BIO_CANCEL);
            callback.onResult(error.toJSON());
        }
    }
}
