package com.quarira.transkey.util;

import com.quarira.transkey.StringResolver;

/** Hidden strings of the keypad library: see {@link StringResolver}. */
public class LogLiterals {
	public static String decode(Object key) {
		return StringResolver.hidden("LogLiterals.decode", key);
	}
}
