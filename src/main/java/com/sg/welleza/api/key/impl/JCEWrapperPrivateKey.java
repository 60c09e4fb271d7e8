/*
 * Adapts a JCEPrivateKeySpec to SGPrivateKey by passing the key, its encoding, the use type and
 * the provider name through to the spec. It keeps no password or random, so those getters return
 * null and getIsEncPassword returns false. Both PBES2 encodings throw IllegalStateException.
 */
package com.sg.welleza.api.key.impl;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.key.spec.JCEPrivateKeySpec;

import java.security.PrivateKey;

public class JCEWrapperPrivateKey implements SGPrivateKey {
	
	JCEPrivateKeySpec spec;
	
	public JCEWrapperPrivateKey(JCEPrivateKeySpec spec) throws SGCryptoException {
		// The spec is not checked, so a null spec makes every delegating getter throw
		// NullPointerException.
		this.spec = spec;
	}
	
	@Override
	public byte[] getEncoded() {
		// Returns the JCA key's own encoding, which is null if that key does not support encoding.
		return spec.getPrivateKey().getEncoded();
	}

	@Override
	public byte[] getEncodedPBES2(String password) {
		throw new IllegalStateException("JCEWrapperPrivateKey is not supported key type!!");
	}

	@Override
	public byte[] getEncodedPBES2(String password, String algorithm) {
		throw new IllegalStateException("JCEWrapperPrivateKey is not supported key type!!");
	}
	
	@Override
	public PrivateKey getPrivateKey() {
		return spec.getPrivateKey();
	}
	
	@Override
	public int getUseType() {
		return spec.getKeyUsage();
	}

	public String getProviderName() {
		return spec.getProviderName();
	}

	@Override
	public boolean getIsEncPassword() {
		return false;
	}

	@Override
	public String getKeyType() {
		return "JCE";
	}

	@Override
	public String getPassword() {
		return null;
	}
	
	@Override
	public byte[] getRandom() {
		return null;
	}
}
