/*
 * Refers to a key held inside a hardware module through an alias, a password and a module config
 * string, and holds no key bytes. The constructors only store these values and check nothing.
 * Callers read getAlias, getPassword and getModuleConfig to reach the key. The encoded, PBES2 and
 * JCA key accessors throw IllegalStateException, and getRandom returns null.
 */
package com.sg.welleza.api.key.impl;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.PrivateKey;

public class HSMPrivateKey implements SGPrivateKey {

	/**
	 * Stays false when the four-argument constructor is used.
	 */
	private boolean encryptedPasswd = false;
	private int useType;
	private String password;
	private String alias;
	private String moduleConfig;

	public HSMPrivateKey(int useType, String alias, String password, String moduleConfig)
			throws SGCryptoException {
		this.useType = useType;
		this.password=password;
		this.alias=alias;
		this.moduleConfig = moduleConfig;
	}

	public HSMPrivateKey(int useType, String alias, String password,
			boolean encryptedPasswd, String moduleConfig) throws SGCryptoException {
		// Delegates so that both constructors store the shared fields the same way, then sets the
		// flag.
		this(useType, alias, password, moduleConfig);
		this.encryptedPasswd = encryptedPasswd;
	}

	@Override
	public byte[] getEncoded() {
		// No key material is held, so there is no encoding to return.
		throw new IllegalStateException("HSMPrivateKey is not supported key type!!");
	}

	@Override
	public byte[] getEncodedPBES2(String password) {
		throw new IllegalStateException("HSMPrivateKey is not supported key type!!");
	}

	@Override
	public byte[] getEncodedPBES2(String password, String algorithm) {
		throw new IllegalStateException("HSMPrivateKey is not supported key type!!");
	}

	@Override
	public PrivateKey getPrivateKey() {
		throw new IllegalStateException("HSMPrivateKey is not supported key type!!");
	}

	public String getAlias(){
		return alias;
	}

	@Override
	public boolean getIsEncPassword() {
		return encryptedPasswd;
	}

	@Override
	public String getKeyType() {
		return "HSM";
	}

	public String getModuleConfig() {
		return moduleConfig;
	}

	@Override
	public String getPassword() {
		return password;
	}
	
	@Override
	public byte[] getRandom() {
		return null;
	}

	@Override
	public int getUseType() {
		return useType;
	}


}
