package com.zenvatra.saib.util;

/** Receives each response header line from Curl; returns the number of bytes taken. */
public interface CurlRead {
    int handleString(byte[] data);
}
