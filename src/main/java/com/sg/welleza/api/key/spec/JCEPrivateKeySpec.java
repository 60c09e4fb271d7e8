package com.sg.welleza.api.key.spec;

import java.security.PrivateKey;
import java.security.spec.KeySpec;

/** A JCA private key with its use (0 signing, 1 KM) and the provider that holds it. */
public class JCEPrivateKeySpec implements KeySpec {
	private final PrivateKey privateKey;
	private final int keyUsage;
	private final String providerName;

	public JCEPrivateKeySpec(PrivateKey privateKey, int keyUsage, String providerName) {
		this.privateKey = privateKey;
		this.keyUsage = keyUsage;
		this.providerName = providerName;
	}

	public PrivateKey getPrivateKey() {
		return privateKey;
	}

	public int getKeyUsage() {
		return keyUsage;
	}

	public String getProviderName() {
		return providerName;
	}
}
