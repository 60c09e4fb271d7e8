/*
 * Turns the server's reply to an import request into a stored certificate and key. It first
 * derives two values from certId: the PKCS#12 password, using the parent's certPath, and a PIN
 * secret, using the parent's password. It then decodes the base64 "pkcs12byte" field, re-encrypts
 * the first private key under the PIN secret, and takes the first certificate. The directory name
 * comes from the certificate's subject DN, and the directory is checked to lie under the KICA
 * base. Certificates with the same CN are removed, signCert and signPriN are written, a
 * confirmation is sent, the access restriction is reset, and a CertRelayRes is returned. Each
 * failing step sends its own ErrorRes through the parent's callback and stops.
 */
package com.ellazo.kezc;

import com.ellazo.kezc.cert.util.CommonUtil;
import com.ellazo.kezc.cert.vo.CertPath;
import com.ellazo.kezc.connection.KICAConnectionCallback;
import com.ellazo.kezc.jsonobject.CertRelayRes;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaLog;
import com.ellazo.kezc.util.KicaUtil;
import com.sg.welleza.api.crypto.SGBase64;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.pkcs12.SGPKCS12;
import com.sg.welleza.api.pkcs12.SGPKCS12Exception;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 인증서 가져오기 요청 결과를 처리합니다.
 * 정상적으로 결과를 수신했다면 결과 데이터를 이용하여 재설정하고,
 * 클라이언트에 결과를 넘겨줍니다.
 */
class CertImportCallback implements KICAConnectionCallback {

    /**
     * The parent supplies certPath, password, certUtil, cert and the client callback. No copies of
     * these are kept here.
     */
    final PinImportCallback parentCallback;
    /**
     * This is the PIN entry result that PinImportCallback received. Both derived secrets below are
     * computed from it.
     */
    final String certId;

    CertImportCallback(PinImportCallback parentCallback, String certId) {
        this.parentCallback = parentCallback;
        this.certId = certId;
    }

    @Override
    public void onResponse(String responseString) {

        String passwd = null;
        try {
            // Both secrets are derived before the response is parsed, so a failure here is
            // reported even when the reply itself is valid.
            passwd = KicaUtil.getRelaySecuValue(certId, parentCallback.certPath);
        } catch (SGCryptoException e1) {
            e1.printStackTrace();
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_GET_CERTPWD_FAIL,
                    KICAResult.MESSAGE_IMPORT_GET_CERTPWD_FAIL);
            parentCallback.callback.onResult(error.toJSON());
            return;
        }

