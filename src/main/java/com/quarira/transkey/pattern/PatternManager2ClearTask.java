/*
 * Delayed task that wipes the drawn pattern from the manager's view, but only when no new gesture
 * has started since it was posted.
 */
package com.quarira.transkey.pattern;

class PatternManager2ClearTask implements Runnable {

    final TransKeyPatternManager2 manager;

    @Override
    public void run() {
        if (manager.patternActive == false) {
            manager.patternView.clearPattern();
        }
    }

    PatternManager2ClearTask(TransKeyPatternManager2 patternmanager) {
        super();
        manager = patternmanager;
    }
}
