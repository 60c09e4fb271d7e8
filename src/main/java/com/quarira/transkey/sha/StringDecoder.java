package com.quarira.transkey.sha;

import com.quarira.transkey.StringResolver;

/** Hidden strings of the keypad library: see {@link StringResolver}. */
public class StringDecoder {
	public static String decode(Object key) {
		return StringResolver.hidden("sha.StringDecoder.decode", key);
	}
}
