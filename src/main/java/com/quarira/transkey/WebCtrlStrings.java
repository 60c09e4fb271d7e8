package com.quarira.transkey;

/**
 * Hidden strings of {@link TransKeyWebCtrl}: see {@link StringResolver}. The label handed to the resolver stays
 * {@code za.IIIIiiIIII}, the call's obfuscated name, so that every answer stays the same.
 */
public class WebCtrlStrings {
	public static String decode(Object key) {
		return StringResolver.hidden("za.IIIIiiIIII", key);
	}
}
