/*
 * A checked exception, with a message, declared by the DER parsing code.
 */
package com.seltavel.cloud.core;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
