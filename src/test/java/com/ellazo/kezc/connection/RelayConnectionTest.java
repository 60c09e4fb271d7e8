/*
 * Exercises KICAConnection and its request threads against KicaServerStub. The constructor starts
 * the stub and routes default HTTPS through it, and Answer turns one callback into a string a test
 * can wait for. The first test walks the relay: it gets an auth code, fails to import before
 * anything is uploaded, fails to export under an unknown code, exports under the right code, and
 * then imports the same PKCS#12 text back. The second test points the relay URL at a port with no
 * listener, runs each request thread on the test thread, and expects exactly one onError per
 * request.
 */
package com.ellazo.kezc.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ellazo.kezc.KICACert;

import kicastub.KicaServerStub;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RelayConnectionTest {
    static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
        java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
        zenvetia.core.provider.ZenveTia.addProvider();
    }

    /**
     * Started in the constructor; JUnit builds a new instance for each test, so each test has its
     * own stub.
     */
    private final KicaServerStub server;

    public RelayConnectionTest() throws Exception {
        server = new KicaServerStub().start();
        HttpsURLConnection.setDefaultSSLSocketFactory(server.getClientSocketFactory());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Waits for one KICAConnection answer; an error comes back as "error:" + message. */
    static class Answer implements KICAConnectionCallback {
        /**
         * A count of one makes await() return after the first answer of either kind.
         */
        final CountDownLatch done = new CountDownLatch(1);
        volatile String text;

        @Override
        public void onResponse(String response) {
            text = response;
            done.countDown();
        }

        @Override
        public void onError(int code, String message) {
            // A response that arrived first is kept and not overwritten by a later error.
            if (text == null) {
                text = "error:" + message;
            }
            done.countDown();
        }

        String await() throws InterruptedException {
            // Fails after 20 seconds without an answer instead of blocking the run.
            assertTrue(done.await(20, TimeUnit.SECONDS));
            return text;
        }
    }

    @Test
    public void relayKeepsAnUploadedCertificateUnderTheNumberItGaveOut() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The relay URL is set through a KICACert instance; the static KICAConnection calls below
        // then reach the stub.
        new KICACert(activity).setRelayCertUrl(server.getBaseUrl());

        Answer code = new Answer();
        KICAConnection.certAuthCode(code);
        // The raw relay answer uses the key "authcode", unlike the "authCode" in the answer
        // KICACert builds.
        String authCode = new JSONObject(code.await()).getString("authcode");

        Answer missing = new Answer();
        KICAConnection.importCert(authCode, missing);
        assertTrue(missing.await().startsWith("error:"));

        Answer stranger = new Answer();
        // Prefixing "9" gives a code the stub never handed out.
        KICAConnection.exportCert("9" + authCode, "c2lnbg==", "Y2VydA==", "cDEy+/=", stranger);
        assertTrue(stranger.await().startsWith("error:"));

        Answer up = new Answer();
        KICAConnection.exportCert(authCode, "c2lnbg==", "Y2VydA==", "cDEy+/=", up);
        // The relay reports success as the string "2000".
        assertEquals("2000", new JSONObject(up.await()).getString("resultCode"));

        Answer down = new Answer();
        KICAConnection.importCert(authCode, down);
        // The import returns the last export argument unchanged as pkcs12byte, including its "+",
        // "/" and "=" characters.
        assertEquals("cDEy+/=", new JSONObject(down.await()).getString("pkcs12byte"));
    }

    @Test
    public void aRequestThatCannotConnectIsReportedOnce() throws Exception {
        int port;
        // Binding to port 0 and closing again leaves a port that was free a moment ago, so the
        // requests find no listener.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new KICACert(activity).setRelayCertUrl("https://127.0.0.1:" + port);
        int[] errors = new int[1];
        KICAConnectionCallback count = new KICAConnectionCallback() {
            @Override
            public void onResponse(String response) {
            }

            @Override
            public void onError(int code, String message) {
                errors[0]++;
            }
        };

        // Calling run() instead of start() keeps each request on the test thread, so the count is
        // final by the time of the assertion.
        new AuthCodeThread(count).run();
        new CertImportThread("1", count).run();
        new CertExportThread("1", "c2lnbg==", "Y2VydA==", "cDEy", count).run();
        new SendRequestThread("https://127.0.0.1:" + port + "/issue", count, null, "{}").run();
        // Four requests give four errors, so each failure was reported exactly once.
        assertEquals(4, errors[0]);
    }
}
