/*
 * Wraps a JCA Signature from one fixed, named provider to produce signatures. A caller first runs
 * one of the engineInit overloads. These unwrap the library key types to a
 * java.security.PrivateKey, check it against the configured algorithm name, then create and
 * initialize the Signature. Data is then fed through engineUpdate and the result is collected with
 * engineSign. The sign field is the only state these steps share; engineReset clears it, so init
 * must run again after a reset.
 */
package com.sg.welleza.api.crypto.impl;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.sg.welleza.api.crypto.SignerSPI;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.key.impl.NPKIPrivateKey;
import com.sg.welleza.api.key.impl.RAWPrivateKey;

import java.security.InvalidKeyException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SignatureException;

import java.security.Signature;

/**
 * Signer backed by the "ZenveTia_advance" provider. NPKI and RAW keys are unwrapped to a
 * java.security.PrivateKey before use.
 */
public class NPKISigner extends SignerSPI {

private static Logger log = LoggerFactory.getInstance().getLogger(NPKISigner.class);
	
	/**
	 * Null until engineInit succeeds; update and sign calls made before then end in an
	 * SGCryptoException wrapping the NullPointerException.
	 */
	protected Signature sign = null;
	protected String algorithm;
	
	public NPKISigner(String algorithm) { 
		this.algorithm = algorithm;
	}

	/**
	 * Only NPKI and RAW keys are accepted; both are reduced to their inner PrivateKey and passed
	 * to the PrivateKey overload, and any other type fails with its key type in the message.
	 */
	public void engineInit(SGPrivateKey priKey) throws SGCryptoException {
		if ( priKey instanceof NPKIPrivateKey ) {
			engineInit(((NPKIPrivateKey)priKey).getPrivateKey());
		} else if (priKey instanceof RAWPrivateKey) {
			engineInit(((RAWPrivateKey)priKey).getPrivateKey());
		} else {
			throw new SGCryptoException("invalid PrivateKey Object"+
					" keyType: " + priKey.getKeyType());
		}
	}


	/**
	 * The certificate is ignored; signing depends on the key alone.
	 */
	public void engineInit( SGPrivateKey key , SGCertificate cert ) 
		throws SGCryptoException {
		engineInit( key );
	}
		
	public void engineInit(PrivateKey priKey) throws SGCryptoException {

		checkAlgorithm(priKey);

		try {
			// A new Signature is created on every init, so re-initializing discards any data fed
			// to the previous one.
			sign = Signature.getInstance(algorithm, "ZenveTia_advance");
		} catch(NoSuchProviderException e) { 
			throw new SGCryptoException("sg.common.noSuchProvider",e); 
		} catch(Exception e) { 
			// Any other failure, such as an unknown algorithm name, is reported under the
			// noSuchAlgorithm id with a message naming both the algorithm and the provider.
			throw new SGCryptoException("sg.common.noSuchAlgorithm",
				new NoSuchProviderException("cannot find algorithm '"+
					algorithm+"' with provider 'ZenveTia_advance'.")); 
		}
		
		try {
			sign.initSign(priKey);
		} catch (InvalidKeyException e) {
			throw new SGCryptoException("sg.common.invalidKey", e); }
	}
	
	private void checkAlgorithm(PrivateKey priKey) {
		if(algorithm == null || algorithm.length()<1)
			throw new IllegalArgumentException("illegal signature algorithm!");
		
		// A plain substring test: "SHA256withRSA" with an "RSA" key passes because "RSA" occurs in
		// it, while a "DSA" key gives -1 and throws.
		if(algorithm.indexOf(priKey.getAlgorithm())==-1)
			throw new IllegalArgumentException("'"+algorithm+"' algorithm is not "+
					"matched with private key algorithm '"+priKey.getAlgorithm()+"'.");
	}
	
	public byte[] engineSign() throws SGCryptoException {
		try {
			// A JCA Signature returns to its just-initialized state after sign(), so further data
			// can be signed with the same key without another init.
			return sign.sign();
		} catch(SignatureException e) {
			throw new SGCryptoException("sg.signer.failSign",e);
		} catch(Exception e) { throw new SGCryptoException(e); }
	}
	
	public void engineUpdate(byte[] input) throws SGCryptoException {
		try {
			sign.update(input);
		} catch(SignatureException e) {
			throw new SGCryptoException("sg.signer.failUpdate",e);
		} catch(Exception e) { throw new SGCryptoException(e); }
	}

	public void engineUpdate(byte[] input,int offset,int len) 
		throws SGCryptoException {
		
		try {
			sign.update(input,offset,len);
		} catch(SignatureException e) {
			throw new SGCryptoException("sg.signer.failUpdate",e);
		} catch(Exception e) { throw new SGCryptoException(e); }
	}
	
	public void engineDoFinal() {
		try {
			// Produces a signature and discards it, which returns the Signature to its
			// just-initialized state; any exception is dropped.
			sign.sign();
		} catch(Exception e) {}
	}

	public void engineReset() {
		sign = null;
	}
}
