/*
 * Wraps the BouncyCastle CRMF certificate template builder so a request template can be filled
 * from plain Java values such as ints, DN strings, dates, a PublicKey and byte arrays. Each setter
 * converts its argument to the ASN.1 form the template needs and stores it in the single wrapped
 * builder, and generate builds from whatever has been set.
 */
package com.sg.welleza.api.crmf;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.crmf.CertTemplate;
import org.bouncycastle.asn1.crmf.OptionalValidity;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.X509Name;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Date;

public class CertTemplateBuilder 
{
	private org.bouncycastle.asn1.crmf.CertTemplateBuilder certTemp;
    
	public CertTemplateBuilder()
    {
		certTemp = new org.bouncycastle.asn1.crmf.CertTemplateBuilder();
    }

    public void setVersion(int version)
    {
    	certTemp.setVersion(version);
    }
    
    /**
     * The int becomes an ASN.1 INTEGER, so only serials within the int range can be set here.
     */
    public void setSerialNumber(int number)
    {
    	certTemp.setSerialNumber(new DERInteger(number));
    }
    
    /**
     * The string is taken as a dotted algorithm OID, with no parameters attached.
     */
    public void setSigningAlg(String alg)
    {
    	certTemp.setSigningAlg(new AlgorithmIdentifier(alg));
    }
    
    /**
     * The DN string is parsed with X509Name and re-read as X500Name, and the result is stored as
     * the issuer.
     */
    public void setIssuer(String subjectDN)
    {
    	certTemp.setIssuer(X500Name.getInstance(new X509Name(subjectDN).getDERObject()));
    }
    
    /**
     * Builds OptionalValidity from explicitly tagged times: [0] holds start as notBefore and [1]
     * holds end as notAfter, so both dates are needed.
     */
    public void setValidity(Date start, Date end)
    {
    	certTemp.setValidity(OptionalValidity.getInstance(new DERSequence(new ASN1Encodable[] {
    			new DERTaggedObject(true, 0, new Time(start)), new DERTaggedObject(true, 1, new Time(end)) })));
    }
    
    public void setSubject(String subjectDN)
    {
    	certTemp.setSubject(X500Name.getInstance(new X509Name(subjectDN).getDERObject()));
    }
    
    /**
     * The key's encoded form is parsed as a SubjectPublicKeyInfo; an I/O failure while reading
     * surfaces as IllegalArgumentException carrying the same message.
     */
    public void setPublicKey(PublicKey pubKey)
    {
    	try {
    		certTemp.setPublicKey(SubjectPublicKeyInfo.getInstance(new ASN1InputStream(pubKey.getEncoded()).readObject()));
    	} catch (IOException e) {
    		throw new IllegalArgumentException(e.getMessage());
    	}
    }
    
    /**
     * The bytes become a BIT STRING with no unused bits, as in setSubjectUID.
     */
    public void setIssuerUID(byte[] issuerUID)
    {
    	certTemp.setIssuerUID(new DERBitString(issuerUID));
    }
    
    public void setSubjectUID(byte[] subjectUID)
    {
    	certTemp.setSubjectUID(new DERBitString(subjectUID));
    }
    
    /**
     * A template of the fields set so far; later setter calls don't change templates already
     * returned.
     */
    public CertTemplate generate()
    {
    	return certTemp.build();
    }
}
