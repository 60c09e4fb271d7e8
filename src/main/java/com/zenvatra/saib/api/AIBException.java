package com.zenvatra.saib.api;

/**
 * A wrong setting or input handed to the SDK.
 */
public class AIBException extends Exception {
    public AIBException(String message) {
        super(message);
    }
}
