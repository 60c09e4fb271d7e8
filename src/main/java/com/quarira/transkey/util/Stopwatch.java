/*
 * Single shared timer that logs wall-clock intervals in seconds. The first tick, while lastTime is
 * still 0, records the start, and every tick sets lastTime. logElapsed reports the time since
 * lastTime and, when the title equals a fixed marker, also the total since the first tick.
 */
package com.quarira.transkey.util;

import com.quarira.transkey.format.TransKeyProvider;

public class Stopwatch {
    private long startTime;
    private long lastTime = 0l;
    private long now;
    private static String TAG = "";

    private Stopwatch() {

    }

    public void tick() {
        if (lastTime == 0) {
            TransKeyLog.info(TAG, LicenseManager.decodeString(""));
            startTime = System.currentTimeMillis();
        }
        lastTime = System.currentTimeMillis();
    }

    public void logElapsed(final String title) {
        now = System.currentTimeMillis();
        // Milliseconds divided by 1000.0 give seconds, so 1500 ms logs 1.5.
        TransKeyLog.info(TAG, TransKeyProvider.xorDecode("") + (now - lastTime) / 1000.0 +
                LicenseManager.decodeString("") + title);
        // lastTime advances only after a tick has run, so each later call measures from the
        // previous logElapsed.
        if (lastTime != 0) {
            lastTime = now;
        }

        if (title.equals(TransKeyProvider.xorDecode(""))) {
            TransKeyLog.info(TAG, LicenseManager.decodeString("") + (now - startTime) / 1000.0 +
                    TransKeyProvider.xorDecode(""));
        }
    }

    private static Stopwatch instance;

    public static Stopwatch getInstance() {
        if (instance == null) {
            instance = new Stopwatch();
        }
        return instance;
    }
}
