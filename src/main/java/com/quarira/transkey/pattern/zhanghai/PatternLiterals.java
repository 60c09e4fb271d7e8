package com.quarira.transkey.pattern.zhanghai;

import com.quarira.transkey.StringResolver;

/** Hidden strings of the keypad library: see {@link StringResolver}. */
public class PatternLiterals {
	public static String resolve(Object key) {
		return StringResolver.hidden("PatternLiterals.resolve", key);
	}

	public static String decode(Object key) {
		return StringResolver.hidden("PatternLiterals.decode", key);
	}
}
