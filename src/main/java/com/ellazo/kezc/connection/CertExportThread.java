/*
 * Uploads one certificate to the relay server on its own thread and reports the outcome through
 * the callback. run sends the session id, token number, certificate name and data to the relay
 * upload URL from ConnectProperties, then pulls resultCode and message out of the reply with
 * KICAConnection.responsePattern. Code 2000 yields onResponse with a JSON string of those two
 * values. A thrown ResponseException, a null reply or any other code yields onError with
 * CODE_NETWORK_ERROR.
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
 * 인증서를 릴레이 서버로 내보내는 thread.
 */
class CertExportThread extends Thread {
    final String sessionId;
    final String pTokenNo;
    final String certName;
    final String certData;
    final KICAConnectionCallback callback;

    CertExportThread(String sid, String pTokenNo, String certName, String certData, KICAConnectionCallback callback) {
        this.sessionId = sid;
        this.pTokenNo = pTokenNo;
        this.certName = certName;
        this.certData = certData;
        this.callback = callback;
    }

    @Override
    public void run() {
        String response = null;
        String errorMsg = "";
        try {
            // The upload URL is looked up on each run, so a relay base set on KICACert before
            // start is picked up.
            response = HTTPSRequest.getInstance().sendRelayCert(ConnectProperties.getURL_certUpURL(), sessionId, pTokenNo, certName, certData);
        } catch (ResponseException e) {
            e.printStackTrace();
            // The exception text is not appended here, so the user sees only this fixed message.
            errorMsg = "인증서 내보내기에 실패했습니다. \n 인증번호 또는 네크워크를 확인해 주세요.";
            this.callback.onError(KICAResult.CODE_NETWORK_ERROR, errorMsg);
            return;
        }
        // A null response without a ResponseException is reported here.
        if (response == null) {
            this.callback.onError(KICAResult.CODE_NETWORK_ERROR, "인증서 내보내기에 실패했습니다.");
        } else {
            String resultCode = "";
            String result_message = "";
            // Only resultCode and message are kept; any other {key=value} pairs in the reply are
            // skipped.
            Matcher m = KICAConnection.responsePattern.matcher(response);
            while (m.find()) {
                String key = m.group(1);
                String data = m.group(2);

                if (key.equals("resultCode"))
                    resultCode = data;
                else if (key.equals("message"))
                    result_message = data;
            }
            if (resultCode != null && resultCode.equals("2000")) {
                Map<String, String> resultDetail = new HashMap<>();
                // The success JSON uses the key result_message, while CertImportThread stores the
                // same server message under errorMsg.
                resultDetail.put("resultCode", resultCode);
                resultDetail.put("result_message", result_message);
                String resultStr = new Gson().toJson(resultDetail);

                this.callback.onResponse(resultStr);
            } else if (resultCode != null && !resultCode.equals("2000")) {
                // A code other than 2000 passes the server's message through unchanged, which is
                // empty if the reply had no message pair.
                this.callback.onError(KICAResult.CODE_NETWORK_ERROR, result_message);
            } else {
                this.callback.onError(KICAResult.CODE_NETWORK_ERROR, "인증서 내보내기에 실패했습니다. \n 인증번호 또는 네크워크를 확인해 주세요.");
            }
        }
    }
}
