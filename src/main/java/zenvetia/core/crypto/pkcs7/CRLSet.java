/*
 * Holds X509CRL objects as an ASN.1 SET OF. The set-based constructor decodes each CRL's DER
 * encoding into one component. The byte constructor decodes the set and rebuilds each component as
 * an X509CRLImpl, and getCRLs returns the set kept in the field.
 */
package zenvetia.core.crypto.pkcs7;

import java.security.cert.CRLException;
import java.security.cert.X509CRL;
import java.util.HashSet;
import java.util.Iterator;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.SetOf;
import zenvetia.core.crypto.x509.X509CRLImpl;

public final class CRLSet extends SetOf {
	private java.util.Set crls;

	public CRLSet(java.util.Set crls) throws Asn1Exception, CRLException {
		// The caller's own set object is kept, so later changes to it show in getCRLs but not in
		// the encoded components.
		this.crls = crls;
		Iterator iter = crls.iterator();
		while(iter.hasNext()) {
			X509CRL crl = (X509CRL)iter.next();
			addComponent(Asn1.decode(crl.getEncoded()));
		}
	}

	public CRLSet(byte[] encoded) throws Asn1Exception {
		doDecode(encoded);
		crls = new HashSet();
		for(int i = 0; i<components.size(); i++)
			crls.add(new X509CRLImpl(
					((Asn1)components.elementAt(i)).encode()));
	}

	public java.util.Set getCRLs() {
		return crls;
	}
}
