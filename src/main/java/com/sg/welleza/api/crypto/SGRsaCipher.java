/*
 * Encrypts or decrypts with RSA PKCS#1 v1.5. init with a certificate sets encrypt mode with its
 * public key, and init with a private key sets decrypt mode. doFinal then processes the data, so
 * an init call must come first. Failures in init and in doFinal are wrapped in SGCryptoException,
 * each with its own message id.
 */
package com.sg.welleza.api.crypto;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.Key;

import javax.crypto.Cipher;

/** RSA (PKCS#1 v1.5): encrypts to a certificate's key, decrypts with a private key. */
public class SGRsaCipher {
	private Cipher cipher;

	public SGRsaCipher() {
	}

	public SGRsaCipher(String algorithm) {
	}

	public void init(SGCertificate cert) throws SGCryptoException {
		init(Cipher.ENCRYPT_MODE, cert.getPublicKey());
	}

	public void init(SGPrivateKey key) throws SGCryptoException {
		init(Cipher.DECRYPT_MODE, key.getPrivateKey());
	}

	private void init(int mode, Key key) throws SGCryptoException {
		try {
			cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(mode, key);
		} catch (Exception e) {
			throw new SGCryptoException("sg.common.invalidKey", e);
		}
	}

	public byte[] doFinal(byte[] data) throws SGCryptoException {
		try {
			return cipher.doFinal(data);
		} catch (Exception e) {
			throw new SGCryptoException("sg.rsacipher.fail", e);
		}
	}
}
