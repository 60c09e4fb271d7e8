package com.telvolin.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.prilevio.app.BehindCheckApp;
import com.prilevio.app.mtsmainframe.manager.MTSPacketQueue;
import com.telvolin.lockscreen.component.LockScreenLabel;
import com.telvolin.lockscreen.natives.LockScreenPacket;
import com.telvolin.lockscreen.natives.QuoteServer;
import com.telvolin.lockscreen.natives.ShadowLockScreenGlobalDataManager;
import com.telvolin.lockscreen.natives.ShadowLockScreenPacketManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The lock screen against the quote server stand-in on this machine (the setting lockscreen.server.host/port), run
 * behind App's check. Each job runs as far as the app's own code goes: where Android is asked for a system service by a
 * hidden name, none is found and the job stops there (asserted, not worked around).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BehindCheckApp.class, shadows = {ShadowLockScreenPacketManager.class, ShadowLockScreenGlobalDataManager.class})
public class LockScreenTest {
    private QuoteServer server;
    private ServiceController<MTSLockScreenService> service;
    private boolean destroyed;

    /** Asserts that the throwable was thrown (or passed through) in the given method of the given class. */
    static void assertStopsIn(Throwable stop, Class<?> type, String method) {
        assertTrue(stop + " in " + type.getSimpleName() + "." + method, Arrays.stream(stop.getStackTrace())
                .anyMatch(f -> f.getClassName().equals(type.getName()) && f.getMethodName().equals(method)));
    }

    @Before
    public void setUp() throws Exception {
        server = new QuoteServer(0, 3_600_000); // it ticks when a test steps it
        System.setProperty("lockscreen.server.host", "127.0.0.1");
        System.setProperty("lockscreen.server.port", String.valueOf(server.getPort()));
        service = Robolectric.buildService(MTSLockScreenService.class);
        // onCreate gets as far as the notification channel: the notification manager is asked for by a hidden name
        assertStopsIn(assertThrows(NullPointerException.class, service::create), MTSLockScreenService.class, "onCreate");
    }

    @After
    public void tearDown() {
        MTSLockScreenService.onExcuteActivity = false;
        if (!destroyed) {
            service.destroy();
        }
        server.close();
    }

