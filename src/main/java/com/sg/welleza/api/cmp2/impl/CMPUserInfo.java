/*
 * Mutable holder for the data one CMP request needs: credentials, identity values, two separate
 * key pairs and the user's certificate. Values are plain fields set and read through accessors
 * with no validation, so any of them may be null until it is set.
 */
package com.sg.welleza.api.cmp2.impl;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;

import java.security.KeyPair;

public class CMPUserInfo {
	
	/**
	 * Same type codes and values as in RequestBuilder, 0 to 26.
	 */
	public static final int IR = 0 ;
	public static final int IP = 1 ;
	public static final int CR = 2 ;
	public static final int CP = 3 ;
	public static final int P10CR = 4 ;
	public static final int POPDECC = 5 ;
	public static final int POPDECR = 6 ;
	public static final int KUR = 7 ;
	public static final int KUP = 8 ;
	public static final int KRR = 9 ;
	public static final int KRP = 10 ;
	public static final int RR = 11 ;
	public static final int RP = 12 ;
	public static final int CCR = 13 ;
	public static final int CCP = 14 ;
	public static final int CKUANN = 15 ;
	public static final int CANN = 16 ;
	public static final int RANN = 17 ;
	public static final int CRLANN = 18 ;
	public static final int PKICONF = 19 ;
	public static final int NESTED = 20 ;
	public static final int GENM = 21 ;
	public static final int GENP = 22 ;
	public static final int ERROR = 23 ;
	public static final int CERTCONF = 24 ;
	public static final int POLLREQ = 25 ;
	public static final int POLLREP = 26 ;
	
	private String authCode ;
	private String idn ;
	private String referNumber ;
	private String password ;
	private KeyPair kmKeyPair ;
	private KeyPair signKeyPair ;
	private SGCertificate userCert ;
	/**
	 * Fixed at construction; there is no setter.
	 */
	private int requestType ;	

	public CMPUserInfo(int requestType) {
		this.requestType = requestType ;
	}
	
	/**
	 * Parses encoded certificate bytes through SGCertificateFactory.getInstance() and stores the
	 * result, replacing any earlier certificate. A result that is not an SGCertificate fails the
	 * cast with ClassCastException.
	 */
	public void setUserCert(byte[] cert) throws SGCryptoException {
		setUserCert((SGCertificate) SGCertificateFactory.getInstance().generateCertificate(cert)) ;
	}

	public String getAuthCode() {
		return authCode;
	}

	public String getIdn() {
		return idn;
	}

	public KeyPair getKmKeyPair() {
		return kmKeyPair;
	}

	public String getPassword() {
		return password;
	}

	public String getReferNumber() {
		return referNumber;
	}

	public KeyPair getSignKeyPair() {
		return signKeyPair;
	}

	public SGCertificate getUserCert() {
		return userCert;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setIdn(String idn) {
		this.idn = idn;
	}

	public void setKmKeyPair(KeyPair kmKeyPair) {
		this.kmKeyPair = kmKeyPair;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setReferNumber(String referNumber) {
		this.referNumber = referNumber;
	}

	public void setSignKeyPair(KeyPair signKeyPair) {
		this.signKeyPair = signKeyPair;
	}

	/**
	 * Both overloads write the same field, so the last call wins.
	 */
	public void setUserCert(SGCertificate userCert) {
		this.userCert = userCert;
	}
	
}
