/*
 * Wraps a certificate parsed by an installed X.509 CertificateFactory and answers each
 * X509Certificate query by passing it to that parsed certificate. The two exceptions are
 * getIssuerDN and getSubjectDN, which return library X500Name objects decoded from the principals'
 * DER bytes. All fields are set once in the constructor. Certificate's equals and hashCode, which
 * compare getEncoded bytes, therefore compare the platform's encoding.
 */
package zenvetia.core.crypto.x509;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

/**
 * An X.509 certificate of the library, read from its DER encoding. The fields come from the
 * platform's X.509 parser; the issuer and subject are the library's X500Name.
 */
public class X509CertImpl extends X509Certificate {
	/**
	 * The platform's parsed certificate; every query except the two DN getters goes to it.
	 */
	private final X509Certificate cert;
	/**
	 * Decoded in the constructor and returned by the deprecated DN getters. X500Name equality
	 * compares DER bytes.
	 */
	private final X500Name issuer, subject;

	public X509CertImpl(byte[] encoded) throws CertificateException {
		// A malformed encoding throws CertificateException straight from the factory, before
		// either name is decoded.
		cert = (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(encoded));
		try {
			issuer = new X500Name(cert.getIssuerX500Principal().getEncoded());
			subject = new X500Name(cert.getSubjectX500Principal().getEncoded());
		} catch (Exception e) {
			// Failures decoding either name become CertificateException, keeping only the message
			// text.
			throw new CertificateException(e.toString());
		}
	}

	public void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
		// Checks validity against the current time; the other overload checks against the date it
		// is given.
		cert.checkValidity();
	}

	public void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
		cert.checkValidity(date);
	}

	public int getVersion() { return cert.getVersion(); }
	public BigInteger getSerialNumber() { return cert.getSerialNumber(); }
	/**
	 * These two getters return the library names, not the platform's principals.
	 */
	public Principal getIssuerDN() { return issuer; }
	public Principal getSubjectDN() { return subject; }
	public Date getNotBefore() { return cert.getNotBefore(); }
	public Date getNotAfter() { return cert.getNotAfter(); }
	public byte[] getTBSCertificate() throws CertificateEncodingException { return cert.getTBSCertificate(); }
	public byte[] getSignature() { return cert.getSignature(); }
	public String getSigAlgName() { return cert.getSigAlgName(); }
	public String getSigAlgOID() { return cert.getSigAlgOID(); }
	public byte[] getSigAlgParams() { return cert.getSigAlgParams(); }
	public boolean[] getIssuerUniqueID() { return cert.getIssuerUniqueID(); }
	public boolean[] getSubjectUniqueID() { return cert.getSubjectUniqueID(); }
	public boolean[] getKeyUsage() { return cert.getKeyUsage(); }
	public int getBasicConstraints() { return cert.getBasicConstraints(); }
	/**
	 * Returns the parsed certificate's bytes, not a re-encoding built from the library names.
	 */
	public byte[] getEncoded() throws CertificateEncodingException { return cert.getEncoded(); }
	public PublicKey getPublicKey() { return cert.getPublicKey(); }
	public boolean hasUnsupportedCriticalExtension() { return cert.hasUnsupportedCriticalExtension(); }
	public Set<String> getCriticalExtensionOIDs() { return cert.getCriticalExtensionOIDs(); }
	public Set<String> getNonCriticalExtensionOIDs() { return cert.getNonCriticalExtensionOIDs(); }
	public byte[] getExtensionValue(String oid) { return cert.getExtensionValue(oid); }
	public String toString() { return cert.toString(); }

	public void verify(PublicKey key) throws CertificateException, java.security.NoSuchAlgorithmException,
			java.security.InvalidKeyException, java.security.NoSuchProviderException, java.security.SignatureException {
		// The signature check is done by the parsed certificate, so the usual key and algorithm
		// exceptions come from it.
		cert.verify(key);
	}

	public void verify(PublicKey key, String sigProvider) throws CertificateException, java.security.NoSuchAlgorithmException,
			java.security.InvalidKeyException, java.security.NoSuchProviderException, java.security.SignatureException {
		cert.verify(key, sigProvider);
	}
}
