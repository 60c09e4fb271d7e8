package com.quarira.transkey.sha;

import com.quarira.transkey.StringResolver;

/** Hidden strings of the keypad library: see {@link StringResolver}. */
public class AlgorithmNames {
	public static String decode(Object key) {
		return StringResolver.hidden("AlgorithmNames.decode", key);
	}

	public static String resolve(Object key) {
		return StringResolver.hidden("AlgorithmNames.resolve", key);
	}
}
