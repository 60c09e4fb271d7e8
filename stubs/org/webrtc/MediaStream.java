package org.webrtc;

/**
 * Stand-in for WebRTC's MediaStream (no registry serves the WebRTC library): the remote peer's
 * audio and video, known by its label; no media flows through it.
 */
public class MediaStream {

    public final String label;

    public MediaStream(String label) {
        this.label = label;
    }
}
