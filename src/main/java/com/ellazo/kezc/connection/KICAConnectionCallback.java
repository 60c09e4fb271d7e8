package com.ellazo.kezc.connection;

/**
 * Receives the outcome of a KICAConnection request, on the request's own thread.
 */
public interface KICAConnectionCallback {
    void onResponse(String response);

    void onError(int code, String message);
}
