package org.webrtc;

/**
 * Stand-in for WebRTC's VideoRenderer (no registry serves the WebRTC library): a sink for video
 * frames, drawn by its callbacks.
 */
public class VideoRenderer {

    public interface Callbacks {
    }

    public final Callbacks callbacks;

    public VideoRenderer(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
