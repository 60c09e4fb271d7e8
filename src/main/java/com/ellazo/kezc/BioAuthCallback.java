/*
 * Turns the result of a biometric prompt into a JSON auth response for a wrapped callback.
 * onResult first matches the value against four KICAResult status messages (not supported, not
 * registered, system cancel, system lock) and maps each one to its error. Any other non-null value
 * is treated as the bio key and used to decrypt the file signPriB in certDir. On success it clears
 * the access-restriction value in KICACert's shared editor and returns the key, the auth type, the
 * path and the public key read from signCert. A null value is handled by static flags on KICACert,
 * which turn it into a count-exceeded error or a cancel error.
 */
package com.ellazo.kezc;

import com.ellazo.kezc.jsonobject.AuthRes;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.sign.common.util.FileUtil;
import com.ellazo.kezc.util.KICACertUtil;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaLog;
import com.sg.welleza.api.crypto.SGFile;

import java.io.IOException;

class BioAuthCallback implements KICACertCallback {
    final KICACert kicaCert;
    /**
     * Directory prefix joined directly with the file names, so it needs a trailing separator.
     */
    final String certDir;
    final KICACertCallback kicaCallback;
    /**
     * Performs the decryption that decides whether the bio value is accepted.
     */
    final KICACertUtil util;

    BioAuthCallback(KICACert kicaCert, KICACertCallback kicaCallback, String certDir, KICACertUtil util) {
        this.kicaCert = kicaCert;
        this.kicaCallback = kicaCallback;
        this.certDir = certDir;
        this.util = util;
    }

    @Override // com.ellazo.kezc.KICACertCallback
    public void onResult(String bioValue) {
        if (bioValue != null) {
            // Status messages arrive through the same String parameter as a real key, so they are
            // tested first; a key equal to one of these texts would be taken as that status.
            if (bioValue.equals(KICAResult.MESSAGE_NOT_SUPPORT_BIO)) {
                ErrorRes errorRes = new ErrorRes(KICAResult.CODE_NOT_SUPPORT_BIO, KICAResult.MESSAGE_NOT_SUPPORT_BIO);
                this.kicaCallback.onResult(errorRes.toJSON());
                return;
            } else if (bioValue.equals(KICAResult.MESSAGE_NOT_DEVICEREG_BIO)) {
                ErrorRes errorRes = new ErrorRes(KICAResult.CODE_NOT_DEVICEREG_BIO, KICAResult.MESSAGE_NOT_DEVICEREG_BIO);
                this.kicaCallback.onResult(errorRes.toJSON());
                return;
            } else if (bioValue.equals(KICAResult.MESSAGE_CANCEL_SYSTEM_BIO)) {
                ErrorRes errorRes = new ErrorRes(KICAResult.CODE_CANCEL_SYSTEM_BIO, KICAResult.MESSAGE_CANCEL_SYSTEM_BIO);
                this.kicaCallback.onResult(errorRes.toJSON());
                return;
            } else if (bioValue.equals(KICAResult.MESSAGE_LOCK_SYSTEM_BIO)) {
                ErrorRes errorRes = new ErrorRes(KICAResult.CODE_LOCK_SYSTEM_BIO, KICAResult.MESSAGE_LOCK_SYSTEM_BIO);
                this.kicaCallback.onResult(errorRes.toJSON());
                return;
            } else {
                KicaLog.d("doAuth callBio result received");
                // signPriB holds the private key encrypted under the bio value, and signCert is
                // the certificate whose public key goes into the success response.
                String p8EncFilePath = this.certDir + "signPriB";
                String certFilePath = this.certDir + "signCert";
                if (FileUtil.isFileExist(p8EncFilePath)) {
                    try {
                        byte[] p8EncFileRead = SGFile.readBytes(p8EncFilePath);
                        // The public key is read before the decryption but is used only in the
                        // success response.
                        String b64RawPubKey = this.kicaCert.getB64RawPubKey(certFilePath);
                        // A null result from decryptKey means the bio value does not open the key.
                        byte[] decryptedKeyBytes = this.util.decryptKey(p8EncFileRead, bioValue);
                        if (decryptedKeyBytes != null) {
                            AuthRes authRes = new AuthRes();
                            authRes.setResultCode(KICAResult.CODE_SUCCESS);
                            authRes.setResultMsg(KICAResult.MESSAGE_SUCCESS);
                            authRes.setAuthType(String.valueOf(KicaDefine.TYPE_BIO));
                            authRes.setCertPath(this.certDir);
                            authRes.setAuthPassword(bioValue);
                            authRes.setPublicKey(b64RawPubKey);
                            // On success 0 is stored under KicaDefine.accessRestrict and committed
                            // before the callback runs, so any later read sees the cleared value.
                            KICACert.editor.putInt(KicaDefine.accessRestrict, 0);
                            KICACert.editor.commit();
                            this.kicaCallback.onResult(authRes.toJSON());
                        } else {
                            // The bio path passes a count of 0 and ignores the return value,
                            // unlike the PIN path, which reads the stored count first.
                            KICACert.authFailCount(0, KicaDefine.TYPE_BIO);
                            ErrorRes errorRes = new ErrorRes(KICAResult.CODE_AUTH_BIO_FAIL, KICAResult.MESSAGE_AUTH_BIO_FAIL);
                            this.kicaCallback.onResult(errorRes.toJSON());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        KicaLog.e(e.getMessage());
                        ErrorRes errorRes = new ErrorRes(KICAResult.CODE_AUTH_BIO_UNKOWN, KICAResult.MESSAGE_AUTH_BIO_UNKOWN);
                        this.kicaCallback.onResult(errorRes.toJSON());
                    }
                } else {
                    ErrorRes errorRes = new ErrorRes(KICAResult.CODE_AUTH_NONE_CERT_LIST, KICAResult.MESSAGE_AUTH_NONE_CERT_LIST);
                    this.kicaCallback.onResult(errorRes.toJSON());
                }
            }
        } else {
            // A null value means no key came back; bioFailMark triggers the same authFailCount
            // call that a wrong key makes.
            if (KICACert.bioFailMark) {
                KICACert.authFailCount(0, KicaDefine.TYPE_BIO);
            }
            if (KICACert.allowAccount) {
                ErrorRes errorRes = new ErrorRes(KICAResult.CODE_AUTH_BIO_COUNT_FAIL, KICAResult.MESSAGE_AUTH_BIO_COUNT_FAIL);
                // allowAccount is cleared before the callback, so it produces the count-exceeded
                // error only once; the next null value gets the plain cancel error.
                KICACert.allowAccount = false;
                this.kicaCallback.onResult(errorRes.toJSON());
                return;
            }
            ErrorRes errorRes = new ErrorRes(KICAResult.CODE_AUTH_BIO_CANCEL, KICAResult.MESSAGE_AUTH_BIO_CANCEL);
            this.kicaCallback.onResult(errorRes.toJSON());
        }
    }
}
