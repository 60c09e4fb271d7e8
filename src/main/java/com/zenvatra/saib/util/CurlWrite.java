package com.zenvatra.saib.util;

/** Receives each chunk of a response body from Curl; returns the number of bytes taken. */
public interface CurlWrite {
    int handleString(byte[] data);
}
