package de.tavendo.autobahn;

/**
 * Stand-in for autobahn's WebSocketConnectionHandler: events of one connection, delivered on the
 * main thread; every method does nothing unless overridden.
 */
public class WebSocketConnectionHandler {

    public void onOpen() {
    }

    public void onClose(int code, String reason) {
    }

    public void onTextMessage(String payload) {
    }
}
