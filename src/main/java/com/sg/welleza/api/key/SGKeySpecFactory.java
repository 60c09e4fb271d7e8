/*
 * Packs an encrypted key file, its password, key type and use type into an EncryptedKeySpec, which
 * SGKeyFactory.generatePrivate unpacks. Specs come from bytes (NPKI only) or from a path read
 * whole through SGFile. The path forms fail at once with an I/O error if the file can't be read.
 * No decryption happens here, so a wrong password shows only when the key is opened.
 */
package com.sg.welleza.api.key;

import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCryptoException;

import java.io.IOException;
import java.security.spec.KeySpec;

/** Key specifications: an encrypted key file (bytes or path) with its password and use. */
public class SGKeySpecFactory {
	/** An encrypted private key of the given type ("NPKI", "GPKI"). */
	public static class EncryptedKeySpec implements KeySpec {
		/**
		 * Public final fields let SGKeyFactory read the parts directly, and the package-private
		 * constructor leaves spec creation to code in this package.
		 */
		public final String type;
		public final int useType;
		public final byte[] encoded;
		public final String password;

		EncryptedKeySpec(String type, int useType, byte[] encoded, String password) {
			this.type = type;
			this.useType = useType;
			this.encoded = encoded;
			this.password = password;
		}
	}

	private static final SGKeySpecFactory instance = new SGKeySpecFactory();

	public static SGKeySpecFactory getInstance() {
		return instance;
	}

	public KeySpec getNPKIPrivateKeySpec(int useType, byte[] encoded, String password) {
		return new EncryptedKeySpec("NPKI", useType, encoded, password);
	}

	public KeySpec getNPKIPrivateKeySpec(int useType, String path, String password) throws SGCryptoException {
		return new EncryptedKeySpec("NPKI", useType, read(path), password);
	}

	public KeySpec getGPKIPrivateKeySpec(int useType, String path, String password) throws SGCryptoException {
		return new EncryptedKeySpec("GPKI", useType, read(path), password);
	}

	/**
	 * A null path makes SGFile.readBytes throw an IOException, so it too ends up as this
	 * SGCryptoException.
	 */
	private static byte[] read(String path) throws SGCryptoException {
		try {
			return SGFile.readBytes(path);
		} catch (IOException e) {
			throw new SGCryptoException("sg.common.ioexception", e);
		}
	}
}
