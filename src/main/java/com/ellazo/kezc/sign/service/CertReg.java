/*
 * Runs one credential entry for KICASIGN.issueCert and reports the outcome through a static
 * callback. onCreate reads the cert type, userId, issue flag and privateKey extras and opens the
 * input screen. onActivityResult turns the returned PIN, fingerprint value or pattern into a
 * callback Intent with resultCode and inputPw. In issue mode a PIN or pattern must be entered
 * twice and must match. The static callback and statusReceiver are shared across instances:
 * registerCallback sets them and onDestroy unregisters the receiver.
 */
package com.ellazo.kezc.sign.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ellazo.kezc.sign.ACTION;
import com.ellazo.kezc.util.KicaDefine;
import com.ellazo.kezc.util.KicaLog;

public class CertReg extends BaseCertActivity {

    private KICASIGN.CERT cert;
    private String privateKey;
    private String userId;
    /**
     * Holds the latest entered value; it is cleared after each report and set to "" when the
     * confirmation does not match.
     */
    private String password = "";
    private String tempPassword = "";
    private boolean issueMode = false;
    /**
     * False for the first entry in issue mode and set once the first value is saved in
     * tempPassword, so the next result is handled as the confirmation.
     */
    private boolean checkAgain = false;

    static KICASIGN.Callback callback;
    static BroadcastReceiver statusReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.cert = (KICASIGN.CERT) getIntent().getSerializableExtra("cert");
        this.userId = getIntent().getStringExtra("userId");
        this.issueMode = getIntent().getBooleanExtra("issue", false);
        this.privateKey = getIntent().getStringExtra("privateKey");
        KicaLog.d("cert - " + cert + " userId - " + userId + " issue - " +  issueMode);
        // Passes false, so the PIN keypad shows no confirmation subtitle; the issue flag only
        // decides the double entry handled in onActivityResult.
        startCertInput(cert, this.privateKey, this.userId,false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KicaLog.d("CertReg requestCode - " + requestCode + " resultCode - " + resultCode);
        if (requestCode == KICAPinKeyPadReq && resultCode == RESULT_OK) {
            password = CertReg.getKICAPinNumber(CertReg.this, data);
            KicaLog.d("issue - " + issueMode + " checkAgain - " + checkAgain);
            if ( issueMode ) {

                // A weak PIN is replaced by the KicaDefine.pinUnfitness marker. The next check
                // then also catches a PIN equal to the marker, ignoring case, and reports
                // resultCode 9999.
                if (CertReg.checkPinUnfitness(password))
                    password = KicaDefine.pinUnfitness;

                if ((password.equalsIgnoreCase(KicaDefine.pinUnfitness))) {
                    Intent cb = new Intent();
                    cb.putExtra("resultCode", 9999);
                    if (callback != null)  callback.onReceived(cb);
                    finish();
                    return;
                }

                if (!checkAgain) {
                    checkAgain = true;
                    tempPassword = password;
                    startCertInput(cert, this.privateKey, this.userId,false);
                    return;
                } else {
                    // On a mismatch the flow still reaches the success report below with
                    // RESULT_OK, so only the empty inputPw tells a mismatch from a match.
                    if (tempPassword.equals(password)) {
                        KicaLog.d("입력 일치");
                        tempPassword = "";
                    } else {
                        KicaLog.d("입력 불일치");
                        password = "";
                    }
                }
            } else {
                if (password == null) {
                    password = "";
                }
            }
        } else if (requestCode == KICAFingerReq && resultCode == RESULT_OK) {
            password = data.getStringExtra("KEY_CURR_PASS");
        } else if (requestCode == KICAPatternReq && resultCode == RESULT_OK) {
            password = data.getStringExtra("PATTERN_VALUE");
            KicaLog.d("issue - " + issueMode + " checkAgain - " + checkAgain);
            if ( issueMode ) {
                if (!checkAgain) {
                    checkAgain = true;
                    tempPassword = password;
                    // The pattern confirmation uses the two-argument overload; its issue flag only
                    // matters for PIN screens.
                    startCertInput(cert, true);
                    return;
                } else {
                    if (tempPassword.equals(password)) {
                        KicaLog.d("입력 일치");
                        tempPassword = "";
                    } else {
                        KicaLog.d("입력 불일치");
                        password = "";
                    }
                }
            }
        } else if ( resultCode == 5 && requestCode == KICAFingerReq) {
            Intent cb;
            if (data != null) {
                cb = new Intent();
                cb.putExtra("resultCode", 5);
                cb.putExtra("extraError", data.getStringExtra("extraError"));
                if (callback != null)  callback.onReceived(cb);
                finish();
            } else {
                cb = new Intent();
                cb.putExtra("resultCode", 0);
                if (callback != null)  callback.onReceived(cb);
                finish();
            }

            return;
        }else if (requestCode == KICAFingerReq && resultCode == RESULT_CANCELED) {
            if (data != null) {
                KicaLog.e( "reason - " + data.getStringExtra("reason") );
            }

            Intent cb = new Intent();
            cb.putExtra("resultCode", 0);
            if (callback != null)  callback.onReceived(cb);
            finish();
            return;
        } else {
            // Any other combination, including a cancelled PIN or pattern screen, finishes here
            // and then falls into the report below with resultCode 0.
            finish();
        }

        Intent cb = new Intent();
        // RESULT_OK is -1, so a successful entry reaches the callback with resultCode -1.
        if(resultCode == RESULT_OK){
            cb.putExtra("resultCode", RESULT_OK);
            cb.putExtra("inputPw", password);
            if (callback != null)  callback.onReceived(cb);
            finish();
        } else {
            KicaLog.d("RESULT_CANCELED");
            cb.putExtra("resultCode", 0);
            if (callback != null)  callback.onReceived(cb);
        }
        // Clears the entered value from the field once it has been handed to the callback.
        password = "";

    }

    @Override
    protected void onDestroy() {
        // Unregisters the shared static receiver; registerCallback also drops any earlier one, so
        // at most one receiver is registered through it at a time.
        this.broadcastManager.unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    /**
     * Replaces the static callback and status receiver. The receiver listens for the issue start,
     * success and failure actions and sends them to the same callback that gets input results.
     */
    static void registerCallback(Context context, KICASIGN.Callback callback) {
        CertReg.callback = callback;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION.ACTION_CAS_CERT_ISSUE_START.name());
        intentFilter.addAction(ACTION.ACTION_CAS_CERT_ISSUE_SUCCEED.name());
        intentFilter.addAction(ACTION.ACTION_CAS_CERT_ISSUE_FAILED.name());
        if (CertReg.statusReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(CertReg.statusReceiver);
        }
        CertReg.statusReceiver = new CertStatusReceiver(callback);
        LocalBroadcastManager.getInstance(context).registerReceiver(statusReceiver, intentFilter);
    }
}
