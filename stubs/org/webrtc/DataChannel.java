package org.webrtc;

import java.nio.ByteBuffer;

/**
 * Stand-in for WebRTC's DataChannel (no registry serves the WebRTC library): a message sent on an
 * open channel reaches the observer of the channel of the connected peer in this process.
 */
public class DataChannel {

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onMessage(Buffer buffer);
    }

    private final String label;
    private final PeerConnection owner;
    private Observer observer;
    private boolean closed;

    DataChannel(String label, PeerConnection owner) {
        this.label = label;
        this.owner = owner;
    }

    public String label() {
        return label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public boolean send(Buffer buffer) {
        DataChannel other = closed ? null : owner.peerChannel(label);
        if (other == null || other.closed || other.observer == null) {
            return false;
        }
        other.observer.onMessage(buffer);
        return true;
    }

    public void close() {
        closed = true;
    }
}
