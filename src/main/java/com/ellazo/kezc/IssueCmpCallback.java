/*
 * Finishes a CMP certificate issuance started by CmpIssuePinCallback. On success it encrypts the
 * generated private key with the PIN held in the issuing KICACert and the user random returned in
 * UserInfo. It stores the certificate and the encrypted key under a KICA subdirectory named by the
 * subject DN, clears the accessRestrict counter, and returns an IssueRes as JSON. On failure it
 * returns an ErrorRes carrying the CMP error text. Every reply goes through the pin callback's
 * kicaCallback.
 */
package com.ellazo.kezc;

import com.ellazo.kezc.cert.util.CommonUtil;
import com.ellazo.kezc.cert.vo.CertPath;
import com.ellazo.kezc.cmp.util.CmpTaskCallback;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.jsonobject.IssueRes;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaLog;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crypto.SGBase64;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.impl.RAWPrivateKey;

import java.io.File;
import java.io.IOException;
import java.security.PrivateKey;

class IssueCmpCallback implements CmpTaskCallback {
    final CmpIssuePinCallback pinCallback;

    IssueCmpCallback(CmpIssuePinCallback pinCallback) {
        this.pinCallback = pinCallback;
    }

    @Override // com.ellazo.kezc.cmp.util.CmpTaskCallback
    public void onSuccess(UserInfo userInfo, SGCertificate sgCertificate) {
        PrivateKey prv;
        byte[] userRandom = userInfo.getRandom();
        // Only a key whose type upper-cases to "RAW" is unwrapped; any other type leaves prv null,
        // and encryptKey then receives null.
        if (userInfo.getSignKeyPair().getPrivate().getKeyType().toUpperCase().equals("RAW")) {
            prv = ((RAWPrivateKey) userInfo.getSignKeyPair().getPrivate()).getPrivateKey();
        } else {
            prv = null;
        }
        // userRandom may be null; it is only logged here and is passed to encryptKey unchanged.
        if (userRandom != null) {
            KicaLog.d("User Random : " + SGBase64.encode(userRandom));
        } else {
            KicaLog.d("User Random Value is null");
        }
        byte[] key = this.pinCallback.util.encryptKey(prv, this.pinCallback.cert.pwData, userRandom);
        KicaLog.d("Encrypted P8 : " + SGBase64.encode(key));
        String dn_name = sgCertificate.getSubjectDN();
        String cert_org = CommonUtil.getOrgName(dn_name);
        String certPath2 = CertPath.certpath;
        // Worked path: with certpath "/certs/" and DN "cn=A,o=B", this yields
        // "/certs/KICA/cn=A,o=B/".
        String certFullPath = certPath2 + "KICA" + "/" + dn_name + "/";
        KicaLog.d("dn_name - " + dn_name + " cert_org - " + cert_org + " certPath - " + certFullPath);
        try {
            // Certificates with the same name are removed before writing; a failure is reported as
            // a certificate-generation error, and nothing is stored.
            this.pinCallback.cert.removeSameCnCert(CommonUtil.getName(dn_name));
        } catch (Exception e) {
            e.printStackTrace();
            KicaLog.e("Failed to remove Cert Directory");
            ErrorRes errorRes = new ErrorRes(KICAResult.CODE_ISSUE_CERTGEN_FAIL, KICAResult.MESSAGE_ISSUE_CERTGEN_FAIL);
            this.pinCallback.kicaCallback.onResult(errorRes.toJSON());
            return;
        }
        File certStrgDir = new File(certFullPath);
        if (!certStrgDir.exists()) {
            certStrgDir.mkdirs();
        }
        try {
            SGFile.writeBytes(sgCertificate.getEncoded(), certFullPath + "signCert");
            // signPriN is the key file name that PinAuthCallback reads from a certificate
            // directory, and signCert is the certificate file it reads the public key from.
            SGFile.writeBytes(key, certFullPath + "signPriN");
        } catch (IOException e2) {
            e2.printStackTrace();
            KicaLog.e("Failed to store certificate");
            ErrorRes errorRes = new ErrorRes(KICAResult.CODE_ISSUE_STORE_FAIL, KICAResult.MESSAGE_ISSUE_STORE_FAIL);
            this.pinCallback.kicaCallback.onResult(errorRes.toJSON());
            return;
        }
        KicaLog.d("=== Saved Certificate ===");
        IssueRes issueRes = new IssueRes();
        issueRes.setResultCode(KICAResult.CODE_SUCCESS);
        issueRes.setResultMsg(KICAResult.MESSAGE_SUCCESS);
        issueRes.setCertSerialNo(sgCertificate.getSerialNumber());
        issueRes.setCertEndDttm(sgCertificate.getEndDate());
        issueRes.setAuthPassword(this.pinCallback.cert.pwData);
        // The auth type is always reported as PIN, since the key was encrypted with cert.pwData.
        issueRes.setAuthType(String.valueOf(KicaDefine.TYPE_PIN));
        issueRes.setCertPath(certFullPath);
        // Resetting accessRestrict to 0 and committing happens only on this success path, before
        // the reply is sent.
        KICACert.editor.putInt(KicaDefine.accessRestrict, 0);
        KICACert.editor.commit();
        this.pinCallback.kicaCallback.onResult(issueRes.toJSON());
    }

    @Override // com.ellazo.kezc.cmp.util.CmpTaskCallback
    public void onFailure(String errMsg) {
        // errMsg is appended to the base message, followed by a closing parenthesis.
        ErrorRes errorRes = new ErrorRes(KICAResult.CODE_ISSUE_CMP_FAIL, KICAResult.MESSAGE_ISSUE_CMP_FAIL + errMsg + ")");
        this.pinCallback.kicaCallback.onResult(errorRes.toJSON());
    }
}
