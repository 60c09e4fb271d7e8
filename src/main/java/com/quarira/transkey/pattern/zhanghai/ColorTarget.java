package com.quarira.transkey.pattern.zhanghai;

/** Which part of the pattern a colour is for. */
enum ColorTarget {
    DOT,
    LINE
}
