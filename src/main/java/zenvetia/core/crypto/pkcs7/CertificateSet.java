/*
 * Holds X.509 certificates as an ASN.1 SET OF, built from a set of X509Certificate objects or
 * decoded from bytes. Each certificate's encoding becomes one Asn1 component, except in the
 * two-argument constructor, which nests all certificates in a single Sequence component. Decoding
 * parses every component with a CertificateFactory. If that fails, it reads component 0 as an
 * explicit wrapper holding one certificate.
 */
package zenvetia.core.crypto.pkcs7;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Iterator;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Explicit;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.SetOf;

public final class CertificateSet extends SetOf {
	private java.util.Set certs;

	public CertificateSet(java.util.Set certs) throws Asn1Exception,
	CertificateException {
		this.certs = certs;
		Iterator iter = certs.iterator();
		while(iter.hasNext()) {
			X509Certificate cert = (X509Certificate)iter.next();
			addComponent(Asn1.decode(cert.getEncoded()));
		}
	}

	/**
	 * The boolean only selects this overload and its value is never read; for example, a set of
	 * three certificates yields one component, a Sequence of three.
	 */
	public CertificateSet(java.util.Set certs, boolean b) throws Asn1Exception,
	CertificateException {
		this.certs = certs;
		Sequence seq = new Sequence();
		Iterator iter = this.certs.iterator();
		while(iter.hasNext()) {
			X509Certificate cert = (X509Certificate)iter.next();
			seq.addComponent(Asn1.decode(cert.getEncoded()));
		}
		addComponent(seq);
	}

	public CertificateSet(byte[] encoded) throws Asn1Exception {
		doDecode(encoded);

		try {
			CertificateFactory certfac = CertificateFactory.getInstance("X509");
			certs = new HashSet();
			for(int i = 0; i<components.size(); i++)
				certs.add((X509Certificate)certfac.generateCertificate(
						new ByteArrayInputStream(
								((Asn1)components.elementAt(i)).encode())));

		} catch(Exception e) {
			// This fallback runs when any component fails to parse, and any failure inside it
			// becomes an Asn1Exception.
			Explicit explicit2 = (Explicit)components.elementAt(0);
			try {
				X509Certificate cert = (X509Certificate)CertificateFactory.
				getInstance("X509").generateCertificate(
								new ByteArrayInputStream(
										explicit2.getComponent().encode()));
				certs.add(cert);
			} catch(Exception ce) {
				throw new Asn1Exception("certificate set could not be parsed");
			}
		}
	}

	public java.util.Set getCerts() {
		return certs;
	}
}
