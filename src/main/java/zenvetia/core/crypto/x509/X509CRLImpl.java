/*
 * Wraps a CRL parsed by an installed X.509 CertificateFactory and answers each X509CRL query by
 * passing it to that parsed CRL. The one exception is getIssuerDN, which returns a library
 * X500Name built from the issuer's DER bytes. Both fields are set once in the constructor.
 */
package zenvetia.core.crypto.x509;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.util.Date;
import java.util.Set;

import zenvetia.core.crypto.asn1.Asn1Exception;

/**
 * An X.509 CRL of the library, read from its DER encoding by the platform's X.509 parser; the
 * issuer is the library's X500Name.
 */
public class X509CRLImpl extends X509CRL {
	/**
	 * The platform's parsed CRL; every query except getIssuerDN goes to it.
	 */
	private final X509CRL crl;
	/**
	 * The issuer decoded again by the library's ASN.1 code. Its equals compares DER bytes, and its
	 * toString gives RFC 2253 text.
	 */
	private final X500Name issuer;

	public X509CRLImpl(byte[] encoded) throws Asn1Exception {
		try {
			// The input must hold one CRL. Parse failures are CRLExceptions, which are
			// GeneralSecurityExceptions, and are rethrown below.
			crl = (X509CRL) CertificateFactory.getInstance("X.509").generateCRL(new ByteArrayInputStream(encoded));
		} catch (GeneralSecurityException e) {
			// Only the message text of the cause is kept in the Asn1Exception.
			throw new Asn1Exception(e.toString());
		}
		// A failure decoding the issuer bytes here also leaves the constructor as Asn1Exception.
		issuer = new X500Name(crl.getIssuerX500Principal().getEncoded());
	}

	public byte[] getEncoded() throws CRLException { return crl.getEncoded(); }
	public int getVersion() { return crl.getVersion(); }
	/**
	 * The deprecated getter returns the library name, not the platform's principal.
	 */
	public Principal getIssuerDN() { return issuer; }
	public Date getThisUpdate() { return crl.getThisUpdate(); }
	public Date getNextUpdate() { return crl.getNextUpdate(); }
	public X509CRLEntry getRevokedCertificate(BigInteger serialNumber) { return crl.getRevokedCertificate(serialNumber); }
	public Set<? extends X509CRLEntry> getRevokedCertificates() { return crl.getRevokedCertificates(); }
	public byte[] getTBSCertList() throws CRLException { return crl.getTBSCertList(); }
	public byte[] getSignature() { return crl.getSignature(); }
	public String getSigAlgName() { return crl.getSigAlgName(); }
	public String getSigAlgOID() { return crl.getSigAlgOID(); }
	public byte[] getSigAlgParams() { return crl.getSigAlgParams(); }
	/**
	 * Revocation lookups and signature checks run in the parsed CRL, so they behave as the
	 * platform implementation does.
	 */
	public boolean isRevoked(Certificate cert) { return crl.isRevoked(cert); }
	public boolean hasUnsupportedCriticalExtension() { return crl.hasUnsupportedCriticalExtension(); }
	public Set<String> getCriticalExtensionOIDs() { return crl.getCriticalExtensionOIDs(); }
	public Set<String> getNonCriticalExtensionOIDs() { return crl.getNonCriticalExtensionOIDs(); }
	public byte[] getExtensionValue(String oid) { return crl.getExtensionValue(oid); }
	public String toString() { return crl.toString(); }

	public void verify(PublicKey key) throws CRLException, java.security.NoSuchAlgorithmException,
			java.security.InvalidKeyException, java.security.NoSuchProviderException, java.security.SignatureException {
		// The signature check runs in the parsed CRL, using whatever provider lookup it does
		// itself.
		crl.verify(key);
	}

	public void verify(PublicKey key, String sigProvider) throws CRLException, java.security.NoSuchAlgorithmException,
			java.security.InvalidKeyException, java.security.NoSuchProviderException, java.security.SignatureException {
		crl.verify(key, sigProvider);
	}
}
