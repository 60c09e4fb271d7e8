package org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WebRTC's peer connection (the media engine, not rebuilt): it sends and receives no
 * media. It writes the offer and answer of one audio and one video section with its own ICE
 * credentials, keeps the remote description, gives one host candidate on the loopback address
 * once both descriptions are set, and counts the connection as up when a remote candidate is
 * added. The data channel's messages go to the observer of the peer connection that it is
 * linked to (in one process).
 */
public class PeerConnection {

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceConnectionChange(boolean connected);

        void onAddStream(MediaStream stream);

        void onDataChannelMessage(String message);
    }

    private static final List<PeerConnection> OPEN = new ArrayList<>();

    private final Observer observer;
    private final String ufrag;
    private SessionDescription local;
    private SessionDescription remote;
    private boolean connected;

    public PeerConnection(Observer observer) {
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

    public SessionDescription createOffer() {
        return new SessionDescription(SessionDescription.Type.OFFER, sdp("offer"));
    }

    /** An answer needs the remote offer first; null without it. */
    public SessionDescription createAnswer() {
        if (remote == null || remote.type != SessionDescription.Type.OFFER) {
            return null;
        }
        return new SessionDescription(SessionDescription.Type.ANSWER, sdp("answer"));
    }

    public void setLocalDescription(SessionDescription description) {
        local = description;
        gather();
    }

    public void setRemoteDescription(SessionDescription description) {
        remote = description;
        gather();
    }

    public SessionDescription getRemoteDescription() {
        return remote;
    }

    private void gather() {
        if (local != null && remote != null) {
            observer.onIceCandidate(new IceCandidate("audio", 0,
                    "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host ufrag " + ufrag));
        }
    }

    /** A remote candidate of the peer's description brings the connection up. */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remote == null || candidate == null) {
            return false;
        }
        if (!connected) {
            connected = true;
            observer.onIceConnectionChange(true);
            observer.onAddStream(new MediaStream("remote-" + candidate.sdpMid));
        }
        return true;
    }

    /** Delivered to the linked peer: the one whose description this connection holds as remote. */
    public boolean sendData(String message) {
        if (!connected) {
            return false;
        }
        synchronized (OPEN) {
            for (PeerConnection other : OPEN) {
                if (other != this && other.connected && remote != null && other.local != null
                        && remote.description.equals(other.local.description)) {
                    other.observer.onDataChannelMessage(message);
                    return true;
                }
            }
        }
        return false;
    }

    public void close() {
        boolean was = connected;
        connected = false;
        synchronized (OPEN) {
            OPEN.remove(this);
        }
        if (was) {
            observer.onIceConnectionChange(false);
        }
    }
}
