/*
 * Hashes data with a JDK MessageDigest chosen by a loosely written name. jdkName maps the name
 * once, in the constructor. update calls then add input, and digest or doFinal (the same
 * operation) returns the hash and resets the digest for the next message.
 */
package com.sg.welleza.api.crypto;

import com.sg.welleza.api.exception.SGCryptoException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A message digest by name ("SHA1", "SHA256", "SHA-256"...). */
public class SGMessageDigest {
	private final MessageDigest md;

	public SGMessageDigest(String algorithm) throws SGCryptoException {
		try {
			md = MessageDigest.getInstance(jdkName(algorithm));
		} catch (NoSuchAlgorithmException e) {
			throw new SGCryptoException("sg.common.noSuchAlgorithm", e);
		}
	}

	/** "SHA256" and "SHA-256" both name SHA-256; "SHA" and "SHA1" name SHA-1. */
	static String jdkName(String algorithm) {
		String a = algorithm.toUpperCase().replace("-", "");
		if (a.equals("SHA") || a.equals("SHA1"))
			return "SHA-1";
		// Any other SHA name gets its hyphen put back after the prefix, e.g. "sha-256" becomes
		// "SHA256" and then "SHA-256"; a name not starting with SHA is passed on as given, in its
		// original case.
		if (a.startsWith("SHA"))
			return "SHA-" + a.substring(3);
		return algorithm;
	}

	public void update(byte[] data) {
		md.update(data);
	}

	public void update(byte[] data, int offset, int length) {
		md.update(data, offset, length);
	}

	public byte[] digest() {
		return md.digest();
	}

	public byte[] doFinal() {
		return md.digest();
	}

	public void reset() {
		md.reset();
	}
}
