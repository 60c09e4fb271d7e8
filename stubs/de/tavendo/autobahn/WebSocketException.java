package de.tavendo.autobahn;

/**
 * Stand-in for autobahn's WebSocketException: the URI can't be connected to.
 */
public class WebSocketException extends Exception {

    public WebSocketException(String message) {
        super(message);
    }
}
