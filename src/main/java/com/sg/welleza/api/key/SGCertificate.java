/*
 * Declares what the API reads from a certificate: its X.509 fields as strings, key usage bits,
 * extensions and public key. It also declares checks of validity, of a user's identity against a
 * random value and of policy identifiers. SGCertificateFactory supplies instances, building an
 * NPKICertificate from the encoded bytes.
 */
package com.sg.welleza.api.key;

import com.sg.welleza.api.exception.SGCertificateException;

import java.io.IOException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.DERObjectIdentifier;

/** A certificate of the API (see NPKICertificate). */
public interface SGCertificate {
	int getVersion();

	String getSubjectDN();

	String getIssuerDN();

	String getSerialNumber();

	String getStartDate();

	String getEndDate();

	boolean[] getKeyUsage();

	String getSigAlgName();

	String getKeyAlgorithm();

	SGCertificateExtension getExtension();

	PublicKey getPublicKey();

	boolean checkValidity();

	/**
	 * The validateUser forms take the random as text or bytes, optionally with a policy OID or a
	 * real name; they return nothing, so an outcome can only surface as SGCertificateException.
	 */
	void validateUser(String userId, String strRandom) throws SGCertificateException;

	void validateUser(String userId, String strRandom, DERObjectIdentifier oid) throws SGCertificateException;

	void validateUser(String userId, String strRandom, String oid) throws SGCertificateException;

	void validateUser(String userId, byte[] random, String realName) throws SGCertificateException;

	boolean validatePolicy(String policyOid) throws SGCertificateException;

	boolean validatePolicy(String[] policyOid) throws SGCertificateException;

	byte[] getCertVID() throws SGCertificateException, IOException;

	byte[] getCertVirtualID() throws SGCertificateException, IOException;

	byte[] getEncoded();

	String getType();

	X509Certificate getX509Certificate();
}
