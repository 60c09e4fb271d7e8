/*
 * Checks a PIN against an existing certificate by decrypting the PIN-protected key file signPriN
 * in certDir, the file name that both issuance and cloud storage write. On success it resets the
 * PIN failure count and returns an AuthRes holding the PIN, the directory and the Base64 public
 * key read from signCert. On failure, the stored failure count and KICACert.authFailCount select
 * CODE_AUTH_PIN_COUNT_FAIL or CODE_AUTH_PIN_FAIL. A null PIN yields a cancel error, and a missing
 * key file yields CODE_AUTH_NONE_CERT_LIST.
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

class PinAuthCallback implements KICACertCallback {
    final KICACert kicaCert;
    final String certDir;
    final KICACertCallback kicaCallback;
    final KICACertUtil util;

    PinAuthCallback(KICACert kicaCert, String certDir, KICACertUtil util, KICACertCallback kicaCallback) {
        this.kicaCert = kicaCert;
        this.certDir = certDir;
        this.util = util;
        this.kicaCallback = kicaCallback;
    }

    @Override // com.ellazo.kezc.KICACertCallback
    public void onResult(String pinNumber) {
        if (pinNumber != null) {
            KicaLog.d("doAuth callPin result received");
            // The names are appended directly, so certDir needs a trailing separator; for example,
            // "/certs/KICA/cn=A/" becomes "/certs/KICA/cn=A/signPriN".
            String p8EncFilePath = this.certDir + "signPriN";
            String certFilePath = this.certDir + "signCert";
            if (FileUtil.isFileExist(p8EncFilePath)) {
                try {
                    byte[] p8EncFileRead = SGFile.readBytes(p8EncFilePath);
                    // The public key is obtained before decryption is attempted but is returned
                    // only on success.
                    String b64RawPubKey = this.kicaCert.getB64RawPubKey(certFilePath);
                    byte[] decryptedKeyBytes = this.util.decryptKey(p8EncFileRead, pinNumber);
                    // Decryption succeeding is the whole PIN check; the decrypted bytes are
                    // discarded once it is known they are non-null.
                    if (decryptedKeyBytes != null) {
                        AuthRes authRes = new AuthRes();
                        authRes.setResultCode(KICAResult.CODE_SUCCESS);
                        authRes.setResultMsg(KICAResult.MESSAGE_SUCCESS);
                        authRes.setAuthType(String.valueOf(KicaDefine.TYPE_PIN));
                        authRes.setCertPath(this.certDir);
                        authRes.setAuthPassword(pinNumber);
                        authRes.setPublicKey(b64RawPubKey);
                        // The failure count is reset only after a correct PIN, before the reply is
                        // sent.
                        this.kicaCert.pinFailCountReset();
                        this.kicaCallback.onResult(authRes.toJSON());
                        return;
                    }
                    // The counter is read from KICACert.sharedPreferences under
                    // String.valueOf(TYPE_PIN), with -1 when no value is stored.
                    int authPinFailCount = KICACert.sharedPreferences.getInt(String.valueOf(KicaDefine.TYPE_PIN), -1);
                    ErrorRes errorRes = KICACert.authFailCount(authPinFailCount, KicaDefine.TYPE_PIN) ? new ErrorRes(KICAResult.CODE_AUTH_PIN_COUNT_FAIL, KICAResult.MESSAGE_AUTH_PIN_COUNT_FAIL) : new ErrorRes(KICAResult.CODE_AUTH_PIN_FAIL, KICAResult.MESSAGE_AUTH_PIN_FAIL);
                    this.kicaCallback.onResult(errorRes.toJSON());
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    KicaLog.e(e.getMessage());
                    ErrorRes errorRes = new ErrorRes(KICAResult.CODE_AUTH_PIN_UNKOWN, KICAResult.MESSAGE_AUTH_PIN_UNKOWN);
                    this.kicaCallback.onResult(errorRes.toJSON());
                    return;
                }
            }
            ErrorRes errorRes = new ErrorRes(KICAResult.CODE_AUTH_NONE_CERT_LIST, KICAResult.MESSAGE_AUTH_NONE_CERT_LIST);
            this.kicaCallback.onResult(errorRes.toJSON());
            return;
        }
        ErrorRes errorRes = new ErrorRes(KICAResult.CODE_AUTH_PIN_CANCEL, KICAResult.MESSAGE_AUTH_PIN_CANCEL);
        this.kicaCallback.onResult(errorRes.toJSON());
    }
}
