/*
 * Pairs a KMPrivateKey with a use type supplied by the caller, and getKMPrivateKey exposes the
 * wrapped key. The byte, PBES2, password, random and JCA accessors all throw
 * IllegalStateException. Callers should therefore branch on getKeyType returning "KM" before
 * calling any of them.
 */
package com.sg.welleza.api.key.impl;

import com.ellazo.km.KMPrivateKey;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.PrivateKey;

public class KMPrivateKeyWrapper implements SGPrivateKey {

	KMPrivateKey key;
	int useType;

	/**
	 * Neither argument is checked; the key and the use type are stored as given.
	 */
	public KMPrivateKeyWrapper(KMPrivateKey key, int useType) {
		this.key = key;
		this.useType = useType;
	}

	@Override
	public byte[] getEncoded() {
		throw new IllegalStateException("not supported with KMPrivateKey");
	}

	@Override
	public byte[] getEncodedPBES2(String password) {
		throw new IllegalStateException("not supported with KMPrivateKey");
	}

	@Override
	public byte[] getEncodedPBES2(String password, String algorithm) {
		throw new IllegalStateException("not supported with KMPrivateKey");
	}

	@Override
	public String getPassword() {
		// This throws instead of returning null, so a caller that treats null as "no password"
		// must check the key type first.
		throw new IllegalStateException("not supported with KMPrivateKey");
	}

	@Override
	public byte[] getRandom() {
		throw new IllegalStateException("not supported with KMPrivateKey");
	}

	@Override
	public PrivateKey getPrivateKey() {
		throw new IllegalStateException("Not supported");
	}

	@Override
	public boolean getIsEncPassword() {
		return false;
	}
	
	public KMPrivateKey getKMPrivateKey() {
		return this.key;
	}

	@Override
	public String getKeyType() {
		return "KM";
	}

	@Override
	public int getUseType() {
		return useType;
	}
}
