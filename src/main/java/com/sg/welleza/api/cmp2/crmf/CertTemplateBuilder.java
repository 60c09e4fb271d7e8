/*
 * Wraps Bouncy Castle's CRMF certificate template builder so callers can fill a template from
 * plain Java values: ints, name strings, dates, a PublicKey and byte arrays. Each setter converts
 * its argument to the matching ASN.1 type and stores it in the one wrapped builder. generate then
 * builds a CertTemplate from whatever fields were set. The request builders in this package set
 * only the public key or only the serial number.
 */
package com.sg.welleza.api.cmp2.crmf;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.crmf.CertTemplate;
import org.bouncycastle.asn1.crmf.OptionalValidity;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.X509Name;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Date;

public class CertTemplateBuilder {
	private org.bouncycastle.asn1.crmf.CertTemplateBuilder certTemp;
	
	public CertTemplateBuilder() {
		certTemp = new org.bouncycastle.asn1.crmf.CertTemplateBuilder();
	}
	
	public void setVersion(int version) {
		certTemp.setVersion(version);
	}
	
	public void setSerialNumber(int serialNumber) {
		certTemp.setSerialNumber(new DERInteger(serialNumber));
	}
	
	public void setSigningAlg(String sigAlg) {
		certTemp.setSigningAlg(new AlgorithmIdentifier(sigAlg));
	}
	
	public void setIssuer(String issuerName) {
		// The issuer string is parsed as a distinguished name by X509Name, then re-read from its
		// DER form as an X500Name.
		certTemp.setIssuer(X500Name.getInstance(new X509Name(issuerName).getDERObject()));
	}
	
	/**
	 * beforeDate becomes notBefore under explicit tag [0] and afterDate becomes notAfter under
	 * explicit tag [1]. Both are Time values in one SEQUENCE, which OptionalValidity then parses.
	 */
	public void setValidity(Date beforeDate, Date afterDate) {
		certTemp.setValidity(OptionalValidity.getInstance(new DERSequence(new ASN1Encodable[] {
				new DERTaggedObject(true, 0, new Time(beforeDate)), new DERTaggedObject(true, 1, new Time(afterDate)) })));
	}

	public void setSubject(String subjectName) {
		certTemp.setSubject(X500Name.getInstance(new X509Name(subjectName).getDERObject()));
	}
	
	public void setPublicKey(PublicKey publicKey) {
		try {
			// getEncoded gives the key's SubjectPublicKeyInfo DER bytes, which are parsed back
			// into an ASN.1 object. A parse failure surfaces as IllegalArgumentException carrying
			// only the original message.
			certTemp.setPublicKey(SubjectPublicKeyInfo.getInstance(
					new ASN1InputStream(publicKey.getEncoded()).readObject()));
		}
		catch(IOException ex) {
			throw new IllegalArgumentException(ex.getMessage());
		}
	}	
	
	public void setIssuerUID(byte[] issuerUID) {
		certTemp.setIssuerUID(new DERBitString(issuerUID));
	}
	
	public void setSubjectUID(byte[] subjectUID) {
		certTemp.setSubjectUID(new DERBitString(subjectUID));
	}
	
	public CertTemplate generate() {
		return certTemp.build();
	}
}
