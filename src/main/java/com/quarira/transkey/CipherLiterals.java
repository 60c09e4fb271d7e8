package com.quarira.transkey;

/** Hidden strings of the keypad library: see {@link StringResolver}. */
public class CipherLiterals {
	public static String decodeString(Object key) {
		return StringResolver.hidden("CipherLiterals.decodeString", key);
	}

	public static String resolve(Object key) {
		return StringResolver.hidden("CipherLiterals.resolve", key);
	}

	public static String decode(Object key) {
		return StringResolver.hidden("CipherLiterals.decode", key);
	}

}
