/*
 * Watches registered runs on one background thread and reports ERR_MAMSG_SCR40001 for any run
 * still unfinished after its deadline. register adds an entry and starts the watcher if none is
 * running. The watcher checks all entries every second, drops entries whose runs have finished,
 * and stops when the list is empty. watcherRunning is read and written under the class lock, which
 * keeps register and the watcher's exit from losing an entry.
 */
package com.zenvatra.saib.core;

import android.os.SystemClock;

import com.zenvatra.saib.api.AIBScrapping;
import com.zenvatra.saib.api.SmartAIBSDK;
import com.zenvatra.saib.core.diagnostics.ErrorCode;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class TimeoutMonitor {
    private static CopyOnWriteArrayList<TimeoutEntry> timeoutEntries = new CopyOnWriteArrayList<>();
    private static boolean watcherRunning = false;

    private static void startWatcher(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                while(true){
                    // A one-second poll, so a timeout is reported up to about a second after the
                    // deadline.
                    SystemClock.sleep(1000);
                    long curTime = System.currentTimeMillis();

                    // The iterator is a snapshot, so entries registered during a pass are seen on
                    // the next tick, and unregistering during the loop does not throw.
                    Iterator<TimeoutEntry> iterator = timeoutEntries.iterator();
                    // nothing left to watch; register() starts a new watcher when needed
                    if (!iterator.hasNext()) {
                        synchronized (TimeoutMonitor.class) {
                            // Rechecked under the same lock that register uses, so an entry added
                            // after the snapshot keeps this watcher running and is not left
                            // unwatched.
                            if (timeoutEntries.isEmpty()) {
                                watcherRunning = false;
                                return;
                            }
                        }
                        continue;
                    }

                    while (iterator.hasNext()) {
                        final TimeoutEntry entry = iterator.next();
                        final AIBScrapping scrapping = entry.scrapping;
                        if (scrapping.isFinished.get()){
                            unregister(entry);
                            continue;
                        }

                        // Strictly after the deadline; an entry whose deadline equals curTime
                        // waits one more tick.
                        if (curTime > entry.deadline) {
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(new Date(entry.deadline));
                            entry.scrapping.addHistory("is after : " +String.format(Locale.KOREA, "%02d:%02d:%02d:%03d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND), cal.get(Calendar.MILLISECOND)));
                            // Removed before the error is sent, so each entry triggers returnError
                            // at most once.
                            unregister(entry);
                            // returnError runs on its own thread, so a slow report does not delay
                            // the checks of other entries.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    entry.scrapping.addHistory("invoke SmartAIBSDK.returnError ERR_MAMSG_SCR40001 in timeoutThread");
                                    SmartAIBSDK.returnError(scrapping, ErrorCode.ERR_MAMSG_SCR40001);
                                }
                            }).start();
                        }
                    }
                }
            }
        }).start();
    }

    public static void register(TimeoutEntry newInstance) {
        synchronized (TimeoutMonitor.class) {
            timeoutEntries.add(newInstance);
            // A watcher is started only when none is running.
            if (!watcherRunning) {
                watcherRunning = true;
                startWatcher();
            }
        }
    }

    private static void unregister(TimeoutEntry entry) {
        // Removal goes through equals, which TimeoutEntry does not override, so only the exact
        // registered object is removed.
        if (timeoutEntries.contains(entry))
            timeoutEntries.remove(entry);
    }

}