        String pinSecuStr;
        try {
            pinSecuStr = KicaUtil.getPINSecuValue(certId, parentCallback.password);
        } catch (SGCryptoException e) {
            e.printStackTrace();
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_GET_CERTAUTHPWD_FAIL,
                    KICAResult.MESSAGE_IMPORT_GET_CERTAUTHPWD_FAIL);
            parentCallback.callback.onResult(error.toJSON());
            return;
        }

        String errorMsg;
        String resultCode;
        byte[] pkcs12;
        try {
            JSONObject jo = new JSONObject(responseString);
            // getString throws JSONException if any of the three keys is missing. resultCode and
            // errorMsg are read only for the log line below.
            resultCode = jo.getString("resultCode");
            errorMsg = jo.getString("errorMsg");
            String encPkcs12 = jo.getString("pkcs12byte");
            pkcs12 = SGBase64.decode(encPkcs12);
            KicaLog.d("resultCode - " + resultCode + " errorMsg - " + errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_GET_CERTJSON_FAIL,
                    KICAResult.MESSAGE_IMPORT_GET_CERTJSON_FAIL);
            parentCallback.callback.onResult(error.toJSON());
            return;
        }

        // 전달받은 인증서 정보
        if (pkcs12 == null) {
            // A null decode result is reported as a transfer failure.
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_TRANSFER_FAIL,
                    KICAResult.MESSAGE_IMPORT_TRANSFER_FAIL);
            parentCallback.callback.onResult(error.toJSON());
            return;
        }

        // PKCS12 파싱 테스트
        SGPKCS12 pkcs12parse;
        try {
            // A failure to construct the parser is reported as an algorithm error.
            pkcs12parse = new SGPKCS12();
        } catch (SGCryptoException e1) {
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_ALGORITHM_FAIL, KICAResult.MESSAGE_IMPORT_ALGORITHM_FAIL);
            parentCallback.callback.onResult(error.toJSON());
            return;
        }
        
        try {
            // Any IOException from loading is reported as a password mismatch
            // (CODE_IMPORT_PW_DISCORD).
            pkcs12parse.load(pkcs12, passwd);
        }catch(IOException e1) {
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_PW_DISCORD, KICAResult.MESSAGE_IMPORT_PW_DISCORD);
            parentCallback.callback.onResult(error.toJSON());
            return;
        }

        byte[] encPrivateKey;
        try {
            // Only entry 0 is used. The same derived password opens both the container and the
            // key.
            byte[] privKeyinfo = pkcs12parse.getPrivateKeyBytes(0, passwd);
            SGPrivateKey privateKey = SGKeyFactory.getInstance().generatePrivate(privKeyinfo, passwd);
            encPrivateKey = parentCallback.certUtil.encryptKey(privateKey, pinSecuStr);
        } catch (SGCryptoException e) {
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_GET_KEYENC_FAIL,
                    KICAResult.MESSAGE_IMPORT_GET_KEYENC_FAIL);
            parentCallback.callback.onResult(error.toJSON());
            return;
        }

        // A null return from encryptKey gets the same error code as a thrown SGCryptoException.
        if (encPrivateKey == null) {
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_GET_KEYENC_FAIL,
                    KICAResult.MESSAGE_IMPORT_GET_KEYENC_FAIL);
            parentCallback.callback.onResult(error.toJSON());
            return;
        }

        SGCertificate certificate;
        try {
            // Certificate 0 is taken so that it pairs with private key 0 above.
            certificate = pkcs12parse.getCertificate(0);
        } catch (SGCertificateException e) {
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_GET_DRAWCERT_FAIL,
                    KICAResult.MESSAGE_IMPORT_GET_DRAWCERT_FAIL);
            parentCallback.callback.onResult(error.toJSON());
            return;
        } catch (SGPKCS12Exception e) {
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_GET_DRAWCERT_FAIL,
                    KICAResult.MESSAGE_IMPORT_GET_DRAWCERT_FAIL);
            parentCallback.callback.onResult(error.toJSON());
            return;
        }

        // The subject DN is used directly as a folder name, which is why the containment check
        // below is needed.
        String dn_name = certificate.getSubjectDN();


        String dirPath = CertPath.certpath + "KICA/" + dn_name + "/";

        KicaLog.d("dn_name - " + dn_name + " savePath - " + dirPath);

        boolean insideBase;
        try {
            // If the DN is empty, the canonical target equals the base, has no trailing separator,
            // and is rejected. A canonicalisation error also counts as outside the base.
            insideBase = isInsideDirectory(new File(CertPath.certpath + "KICA/"), new File(dirPath));
        } catch (IOException e) {
            e.printStackTrace();
            insideBase = false;
        }
        if (!insideBase) {
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_GET_WRITECERT_FAIL,
                    KICAResult.MESSAGE_IMPORT_GET_WRITECERT_FAIL);
            parentCallback.callback.onResult(error.toJSON());
            return;
        }

        // 같은 이름의 기존 인증서를 삭제
        parentCallback.cert.removeSameCnCert(CommonUtil.getName(dn_name));

        // The directory is created only when it is absent. An existing directory is reused for the
        // writes below.
        File directory = new File(dirPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        try {
            // 인증서 및 키 저장
            SGFile.writeBytes(certificate.getEncoded(), dirPath + "signCert");
            SGFile.writeBytes(encPrivateKey, dirPath + "signPriN");

            KicaLog.d("=== Save Certificate ===");

        } catch (IOException e) {
            e.printStackTrace();
            ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_GET_WRITECERT_FAIL,
                    KICAResult.MESSAGE_IMPORT_GET_WRITECERT_FAIL);
            parentCallback.callback.onResult(error.toJSON());
            return;
        }

        // 발급 확인
        parentCallback.cert.sendConfirm(pkcs12);

        // The result carries the new directory as certPath and the PIN secret as authPassword. The
        // caller later passes these back, and they become the register callbacks' certPath and
        // password.
        CertRelayRes certRelayRes = new CertRelayRes();
        certRelayRes.setResultCode(KICAResult.CODE_SUCCESS);
        certRelayRes.setResultMsg(KICAResult.MESSAGE_SUCCESS);
        certRelayRes.setCertPath(dirPath);
        certRelayRes.setAuthPassword(pinSecuStr);

        // 접근권한 설정 초기화
        KICACert.editor.putInt(KicaDefine.accessRestrict, 0);
        // The reset is committed before the client callback runs, so it is already in place when
        // the caller acts on the result.
        KICACert.editor.commit();

        parentCallback.callback.onResult(certRelayRes.toJSON());

    }

    /**
     * Canonical paths resolve ".." and links before comparing. Appending the separator stops
     * prefix matches: with base "/c/KICA", the target "/c/KICAx" fails, while "/c/KICA/cn=A"
     * passes.
     */
    private static boolean isInsideDirectory(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.startsWith(basePath + File.separator);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {

        // The server's errorCode is not passed on. Only its message is wrapped, under
        // CODE_IMPORT_CERT_FAIL.
        ErrorRes error = new ErrorRes(KICAResult.CODE_IMPORT_CERT_FAIL, errorMessage);
        parentCallback.callback.onResult(error.toJSON());
    }
}
