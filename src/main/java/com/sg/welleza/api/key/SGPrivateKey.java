package com.sg.welleza.api.key;

import java.security.PrivateKey;

/** A private key of the API: NPKI, GPKI, RAW (a plain JCA key) or a key held elsewhere. */
public interface SGPrivateKey {
	/** The key as stored (for NPKI the encrypted PKCS#8 key file). */
	byte[] getEncoded();

	byte[] getEncodedPBES2(String password);

	byte[] getEncodedPBES2(String password, String algorithm);

	PrivateKey getPrivateKey();

	boolean getIsEncPassword();

	/** "NPKI", "GPKI", "RAW", "HSM"... */
	String getKeyType();

	String getPassword();

	/** The identification random number (R) of the key, or null. */
	byte[] getRandom();

	/** 0 signing key, 1 encryption (KM) key. */
	int getUseType();
}
