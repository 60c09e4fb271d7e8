package com.zenvatra.saib.core.network.cookie;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cookie jar of one UrlRequester: keeps name=value pairs from the Set-Cookie lines of raw response
 * headers (a later value replaces an earlier one, an expired or empty value removes it) and sends
 * them all back as one Cookie header value.
 */
public class CookieStore {
    private final Map<String, String> cookies = new LinkedHashMap<>();

    public synchronized void storeCookies(String headers) {
        if (headers == null) return;
        for (String line : headers.split("\n")) {
            int colon = line.indexOf(':');
            if (colon < 0 || !line.substring(0, colon).trim().equalsIgnoreCase("Set-Cookie")) continue;
            String[] parts = line.substring(colon + 1).trim().split(";");
            int eq = parts[0].indexOf('=');
            if (eq <= 0) continue;
            String name = parts[0].substring(0, eq).trim();
            String value = parts[0].substring(eq + 1).trim();
            boolean expired = false;
            for (int i = 1; i < parts.length; i++) {
                String attr = parts[i].trim().toLowerCase();
                if (attr.equals("max-age=0")) expired = true;
            }
            if (expired || value.length() == 0) {
                cookies.remove(name);
            } else {
                cookies.put(name, value);
            }
        }
    }

    /** The Cookie header value for a request, or "" when the jar is empty. */
    public synchronized String getCookie(String url) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : cookies.entrySet()) {
            if (sb.length() > 0) sb.append("; ");
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
