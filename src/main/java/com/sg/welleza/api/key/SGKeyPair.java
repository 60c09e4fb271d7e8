/*
 * Pairs a JCA public key with the API's private key, as SGKeyPairGenerator returns them; both are
 * fixed at construction and returned as given.
 */
package com.sg.welleza.api.key;

import java.security.PublicKey;

/** A public key with its private key. */
public class SGKeyPair {
	private final PublicKey publicKey;
	private final SGPrivateKey privateKey;

	public SGKeyPair(PublicKey publicKey, SGPrivateKey privateKey) {
		this.publicKey = publicKey;
		this.privateKey = privateKey;
	}

	public PublicKey getPublic() {
		return publicKey;
	}

	public SGPrivateKey getPrivate() {
		return privateKey;
	}
}
