/*
 * Signs data by passing each call to a SignerSPI engine, here always an NPKISigner built for the
 * algorithm name. Call init with a private key (and optionally its certificate), then update with
 * the data, then sign to get the signature bytes.
 */
package com.sg.welleza.api.crypto;

import com.sg.welleza.api.crypto.impl.NPKISigner;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

/** Signs data with a private key of the API ("SHA256withRSA"...). */
public class SGSigner {
	private final SignerSPI spi;

	public SGSigner(String algorithm) {
		this.spi = new NPKISigner(algorithm);
	}

	public void init(SGPrivateKey key) throws SGCryptoException {
		spi.engineInit(key);
	}

	public void init(SGPrivateKey key, SGCertificate cert) throws SGCryptoException {
		spi.engineInit(key, cert);
	}

	public void update(byte[] data) throws SGCryptoException {
		spi.engineUpdate(data);
	}

	public void update(byte[] data, int offset, int length) throws SGCryptoException {
		spi.engineUpdate(data, offset, length);
	}

	public byte[] sign() throws SGCryptoException {
		return spi.engineSign();
	}
}
