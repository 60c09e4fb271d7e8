/*
 * Handles the PIN entered for a cloud certificate. It first checks that the PIN decrypts the
 * supplied encrypted private key and that the certificate matches that key. It then stores the
 * certificate and the still-encrypted key in a directory named by the certificate's subject DN.
 * Each outcome handled here, including a cancelled prompt, is reported once as JSON through the
 * wrapped kicaCallback: an ErrorRes on failure or a CertRelayRes on success. The KICACert passed
 * in supplies removal of older certificates with the same name and the password returned in the
 * result.
 */
package com.ellazo.kezc;

import com.ellazo.kezc.cert.util.CommonUtil;
import com.ellazo.kezc.cert.vo.CertPath;
import com.ellazo.kezc.jsonobject.CertRelayRes;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.util.KICACertUtil;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaLog;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;

import java.io.File;
import java.io.IOException;

/**
 * Holds the context captured when the PIN prompt was opened; the byte arrays are kept as passed
 * in, and this class does not copy them.
 */
class CloudAuthCallback implements KICACertCallback {
    final byte[] certBytes;
    final KICACertCallback kicaCallback;
    final byte[] p8PrivateKeyEncBytes;
    final KICACertUtil util;
    final KICACert kicaCert;

    CloudAuthCallback(KICACert kicaCert, KICACertUtil util, byte[] p8PrivateKeyEncBytes, KICACertCallback kicaCallback, byte[] certBytes) {
        this.kicaCert = kicaCert;
        this.util = util;
        this.p8PrivateKeyEncBytes = p8PrivateKeyEncBytes;
        this.kicaCallback = kicaCallback;
        this.certBytes = certBytes;
    }

    @Override // com.ellazo.kezc.KICACertCallback
    public void onResult(String pinNumber) {
        // A null PIN means the prompt was cancelled, and control falls through to the
        // CODE_AUTH_PIN_CANCEL reply at the end.
        if (pinNumber != null) {
            KicaLog.d("doAuth callPin result received");
            // A null result from decryptKey is taken as a wrong PIN; the decrypted bytes are used
            // only for this check and are never written anywhere.
            byte[] decryptedKeyBytes = this.util.decryptKey(this.p8PrivateKeyEncBytes, pinNumber);
            if (decryptedKeyBytes == null) {
                ErrorRes errorRes = new ErrorRes(KICAResult.CODE_CLOUD_PW_DISCORD, KICAResult.MESSAGE_CLOUD_PW_DISCORD);
                this.kicaCallback.onResult(errorRes.toJSON());
                return;
            } else if (!this.util.verifyCertificate(this.kicaCert.pwData, this.certBytes, this.p8PrivateKeyEncBytes)) {
                ErrorRes errorRes = new ErrorRes(KICAResult.CODE_CLOUD_KEYPAIR_FAIL, KICAResult.MESSAGE_CLOUD_KEYPAIR_FAIL);
                this.kicaCallback.onResult(errorRes.toJSON());
                return;
            } else {
                SGCertificate certificate = null;
                try {
                    certificate = SGCertificateFactory.getInstance().generateCertificate(this.certBytes);
                } catch (SGCryptoException e) {
                    e.printStackTrace();
                    KicaLog.e(e.getMessage());
                    ErrorRes errorRes = new ErrorRes(KICAResult.CODE_CLOUD_SAVE_UNKOWN, KICAResult.MESSAGE_CLOUD_SAVE_UNKOWN);
                    this.kicaCallback.onResult(errorRes.toJSON());
                    return;
                }
                // Worked path: if CertPath.certpath were "/certs/" and the DN were "cn=A,o=B", the
                // directory would be "/certs/cn=A,o=B/". Unlike issued certificates, no "KICA/"
                // segment is inserted.
                String dn_name = certificate.getSubjectDN();
                String cert_org = CommonUtil.getOrgName(dn_name);
                String certPath2 = CertPath.certpath;
                String certFullPath = certPath2 + dn_name + "/";
                KicaLog.d("dn_name - " + dn_name + " cert_org - " + cert_org + " certPath - " + certFullPath);
                try {
                    // This runs before the directory is created or written, so any exception here
                    // ends the flow before anything is stored.
                    this.kicaCert.removeSameCnCert(CommonUtil.getName(dn_name));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    KicaLog.e("Failed to remove Cert Directory");
                    ErrorRes errorRes = new ErrorRes(KICAResult.CODE_CLOUD_CERTREMOVE_FAIL, KICAResult.MESSAGE_CLOUD_CERTREMOVE_FAIL);
                    this.kicaCallback.onResult(errorRes.toJSON());
                    return;
                }
                File certStrgDir = new File(certFullPath);
                // The result of mkdirs is not checked here.
                if (!certStrgDir.exists()) {
                    certStrgDir.mkdirs();
                }
                try {
                    // The certificate is re-encoded from the parsed object, while the key is
                    // written exactly as received, still encrypted. They go under the fixed names
                    // signCert and signPriN, the same names PinAuthCallback reads.
                    SGFile.writeBytes(certificate.getEncoded(), certFullPath + "signCert");
                    SGFile.writeBytes(this.p8PrivateKeyEncBytes, certFullPath + "signPriN");
                } catch (IOException e3) {
                    e3.printStackTrace();
                    KicaLog.e("Failed to store certificate");
                    ErrorRes errorRes = new ErrorRes(KICAResult.CODE_CLOUD_SAVE_FAIL, KICAResult.MESSAGE_CLOUD_SAVE_FAIL);
                    this.kicaCallback.onResult(errorRes.toJSON());
                    return;
                }
                KicaLog.d("=== Saved CLOUD Certificate ===");
                CertRelayRes certRelayRes = new CertRelayRes();
                certRelayRes.setResultCode(KICAResult.CODE_SUCCESS);
                certRelayRes.setResultMsg(KICAResult.MESSAGE_SUCCESS);
                certRelayRes.setCertPath(certFullPath);
                // The success reply carries the directory and kicaCert.pwData, not the PIN typed
                // in this callback.
                certRelayRes.setAuthPassword(this.kicaCert.pwData);
                this.kicaCallback.onResult(certRelayRes.toJSON());
                return;
            }
        }
        ErrorRes errorRes = new ErrorRes(KICAResult.CODE_AUTH_PIN_CANCEL, KICAResult.MESSAGE_AUTH_PIN_CANCEL);
        this.kicaCallback.onResult(errorRes.toJSON());
    }
}
