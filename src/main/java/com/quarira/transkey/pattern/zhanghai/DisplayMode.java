package com.quarira.transkey.pattern.zhanghai;

/** How the pattern view shows the current pattern. */
public enum DisplayMode {
    DEFAULT,
    CORRECT,
    ERROR
}
