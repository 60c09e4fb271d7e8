package com.zenvatra.saib.api;

import com.zenvatra.saib.core.EventLogger;
import com.zenvatra.saib.core.diagnostics.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Receiver of a SmartAIBSDK.runMulti batch: every scrapping's events come to onResult (with the
 * scrapping's pid in the result); once each scrapping has completed, the batch is finished, later
 * events are dropped and one summary event goes to the log server.
 */
public abstract class AIBMultiEvents {
    public AtomicBoolean isFinished = new AtomicBoolean(false);
    private final AtomicInteger completed = new AtomicInteger(0);
    private ArrayList<AIBScrapping> scrappings = new ArrayList<>();
    private Calendar startTime;
    private long multiTimeout;

    public abstract void onResult(int eventType, AIBResult result);

    public void setStartTime() {
        startTime = Calendar.getInstance();
    }

    public void setScrappings(ArrayList<AIBScrapping> scrappings) {
        this.scrappings = scrappings;
    }

    public void recordMultiTimeout(long timeout) {
        multiTimeout = timeout;
    }

    public void putResult(int eventType, AIBResult result) {
        onResult(eventType, result);
        if (eventType == SmartAIBSDK.AIB_EV_COMPLETE && completed.incrementAndGet() == scrappings.size()
                && !isFinished.getAndSet(true)) {
            try {
                EventLogger.sendMultiCheckEvent(scrappings, startTime, Calendar.getInstance(), multiTimeout);
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
    }
}
