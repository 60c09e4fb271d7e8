/*
 * Receives the PIN entry result and starts a certificate import request. The response is handled
 * by CertImportCallback, which is given this object and the PIN result. A null result is reported
 * as an import PIN cancel.
 */
package com.ellazo.kezc;

import com.ellazo.kezc.connection.KICAConnection;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.util.KICACertUtil;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaLog;

/**
 * PIN 입력 결과를 받아 인증서 가져오기를 요청합니다.
 */
class PinImportCallback implements KICACertCallback {

    final KICACert cert;
    final String certPath;
    final KICACertCallback callback;
    final String password;
    final KICACertUtil certUtil;

    PinImportCallback(KICACert cert, String certPath, KICACertCallback callback, String password,
            KICACertUtil certUtil) {
        this.cert = cert;
        this.certPath = certPath;
        this.callback = callback;
        this.password = password;
        this.certUtil = certUtil;
    }

    @Override
    public void onResult(String result) {

        if (result != null) {
            KicaLog.d("callPinIncludeOriginalValue result received");

            try {
                // The PIN result becomes CertImportCallback's certId. Passing this lets that
                // callback read certPath, password, certUtil, cert and the client callback.
                KICAConnection.importCert(certPath, new CertImportCallback(this, result));
            } catch (Exception ex) {
                // This handler only covers exceptions thrown while starting the request. Response
                // errors go through CertImportCallback.
                ex.printStackTrace();
                ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_UNKOWN,
                        KICAResult.MESSAGE_IMPORT_UNKOWN);
                callback.onResult(error.toJSON());
            }
        } else {
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_CERT_PIN_CANCEL,
                    KICAResult.MESSAGE_IMPORT_CERT_PIN_CANCEL);
            callback.onResult(error.toJSON());
        }
    }
}
