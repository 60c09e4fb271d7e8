package com.quavito.library;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepares a call: hands the call screen the signalling parameters (who makes the offer and the
 * ICE servers to use) and ends the session on disconnect.
 */
public class WebRtcHelper {

    private static WebRtcHelper instance;

    private SignalingEvents events;

    public static synchronized WebRtcHelper getInstance() {
        if (instance == null) {
            instance = new WebRtcHelper();
        }
        return instance;
    }

    public interface SignalingEvents {
        void onParamInitDone(SignalingParameters params);
    }

    public static class SignalingParameters {
        public final List<String> iceServers;
        public boolean initiator;

        public SignalingParameters(List<String> iceServers, boolean initiator) {
            this.iceServers = iceServers;
            this.initiator = initiator;
        }
    }

    /**
     * The peer that joins answers; it becomes the initiator when the room asks it to make the offer.
     */
    public void initWebRtcHelper(SignalingEvents events) {
        this.events = events;
        events.onParamInitDone(new SignalingParameters(new ArrayList<>(), false));
    }

    public void disconnect() {
        events = null;
    }
}
