/*
 * Loads one certificate file with the JDK X.509 factory and gives three display fields: the
 * subject DN as an RFC 2253 string, the notAfter date as yyyyMMdd, and the policy OIDs of the
 * certificatePolicies extension. The parsed certificate is kept, and each getter reads it again on
 * every call.
 */
package com.sg.welleza.api.asn1.x509;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.PolicyInformation;

/** The few fields a certificate list shows: subject, end of validity, policies. */
public class SimpleCertificate {
	private final X509Certificate cert;

	public SimpleCertificate(String path) throws IOException {
		try {
			cert = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(Files.readAllBytes(Paths.get(path))));
		} catch (java.security.cert.CertificateException e) {
			// Parse failures become IOException, so callers handle a missing file and a
			// non-certificate file with one catch.
			throw new IOException("not a certificate: " + path, e);
		}
	}

	public String getSubjectDN() {
		return cert.getSubjectX500Principal().getName(X500Principal.RFC2253);
	}

	/** End of validity as yyyyMMdd, the form that CommonUtil.getLastDate/getLastDate1 cut. */
	public String getEndDateString() {
		// SimpleDateFormat uses the default time zone, so the date can differ by a day from
		// notAfter in UTC.
		return new SimpleDateFormat("yyyyMMdd").format(cert.getNotAfter());
	}

	/** The certificate policy OIDs, or null if the certificate has none. */
	public String[] getPolicyIdentifiers() {
		byte[] ext = cert.getExtensionValue("2.5.29.32");
		if (ext == null)
			return null;
		try {
			// The extension value is an OCTET STRING wrapping the DER SEQUENCE of
			// PolicyInformation, so two parses are needed.
			ASN1Sequence seq = ASN1Sequence.getInstance(
					ASN1Object.fromByteArray(ASN1OctetString.getInstance(ASN1Object.fromByteArray(ext)).getOctets()));
			List<String> oids = new ArrayList<String>();
			for (int i = 0; i < seq.size(); i++)
				oids.add(PolicyInformation.getInstance(seq.getObjectAt(i)).getPolicyIdentifier().getId());
			// The OIDs keep the order they have in the certificate.
			return oids.toArray(new String[0]);
		} catch (Exception e) {
			// A malformed extension also yields null, which looks the same as having no extension.
			return null;
		}
	}
}
