/*
 * Holds one user's data for certificate requests: identifiers and codes as strings, a random
 * value, signing and key-management certificates and private keys, and the root and issuing CA
 * certificates. The byte-array setters decode their input through the certificate and key
 * factories, then hand the result to the matching object setter, so both paths fill the same
 * field. The other members are plain accessors with no checks, so every field stays null until it
 * is set.
 */
package com.sg.welleza.api.cmp;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGKeyPair;
import com.sg.welleza.api.key.SGKeySpecFactory;
import com.sg.welleza.api.key.SGPrivateKey;

import java.io.IOException;

/**
 * UserInfo
 * 사용자 정보를 담는 Class
 */
public class UserInfo {

	private String authCode;
	private String freeText;
	private String idn;
	private SGCertificate issuerCert;
	private SGCertificate kmCert;
	/**
	 * The key pair and the private key are separate fields; setting the private key from bytes
	 * fills only kmPriKey and leaves kmKeyPair as it was.
	 */
	private SGKeyPair kmKeyPair;
	private SGPrivateKey kmPriKey;
	private String password;
	private byte[] random;
	private String referNumber;
	private SGCertificate rootCert;
	private SGCertificate signCert;
	/**
	 * As with the KM fields, setSignPriKey fills only signPriKey, never signKeyPair.
	 */
	private SGKeyPair signKeyPair;
	private SGPrivateKey signPriKey;
	
	/**
	 * 서명 인증서를 설정한다.
	 * @param certificate
	 * @throws SGCryptoException
	 */
	public void setSignCert(byte[] certificate) throws SGCryptoException {
		// Decodes with the factory's default instance, while setCaPubs requests the NPKI one. A
		// decoding failure surfaces as SGCryptoException before the setter runs, so the earlier
		// certificate is kept.
		SGCertificateFactory certificateFactory = SGCertificateFactory.getInstance();
		SGCertificate certificateA = certificateFactory.generateCertificate(certificate);
		setSignCert(certificateA);
	} 
	
	/**
	 * 암호화 인증서를 설정한다.
	 * @param certificate
	 * @throws SGCryptoException
	 */
	public void setKmCert(byte[] certificate) throws SGCryptoException {
		SGCertificateFactory certificateFactory = SGCertificateFactory.getInstance();
		SGCertificate certificateA = certificateFactory.generateCertificate(certificate);
		setKmCert(certificateA);
	}
	
	/**
	 * 서명 개인 키를 설정한다.
	 * @param priavateKey
	 * @param password
	 * @throws SGCryptoException
	 * @throws SGException
	 */
	public void setSignPriKey(byte[] priavateKey, String password) throws SGCryptoException, SGException {
		// The NPKI key spec takes a key-kind index, here 0 for the signing key, along with the
		// encoded key bytes and the password. Any factory failure is thrown before signPriKey is
		// touched.
		SGKeyFactory keyFactory = SGKeyFactory.getInstance("NPKI"); 
		SGKeySpecFactory keySpecFactory = SGKeySpecFactory.getInstance();
		// 0: 서명용 키
		SGPrivateKey privateKey = keyFactory.generatePrivate(keySpecFactory.getNPKIPrivateKeySpec(0, priavateKey, password));
	
		setSignPriKey(privateKey);
	}
	
	/**
	 * 암호화 개인 키를 설정한다.
	 * @param priavateKey
	 * @param password
	 * @throws SGCryptoException
	 * @throws SGException
	 */
	public void setKmPriKey(byte[] priavateKey, String password) throws SGCryptoException, SGException {
		// Same path as setSignPriKey, but with index 1 for the key-management key, and only
		// kmPriKey is replaced.
		SGKeyFactory keyFactory = SGKeyFactory.getInstance("NPKI"); 
		SGKeySpecFactory keySpecFactory = SGKeySpecFactory.getInstance();
		// 1: 암호화용 키
		SGPrivateKey privateKey = keyFactory.generatePrivate(keySpecFactory.getNPKIPrivateKeySpec(1, priavateKey, password));
		
		setKmPriKey(privateKey);
	}
	
	/**
	 * 루트 CA용 인증서와 발급 CA용 인증서를 설정한다.
	 * @param caPub
	 * @throws SGCryptoException
	 */
	public void setCaPubs(byte[] caPub) throws SGCryptoException{
		try {
			
			// Expects caPub to be a DER sequence whose first element is the root CA certificate
			// and whose second is the issuing CA certificate; further elements are ignored.
			ASN1Sequence asn1Sequence = ASN1Sequence.getInstance(ASN1Object.fromByteArray(caPub));
			SGCertificateFactory certificateFactory = SGCertificateFactory.getInstance("NPKI"); 
			
			// rootCert is assigned before the second element is decoded, so if the issuer fails to
			// decode, the root has already been replaced.
			rootCert = certificateFactory.generateCertificate(asn1Sequence.getObjectAt(0).getDERObject().getDEREncoded());
			issuerCert = certificateFactory.generateCertificate(asn1Sequence.getObjectAt(1).getDERObject().getDEREncoded());
			
		} catch (IOException ie) {
			// Unparseable bytes are reported as IllegalArgumentException carrying only the
			// message, not as SGCryptoException.
			throw new IllegalArgumentException(ie.getMessage());
		}
	}

	public String getAuthCode() {
		return this.authCode;
	}

	public String getFreeText() {
		return this.freeText;
	}

	public String getIdn() {
		return this.idn;
	}

	public SGCertificate getIssuerCert() {
		return this.issuerCert;
	}

	public SGCertificate getKmCert() {
		return this.kmCert;
	}

	public SGKeyPair getKmKeyPair() {
		return this.kmKeyPair;
	}

	public SGPrivateKey getKmPriKey() {
		return this.kmPriKey;
	}

	public String getPassword() {	
		return this.password;
	}

	public byte[] getRandom() {
		return this.random;
	}

	public String getReferNumber() {
		return this.referNumber;
	}

	public SGCertificate getRootCert() {
		return this.rootCert;
	}

	public SGCertificate getSignCert() {
		return this.signCert;
	}

	public SGKeyPair getSignKeyPair() {
		return this.signKeyPair;
	}

	public SGPrivateKey getSignPriKey() {
		return this.signPriKey;
	}
	
	public void setAuthCode (String authCode) {
		this.authCode = authCode;
	}
	
	public void setFreeText (String freeText) {
		this.freeText = freeText;
	}
	
	public void setIdn (String idn) {
		this.idn = idn;
	}
	
	public void setIssuerCert (SGCertificate issuerCert) {
		this.issuerCert = issuerCert;
	}
	
	public void setKmCert(SGCertificate kmCert) {
		this.kmCert = kmCert;
	}
	
	public void setKmKeyPair (SGKeyPair kmKeyPair) {
		this.kmKeyPair = kmKeyPair;
	}
	
	public void setKmPriKey (SGPrivateKey kmPriKey) {
		this.kmPriKey = kmPriKey;
	}
	
	public void setPassword (String password) {
		this.password = password;
	}
	
	/**
	 * Stores the caller's array itself, and getRandom returns that same reference, so later
	 * changes by either side show through.
	 */
	public void setRandom (byte[] random) {
		this.random = random;
	}
	
	public void setReferNumber (String referNumber) {
		this.referNumber = referNumber;
	}
	
	public void setSignCert (SGCertificate signCert) {
		this.signCert = signCert;
	}
	
	public void setSignKeyPair (SGKeyPair signKeyPair) {
		this.signKeyPair = signKeyPair;
	}
	
	public void setSignPriKey (SGPrivateKey signPriKey) {
		this.signPriKey = signPriKey;
	}
}
