/*
 * Wraps ObjectStringResolver: each constructor passes its arguments unchanged to the matching
 * superclass constructor and adds no fields or behavior.
 */
package com.quarira.transkey;

import java.io.Serializable;
import java.security.InvalidParameterException;

/**
 * @hide
 */
public class TransKeyCipher extends ObjectStringResolver {
	public TransKeyCipher(Serializable serializable)
			throws InvalidParameterException {
		super(serializable);
	}

	/**
	 * Implicitly calls the superclass no-argument constructor.
	 */
	public TransKeyCipher() {
	}

	public TransKeyCipher(byte encodedData[]) {
		super(encodedData);
	}

	public TransKeyCipher(String data, byte encodedData[]) {
		super(data, encodedData);
	}

	public TransKeyCipher(String data) {
		super(data);
	}

}
