package com.quariro.mobile.recognize;

/**
 * Called when a recognition task ends; the outcome is in RecognizeResult.
 */
public interface IRecognizeCallback {
    void onFinish();
}
