/*
 * Checks a signature against a certificate's public key. The constructor normalizes the algorithm
 * name, and init must come before update, because init creates the JDK Signature and sets it to
 * verify. update feeds the signed data and verify returns the result.
 */
package com.sg.welleza.api.crypto;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;

import java.security.Signature;

/** Verifies a signature with a certificate's public key ("SHA256withRSA"...). */
public class SGSignVerifier {
	private final String algorithm;
	private Signature signature;

	/** @param algorithm "SHA256withRSA"; a digest written "SHA-256" is taken as SHA256 */
	public SGSignVerifier(String algorithm) {
		// Stripping hyphens turns "SHA-256withRSA" into "SHA256withRSA", the form the JDK
		// recognizes.
		this.algorithm = algorithm.replace("-", "");
	}

	public void init(SGCertificate cert) throws SGCryptoException {
		try {
			signature = Signature.getInstance(algorithm);
			signature.initVerify(cert.getPublicKey());
		} catch (Exception e) {
			throw new SGCryptoException("sg.signer.failInit", e);
		}
	}

	public void update(byte[] data) throws SGCryptoException {
		update(data, 0, data.length);
	}

	public void update(byte[] data, int offset, int length) throws SGCryptoException {
		try {
			signature.update(data, offset, length);
		} catch (Exception e) {
			throw new SGCryptoException("sg.signer.failUpdate", e);
		}
	}

	public boolean verify(byte[] sig) throws SGCryptoException {
		try {
			return signature.verify(sig);
		} catch (java.security.SignatureException e) {
			return false;
		} catch (Exception e) {
			throw new SGCryptoException("sg.signer.failVerify", e);
		}
	}
}
