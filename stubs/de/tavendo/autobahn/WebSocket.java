package de.tavendo.autobahn;

/**
 * Stand-in for autobahn's WebSocket interface (no registry serves autobahn-android): the members
 * that the video call's signalling uses.
 */
public interface WebSocket {

    void connect(String wsUri, WebSocketConnectionHandler handler) throws WebSocketException;

    void disconnect();

    boolean isConnected();

    void sendTextMessage(String payload);
}
