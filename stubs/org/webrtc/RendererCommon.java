package org.webrtc;

/**
 * Stand-in for WebRTC's RendererCommon (no registry serves the WebRTC library): how a video frame
 * is fitted into its view.
 */
public class RendererCommon {

    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }
}
