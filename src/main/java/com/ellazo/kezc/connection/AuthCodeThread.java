/*
 * Runs one auth-code request against the relay server on its own thread and reports back through
 * the callback. run fetches the reply from HTTPSRequest using the relay auth-code URL from
 * ConnectProperties and scans it with KICAConnection.responsePattern for {key=value} pairs. On
 * result code 2000 it hands the code and its valid time to onResponse as a JSON string. A thrown
 * ResponseException, a null reply or any other code goes to onError.
 */
package com.ellazo.kezc.connection;

import com.google.gson.Gson;
import com.ellazo.kezc.cert.util.certcopy.HTTPSRequest;
import com.ellazo.kezc.cert.util.certcopy.ResponseException;
import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaLog;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * 인증번호 생성 요청에 대해 처리하는 예제 thread.
 */
class AuthCodeThread extends Thread {
    /**
     * Invoked from this worker thread, not from the thread that called start.
     */
    final KICAConnectionCallback callback;

    AuthCodeThread(KICAConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        String response = null;
        String errorMsg = "";
        try {
            response = HTTPSRequest.getInstance().reqRelayAuthCode(ConnectProperties.getURL_authCodeURL());
        } catch (ResponseException e) {
            e.printStackTrace();
            // The exception text is appended to the fixed user message.
            errorMsg = "인증번호 수신에 실패하였습니다.\n네크워크를 확인해 주세요." + e.getMessage();
            callback.onError(KICAResult.CODE_NETWORK_ERROR, errorMsg);
            return;
        }
        // A null response without a ResponseException is reported here.
        if (response == null) {
            callback.onError(KICAResult.CODE_NETWORK_ERROR, "인증번호 수신에 실패하였습니다.");
        } else {
            String resultCode = "";
            String result_message = "";
            String authcode = "";
            // Stays -1 when the reply has no validTime pair, so counttime is then reported as
            // "-1"; a validTime value must be an integer string for Integer.parseInt.
            int taskCounttime = -1;
            // Each {key=value} match sets one local, unknown keys are skipped and a repeated key
            // keeps its last value; for {resultCode=2000}{authcode=123456}{validTime=180},
            // authcode becomes 123456 and taskCounttime 180.
            Matcher m = KICAConnection.responsePattern.matcher(response);
            while (m.find()) {
                String key = m.group(1);
                String data = m.group(2);

                if (key.equals("resultCode"))
                    resultCode = data;
                else if (key.equals("message"))
                    result_message = data;
                else if (key.equals("authcode"))
                    authcode = data;
                else if (key.equals("validTime"))
                    taskCounttime = Integer.parseInt(data);
            }
            KicaLog.d("authcode - " + authcode + " counttime - " + taskCounttime + " resultCode - " + resultCode);
            // Only code 2000 counts as success; a reply with no resultCode pair leaves it empty
            // and falls to onError with whatever message was parsed.
            if (resultCode != null && resultCode.equals("2000")) {
                Map<String, String> resultDetail = new HashMap<>();
                resultDetail.put("authcode", authcode);
                resultDetail.put("counttime", String.valueOf(taskCounttime));
                String resultStr = new Gson().toJson(resultDetail);

                callback.onResponse(resultStr);
            } else if (resultCode != null && !resultCode.equals("2000")) {
                callback.onError(KICAResult.CODE_NETWORK_ERROR, result_message);
            }
        }
    }
}
