package org.webrtc;

/**
 * Stand-in for WebRTC's PeerConnectionFactory (the media engine, not rebuilt): makes the peer
 * connection, the camera source, tracks and streams of the stand-in.
 */
public class PeerConnectionFactory {

    public static boolean initializeAndroidGlobals(Object context, boolean initializeAudio,
            boolean initializeVideo, boolean videoHwAcceleration) {
        return context != null;
    }

    public PeerConnection createPeerConnection(MediaConstraints constraints, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public VideoSource createVideoSource(VideoCapturer capturer, MediaConstraints constraints) {
        return new VideoSource(capturer);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public void dispose() {
    }
}
