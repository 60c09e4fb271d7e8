package com.sg.welleza.api.pkcs7;

import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.common.util.Base64;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.x509.X509CertificateStructure;

/** PKCS#7 helpers. */
public class P7Utillities {
	/** PEM text of a PKCS#7 message. */
	public static String toPEM(byte[] der) {
		return "-----BEGIN PKCS7-----\n" + Base64.encode(der, true) + "\n-----END PKCS7-----\n";
	}

	/** The issuer and serial number that name cert in a SignerInfo. */
	public static IssuerAndSerialNumber getIssuerAndSerialNumber(SGCertificate cert) throws IOException {
		X509CertificateStructure c = X509CertificateStructure.getInstance(ASN1Object.fromByteArray(cert.getEncoded()));
		return new IssuerAndSerialNumber(c.getIssuer(), c.getSerialNumber().getValue());
	}
}
