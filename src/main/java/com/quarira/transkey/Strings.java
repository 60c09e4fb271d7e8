package com.quarira.transkey;

/** Hidden strings of the keypad library: see {@link StringResolver}. */
public class Strings {
	public static String get(Object key) {
		return StringResolver.hidden("Strings.get", key);
	}

	public static String decode(Object key) {
		return StringResolver.hidden("Strings.decode", key);
	}

}
