package com.sg.welleza.api.key.impl;

import com.ellazo.security.provider.PKCS8Util;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.PrivateKey;

/** A plain (unencrypted) JCA private key, as a key pair generator makes it. */
public class RAWPrivateKey implements SGPrivateKey {
	private final PrivateKey privateKey;
	private final int useType;

	public RAWPrivateKey(PrivateKey privateKey, int useType) {
		this.privateKey = privateKey;
		this.useType = useType;
	}

	@Override
	public byte[] getEncoded() {
		return privateKey.getEncoded();
	}

	@Override
	public byte[] getEncodedPBES2(String password) {
		return getEncodedPBES2(password, "SEED");
	}

	/** The key as a PKCS#8 PBES2 file under the password (algorithm "SEED" or "AES"). */
	@Override
	public byte[] getEncodedPBES2(String password, String algorithm) {
		PKCS8Util util = new PKCS8Util(privateKey);
		util.encryptPBES2(password, algorithm);
		return util.getEncoded();
	}

	@Override
	public PrivateKey getPrivateKey() {
		return privateKey;
	}

	@Override
	public boolean getIsEncPassword() {
		return false;
	}

	@Override
	public String getKeyType() {
		return "RAW";
	}

	@Override
	public String getPassword() {
		return null;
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
