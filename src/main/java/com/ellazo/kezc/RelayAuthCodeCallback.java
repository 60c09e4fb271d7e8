/*
 * Parses the server's reply to an auth code request. It reads the "authcode" field, and the
 * "counttime" field as an integer validity time. It returns an AuthCodeRes with a success code, or
 * an ErrorRes if the JSON can't be read or the request failed.
 */
package com.ellazo.kezc;

import com.ellazo.kezc.connection.KICAConnectionCallback;
import com.ellazo.kezc.jsonobject.AuthCodeRes;
import com.ellazo.kezc.jsonobject.ErrorRes;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaLog;

import org.json.JSONException;
import org.json.JSONObject;

class RelayAuthCodeCallback implements KICAConnectionCallback {
    final KICACert cert;
    final KICACertCallback callback;

    RelayAuthCodeCallback(KICACert cert, KICACertCallback callback) {
        this.cert = cert;
        this.callback = callback;
    }

    @Override
    public void onResponse(String responseString) {
        KicaLog.d("getRelayAuthCode responseBody - " + responseString);

        try {
            JSONObject response = new JSONObject(responseString);

            AuthCodeRes authcodeRes = new AuthCodeRes();
            // Success is set without reading any server result field. Only authcode and counttime
            // are taken from the reply.
            authcodeRes.setResultCode(KICAResult.CODE_SUCCESS);
            authcodeRes.setResultMsg(KICAResult.MESSAGE_SUCCESS);
            authcodeRes.setAuthCode(response.getString("authcode"));
            // counttime is read as a string and then parsed, so "180" becomes 180.
            authcodeRes.setValidTime(Integer.parseInt(response.getString("counttime")));
            callback.onResult(authcodeRes.toJSON());
        } catch (JSONException e) {
            // This code covers a reply that isn't JSON and a missing authcode or counttime key.
            ErrorRes error = new ErrorRes(KICAResult.CODE_AUTH_CODJSON_FAIL,
                    KICAResult.MESSAGE_AUTH_CODJSON_FAIL);
            callback.onResult(error.toJSON());
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // The numeric errorCode is dropped. Only the message is kept, under CODE_AUTH_COD_FAIL.
        ErrorRes error = new ErrorRes(KICAResult.CODE_AUTH_COD_FAIL, errorMessage);
        callback.onResult(error.toJSON());
    }
}
