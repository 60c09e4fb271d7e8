package com.quarira.mTranskey;

import java.io.Serializable;

/** What {@link Crypto} keeps of a keypad session: the cipher's name and its secret key. */
public class mTransKeyCipherData implements Serializable {
	private static final long serialVersionUID = 1L;

	public String algorithm;
	public byte[] cryptKey;
}
