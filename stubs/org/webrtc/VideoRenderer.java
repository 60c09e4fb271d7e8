package org.webrtc;

/**
 * Stand-in for WebRTC's VideoRenderer (no registry serves the WebRTC library): a sink for video
 * frames.
 */
public class VideoRenderer {

    public interface Callbacks {
    }
}
