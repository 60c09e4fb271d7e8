/*
 * Uses PerKeySetup's two-run derivation as is, changing only the MAC to HmacSHA1 and the reported
 * name; create returns this subclass.
 */
package com.quarira.transkey.pbkdf;

import com.quarira.transkey.CipherLiterals;

public class PerSha1KeySetup extends PerKeySetup {

	public PerSha1KeySetup() {
		super();
	}


	@Override
	public String getAlgorithmName() {
	    return CipherLiterals.decode("");
	}
	
	@Override
	public KeySetupBase create() {
	    return new PerSha1KeySetup();
	}

	@Override
	protected String getMacAlgorithm() {
	    return "HmacSHA1";
	}

}
