/*
 * Runs the push code under Robolectric with BehindCheckApp as the application. A Firebase message
 * is handed straight to PushMessagingService, popup activities are built and their buttons
 * clicked, and PushFile and PushDeviceIDManager are called directly. Where the code asks Android
 * for something it cannot get here, the test asserts the exception and uses assertStopsIn to check
 * that the stack passes through the named method. State the tests touch across runs includes the
 * application's started-activity queue and the static ConversionPixelToDpi.DISPLAY_DESTINY, which
 * the scaling test restores in finally.
 */
package com.telvolin.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.prilevio.app.BehindCheckApp;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.util.ConversionPixelToDpi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import unnamed.BasePushNotifier;

/**
 * Push notices, run behind App's check. The notifier, the popups and the device id ask Android for system services
 * and read message keys and intent extras by hidden names: each job runs up to there (asserted, not worked around).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BehindCheckApp.class)
public class PushTest {

    /**
     * Passes when any frame of the stack trace has exactly the class's binary name and the given
     * method name, so every overload of that name matches. The failure message names the throwable
     * and the expected Class.method.
     */
    static void assertStopsIn(Throwable stop, Class<?> type, String method) {
        assertTrue(stop + " in " + type.getSimpleName() + "." + method, Arrays.stream(stop.getStackTrace())
                .anyMatch(f -> f.getClassName().equals(type.getName()) && f.getMethodName().equals(method)));
    }

    @Test
    public void aMessageReachesTheNotifierUpToItsNotificationManager() {
        // The message carries one data entry, title, and is enough to take onMessageReceived as
        // far as the notifier.
        RemoteMessage message = new RemoteMessage.Builder("app@push").addData("title", "Alert").build();
        // create() runs the service's onCreate first; no Firebase delivery is involved.
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        // the notifier asks for the notification manager by a hidden name to make its channel: none, no popup
        assertStopsIn(assertThrows(NullPointerException.class, () -> service.onMessageReceived(message)),
                BasePushNotifier.class, "initServices");
        // The exception ends the handling before any popup is started, so the started-activity
        // queue is still empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theTextPopupRelaunchesTheAppThroughConnectionService() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() drives create, start, postCreate, resume and visible, so the OK button's
        // listener is in place before the click.
        MTSNotiPopupView popup = Robolectric.buildActivity(MTSNotiPopupView.class, new Intent()).setup().get();
        popup.Btn_OK.performClick();
        // getNextStartedActivity pops the oldest queued intent. The OK click must have queued the
        // main activity with ExternalStart true and some MsgID extra, and must have finished the
        // popup.
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(MainStartActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("ExternalStart", false));
        assertTrue(start.hasExtra("MsgID"));
        assertTrue(popup.isFinishing());

        // A fresh popup tests Cancel on its own. The null at the end also proves that OK queued
        // exactly one intent and that Cancel queued none.
        MTSNotiPopupView other = Robolectric.buildActivity(MTSNotiPopupView.class, new Intent()).setup().get();
        other.Btn_Cancel.performClick();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theOtherPopupsShowTheirLayoutsUpToTheirHiddenExtras() {
        // The simple name labels the push_ok assertion, so a failure names the activity kind.
        for (Class<? extends Activity> kind : Arrays.asList(MTSNotiFullPopupView.class, KMNotiPopupView.class,
                MicheGyulNotiPopupView.class, RoboSignalPopupView.class)) {
            // create().start() inflates the layout without resuming, so resume can be called alone
            // and its exception caught.
            ActivityController<? extends Activity> popup = Robolectric.buildActivity(kind, new Intent()).create().start();
            assertNotNull(kind.getSimpleName(), popup.get().findViewById(com.prilevio.app.R.id.push_ok));
            // onResume reads the message from the intent under a hidden key
            assertStopsIn(assertThrows(RuntimeException.class, popup::resume), kind, "onResume");
        }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void theRoboSignalPopupsTextIsScaledOnce() {
        // DISPLAY_DESTINY is static and outlives this test, so its old value is kept here and put
        // back in finally.
        float density = ConversionPixelToDpi.DISPLAY_DESTINY;
        ConversionPixelToDpi.DISPLAY_DESTINY = 3; // as the lock screen leaves it on this screen
        try {
            RoboSignalPopupView popup = Robolectric.buildActivity(RoboSignalPopupView.class, new Intent()).create().get();
            // getTextSize returns pixels, and the 0.5 tolerance would catch a second
            // multiplication by the density of 3, which would triple these sizes.
            assertEquals(60f, popup.Btn_OK.getTextSize(), 0.5f);
            assertEquals(57f, popup.Main_Text.getTextSize(), 0.5f);
            // KMNotiPopupView's OK button is held to the same 60 px at the same density.
            KMNotiPopupView km = Robolectric.buildActivity(KMNotiPopupView.class, new Intent()).create().get();
            assertEquals(60f, km.Btn_OK.getTextSize(), 0.5f);
        } finally {
            ConversionPixelToDpi.DISPLAY_DESTINY = density;
        }
    }

    @Test
    public void pushFileKeepsWhatItWrites() throws Exception {
        // A new PushFile starts in the Memory state, read here through the public field and
        // constant.
        PushFile file = new PushFile(RuntimeEnvironment.getApplication());
        assertEquals(PushFile.Memory, file.mCurrentState);
        // Reading back the same two names yields a stream of the text's UTF-8 bytes. An unwritten
        // name yields null, not an exception.
        file.writeFile("push", "count", "12");
        // try-with-resources closes the stream even when the assertion fails.
        try (DataInputStream in = file.readFile("push", "count")) {
            assertEquals("12", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertNull(file.readFile("push", "missing"));
    }

    @Test
    public void theDeviceIdStopsAtTheWifiManager() {
        // asked for by a hidden name: none
        assertStopsIn(assertThrows(NullPointerException.class,
                () -> new PushDeviceIDManager().getCombinedDeviceID(RuntimeEnvironment.getApplication())),
                PushDeviceIDManager.class, "getCombinedDeviceID");
    }
}
