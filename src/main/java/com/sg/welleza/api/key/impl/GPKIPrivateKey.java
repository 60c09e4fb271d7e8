/*
 * Holds a password-protected GPKI private key, given as DER or PEM bytes or read from a file, and
 * decrypts it with the GPKI library's Pkcs5 at construction time. Every constructor first stores
 * the DER form in privKey, then the use type and password, then calls doDecode, so a bad key or
 * wrong password makes construction fail. The decoded key and its optional VID random are kept for
 * getGPkiPrivateKey and getRandom. The PBES2 and JCA accessors throw IllegalStateException.
 */
package com.sg.welleza.api.key.impl;

import com.gpki.gpkiapi.crypto.PrivateKey;
import com.gpki.gpkiapi.exception.GpkiApiException;
import com.gpki.gpkiapi.pkcs.Pkcs5;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.util.SGUtil;

import java.io.IOException;

public class GPKIPrivateKey implements SGPrivateKey {
	
	/**
	 * Set by doDecode, so it is non-null once a constructor has returned.
	 */
	private PrivateKey privateKey = null;
	
	/**
	 * Stays null when the decoded key has no VID random.
	 */
	private byte[] random = null;

	/**
	 * Only stored and returned; constructors without this argument leave it false.
	 */
	private boolean isEncPassword = false;

	/**
	 * Always the DER form, because PEM input is converted before it is kept here.
	 */
	private byte[] privKey = null;

	private int useType;

	private String password = null;

	public GPKIPrivateKey(byte[] privateKey, int useType, String password) throws SGCryptoException{
		if(SGUtil.isDerKey(privateKey)){
			this.privKey = privateKey;
		}else{
			this.privKey = SGUtil.pemToDerKey(privateKey);
		}
		this.useType = useType;
		this.password = password;
		
		// doDecode reads password, so it must run after password is assigned.
		doDecode();
	}

	public GPKIPrivateKey(byte[] privateKey, int useType, String password,
			boolean isEncPassword) throws SGCryptoException {
		if(SGUtil.isDerKey(privateKey)){
			this.privKey = privateKey;
		}else{
			this.privKey = SGUtil.pemToDerKey(privateKey);
		}
		this.useType = useType;
		this.password = password;
		this.isEncPassword = isEncPassword;
		doDecode();
	}
	
	/**
	 * File bytes that are not DER are converted from PEM, as in the byte-array constructors.
	 */
	public GPKIPrivateKey(String path, int useType, String password) throws SGCryptoException {
		try {
			this.privKey = SGFile.readBytes(path);
		} catch (IOException e) {
			// This constructor reports a read failure as SGCryptoException, while the
			// four-argument path constructor reports it as SGException.
			throw new SGCryptoException("sg.common.ioexception", e);
		}
		if(!SGUtil.isDerKey(this.privKey)){
			this.privKey = SGUtil.pemToDerKey(this.privKey);
		}
		this.useType = useType;
		this.password = password;

		doDecode();
	}

	public GPKIPrivateKey(String path, int useType, String password, boolean isEncPassword)
			throws SGException {
		try {
			this.privKey = SGFile.readBytes(path);
		} catch (IOException e) {
			throw new SGException("sg.common.ioexception", e);
		}
		if(!SGUtil.isDerKey(this.privKey)){
			this.privKey = SGUtil.pemToDerKey(this.privKey);
		}
		this.useType = useType;
		this.password = password;
		this.isEncPassword = isEncPassword;

		doDecode();
	}

	@Override
	public byte[] getEncodedPBES2(String password) {
		throw new IllegalStateException("Not supported");
	}

	@Override
	public byte[] getEncodedPBES2(String password, String algorithm) {
		throw new IllegalStateException("Not supported");
	}

	@Override
	public java.security.PrivateKey getPrivateKey() {
		throw new IllegalStateException("Not supported");
	}

	/**
	 * A GpkiApiException from decrypt is wrapped in SGCryptoException and aborts construction, but
	 * one from getRandomForVID is swallowed.
	 */
	private void doDecode() throws SGCryptoException {
		try {
			privateKey = new Pkcs5().decrypt(privKey, password);
			// the VID random is optional; keys without it leave random null
			try{
				this.random = privateKey.getRandomForVID();
			}catch (GpkiApiException e) {
				this.random = null;
			}
		} catch (GpkiApiException e) {
			throw new SGCryptoException(e);
		}
	}
	
	@Override
	public byte[] getEncoded() {
		// Returns the stored array itself, so a caller who changes its bytes changes this key's
		// encoding.
		return privKey;
	}

	public PrivateKey getGPkiPrivateKey() {
		return privateKey;
	}

	@Override
	public boolean getIsEncPassword() {
		return isEncPassword;
	}

	@Override
	public String getKeyType() {
		return "GPKI";
	}

	@Override
	public String getPassword() {
		return this.password;
	}
	
	@Override
	public byte[] getRandom() {
		return this.random;
	}

	@Override
	public int getUseType() {
		return useType;
	}


}
