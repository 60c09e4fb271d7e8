package com.ellazo.kezc.sign.fingerprint;

/**
 * Ends the fingerprint dialog with an error once the sensor's error message has been shown.
 */
class ErrorClearRunnable implements Runnable {
    final FingerprintUiHelper helper;

    ErrorClearRunnable(FingerprintUiHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.callback.onError();
    }
}
