package com.quarira.transkey.pattern.zhanghai;

import java.util.List;

/** Callbacks of {@link PatternView2} while a pattern is drawn. */
public interface PatternListener2 {
    void onPatternStart();

    void onPatternCleared();

    void onPatternCellAdded(List<PatternCell2> pattern);

    void onPatternDetected(List<PatternCell2> pattern);
}
