package com.ellazo.kezc;

/**
 * Receives the result of a KICACert request, usually a JSON text (see jsonobject.*).
 */
public interface KICACertCallback {
    void onResult(String result);
}
