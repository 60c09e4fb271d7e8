package com.ellazo.kezc.sign.common;

import android.content.Intent;

/**
 * Receives the result Intent of an input screen (PIN, pattern, fingerprint).
 */
public interface ICallback {
    void onReceived(Intent intent);
}
