package com.sg.welleza.api.crmf;

import org.bouncycastle.asn1.ASN1InputStream;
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

/**
 * Fills a CRMF CertTemplate field by field. Fields never set stay absent from the template.
 */
public class CertTemplateBuilder 
{
	private CertTemplate certTemp;
    
	public CertTemplateBuilder()
    {
		certTemp = new CertTemplate();
    }

    public void setVersion(int version)
    {
    	certTemp.setVersion(new DERInteger(version));
    }
    
    public void setSerialNumber(int number)
    {
    	certTemp.setSerialNumber(new DERInteger(number));
    }
    
    public void setSigningAlg(String alg)
    {
    	certTemp.setSigningAlg(new AlgorithmIdentifier(alg));
    }
    
    public void setIssuer(String subjectDN)
    {
    	certTemp.setIssuer(new X509Name(subjectDN));
    }
    
    public void setValidity(Date start, Date end)
    {
    	certTemp.setValidity(new OptionalValidity(new Time(start), new Time(end)));
    }
    
    public void setSubject(String subjectDN)
    {
    	certTemp.setSubject(new X509Name(subjectDN));
    }
    
    public void setPublicKey(PublicKey pubKey)
    {
    	try {
    		// Parses the key's X.509 SubjectPublicKeyInfo encoding. A parse failure surfaces as an
    		// unchecked IllegalArgumentException.
    		certTemp.setPublicKey(SubjectPublicKeyInfo.getInstance(new ASN1InputStream(pubKey.getEncoded()).readObject()));
    	} catch (IOException e) {
    		throw new IllegalArgumentException(e.getMessage());
    	}
    }
    
    public void setIssuerUID(byte[] issuerUID)
    {
    	certTemp.setIssuerUID(new DERBitString(issuerUID));
    }
    
    public void setSubjectUID(byte[] subjectUID)
    {
    	certTemp.setSubjectUID(new DERBitString(subjectUID));
    }
    
    /**
     * Returns the same live template on every call, so later setter calls change templates already
     * returned.
     */
    public CertTemplate generate()
    {
    	return certTemp;
    }
}
