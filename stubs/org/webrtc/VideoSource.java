package org.webrtc;

/**
 * Stand-in for WebRTC's VideoSource (a camera source, not rebuilt): running, stopped or disposed.
 */
public class VideoSource {
    public enum State { LIVE, ENDED }

    private final VideoCapturer capturer;
    private State state = State.LIVE;

    VideoSource(VideoCapturer capturer) {
        this.capturer = capturer;
    }

    public State state() {
        return state;
    }

    public void stop() {
        state = State.ENDED;
    }

    public void restart() {
        state = State.LIVE;
    }

    public void dispose() {
        state = State.ENDED;
    }
}
