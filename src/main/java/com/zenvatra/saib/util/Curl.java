/*
 * Each easy handle is a Handle record in a static map under an id. setopt fills the record,
 * perform makes one HttpURLConnection from it and feeds the header lines and body chunks to the
 * sinks, and getinfo reads what perform stored. Header lists live in a second map, so a handle's
 * header option holds only a list id, looked up at perform time. Unknown handle ids give 43 from
 * setopt and perform, "" from getinfo and null from the list getter.
 */
package com.zenvatra.saib.util;

import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The SDK's easy-handle HTTP interface (libcurl's option and info numbers), carried out with
 * HttpURLConnection. Options: 10002 URL, 110002 URL in Base64, 10015 POST body, 110015 POST body in
 * Base64, 47 POST, 52 follow redirects, 10023 header list, 20011 body sink, 20079 header sink,
 * 156 timeout in ms. Infos: 1048594 content type, 2097154 response code, 4194332 cookie list.
 */
public class Curl {
    /**
     * Handles and header lists draw ids from this one counter, so no id is used in both maps.
     */
    private static final AtomicLong ids = new AtomicLong(0);
    private static final Map<Long, Handle> handles = new ConcurrentHashMap<>();
    private static final Map<Long, List<String>> slists = new ConcurrentHashMap<>();

    private static class Handle {
        String url;
        byte[] postFields;
        boolean post;
        boolean followRedirects;
        long headerList;
        CurlWrite bodySink;
        CurlRead headerSink;
        /**
         * 900000 ms, that is fifteen minutes, when option 156 is never set.
         */
        int timeoutMs = 900000;
        String contentType = "";
        int responseCode;
        /**
         * Set-Cookie values of each perform are added here and never cleared, so a reused handle
         * keeps earlier ones.
         */
        List<byte[]> cookies = new ArrayList<>();
    }

    public static long curl_easy_init() {
        long id = ids.incrementAndGet();
        handles.put(id, new Handle());
        return id;
    }

    public static void curl_easy_cleanup(long handle) {
        handles.remove(handle);
    }

    public static int curl_easy_setopt(long handle, int option, long value) {
        Handle h = handles.get(handle);
        if (h == null) return 43;
        switch (option) {
            case 47: h.post = value != 0; break;
            case 52: h.followRedirects = value != 0; break;
            // Cast to int, so values above Integer.MAX_VALUE wrap.
            case 156: h.timeoutMs = (int) value; break;
            // Only the list id is kept; freeing the list before perform leaves the request with no
            // extra headers.
            case 10023: h.headerList = value; break;
            // Options not listed are accepted and ignored, still returning 0.
            default: break;
        }
        return 0;
    }

    public static int curl_easy_setopt(long handle, int option, int value) {
        return curl_easy_setopt(handle, option, (long) value);
    }

    public static int curl_easy_setopt(long handle, int option, byte[] value) {
        Handle h = handles.get(handle);
        if (h == null) return 43;
        switch (option) {
            case 10002: h.url = new String(value, StandardCharsets.UTF_8); break;
            case 110002: h.url = new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8); break;
            // Copied, so the caller can wipe its own array after setting it.
            case 10015: h.postFields = value.clone(); break;
            case 110015: h.postFields = Base64.decode(value, Base64.NO_WRAP); break;
            default: break;
        }
        return 0;
    }

    /**
     * The option number is not checked: any option given a CurlWrite sets the body sink, and
     * likewise a CurlRead sets the header sink.
     */
    public static int curl_easy_setopt(long handle, int option, CurlWrite sink) {
        Handle h = handles.get(handle);
        if (h == null) return 43;
        h.bodySink = sink;
        return 0;
    }

    public static int curl_easy_setopt(long handle, int option, CurlRead sink) {
        Handle h = handles.get(handle);
        if (h == null) return 43;
        h.headerSink = sink;
        return 0;
    }

    public static long curl_slist_append(long slist, String header) {
        // A slist of 0 starts a new list; the returned id must be passed to later appends.
        if (slist == 0) {
            slist = ids.incrementAndGet();
            slists.put(slist, new ArrayList<String>());
        }
        slists.get(slist).add(header);
        return slist;
    }

    public static void curl_slist_free_all(long slist) {
        slists.remove(slist);
    }

    /** Runs the transfer; 0 on success, 3 for a bad URL, 7 when the connection fails, 28 on timeout. */
    public static int curl_easy_perform(long handle) {
        Handle h = handles.get(handle);
        if (h == null) return 43;
        HttpURLConnection conn;
        try {
            conn = (HttpURLConnection) new URL(h.url).openConnection();
        } catch (Exception e) {
            return 3;
        }
        try {
            conn.setConnectTimeout(h.timeoutMs);
            conn.setReadTimeout(h.timeoutMs);
            conn.setInstanceFollowRedirects(h.followRedirects);
            List<String> headers = h.headerList == 0 ? null : slists.get(h.headerList);
            if (headers != null) {
                for (String header : headers) {
                    int colon = header.indexOf(':');
                    if (colon > 0) {
                        conn.addRequestProperty(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                    }
                }
            }
            // Without option 47 the method stays GET, and postFields are not sent.
            if (h.post) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                if (h.postFields != null) os.write(h.postFields);
                os.close();
            }
            h.responseCode = conn.getResponseCode();
            h.contentType = conn.getContentType() == null ? "" : conn.getContentType();
            if (h.headerSink != null) {
                // Field 0 is the status line, which has no key; the header sink sees it first,
                // then each header, then an empty line ending the headers.
                h.headerSink.handleString((conn.getHeaderField(0) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
            for (int i = 1; conn.getHeaderFieldKey(i) != null; i++) {
                String name = conn.getHeaderFieldKey(i);
                String value = conn.getHeaderField(i);
                if (name.equalsIgnoreCase("Set-Cookie")) {
                    h.cookies.add(value.getBytes(StandardCharsets.ISO_8859_1));
                }
                if (h.headerSink != null) {
                    h.headerSink.handleString((name + ": " + value + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                }
            }
            if (h.headerSink != null) {
                h.headerSink.handleString("\r\n".getBytes(StandardCharsets.ISO_8859_1));
            }
            // Codes of 400 and up read the error stream, so an error page body still reaches the
            // sink; the stream is null when there is no body.
            InputStream in = h.responseCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in != null) {
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    if (h.bodySink != null) {
                        // Each chunk goes out as a fresh array of its exact length, because the
                        // read buffer is reused by the next read.
                        byte[] part = new byte[n];
                        System.arraycopy(chunk, 0, part, 0, n);
                        h.bodySink.handleString(part);
                    }
                }
                in.close();
            }
            return 0;
        } catch (SocketTimeoutException e) {
            // Caught before IOException because SocketTimeoutException is one; e.g. a server
            // silent for timeoutMs gives 28.
            return 28;
        } catch (IOException e) {
            return 7;
        } finally {
            conn.disconnect();
        }
    }

    public static String curl_easy_getinfo(long handle, int info) {
        Handle h = handles.get(handle);
        if (h == null) return "";
        switch (info) {
            case 1048594: return h.contentType;
            case 2097154: return String.valueOf(h.responseCode);
            // Unknown infos give "0"; the cookie list is served only by curl_easy_getinfo_list.
            default: return "0";
        }
    }

    public static Object[] curl_easy_getinfo_list(long handle, int info) {
        Handle h = handles.get(handle);
        if (h == null || info != 4194332) return null;
        // Elements are the raw Set-Cookie values as ISO-8859-1 byte arrays.
        return h.cookies.toArray();
    }
}
