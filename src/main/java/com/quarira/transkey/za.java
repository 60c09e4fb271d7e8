package com.quarira.transkey;

/** Hidden strings of the keypad library: see {@link StringResolver}. */
public class za {
	public static String IIIIiiIIII(Object key) {
		return StringResolver.hidden("za.IIIIiiIIII", key);
	}
}
