package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for WebRTC's PeerConnection (the media engine, not rebuilt): it sends and receives no
 * media. It writes offers and answers of one audio and one video section with its own ICE
 * credentials, follows the signalling state, gathers one host candidate on the loopback address once
 * its local description is set (posted, so it comes after the call that set the description has
 * returned), and counts the connection as up when a remote candidate arrives. Its
 * peer, for data channels, is the connection in this process whose local description is this
 * one's remote description.
 */
public class PeerConnection {

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public enum IceConnectionState { NEW, CONNECTED, DISCONNECTED, CLOSED }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceConnectionChange(IceConnectionState state);

        void onAddStream(MediaStream stream);
    }

    private static final List<PeerConnection> OPEN = new ArrayList<>();

    private final Handler signaling = new Handler(Looper.getMainLooper());
    private final Observer observer;
    private final String ufrag;
    private final Map<String, DataChannel> channels = new HashMap<>();
    private final List<MediaStream> localStreams = new ArrayList<>();
    private SessionDescription local;
    private SessionDescription remote;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
        byte[] r = new byte[6];
        new SecureRandom().nextBytes(r);
        StringBuilder sb = new StringBuilder();
        for (byte b : r) {
            sb.append(String.format("%02x", b));
        }
        ufrag = sb.toString();
        synchronized (OPEN) {
            OPEN.add(this);
        }
    }

    private String sdp(String role) {
        return "v=0\r\no=- " + ufrag + " 2 IN IP4 127.0.0.1\r\ns=" + role + "\r\nt=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:audio\r\na=ice-ufrag:" + ufrag + "\r\n"
                + "m=video 9 UDP/TLS/RTP/SAVPF 100\r\na=mid:video\r\na=ice-ufrag:" + ufrag + "\r\n";
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp("offer")));
    }

    /** An answer needs the remote offer first. */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            sdpObserver.onCreateFailure("no remote offer to answer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp("answer")));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        local = description;
        signalingState = description.type == SessionDescription.Type.OFFER
                ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE;
        sdpObserver.onSetSuccess();
        gather();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        remote = description;
        signalingState = description.type == SessionDescription.Type.OFFER
                ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE;
        sdpObserver.onSetSuccess();
    }

    public SessionDescription getLocalDescription() {
        return local;
    }

    public SessionDescription getRemoteDescription() {
        return remote;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    private void gather() {
        if (local != null) {
            signaling.post(() -> observer.onIceCandidate(new IceCandidate("audio", 0,
                    "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host ufrag " + ufrag)));
        }
    }

    /** A remote candidate, once the remote description is set, brings the connection up. */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remote == null || candidate == null) {
            return false;
        }
        if (iceState != IceConnectionState.CONNECTED) {
            iceState = IceConnectionState.CONNECTED;
            observer.onIceConnectionChange(iceState);
            observer.onAddStream(new MediaStream("remote-" + candidate.sdpMid));
        }
        return true;
    }

    public boolean addStream(MediaStream stream) {
        return localStreams.add(stream);
    }

    public void removeStream(MediaStream stream) {
        localStreams.remove(stream);
    }

    public DataChannel createDataChannel(String label) {
        DataChannel channel = new DataChannel(label, this);
        channels.put(label, channel);
        return channel;
    }

    DataChannel peerChannel(String label) {
        if (iceState != IceConnectionState.CONNECTED || remote == null) {
            return null;
        }
        synchronized (OPEN) {
            for (PeerConnection other : OPEN) {
                if (other != this && other.local != null && remote.description.equals(other.local.description)) {
                    return other.channels.get(label);
                }
            }
        }
        return null;
    }

    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        statsObserver.onComplete(new StatsReport[]{new StatsReport(ufrag, "googCandidatePair",
                System.currentTimeMillis())});
        return true;
    }

    public void close() {
        synchronized (OPEN) {
            OPEN.remove(this);
        }
        signalingState = SignalingState.CLOSED;
        if (iceState == IceConnectionState.CONNECTED) {
            iceState = IceConnectionState.CLOSED;
            observer.onIceConnectionChange(iceState);
        }
    }

    public void dispose() {
        close();
    }
}
