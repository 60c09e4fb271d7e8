package org.webrtc;

/**
 * Stand-in for WebRTC's StatsReport (no registry serves the WebRTC library): one report's id,
 * type and time.
 */
public class StatsReport {
    public final String id;
    public final String type;
    public final double timestamp;

    public StatsReport(String id, String type, double timestamp) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
    }
}
