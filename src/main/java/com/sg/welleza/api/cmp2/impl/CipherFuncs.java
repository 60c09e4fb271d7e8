/*
 * Static helpers that run one-shot RSA and symmetric block-cipher operations on byte arrays. RSA
 * decryption and the CBC and OFB methods go through the SG cipher wrappers, which report failures
 * as SGCryptoException or SGException. RSA encryption instead uses a JCA Cipher from a named
 * provider and turns its checked exceptions into IllegalStateException. Each call builds and
 * initialises its own cipher, so calls share no state.
 */
package com.sg.welleza.api.cmp2.impl;

import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGRsaCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 암/복호화 알고리즘을 지원하는 암/복호화 서비스를 제공한다.
 */
public class CipherFuncs {
	/**
	 * Decrypts with the private key through a new SGRsaCipher; init must run before doFinal, and
	 * any failure surfaces as SGCryptoException.
	 */
	public static byte[] decryptRSA(SGPrivateKey key, byte[] data) throws SGCryptoException{
		SGRsaCipher rsa = new SGRsaCipher("RSA");
		rsa.init(key);
		return rsa.doFinal(data);
	}
	
	/**
	 * Encrypts with the public key; lookup, key, block-size and padding exceptions are all wrapped
	 * in IllegalStateException, so callers only ever see unchecked failures.
	 */
	public static byte[] encryptRSA(PublicKey pub, byte[] data) {
		byte[] result = null;
		
		Cipher cipher;
		try {
			 cipher = Cipher.getInstance("RSA", "ZenveTia_advance");	
			 cipher.init(Cipher.ENCRYPT_MODE, pub);
			 result = cipher.doFinal(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (NoSuchPaddingException e) {
			throw new IllegalStateException(e);
		} catch (NoSuchProviderException e) {
			throw new IllegalStateException(e);
		} catch (InvalidKeyException e) {
			throw new IllegalStateException(e);
		} catch (IllegalStateException e) {
			// An IllegalStateException from the cipher is rethrown as it is instead of being
			// nested inside a second one.
			throw e;
		} catch (IllegalBlockSizeException e) {
			throw new IllegalStateException(e);
		} catch (BadPaddingException e) {
			throw new IllegalStateException(e);
		}
		
		return result;
	}

	public static byte[] decryptAES_CBC(byte[] key, byte[] iv, byte[] data) throws SGCryptoException, SGException {
		// The algorithm name carries the key size in bits, so a 16-byte key gives
		// "AES128/CBC/PKCS5" and a 32-byte key gives "AES256/CBC/PKCS5".
		String cipherAlg = "AES"+key.length*8+"/CBC/PKCS5";
		SGBlockCipher aes = new SGBlockCipher(cipherAlg);
		aes.init(SGBlockCipher.DECRYPT_MODE, new SGSecretKey(key, (iv == null) ? "0123456789012345".getBytes() : iv));
		return aes.doFinal(data);
	}

	public static byte[] decryptSEED_CBC(byte[] key, byte[] iv, byte[] data) throws SGCryptoException, SGException {
		SGBlockCipher seed = new SGBlockCipher("SEED/CBC/PKCS5");
		seed.init(SGBlockCipher.DECRYPT_MODE, new SGSecretKey(key, (iv == null) ? "0123456789012345".getBytes() : iv));
		return seed.doFinal(data);
	}

	/**
	 * Unlike the CBC methods, iv is handed straight to SGSecretKey with no default when it is
	 * null.
	 */
	public static byte[] decryptDES_OFB(byte[] key, byte[] iv, byte[] data) throws SGCryptoException, SGException {
		SGBlockCipher des = new SGBlockCipher("DES/OFB/PKCS5");
		des.init(SGBlockCipher.DECRYPT_MODE, new SGSecretKey(key, iv));
		return des.doFinal(data);
	}
	
	/**
	 * The IV is not a parameter but the constant below, so the decrypting side must pass the same
	 * bytes to decryptDES_OFB.
	 */
	public static byte[] encryptDES_OFB(byte[] key, byte[] data) throws SGCryptoException, SGException {
		byte[] iv = "012345678901245".getBytes();
		SGBlockCipher des = new SGBlockCipher("DES/OFB/PKCS5");
		des.init(SGBlockCipher.ENCRYPT_MODE, new SGSecretKey(key, iv));
		return des.doFinal(data);
	}
}
