/*
 * Opens encrypted private key files into SGPrivateKey objects. The type decides the class:
 * GPKIPrivateKey for "GPKI", NPKIPrivateKey otherwise. Both entry points meet in open, where the
 * key object is built from the bytes and password. Input comes either as raw bytes under the
 * factory's type, or as an EncryptedKeySpec from SGKeySpecFactory carrying its own type.
 */
package com.sg.welleza.api.key;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.impl.GPKIPrivateKey;
import com.sg.welleza.api.key.impl.NPKIPrivateKey;

import java.security.spec.KeySpec;

/** Opens encrypted private key files. */
public class SGKeyFactory {
	private final String type;

	private SGKeyFactory(String type) {
		this.type = type;
	}

	public static SGKeyFactory getInstance() {
		return new SGKeyFactory("NPKI");
	}

	public static SGKeyFactory getInstance(String type) {
		return new SGKeyFactory(type);
	}

	/** A signing key of this factory's type from its encrypted file and password. */
	public SGPrivateKey generatePrivate(byte[] encoded, String password) throws SGCryptoException {
		// Bytes passed here always open as a signing key (use type 0); an encryption key needs a
		// spec that carries its use type.
		return open(type, 0, encoded, password);
	}

	public SGPrivateKey generatePrivate(KeySpec spec) throws SGCryptoException {
		// Any other KeySpec, null included, fails here; for a valid spec, the spec's own type and
		// use type are used in place of the factory's.
		if (!(spec instanceof SGKeySpecFactory.EncryptedKeySpec))
			throw new SGCryptoException("sg.common.invalidKeySpec");
		SGKeySpecFactory.EncryptedKeySpec s = (SGKeySpecFactory.EncryptedKeySpec) spec;
		return open(s.type, s.useType, s.encoded, s.password);
	}

	private static SGPrivateKey open(String type, int useType, byte[] encoded, String password)
			throws SGCryptoException {
		// Case is ignored, so "gpki" also selects GPKI; any other type, even an unknown one or
		// null, falls through to NPKI.
		if ("GPKI".equalsIgnoreCase(type))
			return new GPKIPrivateKey(encoded, useType, password);
		return new NPKIPrivateKey(encoded, useType, password);
	}
}
