/*
 * Decides when scraping runs may start. A run starts only while fewer than 10 are running and none
 * with the same group key is running; any other run is parked in a waiting set. When a run
 * finishes, finishScrapping removes it from the running set and drains the waiting set. A single
 * thread drains at a time, guarded by the draining flag, and pendingCount counts how many passes
 * are still owed. Each pass starts at most one waiting run, on a new thread, either by calling
 * requestJS or by reporting the error returned by ScriptStarter.prepareContext.
 */
package com.zenvatra.saib.core;

import android.os.SystemClock;

import com.zenvatra.saib.api.AIBScrapping;
import com.zenvatra.saib.api.SmartAIBSDK;
import com.zenvatra.saib.core.diagnostics.ErrorCode;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ScrapScheduler {
    /**
     * Cap on runs that may be in runningSet at the same time.
     */
    private static final int MAX_RUNNING = 10;
    /**
     * Both sets are guarded by locking on the set itself for compound check-then-act steps.
     * Copy-on-write iteration gives a snapshot, so removing items during a loop does not throw.
     */
    private static CopyOnWriteArraySet<AIBScrapping> runningSet = new CopyOnWriteArraySet<>();
    private static CopyOnWriteArraySet<AIBScrapping> waitingSet = new CopyOnWriteArraySet<>();

    /**
     * True while some thread owns the drain loop; getAndSet(true) picks a single owner.
     */
    private static AtomicBoolean draining = new AtomicBoolean(false);
    /**
     * Drain passes owed: each finish adds one, and nextPass takes one away per pass.
     */
    private static AtomicInteger pendingCount = new AtomicInteger(0);

    /**
     * Groups two scrap-code prefixes under one short code; for example "MLTR01" gives "MLHT". Null
     * gives "NULL", and a code with no matching prefix is returned unchanged.
     */
    public static String toProviderCode(String scrapCode) {
        if(scrapCode==null)
            return "NULL";
        if(scrapCode.startsWith("MBWR") || scrapCode.startsWith("MCWR"))
            return "WOORI";
        if(scrapCode.startsWith("MBIB") || scrapCode.startsWith("MCIB"))
            return "MIB";
        if(scrapCode.startsWith("MBKJ") || scrapCode.startsWith("MCKJ"))
            return "MKJ";
        if(scrapCode.startsWith("MBSU") || scrapCode.startsWith("MCSU"))
            return "MSU";
        if(scrapCode.startsWith("MBJB") || scrapCode.startsWith("MCJB"))
            return "MJB";
        if(scrapCode.startsWith("MLHT") || scrapCode.startsWith("MLTR"))
            return "MLHT";
        if(scrapCode.startsWith("MBCT") || scrapCode.startsWith("MCCT"))
            return "MCT";

        return scrapCode;
    }

    /**
     * The caller must pass a run that was started through tryStartOrQueue. Removing it frees a
     * slot and its group key before any waiting run is retried.
     */
    public static void finishScrapping(AIBScrapping finishScrapping) {
        finishScrapping.addHistory("doneProcess");
        synchronized (runningSet) {
            runningSet.remove(finishScrapping);
        }

        // ask for one more pass before trying to drain, so a draining thread that is just
        // releasing sees it
        pendingCount.addAndGet(1);
        // Only the caller that flips draining from false to true drains. Any other caller returns
        // at once and leaves its increment for the current owner to take.
        if (draining.getAndSet(true)) {
            return;
        }

        while (nextPass()) {
            // Snapshot iteration follows insertion order, so the longest-waiting runs are tried
            // first.
            for (final AIBScrapping item : waitingSet) {
                // A run that finished while it was waiting is dropped without being started.
                if (item.isFinished.get()) {
                    synchronized (waitingSet) {
                        waitingSet.remove(item);
                        continue;
                    }
                }
                // When the slot is refused, tryStartOrQueue tries to add the item to waitingSet
                // again. The set already holds it, so no duplicate entry or history line is
                // created.
                if (tryStartOrQueue(item)) {
                    synchronized (waitingSet) {
                        waitingSet.remove(item);
                    }

                    // The context is prepared on the draining thread. Only the follow-up call,
                    // either an error report or requestJS, is moved to a new thread after a 10 ms
                    // sleep.
                    final ErrorCode errorCode = ScriptStarter.prepareContext(item);
                    if (errorCode != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                SystemClock.sleep(10);
                                SmartAIBSDK.returnError(item, errorCode);
                            }
                        }).start();
                    }
                    else {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                SystemClock.sleep(10);
                                item.requestJS();
                            }
                        }).start();
                    }
                    // One start per pass; other waiting runs are reached through the passes owed
                    // by later finishes.
                    break;
                }
            }
        }
    }

    /**
     * Returns true when another pass should run on this thread. Otherwise releases draining.
     */
    private static boolean nextPass() {
        // Takes one owed pass. With a single finisher, the counter goes from 1 to 0 and one pass
        // runs. The next call sees 0, goes to -1, and the code below restores it and releases
        // draining.
        if (pendingCount.getAndAdd(-1) > 0)
            return true;
        // the last decrement found nothing pending; undo it
        pendingCount.addAndGet(1);
        // Draining is cleared before the recheck, so a finisher that adds to the counter
        // afterwards either becomes the drainer itself or is picked up by the recheck.
        draining.set(false);
        // a finisher may have asked for a pass just before the release; take it over if nobody else has
        return pendingCount.get() > 0 && !draining.getAndSet(true);
    }

    /**
     * Returns true only when the run was added to runningSet. The size check and the add share one
     * lock, so this path never puts more than MAX_RUNNING runs in the set. Otherwise the run ends
     * up in waitingSet and false is returned.
     */
    public static boolean tryStartOrQueue(AIBScrapping scrappingInstance) {
        scrappingInstance.addHistory("invoke tryToAddRunningGroupOrInsertToWaiting");

        synchronized (runningSet) {
            int runningCnt = runningSet.size();
            if(runningCnt >= MAX_RUNNING) {
                scrappingInstance.addHistory("running count over : " + MAX_RUNNING + "(" + runningCnt + ")");
            } else {
                boolean isInsert = true;
                for (AIBScrapping aibScrappingInstance : runningSet) {
                    // Group keys are compared with equals on the incoming run's key, so a null key
                    // on the incoming run throws NullPointerException.
                    if (aibScrappingInstance.getGroupKey().equals(scrappingInstance.getGroupKey())) {
                        scrappingInstance.addHistory("same groupKey is running : " + aibScrappingInstance.getGroupKey());
                        isInsert = false;
                        break;
                    }
                }
                if (isInsert) {
                    scrappingInstance.addHistory("into running :" + runningSet.size());
                    runningSet.add(scrappingInstance);
                    return true;
                }
            }
        }

        synchronized (waitingSet) {
            if (waitingSet.add(scrappingInstance)) {
                scrappingInstance.addHistory("into waiting :" + waitingSet.size());
            }
        }
        return false;
    }

}
