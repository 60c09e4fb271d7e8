/*
 * Pairs a scraping run with the wall-clock time, in milliseconds, after which TimeoutMonitor
 * reports it as timed out.
 */
package com.zenvatra.saib.core;

import com.zenvatra.saib.api.AIBScrapping;

public class TimeoutEntry {
    AIBScrapping scrapping;
    public long deadline;

    public TimeoutEntry(AIBScrapping scrapping, long deadline) {
        this.scrapping = scrapping;
        this.deadline = deadline;
    }
}
