package com.quarira.transkey;

/** Hidden strings of the keypad library: see {@link StringResolver}. */
public class AlgorithmLiterals {
	public static String decode(Object key) {
		return StringResolver.hidden("AlgorithmLiterals.decode", key);
	}

	public static String resolve(Object key) {
		return StringResolver.hidden("AlgorithmLiterals.resolve", key);
	}

	public static String decodeString(Object key) {
		return StringResolver.hidden("AlgorithmLiterals.decodeString", key);
	}

}
