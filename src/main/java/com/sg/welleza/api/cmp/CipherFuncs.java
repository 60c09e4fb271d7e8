/*
 * Wraps the RSA and DES/OFB steps of CMP key transport as static one-shot calls. Each call builds
 * a fresh cipher, so calls share no state. ControlsBuilder uses the two encrypt calls to hand a KM
 * private key to the CA: RSA wraps a random symmetric key and DES/OFB encrypts the private key
 * under it. The two decrypt calls reverse those steps.
 */
package com.sg.welleza.api.cmp;

import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGRsaCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

/**
 * The ciphers of CMP key transport: RSA for the symmetric key, DES/OFB (with the library's fixed
 * IV, as in cmp2.impl.CipherFuncs) for the value it protects.
 */
public class CipherFuncs {
	/**
	 * SGBlockCipher.init cuts the key's IV to the cipher's block size, so if the key returns this
	 * array unchanged, DES uses only its first 8 of 15 bytes.
	 */
	static final byte[] DES_IV = "012345678901245".getBytes();

	public static byte[] decryptRSA(SGPrivateKey key, byte[] data) throws SGCryptoException {
		SGRsaCipher rsa = new SGRsaCipher("RSA");
		rsa.init(key);
		return rsa.doFinal(data);
	}

	public static byte[] encryptRSA(SGCertificate cert, byte[] data) throws SGCryptoException {
		SGRsaCipher rsa = new SGRsaCipher("RSA");
		rsa.init(cert);
		return rsa.doFinal(data);
	}

	public static byte[] decryptDES_OFB(byte[] key, byte[] data) throws SGCryptoException {
		SGBlockCipher des = new SGBlockCipher("DES/OFB/PKCS5");
		des.init(SGBlockCipher.DECRYPT_MODE, new SGSecretKey(key, DES_IV));
		return des.doFinal(data);
	}

	public static byte[] encryptDES_OFB(byte[] key, byte[] data) throws SGCryptoException {
		SGBlockCipher des = new SGBlockCipher("DES/OFB/PKCS5");
		des.init(SGBlockCipher.ENCRYPT_MODE, new SGSecretKey(key, DES_IV));
		return des.doFinal(data);
	}
}
