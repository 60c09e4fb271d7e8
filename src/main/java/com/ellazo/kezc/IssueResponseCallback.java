/*
 * Completes certificate issuance from the CA reply. onResponse derives the P12 password by hashing
 * refNo, authCode and issueToken, extracts the P12 bundle from the reply through
 * cert.getParseCertificate, opens it, and takes the certificate and private key from entry 0. The
 * key is re-encrypted under the PIN value in pwData, and the certificate's subject DN picks a
 * folder under CertPath.certpath plus "KICA/". Older certificates with the same name are removed
 * before signCert and signPriN are written. Each step that fails reports its own error and stops;
 * success returns the serial number, end date, auth password and path.
 */
package com.ellazo.kezc;

import com.ellazo.kezc.cert.util.CommonUtil;
import com.ellazo.kezc.cert.vo.CertPath;
import com.ellazo.kezc.connection.ConnectProperties;
import com.ellazo.kezc.connection.KICAConnectionCallback;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.jsonobject.IssueRes;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaLog;
import com.sg.welleza.api.crypto.SGBase64;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.pkcs12.SGPKCS12;
import com.sg.welleza.api.pkcs12.SGPKCS12Exception;

import java.io.File;
import java.io.IOException;

/**
 * Callback class for a issue response.
 *
 */
class IssueResponseCallback implements KICAConnectionCallback {
    /**
     * Gives access to the request values, the KICACert instance, certUtil and the final callback
     * of the issue flow.
     */
    final IssuePinCallback issuePinCallback;

    IssueResponseCallback(IssuePinCallback callback) {
        issuePinCallback = callback;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onResponse(String response) {
        KicaLog.d("URL_IssueRequest : " + ConnectProperties.getURL_IssueRequest());
        KicaLog.d("issue response -> " + response);

        /**
         * Generate P12 Digest
         */
        byte[] authKeyArr = (issuePinCallback.refNo + issuePinCallback.authCode + issuePinCallback.issueToken).getBytes();
        if (authKeyArr == null || authKeyArr.length == 0) {
            KicaLog.e("p12 Password is null...: " + issuePinCallback.refNo + "/" + issuePinCallback.authCode + "/" + issuePinCallback.issueToken);
            ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_CERTPWD_NULL, KICAResult.MESSAGE_ISSUE_CERTPWD_NULL);
            issuePinCallback.callback.onResult(res.toJSON());
            return;
        }

        byte[] authKey;
        try {
            // The password is the SHA-1 of the SHA-256 of the concatenated bytes: 20 bytes, which
            // Base64 below turns into 28 characters. The P12 opens only if it was sealed with the
            // same value.
            SGMessageDigest sha256 = new SGMessageDigest("SHA-256");
            sha256.update(authKeyArr);
            byte[] hashVal = sha256.digest();
            sha256.doFinal();

            // Only the 32-byte SHA-256 result is fed into SHA-1, not the original text.
            SGMessageDigest im = new SGMessageDigest("SHA1");
            im.update(hashVal);
            authKey = im.digest();
        } catch (SGCryptoException e) {
            e.printStackTrace();
            KicaLog.e("Failed to generate digest for password");
            ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_UNKOWN_ERROR, KICAResult.MESSAGE_ISSUE_UNKOWN_ERROR + ": Failed to generate digest for password");
            issuePinCallback.callback.onResult(res.toJSON());
            return;
        }

        // The same Base64 text is used to load the P12, to read its private key and to rebuild
        // that key as an SGPrivateKey.
        String B64Key = SGBase64.encode(authKey);
        KicaLog.d("B64Key generated");

        SGPKCS12 p12 = null;
        String p12Base64 = null;

        /**
         * Parsing Certificate JSON
         */
        try {
            p12 = new SGPKCS12();
            // Extracts the Base64 P12 from the JSON reply; any exception here is reported as a
            // certificate failure, built with KICAResult rather than ErrorRes.
            p12Base64 = issuePinCallback.cert.getParseCertificate(response);
            KicaLog.d("p12String - " + p12Base64);
        } catch (Exception e) {
            KicaLog.e("cert JSON Parsing fail... : " + p12Base64);
            KICAResult result = new KICAResult(KICAResult.CODE_ISSUE_CERTIFICATE_FAIL, KICAResult.MESSAGE_ISSUE_CERTIFICATE_FAIL);
            issuePinCallback.callback.onResult(result.toJSON());
            return;
        }

        /**
         * Loads a P12 certificate bundle
         */
        try {
            // The Base64 text is decoded to raw bytes before loading; a wrong password or bad data
            // ends in the P12 error.
            p12.load(SGBase64.decode(p12Base64), B64Key);
        } catch (Exception e) {
            e.printStackTrace();
            KICAResult result = new KICAResult(KICAResult.CODE_ISSUE_P12_FAIL, KICAResult.MESSAGE_ISSUE_P12_FAIL);
            issuePinCallback.callback.onResult(result.toJSON());
            return;
        }

