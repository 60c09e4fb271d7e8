package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WebRTC's VideoTrack (no registry serves the WebRTC library): keeps the renderers
 * that would show it; no frames flow.
 */
public class VideoTrack extends MediaStreamTrack {
    final List<VideoRenderer> renderers = new ArrayList<>();

    public VideoTrack(String id) {
        super(id);
    }

    public void addRenderer(VideoRenderer renderer) {
        renderers.add(renderer);
    }
}
