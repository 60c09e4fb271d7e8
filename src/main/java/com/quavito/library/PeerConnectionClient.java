package com.quavito.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;
import org.webrtc.VideoRenderer;

/**
 * One call's peer connection: makes the offer or answer, takes the remote description and
 * candidates, and reports the local description, candidates, the connection state, the remote
 * stream and data channel messages to the call screen, on the main thread.
 */
public class PeerConnectionClient {

    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription desc);

        void onIceCandidate(IceCandidate candidate);

        void onIceConnected();

        void onIceDisconnected();

        void onPeerConnectionError(String description);

        void onAddStream(MediaStream stream);

        void onDataChannelMessage(String message);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final VideoRenderer.Callbacks remoteRender;
    private final VideoRenderer.Callbacks localRender;
    private final WebRtcHelper.SignalingParameters signalingParameters;
    private final PeerConnectionEvents events;
    private final int startBitrate;
    private PeerConnection peerConnection;
    private Handler resultHandler;
    private boolean videoSourceStopped;
    private boolean frontCamera = true;

    public PeerConnectionClient(Context context, VideoRenderer.Callbacks remoteRender,
            VideoRenderer.Callbacks localRender, WebRtcHelper.SignalingParameters signalingParameters,
            PeerConnectionEvents events, int startBitrate) {
        this.remoteRender = remoteRender;
        this.localRender = localRender;
        this.signalingParameters = signalingParameters;
        this.events = events;
        this.startBitrate = startBitrate;
        this.peerConnection = new PeerConnection(new PeerConnection.Observer() {
            @Override
            public void onIceCandidate(IceCandidate candidate) {
                main.post(() -> PeerConnectionClient.this.events.onIceCandidate(candidate));
            }

            @Override
            public void onIceConnectionChange(boolean connected) {
                main.post(connected ? PeerConnectionClient.this.events::onIceConnected
                        : PeerConnectionClient.this.events::onIceDisconnected);
            }

            @Override
            public void onAddStream(MediaStream stream) {
                main.post(() -> PeerConnectionClient.this.events.onAddStream(stream));
            }

            @Override
            public void onDataChannelMessage(String message) {
                main.post(() -> PeerConnectionClient.this.events.onDataChannelMessage(message));
            }
        });
    }

    public void setHandler(Handler handler) {
        resultHandler = handler;
    }

    private void setLocal(SessionDescription desc) {
        if (desc == null) {
            main.post(() -> events.onPeerConnectionError("no remote offer to answer"));
            return;
        }
        peerConnection.setLocalDescription(desc);
        main.post(() -> events.onLocalDescription(desc));
    }

    public void createOffer() {
        if (peerConnection != null) {
            setLocal(peerConnection.createOffer());
        }
    }

    public void createAnswer() {
        if (peerConnection != null) {
            setLocal(peerConnection.createAnswer());
        }
    }

    public void setRemoteDescription(SessionDescription desc) {
        if (peerConnection != null) {
            peerConnection.setRemoteDescription(desc);
        }
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        if (peerConnection != null && !peerConnection.addIceCandidate(candidate)) {
            main.post(() -> events.onPeerConnectionError("candidate before the remote description"));
        }
    }

    public boolean sendDataChannelMessage(String message) {
        return peerConnection != null && peerConnection.sendData(message);
    }

    public void stopVideoSource() {
        videoSourceStopped = true;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void close() {
        if (peerConnection != null) {
            peerConnection.close();
            peerConnection = null;
        }
    }
}
