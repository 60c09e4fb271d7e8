/*
 * Checked exception for relay request failures, carrying a numeric error code.
 */
package com.ellazo.kezc.cert.util.certcopy;

public class ResponseException extends Exception {
    /**
     * Stays 999 unless the two-argument constructor sets the code.
     */
    int errorCode = 999;

    public ResponseException(String msg) {
        super(msg);
    }
    public ResponseException(int code, String msg) {
    	this(msg);
    	errorCode = code;
    }
    
    public int getErrorCode() {
    	return errorCode;
    }
}
