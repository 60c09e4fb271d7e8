/*
 * Passes a network reply straight to the wrapped callback; on error it passes the message with the
 * code in parentheses, so message "timeout" with code 408 gives "timeout(408)".
 */
package com.ellazo.kezc;

import com.ellazo.kezc.connection.KICAConnectionCallback;

class ConnectionResultCallback implements KICAConnectionCallback {
    final KICACert cert;
    final KICACertCallback callback;

    ConnectionResultCallback(KICACert cert, KICACertCallback callback) {
        this.cert = cert;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        callback.onResult(response);
    }

    @Override
    public void onError(int code, String message) {
        callback.onResult(message + "(" + String.valueOf(code) + ")");
    }
}
