/*
 * Downloads a certificate that a PC has sent to the relay server, on its own thread, for the given
 * session id. run fetches the reply from the relay download URL and extracts resultCode, message
 * and pkcs12 with KICAConnection.responsePattern. On code 2000 it passes them to onResponse as a
 * JSON string. An exception, a null reply or another code is reported via onError with
 * CODE_NETWORK_ERROR, and the callback always runs on this worker thread.
 */
package com.ellazo.kezc.connection;

import com.google.gson.Gson;
import com.ellazo.kezc.cert.util.certcopy.HTTPSRequest;
import com.ellazo.kezc.cert.util.certcopy.ResponseException;
import com.ellazo.kezc.util.KICAResult;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * PC에서 copy한 인증서를 가져오는 예제 thread.
 */
class CertImportThread extends Thread {
    final String sessionId;
    final KICAConnectionCallback callback;

    CertImportThread(String sid, KICAConnectionCallback callback) {
        this.sessionId = sid;
        this.callback = callback;
    }

    @Override
    public void run() {
        String response = null;
        String errorMsg = "";

        try {
            // The session id is sent as given; no check for null or empty is made here.
            response = HTTPSRequest.getInstance().reqRelayCert(ConnectProperties.getURL_certDownURL(), sessionId);
        } catch (ResponseException e) {
            e.printStackTrace();

            errorMsg = "인증서 가져오기에 실패하였습니다.";
            callback.onError(KICAResult.CODE_NETWORK_ERROR, errorMsg);
            return;

        }
        // Reached only when the request returned without a ResponseException.
        if (response == null) {
            callback.onError(KICAResult.CODE_NETWORK_ERROR, "인증서 가져오기에 실패하였습니다.");
        } else {
            String resultCode = "";
            String result_message = "";
            // Stays empty when the reply has no pkcs12 pair; its value cannot contain a closing
            // brace, since the pattern ends the value at the first one.
            String pkcs12 = "";
            Matcher m = KICAConnection.responsePattern.matcher(response);
            while (m.find()) {
                String key = m.group(1);
                String data = m.group(2);

                if (key.equals("resultCode"))
                    resultCode = data;
                else if (key.equals("message"))
                    result_message = data;
                else if (key.equals("pkcs12"))
                    pkcs12 = data;
            }
            if (resultCode != null && resultCode.equals("2000")) {
                Map<String, String> resultDetail = new HashMap<>();
                resultDetail.put("resultCode", resultCode);
                // The server message is stored under errorMsg even on success.
                resultDetail.put("errorMsg", result_message);
                // The certificate text is forwarded unchanged under the key pkcs12byte; no
                // decoding into bytes happens here.
                resultDetail.put("pkcs12byte", pkcs12);
                String resultStr = new Gson().toJson(resultDetail);

                callback.onResponse(resultStr);
            } else if (resultCode != null && !resultCode.equals("2000")) {
                callback.onError(KICAResult.CODE_NETWORK_ERROR, result_message);
            } else {
                callback.onError(KICAResult.CODE_NETWORK_ERROR, "PC에서 인증서를 전송하지 않았거나 전송에 실패했습니다.");
            }
        }
    }
}
