package org.webrtc;

/**
 * Stand-in for WebRTC's MediaStream (no registry serves the WebRTC library): the remote peer's
 * audio and video, known by its label, with its video tracks; no media flows through it.
 */
public class MediaStream {

    public final String label;
    public final java.util.List<VideoTrack> videoTracks = new java.util.ArrayList<>();

    public MediaStream(String label) {
        this.label = label;
    }

    public boolean addTrack(VideoTrack track) {
        return videoTracks.add(track);
    }

    public boolean removeTrack(VideoTrack track) {
        return videoTracks.remove(track);
    }
}
