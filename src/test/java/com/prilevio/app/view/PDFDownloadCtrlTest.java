/*
 * Runs PDFDownloadCtrl as an async task, once against a port with nothing listening and once
 * against a test URL scheme that answers a chosen HTTP status. It then reads the message, chunk
 * count and path that the finish callback receives. Each run waits on the task's result, then
 * idles the main looper so the callback has run before the checks. No failed run may leave the
 * target file behind.
 */
package com.prilevio.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PDFDownloadCtrlTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void unreachableServerReportsTheErrorAndNoChunks() throws Exception {
        int closedPort;
        // Binding to port 0 and closing the socket at once gives a local port with no listener, so
        // the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        File pdf = new File(tmp.getRoot(), "doc.pdf");
        // The lambda cannot assign outer locals, so it stores its three values in this array.
        final Object[] finished = new Object[3];
        PDFDownloadCtrl ctrl = new PDFDownloadCtrl((message, count, path) -> {
            finished[0] = message;
            finished[1] = count;
            finished[2] = path;
        });

        // get() blocks until the background work has ended.
        ctrl.execute("http://127.0.0.1:" + closedPort + "/doc.pdf", pdf.getPath()).get();
        ShadowLooper.idleMainLooper();

        assertNotNull(finished[0]);
        assertEquals(0, finished[1]);
        assertEquals(pdf.getPath(), finished[2]);
        assertFalse(pdf.exists());
    }

    @Test
    public void answerOtherThanOkStopsTheDownloadWithItsMessage() throws Exception {
        String handlers = System.getProperty("java.protocol.handler.pkgs");
        // With this property, URL looks for a class named Handler in com.prilevio.app.view plus
        // the scheme name, so pdfanswer URLs reach the test handler.
        System.setProperty("java.protocol.handler.pkgs", "com.prilevio.app.view");
        try {
            File pdf = new File(tmp.getRoot(), "doc.pdf");
            Object[] moved = download("pdfanswer://server/302", pdf);
            // A 302 answer counts as a failure: no chunks are reported and no file is written.
            assertEquals(0, moved[1]);
            assertFalse(pdf.exists());
            // The messages for 500 and 404 must differ, so the message depends on the status code.
            assertNotEquals(download("pdfanswer://server/500", pdf)[0], download("pdfanswer://server/404", pdf)[0]);
        } finally {
            // The property applies to the whole JVM, so its earlier value, or its absence, is
            // restored.
            if (handlers == null) {
                System.clearProperty("java.protocol.handler.pkgs");
            } else {
                System.setProperty("java.protocol.handler.pkgs", handlers);
            }
        }
    }

    private static Object[] download(String url, File pdf) throws Exception {
        final Object[] finished = new Object[2];
        new PDFDownloadCtrl((message, count, path) -> {
            finished[0] = message;
            finished[1] = count;
        }).execute(url, pdf.getPath()).get(10, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertNotNull(finished[0]);
        return finished;
    }
}
