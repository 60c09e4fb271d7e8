package org.webrtc;

/**
 * Stand-in for WebRTC's MediaStreamTrack (no registry serves the WebRTC library): a track known
 * by its id.
 */
public class MediaStreamTrack {
    private final String id;

    public MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public void dispose() {
    }
}
