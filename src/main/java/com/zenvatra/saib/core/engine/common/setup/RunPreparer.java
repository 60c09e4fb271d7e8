package com.zenvatra.saib.core.engine.common.setup;

import com.zenvatra.saib.api.AIBScrapping;

/**
 * Readies a scrapping for a run: a scrapping that is run again starts unfinished, with no result
 * or snapshot of its last run.
 */
public class RunPreparer {
    public static void prepare(AIBScrapping scrapping) {
        scrapping.isFinished.set(false);
        scrapping.result = "NONE";
        scrapping.emsg = "NONE";
        scrapping.snapshotLogs = null;
    }
}
