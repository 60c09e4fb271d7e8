/*
 * Turns the server reply to a certificate export into a JSON result for a wrapped callback.
 * onResponse only checks that the reply parses and contains resultCode and result_message. Those
 * values are logged but never compared, so any such reply yields success with certPath. Parse
 * failures and transport errors map to export error codes.
 */
package com.ellazo.kezc;

import com.ellazo.kezc.connection.KICAConnectionCallback;
import com.ellazo.kezc.jsonobject.CertRelayRes;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback class for certificate export.
 *
 */
class CertRelayCallback implements KICAConnectionCallback {
    final KICACert cert;
    final String certPath;
    final KICACertCallback callback;

    CertRelayCallback(KICACert cert, String certPath, KICACertCallback callback) {
        this.cert = cert;
        this.certPath = certPath;
        this.callback = callback;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onResponse(String response) {
        try {
            JSONObject certJSON = new JSONObject(response);
            // getString throws JSONException when either key is missing, which sends the reply to
            // the parse-failure branch.
            KicaLog.d("resultCode - " + certJSON.getString("resultCode") + " result_message - " + certJSON.getString("result_message"));

            CertRelayRes result = new CertRelayRes();
            result.setResultCode(KICAResult.CODE_SUCCESS);
            result.setResultMsg(KICAResult.MESSAGE_SUCCESS);
            result.setCertPath(certPath);
            callback.onResult(result.toJSON());
        } catch (JSONException e) {
            ErrorRes res = new ErrorRes(KICAResult.CODE_EXPORT_GET_CERTJSON_FAIL, KICAResult.MESSAGE_EXPORT_GET_CERTJSON_FAIL);
            callback.onResult(res.toJSON());
        }
    }

    @Override
    public void onError(int code, String message) {
        // The server's message is kept, but its numeric code is replaced by CODE_EXPORT_CERT_FAIL.
        ErrorRes res = new ErrorRes(KICAResult.CODE_EXPORT_CERT_FAIL, message);
        callback.onResult(res.toJSON());
    }
}
