package com.zenvatra.saib.core.network;

import com.zenvatra.saib.core.diagnostics.ErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Fetches a text document (a test script, a rule file) by GET. Returns the text as a String, or
 * an ErrorCode: TES00200 for a malformed URL, TES00300 when the server can't be reached or does not
 * answer 200, TES00400 when reading the answer fails.
 */
public class JsonFetcher {
    private static final int TIMEOUT_MS = 10000;

    public static Object fetch(String url) {
        HttpURLConnection conn;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
        } catch (MalformedURLException e) {
            return ErrorCode.ERR_MAMSG_TES00200;
        } catch (Exception e) {
            return ErrorCode.ERR_MAMSG_TES00300;
        }
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return ErrorCode.ERR_MAMSG_TES00300;
            }
        } catch (Exception e) {
            return ErrorCode.ERR_MAMSG_TES00300;
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (Exception e) {
            return ErrorCode.ERR_MAMSG_TES00400;
        } finally {
            conn.disconnect();
        }
    }
}
