package org.webrtc;

/**
 * Stand-in for WebRTC's VideoCapturer (a camera, not rebuilt): known by its device name.
 */
public class VideoCapturer {
    public final String deviceName;

    private VideoCapturer(String deviceName) {
        this.deviceName = deviceName;
    }

    public static VideoCapturer create(String deviceName) {
        return new VideoCapturer(deviceName);
    }
}
