/*
 * Turns an X.509 extension, given as DER bytes, as a decoded ASN.1 object or as an entry of a JDK
 * certificate, into an Extension object of the most specific known type. Each overload first
 * parses the input as a generic Extension only to read its extnID. If that OID equals one of
 * thirteen known strings, it parses the same input again with the matching subclass. The
 * certificate overload rebuilds an encoded extension and hands it to the byte overload, so all
 * three share one dispatch.
 */
package zenvetia.core.crypto.x509;

import java.security.cert.X509Certificate;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.x509.ext.AuthorityKeyIdentifier;
import zenvetia.core.crypto.x509.ext.BasicConstraints;
import zenvetia.core.crypto.x509.ext.CRLDistributionPoint;
import zenvetia.core.crypto.x509.ext.CRLNumber;
import zenvetia.core.crypto.x509.ext.CertificatePolicy;
import zenvetia.core.crypto.x509.ext.InhibitAnyPolicy;
import zenvetia.core.crypto.x509.ext.IssuerAltName;
import zenvetia.core.crypto.x509.ext.IssuingDistributionPoint;
import zenvetia.core.crypto.x509.ext.KeyUsage;
import zenvetia.core.crypto.x509.ext.NetscapeCertType;
import zenvetia.core.crypto.x509.ext.PolicyConstraints;
import zenvetia.core.crypto.x509.ext.SubjectAltName;
import zenvetia.core.crypto.x509.ext.SubjectKeyIdentifier;

public class ExtensionFactory {

	public static Extension getExtension(byte[] encoded) throws Asn1Exception{
		
		// This generic instance is the result when no OID below matches, so unknown extensions are
		// returned rather than rejected.
		Extension extn = new Extension(encoded);
		
		// Matching is exact string equality on the dotted OID. The matching branch replaces the
		// generic instance with a subclass parsed from the same bytes.
		if(extn.getExtnID().equals("2.16.840.1.113730.1.1")){
		
			extn = new NetscapeCertType(encoded);
			
		}else if(extn.getExtnID().equals("2.5.29.19")){
			
			extn = new BasicConstraints(encoded);
		
		}else if(extn.getExtnID().equals("2.5.29.35")){
		
			extn = new AuthorityKeyIdentifier(encoded);
		
		}else if(extn.getExtnID().equals("2.5.29.14")){
		
			extn = new SubjectKeyIdentifier(encoded);
		
		}else if(extn.getExtnID().equals("2.5.29.15")){
		
			extn = new KeyUsage(encoded);
		
		}else if(extn.getExtnID().equals("2.5.29.18")){
		
			extn = new IssuerAltName(encoded);
		
		}else if(extn.getExtnID().equals("2.5.29.17")){
		
			extn = new SubjectAltName(encoded);
		
		}else if(extn.getExtnID().equals("2.5.29.32")){
		
			extn = new CertificatePolicy(encoded);
		
		}else if(extn.getExtnID().equals("2.5.29.31")){
		
			extn = new CRLDistributionPoint(encoded);

		}else if(extn.getExtnID().equals("2.5.29.20")){
		
			extn = new CRLNumber(encoded);

		}else if(extn.getExtnID().equals("2.5.29.28")){
		
			extn = new IssuingDistributionPoint(encoded);

		}else if(extn.getExtnID().equals("2.5.29.36")){
		
			extn = new PolicyConstraints(encoded);
		
		}else if(extn.getExtnID().equals("2.5.29.54")){
		
			extn = new InhibitAnyPolicy(encoded);
		
		}
		
		return extn;
	
	}
		
	public static Extension getExtension(Object extnObj) throws Asn1Exception{
		
		// Same dispatch over the same thirteen OIDs as the byte overload, listed in another order.
		// The OIDs are distinct, so the order does not change which subclass is chosen.
		Extension extn = new Extension(extnObj);
		
		if(extn.getExtnID().equals("2.16.840.1.113730.1.1")){
		
			extn = new NetscapeCertType(extnObj);
			
		}else if(extn.getExtnID().equals("2.5.29.19")){
			
			extn = new BasicConstraints(extnObj);
		
		}else if(extn.getExtnID().equals("2.5.29.35")){
		
			extn = new AuthorityKeyIdentifier(extnObj);
		
		}else if(extn.getExtnID().equals("2.5.29.14")){
		
			extn = new SubjectKeyIdentifier(extnObj);
		
		}else if(extn.getExtnID().equals("2.5.29.15")){
		
			extn = new KeyUsage(extnObj);
		
		}else if(extn.getExtnID().equals("2.5.29.18")){
		
			extn = new IssuerAltName(extnObj);
		
		}else if(extn.getExtnID().equals("2.5.29.17")){
		
			extn = new SubjectAltName(extnObj);
		
		}else if(extn.getExtnID().equals("2.5.29.32")){
		
			extn = new CertificatePolicy(extnObj);
		
		}else if(extn.getExtnID().equals("2.5.29.31")){
		
			extn = new CRLDistributionPoint(extnObj);
		
		}else if(extn.getExtnID().equals("2.5.29.36")){
		
			extn = new PolicyConstraints(extnObj);
		
		}else if(extn.getExtnID().equals("2.5.29.54")){
		
			extn = new InhibitAnyPolicy(extnObj);
		
		}else if(extn.getExtnID().equals("2.5.29.20")){
		
			extn = new CRLNumber(extnObj);
		
		}else if(extn.getExtnID().equals("2.5.29.28")){
		
			extn = new IssuingDistributionPoint(extnObj);
		
		}
		
		return extn;
	
	}
	
	
	public static Extension getExtension(String oid, X509Certificate cert) 
		throws Asn1Exception {
		
		// getExtensionValue returns the DER OCTET STRING that wraps extnValue, or null when the
		// certificate lacks the extension, which is passed on as null.
		byte[] bytes = cert.getExtensionValue(oid);
		
		if (bytes == null) return null;
		
		Sequence extensionSeq = null;
		
		try {
			// Builds a Sequence of the OID followed by the decoded value, so the byte overload
			// reads the extnID first. No critical flag is added.
			extensionSeq = new Sequence();
			extensionSeq.addComponent(new Oid(oid));
			extensionSeq.addComponent(Asn1.decode(bytes));
		} catch (Asn1Exception e) {
			// A failure while rebuilding also yields null, the same as an absent extension. A
			// failure in the final parse still propagates as Asn1Exception.
			e.printStackTrace();
			return null;
		}
		
		return ExtensionFactory.getExtension(extensionSeq.encode());
	
	}
	
}
