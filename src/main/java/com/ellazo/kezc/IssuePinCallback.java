/*
 * Handles the PIN chosen during certificate issuance and starts the issue request to the CA.
 * onResult turns null (cancel) and the two marker values from PinInputCallback into errors. Any
 * other value is stored in cert.pwData, and a JSON body with refNo, authCd and certTxId is sent to
 * the issue URL. The reply goes to IssueResponseCallback, which reads this object's fields and
 * pwData to build and save the certificate. Apart from the two marker cases, which return early,
 * the issue-page flag on cert is cleared at the end.
 */
package com.ellazo.kezc;

import com.google.gson.Gson;
import com.ellazo.kezc.connection.ConnectProperties;
import com.ellazo.kezc.connection.KICAConnection;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.util.KICACertUtil;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Callback class for received PIN.
 *
 */
class IssuePinCallback implements KICACertCallback {
    final KICACert cert;
    final KICACertCallback callback;
    /**
     * Reference number; together with authCode and issueToken it also derives the P12 password in
     * IssueResponseCallback.
     */
    final String refNo;
    final String authCode;
    final KICACertUtil certUtil;
    /**
     * Not sent in the request, but it must be non-null here and it is part of the P12 password
     * digest.
     */
    final String issueToken;
    final String certTxId;

    IssuePinCallback(KICACert cert, KICACertCallback callback, String refNo, String issueToken, String authCode, String certTxId, KICACertUtil certUtil) {
        this.cert = cert;
        this.callback = callback;
        this.refNo = refNo;
        this.issueToken = issueToken;
        this.authCode = authCode;
        this.certTxId = certTxId;
        this.certUtil = certUtil;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onResult(String result) {
        if (result != null) {
            // These markers come from PinInputCallback: pinDisagreement for empty input and
            // pinUnfitness for result code 9999.
            if (result.equalsIgnoreCase(KicaDefine.pinDisagreement)) {
                ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_PIN_FAIL, KICAResult.MESSAGE_ISSUE_PIN_FAIL);
                callback.onResult(res.toJSON());
                return;
            } else if (result.equalsIgnoreCase(KicaDefine.pinUnfitness)) {
                ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_INVALID_PIN, KICAResult.MESSAGE_ISSUE_INVALID_PIN);
                callback.onResult(res.toJSON());
                return;
            } else {
                KicaLog.d("result received");
                // pwData must be set before the request, because IssueResponseCallback encrypts
                // the new private key with it and returns it as the auth password.
                cert.pwData = result;

                // Request new certificate to CA
                if (refNo != null && refNo != null && issueToken != null) {
                    // authCode and certTxId are not checked here and go into the map as they are.
                    Map<String, String> reqMap = new HashMap<>();
                    reqMap.put("refNo", refNo);
                    reqMap.put("authCd", authCode);
                    reqMap.put("certTxId", certTxId);

                    Gson gson = new Gson();
                    String reqMsg = gson.toJson(reqMap);

                    KicaLog.d("issue req msg : " + reqMsg);
                    KicaLog.d("issue Server URL : " + KICACert.issueCertUrl);
                    KicaLog.d("URL_IssueRequest : " + ConnectProperties.getURL_IssueRequest());
                    try {
                        // Any exception thrown while sending is reported as CODE_NETWORK_ERROR
                        // with the exception message; the reply itself is handled by
                        // IssueResponseCallback.
                        KICAConnection.send(ConnectProperties.getURL_IssueRequest(), "", reqMsg, new IssueResponseCallback(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ErrorRes res = new ErrorRes(KICAResult.CODE_NETWORK_ERROR, e.getMessage());
                        callback.onResult(res.toJSON());
                    }
                } else {
                    ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_INVALID_PARAMETER, KICAResult.MESSAGE_ISSUE_INVALID_PARAMETER);
                    callback.onResult(res.toJSON());
                }
            }
        } else {
            ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_PIN_CANCEL, KICAResult.MESSAGE_ISSUE_PIN_CANCEL);
            callback.onResult(res.toJSON());
        }
        // Reached by every path except the two marker returns above, including the cancel and
        // send-failure paths.
        cert.setIssuePage(false);
    }
}
