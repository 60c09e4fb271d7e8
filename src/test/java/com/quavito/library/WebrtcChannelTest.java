package com.quavito.library;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.prilevio.app.engine.ShadowMobilePlatformCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import signalserver.SignalRelayServer;

/**
 * The video call's signalling: two peers on the relay replacement on this machine exchange an
 * offer, an answer, a candidate and the hang-up through WebrtcChannel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.prilevio.app.BehindCheckApp.class, shadows = ShadowMobilePlatformCommon.class)
public class WebrtcChannelTest {

    static class Peer extends WebrtcChannel {
        final List<String> received = new CopyOnWriteArrayList<>();

        @Override
        public void onMessageReceived(String json) {
            received.add(json);
        }

        boolean got(String text) {
            for (String m : received) {
                if (m.contains(text)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void offerAnswerAndByeGoThroughTheRelay() throws Exception {
        App.getInstance().setMPCommon(new MobilePlatformCommon());
        try (SignalRelayServer relay = new SignalRelayServer()) {
            System.setProperty("quavito.signal.url", relay.getUrl());
            Peer caller = new Peer();
            await(caller.mConnection::isConnected);
            Peer callee = new Peer();
            await(callee.mConnection::isConnected);
            // the callee's registration on open reaches the caller
            await(() -> caller.received.size() >= 1);

            caller.sendOfferSdp(new SessionDescription(SessionDescription.Type.OFFER, "v=0 o=caller-offer"));
            await(() -> callee.got("o=caller-offer"));
            callee.sendAnswerSdp(new SessionDescription(SessionDescription.Type.ANSWER, "v=0 o=callee-answer"));
            await(() -> caller.got("o=callee-answer"));
            callee.sendLocalIceCandidate(new IceCandidate("audio", 0, "candidate:1 1 udp 1 127.0.0.1 9 typ host"));
            await(() -> caller.got("127.0.0.1 9 typ host"));

            int before = callee.received.size();
            caller.sendBye();
            await(() -> callee.received.size() > before);
            caller.mConnection.disconnect();
            callee.mConnection.disconnect();
        } finally {
            System.clearProperty("quavito.signal.url");
        }
    }
}
