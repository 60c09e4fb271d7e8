package com.quarira.transkey.pattern.zhanghai;

/** What the pattern screen tells the user about the last pattern. */
public enum PatternStatus {
    INVALID_PATTERN
}
