/*
 * Reuses IterKeySetup unchanged except for the HmacSHA1 MAC and its own name; create yields this
 * subclass so copies keep both.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.AlgorithmLiterals;

public class IterSha1KeySetup extends IterKeySetup {

	public IterSha1KeySetup() {
		super();
	}

	@Override
	public String getAlgorithmName() {
		return AlgorithmLiterals.decode("");
	}
	
	@Override
	public KeySetupBase create() {
	    return new IterSha1KeySetup();
	}

	@Override
	protected String getMacAlgorithm() {
	    return "HmacSHA1";
	}

}
