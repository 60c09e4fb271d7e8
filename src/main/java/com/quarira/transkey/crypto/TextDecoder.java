package com.quarira.transkey.crypto;

import com.quarira.transkey.StringResolver;

/** Hidden strings of the keypad library: see {@link StringResolver}. */
public class TextDecoder {
	public static String decode(Object key) {
		return StringResolver.hidden("crypto.TextDecoder.decode", key);
	}
}