        /**
         * Extract Certificate and Private key from P12 certificate bundle
         */
        byte[] cert;
        byte[] priv;
        try {
            // Both reads use entry 0, so the certificate and the key come from the same entry of
            // the bundle.
            cert = p12.getCertificateBytes(0);
            priv = p12.getPrivateKeyBytes(0, B64Key);
        } catch (SGPKCS12Exception e) {
            e.printStackTrace();
            KicaLog.e("Failed to get certificate bytes");
            ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_P12CERT_FAIL, KICAResult.MESSAGE_ISSUE_P12CERT_FAIL);
            issuePinCallback.callback.onResult(res.toJSON());
            return;
        } catch (SGCertificateException e) {
            e.printStackTrace();
            KicaLog.e("Failed to get certificate bytes");
            ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_P12CERT_FAIL, KICAResult.MESSAGE_ISSUE_P12CERT_FAIL);
            issuePinCallback.callback.onResult(res.toJSON());
            return;
        } catch (SGCryptoException e) {
            e.printStackTrace();
            KicaLog.e("Failed to get private key bytes");
            ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_P12KEY_FAIL, KICAResult.MESSAGE_ISSUE_P12KEY_FAIL);
            issuePinCallback.callback.onResult(res.toJSON());
            return;
        }

        byte[] p8;
        try {
            SGPrivateKey sgPrivKey = SGKeyFactory.getInstance().generatePrivate(priv, B64Key);
            // The key is stored encrypted under pwData, so a later PIN check must supply the same
            // value for decryptKey to succeed.
            p8 = issuePinCallback.certUtil.encryptKey(sgPrivKey, issuePinCallback.cert.pwData);
            KicaLog.d("Encrypted P8 : " + SGBase64.encode(p8));
        } catch (SGCryptoException e) {
            e.printStackTrace();
            KicaLog.e("Failed to gen P8");
            ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_P8GEN_FAIL, KICAResult.MESSAGE_ISSUE_P8GEN_FAIL);
            issuePinCallback.callback.onResult(res.toJSON());
            return;
        }

        SGCertificate sgCert;
        try {
            // The parsed certificate supplies the subject DN for the folder name, and the serial
            // number and end date for the response.
            sgCert = SGCertificateFactory.getInstance().generateCertificate(cert);
        } catch (SGCryptoException e) {
            e.printStackTrace();
            KicaLog.e("Failed to gen certificate");
            ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_CERTGEN_FAIL, KICAResult.MESSAGE_ISSUE_CERTGEN_FAIL);
            issuePinCallback.callback.onResult(res.toJSON());
            return;
        }

        /**
         * Save the issued certificate in framework's cert format
         */
        // save certificate
        String dn_name = sgCert.getSubjectDN();
        String cert_org = CommonUtil.getOrgName(dn_name);
        // The raw DN becomes a folder name; for example, a DN of cn=user,o=org gives certpath +
        // "KICA/cn=user,o=org/".
        String certPath = CertPath.certpath + "KICA/" + dn_name + "/";
        KicaLog.d("dn_name - " + dn_name + " cert_org - " + cert_org + " certPath - " + certPath);

        // The DN text comes from the reply, so characters such as ".." or separators could move
        // the folder; the canonical-path check rejects any result that is not strictly below the
        // KICA folder.
        if (!isInsideFolder(CertPath.certpath + "KICA/", certPath)) {
            KicaLog.e("Certificate path is outside of the certificate directory");
            ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_CERTGEN_FAIL, KICAResult.MESSAGE_ISSUE_CERTGEN_FAIL);
            issuePinCallback.callback.onResult(res.toJSON());
            return;
        }

        try {
            // removeSameCnCert gets the name taken from the DN, and removeCert gets the target
            // path; both run before anything is written, and any exception stops issuance.
            issuePinCallback.cert.removeSameCnCert(CommonUtil.getName(dn_name));
            issuePinCallback.cert.removeCert(certPath);
        } catch (Exception e) {
            e.printStackTrace();
            KicaLog.e("Failed to remove Cert Directory");
            ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_CERTGEN_FAIL, KICAResult.MESSAGE_ISSUE_CERTGEN_FAIL);
            issuePinCallback.callback.onResult(res.toJSON());
            return;
        }

        File file = new File(certPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        try {
            // The certificate is written first; if the key write then fails, the certificate file
            // stays in place and the store error is reported.
            SGFile.writeBytes(cert, certPath + "signCert");
            SGFile.writeBytes(p8, certPath + "signPriN");
        } catch (IOException e) {
            e.printStackTrace();
            KicaLog.e("Failed to store certificate");
            ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_STORE_FAIL, KICAResult.MESSAGE_ISSUE_STORE_FAIL);
            issuePinCallback.callback.onResult(res.toJSON());
            return;
        }

        KicaLog.d("=== Saved Certificate ===");

        /**
         * Certificate Issued.
         */
        IssueRes result = new IssueRes();
        result.setResultCode(KICAResult.CODE_SUCCESS);
        result.setResultMsg(KICAResult.MESSAGE_SUCCESS);
        result.setCertSerialNo(sgCert.getSerialNumber());
        result.setCertEndDttm(sgCert.getEndDate());
        // The returned auth password is the PIN value itself, the same value that encrypted
        // signPriN.
        result.setAuthPassword(issuePinCallback.cert.pwData);
        result.setAuthType(String.valueOf(KicaDefine.TYPE_PIN));
        result.setCertPath(certPath);

        // Issuance clears the access-restriction value in the same way a successful bio check
        // does.
        KICACert.editor.putInt(KicaDefine.accessRestrict, 0);
        KICACert.editor.commit();

        issuePinCallback.callback.onResult(result.toJSON());
    }

    @Override
    public void onError(int code, String message) {

        // Unlike the export callback, this passes the transport error code through unchanged.
        ErrorRes res = new ErrorRes(code, message);
        issuePinCallback.callback.onResult(res.toJSON());
    }

    /**
     * Returns true only when path resolves strictly inside base. Base itself fails because a
     * separator is required after it, and a sibling such as /x/KICA2 fails against base /x/KICA
     * because the check is for "/x/KICA/". An I/O error while resolving counts as outside.
     */
    private static boolean isInsideFolder(String base, String path) {
        try {
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(path).getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
