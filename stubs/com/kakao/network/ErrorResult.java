package com.kakao.network;

/** Stand-in for the Kakao SDK's error result. Its text is the error code, which is how the caller reads it. */
public class ErrorResult {
    private final int errorCode;

    public ErrorResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return String.valueOf(errorCode);
    }
}
