/*
 * Builds one WebRTC call in the constructor: the factory, the peer connection with its observer, a
 * local stream from the front camera and a data channel all exist before any other method runs.
 * Signalling then goes through createOffer or createAnswer and setRemoteDescription. Their
 * results, along with the connection's ICE, stream and message callbacks, come back through
 * PeerConnectionEvents, each posted to the main looper. Remote candidates are held in a list until
 * the remote description is set. close releases the channel, the connection, the video source and
 * finally the factory; after that, the offer, answer and camera methods do nothing and sending
 * returns false.
 */
package com.quavito.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One call's peer connection: the local camera stream shown in the local renderer, the offer or
 * answer, the remote description and candidates, and a data channel for the call's messages.
 * Everything is reported to the call screen on the main thread.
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

    /**
     * Label of the data channel created in the constructor; the remote peer sees this label on the
     * channel.
     */
    private static final String DATA_CHANNEL = "message";

    /**
     * Every event is posted through this handler, so PeerConnectionEvents runs on the main thread,
     * not on the WebRTC threads that call the observers.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PeerConnectionEvents events;
    /**
     * Empty constraints, shared by offer and answer creation.
     */
    private final MediaConstraints sdpConstraints = new MediaConstraints();
    private final PeerConnectionFactory factory;
    private PeerConnection peerConnection;
    private DataChannel dataChannel;
    private VideoSource videoSource;
    private Handler resultHandler;
    /** Remote candidates that came before the remote description; added once it is set. */
    private List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();

    public PeerConnectionClient(Context context, VideoRenderer.Callbacks remoteRender,
            VideoRenderer.Callbacks localRender, WebRtcHelper.SignalingParameters signalingParameters,
            PeerConnectionEvents events, int startBitrate) {
        this.events = events;
        // Must run before the factory is created on the next line.
        PeerConnectionFactory.initializeAndroidGlobals(context, true, true, true);
        factory = new PeerConnectionFactory();
        peerConnection = factory.createPeerConnection(new MediaConstraints(), new PeerConnection.Observer() {
            @Override
            public void onIceCandidate(IceCandidate candidate) {
                main.post(() -> PeerConnectionClient.this.events.onIceCandidate(candidate));
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
                if (state == PeerConnection.IceConnectionState.CONNECTED) {
                    // Only CONNECTED, DISCONNECTED and CLOSED are reported; other ICE states are
                    // not passed on.
                    main.post(PeerConnectionClient.this.events::onIceConnected);
                } else if (state == PeerConnection.IceConnectionState.DISCONNECTED
                        || state == PeerConnection.IceConnectionState.CLOSED) {
                    main.post(PeerConnectionClient.this.events::onIceDisconnected);
                }
            }

            @Override
            public void onAddStream(MediaStream stream) {
                // Remote video tracks are attached to the remote renderer on the WebRTC thread,
                // before the screen hears of the stream, so frames show without the screen doing
                // anything.
                for (VideoTrack track : stream.videoTracks) {
                    track.addRenderer(new VideoRenderer(remoteRender));
                }
                main.post(() -> PeerConnectionClient.this.events.onAddStream(stream));
            }
        });

        MediaStream localStream = factory.createLocalMediaStream("ARDAMS");
        // Only a video track is added to the local stream; no audio track is created.
        videoSource = factory.createVideoSource(VideoCapturer.create("front"), new MediaConstraints());
        VideoTrack localTrack = factory.createVideoTrack("ARDAMSv0", videoSource);
        localTrack.addRenderer(new VideoRenderer(localRender));
        localStream.addTrack(localTrack);
        peerConnection.addStream(localStream);

        // The channel is created before any offer, so it is part of the first negotiated session.
        dataChannel = peerConnection.createDataChannel(DATA_CHANNEL);
        dataChannel.registerObserver(buffer -> {
            // The bytes are copied out during the observer call and decoded as UTF-8 before
            // posting, whether the frame was sent as text or binary.
            byte[] bytes = new byte[buffer.data.remaining()];
            buffer.data.get(bytes);
            String message = new String(bytes, StandardCharsets.UTF_8);
            main.post(() -> PeerConnectionClient.this.events.onDataChannelMessage(message));
        });
    }

    public void setHandler(Handler handler) {
        resultHandler = handler;
    }

    /** Creates a description and, once made, sets it as the local one and reports it. */
    private final SdpObserver localSdpObserver = new SdpObserver() {
        @Override
        public void onCreateSuccess(SessionDescription description) {
            // A description created after close is dropped without a report.
            if (peerConnection != null) {
                peerConnection.setLocalDescription(this, description);
                // The report is posted as soon as the local set starts, not after onSetSuccess.
                main.post(() -> events.onLocalDescription(description));
            }
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
            main.post(() -> events.onPeerConnectionError("createSDP error: " + error));
        }

        // The same observer serves remote sets too, so a failed setRemoteDescription is also
        // reported as "setSDP error".
        @Override
        public void onSetFailure(String error) {
            main.post(() -> events.onPeerConnectionError("setSDP error: " + error));
        }
    };

    public void createOffer() {
        if (peerConnection != null) {
            // The result arrives in localSdpObserver.onCreateSuccess, which sets it locally and
            // reports it.
            peerConnection.createOffer(localSdpObserver, sdpConstraints);
        }
    }

    public void createAnswer() {
        if (peerConnection != null) {
            // Needs the remote offer to be set first, through setRemoteDescription.
            peerConnection.createAnswer(localSdpObserver, sdpConstraints);
        }
    }

    public void setRemoteDescription(SessionDescription desc) {
        if (peerConnection != null) {
            peerConnection.setRemoteDescription(localSdpObserver, desc);
            // The list is swapped for null before the loop, so addRemoteIceCandidate passes each
            // queued candidate to the connection instead of queueing it again. For example, two
            // early candidates are added in the order they arrived. A later call finds null and
            // loops over an empty list.
            List<IceCandidate> queued = queuedRemoteCandidates;
            queuedRemoteCandidates = null;
            for (IceCandidate candidate : queued != null ? queued : new ArrayList<IceCandidate>()) {
                addRemoteIceCandidate(candidate);
            }
        }
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        // A non-null list means no remote description has been set yet, so the candidate waits.
        if (queuedRemoteCandidates != null) {
            queuedRemoteCandidates.add(candidate);
        } else if (peerConnection != null && !peerConnection.addIceCandidate(candidate)) {
            main.post(() -> events.onPeerConnectionError("addIceCandidate error"));
        }
    }

    public boolean sendDataChannelMessage(String message) {
        // Sends the UTF-8 bytes as a text frame (binary false); returns false after close or when
        // the send fails.
        return dataChannel != null && dataChannel.send(
                new DataChannel.Buffer(ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8)), false));
    }

    public void stopVideoSource() {
        if (videoSource != null) {
            videoSource.stop();
        }
    }

    /** The source starts again (from the other camera on a phone). */
    public void switchCamera() {
        if (videoSource != null) {
            // Stops and restarts the same source; no new capturer is created.
            videoSource.stop();
            videoSource.restart();
        }
    }

    public void close() {
        // The channel is closed before the connection is disposed, and the factory is disposed
        // last, since the connection and the video source were made from it.
        if (dataChannel != null) {
            dataChannel.close();
            dataChannel = null;
        }
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnection = null;
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
        factory.dispose();
    }
}
