package com.sg.welleza.api.key;

import com.ellazo.security.provider.PKCS8Util;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.impl.NPKIPrivateKey;

import java.security.PrivateKey;

import zenvetia.core.provider.rsa.RSAPrivateCrtKey;

/** Turns a plain private key into an NPKI key file encrypted under a password. */
public class SGPrivateKeyGenerator {
	private final PrivateKey key;

	public SGPrivateKeyGenerator(PrivateKey key) {
		this.key = key;
	}

	/** The key as the provider's RSA key class, which PKCS8Util works on. */
	static PrivateKey providerKey(PrivateKey key) throws SGCryptoException {
		if (key instanceof RSAPrivateCrtKey || !(key instanceof java.security.interfaces.RSAPrivateCrtKey))
			return key;
		try {
			return RSAPrivateCrtKey.from((java.security.interfaces.RSAPrivateCrtKey) key);
		} catch (java.io.IOException e) {
			throw new SGCryptoException("sg.common.invalidKey", e);
		}
	}

	public SGPrivateKey generate(String password) throws SGCryptoException {
		return generate(password, null);
	}

	/** @param random the identification random number to keep in the key, or null */
	public SGPrivateKey generate(String password, byte[] random) throws SGCryptoException {
		try {
			PKCS8Util util = new PKCS8Util(providerKey(key));
			if (random != null)
				util.encrypt(password, random);
			else
				util.encrypt(password);
			return new NPKIPrivateKey(util.getEncoded(), 0, password);
		} catch (IllegalArgumentException e) {
			throw new SGCryptoException("sg.common.failEncrypt", e);
		}
	}
}
