package com.ellazo.smartweb.keypad_secure.main;

/**
 * Failure of the secure keypad's key data: no key, a bad key, or data that does not decrypt.
 */
public class KeyDataException extends Exception {
    public KeyDataException(String message) {
        super(message);
    }

    public KeyDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
