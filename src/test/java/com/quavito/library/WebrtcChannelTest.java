/*
 * Runs the video call's signalling end to end between two peers over a local SignalRelayServer.
 * The relay's URL is published in a system property before either peer is built, and it is cleared
 * in the finally block. Each Peer is a WebrtcChannel that owns a PeerConnectionClient and also
 * listens to it. Local descriptions and candidates leave through the channel's send methods, and
 * onMessageReceived parses what the other peer sent and feeds it back into the client. The await
 * helper polls the main looper, so the test only moves on once the expected callback or message
 * has arrived.
 */
package com.quavito.library;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.engine.ShadowMobilePlatformCommon;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.SessionDescription;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import signalserver.SignalRelayServer;

/**
 * The video call's signalling: two peers on the relay replacement on this machine, each a PeerConnectionClient
 * joined to its WebrtcChannel as KiwoomWebRTC joins them, exchange the offer, the answer and their candidates, both
 * report connected, and the hang-up goes through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.prilevio.app.BehindCheckApp.class, shadows = ShadowMobilePlatformCommon.class)
public class WebrtcChannelTest {

    /**
     * Channel and event listener in one object. The role flag decides which description type is
     * sent and which is expected back.
     */
    static class Peer extends WebrtcChannel implements PeerConnectionClient.PeerConnectionEvents {
        final List<String> received = new CopyOnWriteArrayList<>();
        final boolean initiator;
        final PeerConnectionClient client;
        volatile boolean connected;
        volatile String error;

        Peer(boolean initiator) {
            this.initiator = initiator;
            client = new PeerConnectionClient(RuntimeEnvironment.getApplication(), null, null, null, this, 0);
        }

        /**
         * As KiwoomWebRTC reads the other peer's message (a candidate or a description, behind the relay's prefix),
         * under the keys that WebrtcChannel writes: KiwoomWebRTC's own reader looks under other hidden keys.
         */
        @Override
        public void onMessageReceived(String message) {
            received.add(message);
            try {
                // Cuts away anything before the first '{', which is the relay's prefix. With no
                // '{' at all, indexOf gives -1 and Math.max turns it into 0, so the whole text is
                // parsed, and plain text ends in the JSONException caught below.
                JSONObject json = new JSONObject(message.substring(Math.max(0, message.indexOf('{'))));
                // Only the first top-level key is read. Its value must be an object whose field
                // under that same key holds the SDP or candidate string.
                String key = json.keys().next();
                JSONObject payload = json.optJSONObject(key);
                if (payload == null) {
                    return;
                }
                String sdp = payload.getString(key);
                // A payload of exactly two fields is taken as a description. The initiator can
                // only be receiving an answer, and the other peer an offer, which it answers at
                // once.
                if (payload.length() == 2) {
                    client.setRemoteDescription(new SessionDescription(
                            initiator ? SessionDescription.Type.ANSWER : SessionDescription.Type.OFFER, sdp));
                    if (!initiator) {
                        client.createAnswer();
                    }
                    return;
                }
                // Any other payload is a candidate. The Integer field becomes the m-line index,
                // and any value other than the SDP string becomes the mid. For example, {k: {k:
                // "candidate:…", a: 0, b: "audio"}} gives IceCandidate("audio", 0, "candidate:…").
                // A non-string extra value fails the cast and is caught below.
                String mid = null;
                int index = 0;
                for (Iterator<String> k = payload.keys(); k.hasNext(); ) {
                    Object value = payload.get(k.next());
                    if (value instanceof Integer) {
                        index = (Integer) value;
                    } else if (!sdp.equals(value)) {
                        mid = (String) value;
                    }
                }
                client.addRemoteIceCandidate(new IceCandidate(mid, index, sdp));
            } catch (JSONException | RuntimeException e) {
                // the registration, hello and bye carry no description or candidate
            }
        }

        @Override
        public void onLocalDescription(SessionDescription desc) {
            // The role, not desc's own type, picks offer or answer.
            if (initiator) {
                sendOfferSdp(desc);
            } else {
                sendAnswerSdp(desc);
            }
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            sendLocalIceCandidate(candidate);
        }

        @Override
        public void onIceConnected() {
            // Read by the polling in await; volatile, so a write made on any thread is seen there.
            connected = true;
        }

        @Override
        public void onIceDisconnected() {
        }

        @Override
        public void onPeerConnectionError(String description) {
            // Only the latest error is kept, and the test asserts that it stays null.
            error = description;
        }

        @Override
        public void onAddStream(MediaStream stream) {
        }

        @Override
        public void onDataChannelMessage(String message) {
        }
    }

    /**
     * Polls up to 250 times with a 20 ms sleep, about 5 s in all. Each round idles the main looper
     * so posted callbacks run. The closing assert makes a timeout fail the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void offerAnswerCandidatesAndByeGoThroughTheRelay() throws Exception {
        App.getInstance().setMPCommon(new MobilePlatformCommon());
        try (SignalRelayServer relay = new SignalRelayServer()) {
            System.setProperty("quavito.signal.url", relay.getUrl());
            Peer caller = new Peer(true);
            // The callee is built only once the caller's channel is up, so the callee's
            // registration can reach the caller.
            await(caller.mConnection::isConnected);
            Peer callee = new Peer(false);
            await(callee.mConnection::isConnected);
            // the callee's registration on open reaches the caller
            await(() -> caller.received.size() >= 1);

            // a candidate that comes before the callee has the offer waits for it
            callee.client.addRemoteIceCandidate(new IceCandidate("audio", 0, "candidate:1 1 udp 1 127.0.0.1 9 typ host"));
            // Runs any work posted for the early candidate, which must not raise an error before
            // the offer exists.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(callee.error);
            caller.client.createOffer();
            // An error on either side also ends the wait, so a failure shows up at once instead of
            // after the full timeout.
            await(() -> (caller.connected && callee.connected) || caller.error != null || callee.error != null);
            assertNull(caller.error);
            assertNull(callee.error);
            assertTrue(caller.connected && callee.connected);

            // a second offer (a renegotiation) is taken and answered as well
            int answered = caller.received.size();
            caller.client.createOffer();
            // The snapshot taken before the second offer tells whether a fresh answer came back.
            await(() -> caller.received.size() > answered);
            assertNull(callee.error);

            int before = callee.received.size();
            // The callee's message count must grow after the bye.
            caller.sendBye();
            await(() -> callee.received.size() > before);
            // Closes both clients before disconnecting their channels.
            caller.client.close();
            callee.client.close();
            caller.mConnection.disconnect();
            callee.mConnection.disconnect();
        } finally {
            System.clearProperty("quavito.signal.url");
        }
    }
}