    @Test
    public void theServiceConnectsToTheSettingsServerUpToTheNetworkCheck() throws Exception {
        MTSLockScreenConnection connection = service.get().getConnection();
        assertEquals("127.0.0.1", connection.m_strServerAddress);
        assertEquals(server.getPort(), connection.m_nServerPort);
        // the connection asks for the connectivity service by a hidden name before it opens its socket
        AtomicReference<Throwable> stop = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> stop.set(e));
        try {
            MTSLockScreenService.onExcuteActivity = true;
            connection.Start(true);
            connection.m_pThread.join(10000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertStopsIn(stop.get(), com.prilevio.app.mtsmainframe.etc.Util.class, "isUseWifi");
        assertEquals(0, server.clientCount());
        // the logon packet waits in the send queue; turning the service off stops the connection
        assertFalse(connection.m_SendQueue.IsEmpty());
        service.destroy();
        destroyed = true;
        assertFalse(connection.isThreadStoped());
    }

    /** Plays the link (the connection stops at its network check): queued requests to the server, answers back. */
    private void relay(Socket peer, int answers) throws Exception {
        MTSPacketQueue queue = service.get().getConnection().m_SendQueue;
        for (int i = 0; i < answers; i++) {
            while (!queue.IsEmpty()) {
                peer.getOutputStream().write(queue.GetData());
            }
            byte[] answer = LockScreenPacket.read(peer.getInputStream());
            // the connection hands on each packet with a trailing 0
            service.get().m_onReceiveHandler.obtainMessage(0, Arrays.copyOf(answer, answer.length + 1)).sendToTarget();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The label shows the value as it formats it (its separators are hidden strings). */
    private static void assertShows(String value, LockScreenLabel label) {
        String shown = label.getText().toString();
        label.setText(value);
        assertEquals(label.getText().toString(), shown);
    }

    @Test
    public void theScreenShowsTheServersQuotesAfterTheLogon() throws Throwable {
        ActivityController<MTSLockScreenView> screen = Robolectric.buildActivity(MTSLockScreenView.class);
        // the list popup asks for the layout inflater by a hidden name: onCreate stops there, after the main rows
        assertStopsIn(assertThrows(NullPointerException.class, screen::create), MTSLockScreenListPopup.class, "<init>");
        MTSLockScreenView view = screen.get();
        assertNull(view.m_ListPopup);
        // onResume asks for the power manager by a hidden name before it starts the connection
        assertStopsIn(assertThrows(NullPointerException.class, () -> screen.start().resume()), MTSLockScreenView.class, "onResume");

        MTSLockScreenService.onExcuteActivity = true;
        service.get().getConnection().Start(true);
        service.get().getConnection().m_pThread.join(10000);
        MTSPacketQueue queue = service.get().getConnection().m_SendQueue;
        QuoteServer.Stock[] indices = QuoteServer.INDICES.values().toArray(new QuoteServer.Stock[0]);
        try (Socket peer = new Socket("127.0.0.1", server.getPort())) {
            peer.setSoTimeout(10000);
            // no user id is set yet: the server echoes the empty id and the app's own check refuses the logon
            relay(peer, 1);
            assertEquals(-1, service.get().m_DataManager.m_nLogonResult);
            assertTrue(queue.IsEmpty());

            ShadowLockScreenGlobalDataManager.setUserId("hong");
            service.get().startRealLogin();
            relay(peer, 3); // logon; then the watch list and the indices that the logon's answer asks for
            assertEquals("hong", service.get().m_DataManager.m_strLogonID);
            assertShows(String.valueOf(indices[0].price), view.mMainKospiHyeunjaegaLab);
            // the index rows move with the server's ticks
            int before = indices[0].price;
            server.step();
            relay(peer, indices.length);
            assertTrue(indices[0].price != before);
            assertShows(String.valueOf(indices[0].price), view.mMainKospiHyeunjaegaLab);
            assertShows(String.valueOf(indices[1].price), view.mMainKosdaqHyeunjaegaLab);
            assertShows(String.valueOf(indices[2].price), view.mMainKospi200HyeunjaegaLab);

            // a stock's detail (as a touch on its row asks for it): its best ask and bid as the server keeps them
            QuoteServer.Stock stock = QuoteServer.MASTER.get("005930");
            service.get().SendQuery(service.get().getPacketManager().CreateSendPacket(84, MTSLockScreenView.IONM_JONGMOK,
                    stock.code, view.m_JongDetailXY, null, null), view.m_onReceiveHandler, MTSLockScreenView.IONM_JONGMOK, view.m_iJongDetailXY);
            relay(peer, 1);
            assertShows(String.valueOf(stock.price), view.m_JongMokSangseMaesuHoga1);
            assertShows(String.valueOf(stock.askQty), view.m_JongMokSangseMaedoHoga1Surayng);
            // a code the server doesn't keep is refused: the detail stays as it was
            String shown = view.m_JongMokSangseMaesuHoga1.getText().toString();
            service.get().SendQuery(service.get().getPacketManager().CreateSendPacket(84, MTSLockScreenView.IONM_JONGMOK,
                    "999999", view.m_JongDetailXY, null, null), view.m_onReceiveHandler, MTSLockScreenView.IONM_JONGMOK, view.m_iJongDetailXY);
            relay(peer, 1);
            assertEquals(shown, view.m_JongMokSangseMaesuHoga1.getText().toString());

            // the refresh button asks for the list and the indices again
            view.mMainKospiHyeunjaegaLab.setText("0");
            view.mMainRefreshBtn.performClick();
            relay(peer, 2);
        }
        assertShows(String.valueOf(indices[0].price), view.mMainKospiHyeunjaegaLab);
        // no watch list was saved by the app (the engine's settings), so the list answer has no rows
        assertEquals(0, view.m_GwansimList.size());
        assertTrue(view.mMainRefreshBtn.isEnabled());
    }

    @Test
    public void theReceiverIgnoresActionsOtherThanItsOwn() {
        // its actions are hidden names: the manifest's BOOT_COMPLETED matches none of them and nothing is restarted
        new MTSLockScreenReceiver().onReceive(service.get(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    private static boolean heldInSuspendedWait(Thread worker) {
        StackTraceElement[] stack = worker.getStackTrace();
        return worker.getState() == Thread.State.BLOCKED && stack.length > 0 && stack[0].getMethodName().equals("SuspendedWait");
    }

    @Test
    public void aResumeBetweenTheWorkersCheckAndItsWaitWakesIt() throws Exception {
        MTSLockScreenConnection connection = service.get().getConnection();
        Method suspendedWait = MTSLockScreenConnection.class.getDeclaredMethod("SuspendedWait");
        suspendedWait.setAccessible(true);
        connection.Suspend();
        Thread worker = new Thread(() -> {
            try {
                suspendedWait.invoke(connection);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        synchronized (connection.m_objSync) {
            worker.start();
            // the worker is in SuspendedWait, held at the lock that this test keeps
            long end = System.currentTimeMillis() + 10000;
            while (!heldInSuspendedWait(worker) && System.currentTimeMillis() < end) {
                Thread.sleep(1);
            }
            assertTrue(heldInSuspendedWait(worker));
            connection.Resume(false); // clears the flag and notifies before the worker waits
        }
        worker.join(5000);
        boolean hung = worker.isAlive();
        worker.interrupt();
        worker.join(5000);
        assertFalse(hung);
    }

    @Test
    public void aFuturesNameWithoutABlankIsItsOwnBaseName() {
        assertEquals("KOSPI200", new MTSLockScreenGwansimManger().getFOBaseName("10100000", "KOSPI200"));
    }

    @Test
    public void aPacketBeforeAnyScreensQueryIsNotSentBackToTheService() throws Throwable {
        MTSLockScreenService lockScreen = service.get();
        // no screen has asked yet: the service's own handler gets the packet, and has no one to hand it to
        lockScreen.onReceivePacketString(84, "first");
        shadowOf(Looper.getMainLooper()).idle();
        // a screen asks before the next one is handled: that one goes on to the screen
        lockScreen.onReceivePacketString(84, "second");
        List<Object> got = new ArrayList<>();
        lockScreen.SendQuery(null, new Handler(Looper.getMainLooper(), m -> got.add(m.obj)), MTSLockScreenView.IONM_JONGMOK, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("second"), got);
    }

    @Test
    public void theScreenFinishesWhenTheServiceIsNotRunning() {
        MTSLockScreenService.LockScreenService = null;
        ActivityController<MTSLockScreenView> screen = Robolectric.buildActivity(MTSLockScreenView.class).create();
        assertTrue(screen.get().isFinishing());
        screen.destroy();
    }
}
