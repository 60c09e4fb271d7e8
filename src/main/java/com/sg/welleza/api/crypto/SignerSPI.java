/*
 * Defines the engine steps that SGSigner forwards to: one of the two engineInit forms sets the
 * signing key, engineUpdate adds data whole or by range, and engineSign produces the signature;
 * engineReset is also declared, but SGSigner never calls it.
 */
package com.sg.welleza.api.crypto;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

/** The signing engine behind SGSigner (see NPKISigner). */
public abstract class SignerSPI {
	public abstract void engineInit(SGPrivateKey key) throws SGCryptoException;

	public abstract void engineInit(SGPrivateKey key, SGCertificate cert) throws SGCryptoException;

	public abstract void engineUpdate(byte[] input) throws SGCryptoException;

	public abstract void engineUpdate(byte[] input, int offset, int len) throws SGCryptoException;

	public abstract byte[] engineSign() throws SGCryptoException;

	public abstract void engineReset();
}
