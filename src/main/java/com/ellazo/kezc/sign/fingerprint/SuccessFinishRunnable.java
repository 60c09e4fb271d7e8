package com.ellazo.kezc.sign.fingerprint;

/**
 * Reports the recognised fingerprint once the success state has been shown.
 */
class SuccessFinishRunnable implements Runnable {
    final FingerprintUiHelper helper;

    SuccessFinishRunnable(FingerprintUiHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.callback.onAuthenticated();
    }
}
