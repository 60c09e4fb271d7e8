package org.webrtc;

/**
 * Stand-in for WebRTC's StatsObserver (no registry serves the WebRTC library).
 */
public interface StatsObserver {
    void onComplete(StatsReport[] reports);
}
