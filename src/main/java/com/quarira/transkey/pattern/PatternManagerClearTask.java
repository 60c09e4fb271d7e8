/*
 * Runnable that clears the manager's pattern view, skipping the clear while the manager's
 * patternInProgress flag shows a pattern is being drawn.
 */
package com.quarira.transkey.pattern;

class PatternManagerClearTask implements Runnable {

    final TransKeyPatternManager manager;

    @Override
    public void run() {
        if (manager.patternInProgress == false) {
            manager.patternView.clearPattern();
        }
    }

    PatternManagerClearTask(TransKeyPatternManager patternmanager) {
        super();
        manager = patternmanager;
    }
}
