/*
 * Pairs a certificate issuer's X500Name with its serial number as a two-element ASN.1 sequence,
 * either taken from an X509Certificate or decoded from bytes. Instances compare equal when both
 * values match.
 */
package zenvetia.core.crypto.pkcs7;

import java.math.BigInteger;
import java.security.cert.X509Certificate;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.x509.X500Name;
import zenvetia.core.crypto.x509.X509CertImpl;

public final class IssuerAndSerialNumber extends Sequence {
	private X500Name issuer;
	private BigInteger serialNumber;

	public IssuerAndSerialNumber(X509Certificate cert) {
		try {
			// The certificate is re-parsed as an X509CertImpl so that its issuer comes back as an
			// X500Name; a failure here is only printed.
			issuer = (X500Name)(new X509CertImpl(cert.getEncoded()).getIssuerDN());
		} catch(Exception e) { e.printStackTrace(); }

		addComponent(issuer);
		serialNumber = cert.getSerialNumber();
		addComponent(new zenvetia.core.crypto.asn1.Integer(serialNumber));
	}

	public IssuerAndSerialNumber(byte[] encoded) throws Asn1Exception {
		doDecode(encoded);
		issuer = new X500Name(((Asn1)components.elementAt(0)).encode());
		serialNumber = ((zenvetia.core.crypto.asn1.Integer)components.
				elementAt(1)).getBigInteger();
	}

	public boolean equals(Object obj) {
        if (obj == null) return false;

		IssuerAndSerialNumber ias = (IssuerAndSerialNumber)obj;
		BigInteger serialNumber = ias.getSerialNumber();

		return this.serialNumber.equals(serialNumber) &&
		this.issuer.equals(ias.getIssuer());
	}

	public X500Name getIssuer() {
		return issuer;
	}

	public BigInteger getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Every instance returns the same value, so instances that are equal under equals always share
	 * one hash code.
	 */
	public int hashCode() {
		return 42;
	}
}
