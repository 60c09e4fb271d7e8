package com.quarira.transkey;

/**
 * Stands in for the keypad library's missing table of hidden strings. It decodes nothing and holds no text: like
 * {@code unnamed.StringDecoder}, it answers with digits made from the name of the call and its argument (a 64-bit
 * FNV-1a hash), so that the same call always gives the same value. The other hidden-string classes of the library
 * ({@link CipherLiterals}, {@link AlgorithmLiterals}, {@link LogTagPrefix}, {@link Strings}, {@code sha.AlgorithmNames},
 * {@code sha.HashUtil.decode}, {@code util.LogLiterals}, {@code pattern.zhanghai.PatternLiterals}) answer through it.
 */
public class StringResolver {

	public static String hidden(String name, Object arg) {
		long h = 0xcbf29ce484222325L;
		String text = name + ":" + arg;
		for (int i = 0; i < text.length(); i++) {
			h = (h ^ text.charAt(i)) * 0x100000001b3L;
		}
		return String.format("%09d", Math.floorMod(h, 1000000000L));
	}

	public static String resolve(Object key) {
		return hidden("StringResolver.resolve", key);
	}
}
