/*
 * Holds an NPKI private key file together with its decrypted key. The constructor converts PEM
 * input to DER, keeps the password and decrypts at once through PKCS8Util, so the private key and
 * random R both come from that one decryption. The getters return those results. getEncodedPBES2
 * re-encrypts the decrypted key under a new password with PBES2.
 */
package com.sg.welleza.api.key.impl;

import com.ellazo.security.provider.PKCS8Util;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.util.SGUtil;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;

/**
 * An NPKI key file (encrypted PKCS#8), opened with its password when built: a wrong password
 * fails the constructor.
 */
public class NPKIPrivateKey implements SGPrivateKey {
	private final byte[] encoded;
	private final int useType;
	private final String password;
	private PrivateKey privateKey;
	private byte[] random;

	public NPKIPrivateKey(byte[] encoded, int useType, String password) throws SGCryptoException {
		// Null input fails with the same message id as a failed decryption, so callers get one
		// error for all unusable input.
		if (encoded == null || password == null)
			throw new SGCryptoException("sg.key.failDecryptPrivateKey");
		// DER input is stored as given, and anything else is taken as PEM and converted, so
		// getEncoded returns the converted bytes, not the caller's PEM.
		this.encoded = SGUtil.isDerKey(encoded) ? encoded : SGUtil.pemToDerKey(encoded);
		this.useType = useType;
		this.password = password;
		decode();
	}

	/**
	 * The whole file is read first, so an unreadable file fails as an I/O error before any
	 * decryption.
	 */
	public NPKIPrivateKey(String path, int useType, String password) throws SGCryptoException {
		this(read(path), useType, password);
	}

	private static byte[] read(String path) throws SGCryptoException {
		try {
			return SGFile.readBytes(path);
		} catch (IOException e) {
			throw new SGCryptoException("sg.common.ioexception", e);
		}
	}

	private void decode() throws SGCryptoException {
		try {
			PKCS8Util util = new PKCS8Util(encoded);
			util.decrypt(password);
			privateKey = util.getPrivateKey();
			// The random R is kept so that a re-encrypted copy can carry it over.
			random = util.getRandom();
		} catch (InvalidKeySpecException | IllegalArgumentException e) {
			throw new SGCryptoException("sg.key.failDecryptPrivateKey", e);
		}
	}

	@Override
	public byte[] getEncoded() {
		return encoded;
	}

	@Override
	public byte[] getEncodedPBES2(String password) {
		// SEED is the cipher when none is named.
		return getEncodedPBES2(password, "SEED");
	}

	@Override
	public byte[] getEncodedPBES2(String password, String algorithm) {
		// The new encoding is built from the decrypted key, not from the stored file, and the
		// original random is set first so that it survives re-encryption; the stored encoding and
		// password stay unchanged.
		PKCS8Util util = new PKCS8Util(privateKey);
		if (random != null)
			util.setRandom(random);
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
		return "NPKI";
	}

	@Override
	public String getPassword() {
		return password;
	}

	@Override
	public byte[] getRandom() {
		return random;
	}

	@Override
	public int getUseType() {
		return useType;
	}
}
