package com.quarira.transkey;

/** Hidden strings of the keypad library: see {@link StringResolver}. */
public class LogTagPrefix {
	public static String resolve(Object key) {
		return StringResolver.hidden("LogTagPrefix.resolve", key);
	}

	public static String decode(Object key) {
		return StringResolver.hidden("LogTagPrefix.decode", key);
	}

}
