package com.quarira.transkey.pbkdf;

import com.quarira.transkey.StringResolver;

/** Hidden strings of the keypad library: see {@link StringResolver}. */
public class StringDecoder {
	public static String unscramble(Object key) {
		return StringResolver.hidden("pbkdf.StringDecoder.unscramble", key);
	}
}
