/*
 * Posts a JSON body to a given URL on its own thread and reports the reply once through the
 * callback. run opens an HttpURLConnection, sets POST with UTF-8 JSON headers and an optional
 * Authorization header, writes the body, then reads the full reply only on HTTP 200. The reply
 * must parse as a JSON object, and onResponse receives it re-serialized by JSONObject.toString.
 * Every failure step reports CODE_NETWORK_ERROR with a message tied to that step and returns.
 */
package com.ellazo.kezc.connection;

import com.ellazo.kezc.util.KICAResult;
import com.ellazo.kezc.util.KicaLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 보안서버에 인증서 발급/인증서 타입 알림 api 통신 thread.
 */
class SendRequestThread extends Thread {
    final String url;
    final KICAConnectionCallback callback;
    final String authorization;
    final String body;

    SendRequestThread(String url, KICAConnectionCallback callback, String authorization, String body) {
        this.url = url;
        this.callback = callback;
        this.authorization = authorization;
        this.body = body;
    }

    @Override
    public void run() {
        HttpURLConnection connection;

        try {
            // openConnection only creates the connection object; no network traffic happens until
            // the output stream is requested below.
            connection = (HttpURLConnection) new URL(url).openConnection();
        } catch (IOException e) {
            e.printStackTrace();
            callback.onError(KICAResult.CODE_NETWORK_ERROR, "openConnection(" + e.getMessage() + ")");
            return;
        }

        try {
            // The request method must be set before the connection is made, which getOutputStream
            // triggers.
            connection.setRequestMethod("POST");
        } catch (ProtocolException e) {
            e.printStackTrace();
            callback.onError(KICAResult.CODE_NETWORK_ERROR, "Connection RequestMethod(" + e.getMessage() + ")");
            return;
        }
        connection.setRequestProperty("Cache-Control", "no-cache");
        connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        connection.setRequestProperty("Accept-Charset", "UTF-8");
        // The header is left out entirely when authorization is null.
        if (authorization != null)
            connection.setRequestProperty("Authorization", authorization);

        // setDoOutput(true) is needed before getOutputStream can carry the request body.
        connection.setDoOutput(true);
        connection.setDoInput(true);

        try {
            OutputStream os = connection.getOutputStream();

            // The body is encoded as UTF-8 to match the charset declared in Content-Type.
            os.write(body.getBytes("UTF-8"));
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
            connection.disconnect();
            callback.onError(KICAResult.CODE_NETWORK_ERROR, "Connection OutputStream(" + e.getMessage() + ")");
            return;
        }

        // If getResponseCode throws, the error is reported once and the thread returns.
        int responseCode = 0;
        try {
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            e.printStackTrace();
            connection.disconnect();
            callback.onError(KICAResult.CODE_NETWORK_ERROR, "Connection responseCode(" + e.getMessage() + ")");
            return;
        }

        // Any status other than 200, including other 2xx codes, is a failure and the body is not
        // read; a 201 reply gives onError "HTTP responseCode = 201".
        if (responseCode == HttpURLConnection.HTTP_OK) {
            int readLen = 0;
            byte[] buf = new byte[1024];
            byte[] buffer = null;
            try {
                InputStream is = connection.getInputStream();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Copies the reply in 1024-byte chunks until read returns -1 at end of stream, so
                // a reply of any length is collected.
                while ((readLen = is.read(buf, 0, buf.length)) != -1) {
                    stream.write(buf, 0, readLen);
                }
                is.close();
                buffer = stream.toByteArray();

            } catch (IOException e) {
                e.printStackTrace();
                connection.disconnect();
                callback.onError(KICAResult.CODE_NETWORK_ERROR, "Connection ERROR(" + e.getMessage() + ")");
                return;
            }

            // The bytes are decoded as UTF-8, the charset named in the request headers.
            String sResponse = new String(buffer, Charset.forName("UTF-8"));
            JSONObject response = null;
            try {
                // A reply that is not a single JSON object, such as an array or an empty body,
                // fails here.
                response = new JSONObject(sResponse);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError(KICAResult.CODE_NETWORK_ERROR, "Response JSON Parsing 오류입니다.");
                return;
            }

            KicaLog.d("DATA response = " + response.toString());
            // The string passed on is JSONObject's own serialization, so key order and spacing can
            // differ from the server's bytes.
            callback.onResponse(response.toString());
        } else {
            // The connection is released before the status code is reported.
            connection.disconnect();
            KicaLog.e("responseCode != 200 (" + String.valueOf(responseCode) + ")");
            callback.onError(KICAResult.CODE_NETWORK_ERROR, "HTTP responseCode = " + String.valueOf(responseCode));
        }
    }
}
