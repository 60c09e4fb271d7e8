/*
 * Receives the PIN chosen during certificate issuance and starts a CMP issuance request with it.
 * Reserved values from the prompt map to mismatch or invalid-PIN errors, and a null value maps to
 * cancellation. Otherwise the PIN is stored in cert.pwData and a fresh 2048-bit key pair is placed
 * in the static KICACert.kezcKeyPair. CMPProcess is then run with an IssueCmpCallback, which reads
 * this object's fields to finish the job.
 */
package com.ellazo.kezc;

import com.ellazo.kezc.cmp.util.CMPProcess;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.util.KICACertUtil;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaLog;
import com.sg.welleza.api.cmp.CMPConnection;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.key.SGKeyPairGenerator;

class CmpIssuePinCallback implements KICACertCallback {
    final String authCode;
    final KICACert cert;
    final KICACertCallback kicaCallback;
    final String referNumber;
    final KICACertUtil util;
    final String userName;
    final String vidRandomCmpHost;
    final String vidRandomCmpPort;

    CmpIssuePinCallback(KICACert cert, KICACertCallback kicaCallback, String referNumber, String userName, String vidRandomCmpHost, String vidRandomCmpPort, String authCode, KICACertUtil util) {
        this.cert = cert;
        this.kicaCallback = kicaCallback;
        this.referNumber = referNumber;
        this.userName = userName;
        this.vidRandomCmpHost = vidRandomCmpHost;
        this.vidRandomCmpPort = vidRandomCmpPort;
        this.authCode = authCode;
        this.util = util;
    }

    @Override // com.ellazo.kezc.KICACertCallback
    public void onResult(String pinNumber) {
        if (pinNumber != null) {
            // The prompt reports mismatched or unacceptable PINs through reserved strings compared
            // case-insensitively, so these values can never be used as a PIN. Both branches return
            // without reaching setIssuePage(false).
            if (pinNumber.equalsIgnoreCase(KicaDefine.pinDisagreement)) {
                ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_PIN_FAIL, KICAResult.MESSAGE_ISSUE_PIN_FAIL);
                this.kicaCallback.onResult(res.toJSON());
                return;
            } else if (pinNumber.equalsIgnoreCase(KicaDefine.pinUnfitness)) {
                ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_INVALID_PIN, KICAResult.MESSAGE_ISSUE_INVALID_PIN);
                this.kicaCallback.onResult(res.toJSON());
                return;
            } else {
                KicaLog.d("result received");
                // userName is required here but is not placed into UserInfo; authCode, host and
                // port are not null-checked.
                if (this.referNumber != null && this.referNumber != null && this.userName != null) {
                    // pwData must be set before CMPProcess runs, because IssueCmpCallback reads it
                    // both to encrypt the key and to return it in the reply.
                    this.cert.pwData = pinNumber;
                    // Integer.parseInt throws NumberFormatException for a null or non-numeric
                    // port, and this method does not catch it.
                    this.cert.cmpConnection = new CMPConnection(this.vidRandomCmpHost, Integer.parseInt(this.vidRandomCmpPort));
                    UserInfo userInfo = new UserInfo();
                    userInfo.setAuthCode(this.authCode);
                    userInfo.setReferNumber(this.referNumber);
                    userInfo.setIdn("");
                    // The key pair lives in a static field, so it is shared by every KICACert and
                    // replaced on each issuance attempt.
                    KICACert.kezcKeyPair = SGKeyPairGenerator.getInstance(0).initialize(0, 2048, null).generateKeyPair();
                    if (KICACert.kezcKeyPair == null) {
                        ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_GENKEY_FAIL, KICAResult.MESSAGE_ISSUE_GENKEY_FAIL);
                        this.kicaCallback.onResult(res.toJSON());
                        this.cert.setIssuePage(false);
                        return;
                    }
                    userInfo.setSignKeyPair(KICACert.kezcKeyPair);
                    userInfo.setPassword(this.cert.pwData);
                    // IssueCmpCallback receives this object so its success and failure paths reply
                    // through the same kicaCallback and use the same util and cert.
                    new CMPProcess(null, userInfo, this.cert.cmpConnection, new IssueCmpCallback(this)).execute(new String[0]);
                } else {
                    ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_INVALID_PARAMETER, KICAResult.MESSAGE_ISSUE_INVALID_PARAMETER);
                    this.kicaCallback.onResult(res.toJSON());
                }
            }
        } else {
            ErrorRes res = new ErrorRes(KICAResult.CODE_ISSUE_PIN_CANCEL, KICAResult.MESSAGE_ISSUE_PIN_CANCEL);
            this.kicaCallback.onResult(res.toJSON());
        }
        // Reached after cancellation, after the parameter error, or right after execute returns.
        this.cert.setIssuePage(false);
    }
}
