/*
 * issueCert starts CertReg with the input type, userId, issue flag and privateKey as extras. It
 * then registers the callback that receives both the entered value and the issue-status
 * broadcasts.
 */
package com.ellazo.kezc.sign.service;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.kezc.sign.common.ICallback;

public class KICASIGN {

    public interface Callback extends ICallback {
        @Override
        void onReceived(Intent intent);
    }

    public enum CERT {
        NONE, FINGER, PIN, PATTERN
    }

    /**
     * Overload without a private key; it passes null for privateKey.
     */
    public static void issueCert(Activity activity, CERT cert, String userId, boolean issue,
                                 Callback callback) {
        issueCert(activity, cert, userId, issue, null, callback);
    }

    public static void issueCert(Activity activity, CERT cert, String userId, boolean issue,
                                 String privateKey, Callback callback) {
        Intent intent = new Intent();
        intent.putExtra("cert", cert);
        intent.putExtra("userId", userId);
        intent.putExtra("issue", issue);
        intent.putExtra("privateKey", privateKey);
        intent.setClass(activity, CertReg.class);
        activity.startActivity(intent);
        CertReg.registerCallback(activity, callback);
    }
}
