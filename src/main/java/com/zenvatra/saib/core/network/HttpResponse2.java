package com.zenvatra.saib.core.network;

import java.io.UnsupportedEncodingException;

/** Result of one UrlRequester call: whether it went through, the body bytes and their charset. */
public class HttpResponse2 {
    public final boolean success;
    public final byte[] body;
    public final String charset;

    public HttpResponse2(boolean success, byte[] body, String charset) {
        this.success = success;
        this.body = body;
        this.charset = charset;
    }

    /** The body decoded with its charset; null when the request failed. */
    public String getText() {
        if (body == null) return null;
        try {
            return new String(body, charset);
        } catch (UnsupportedEncodingException e) {
            return new String(body);
        }
    }
}
