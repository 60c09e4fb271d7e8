package com.selvetra.ks;

import java.security.cert.X509Certificate;
import java.util.Vector;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.x509.extension.X509ExtensionUtil;

/** Reads fields of an X.509 certificate. */
public class KSX509Util {
	/** Policy arc of the Korean government PKI (GPKI). */
	static final String GPKI_POLICY_ARC = "1.2.410.100001.";
	private static final String CERT_POLICIES = "2.5.29.32";

	private final X509Certificate cert;

	public KSX509Util(byte[] certBytes) throws KSException {
		this.cert = KSCertificate.parse(certBytes);
	}

	/** True for a government (GPKI) certificate: its policy lies under the GPKI arc. */
	public boolean isGPKI() {
		String policy = firstPolicy(cert);
		return policy != null && policy.startsWith(GPKI_POLICY_ARC);
	}

	static String firstPolicy(X509Certificate cert) {
		byte[] ext = cert.getExtensionValue(CERT_POLICIES);
		if (ext == null)
			return null;
		try {
			ASN1Object obj = X509ExtensionUtil.fromExtensionValue(ext);
			ASN1Sequence seq = ASN1Sequence.getInstance(obj);
			if (seq.size() == 0)
				return null;
			return PolicyInformation.getInstance(seq.getObjectAt(0)).getPolicyIdentifier().getId();
		} catch (Exception e) {
			return null;
		}
	}

	/** The value of the first attribute of the given type (CN, O, OU...) of a name, or "". */
	static String rdn(X500Principal principal, String type) {
		try {
			X509Name name = new X509Name(ASN1Sequence.getInstance(ASN1Object.fromByteArray(principal.getEncoded())));
			DERObjectIdentifier oid = (DERObjectIdentifier) X509Name.DefaultLookUp.get(type.toLowerCase());
			Vector<?> values = name.getValues(oid);
			return values.isEmpty() ? "" : values.get(0).toString();
		} catch (Exception e) {
			return "";
		}
	}
}
