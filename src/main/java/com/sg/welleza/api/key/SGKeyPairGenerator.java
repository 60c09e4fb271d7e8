package com.sg.welleza.api.key;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.impl.RAWPrivateKey;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;

import zenvetia.core.provider.ZenveTia;

/** Makes RSA key pairs (ZenveTia provider keys); the private key comes as a RAW key. */
public class SGKeyPairGenerator {
	private final int type;
	private int useType;
	private int keyLength = 2048;
	private SecureRandom random;

	private SGKeyPairGenerator(int type) {
		this.type = type;
	}

	public static SGKeyPairGenerator getInstance(int type) {
		return new SGKeyPairGenerator(type);
	}

	public static SGKeyPairGenerator getInstance(Integer type) {
		return new SGKeyPairGenerator(type.intValue());
	}

	/** @param random the randomness source, or null for a new SecureRandom */
	public SGKeyPairGenerator initialize(int useType, int keyLength, SecureRandom random) {
		this.useType = useType;
		this.keyLength = keyLength;
		this.random = random;
		return this;
	}

	/** A new key pair, or null when none can be made. */
	public SGKeyPair generateKeyPair() {
		try {
			KeyPairGenerator g = KeyPairGenerator.getInstance("RSA", ZenveTia.getProviderName());
			g.initialize(keyLength, random != null ? random : new SecureRandom());
			KeyPair kp = g.generateKeyPair();
			return new SGKeyPair(kp.getPublic(), new RAWPrivateKey(kp.getPrivate(), useType));
		} catch (Exception e) {
			return null;
		}
	}
}
