package com.selvetra.ks;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/** A user certificate of the store (signCert.der) with the folder it lies in. */
public class KSCertificate {
	private final byte[] certBytes;
	private final String path;
	private final X509Certificate x509;

	/**
	 * @param certBytes DER (or PEM) certificate
	 * @param path folder that holds the certificate and its key; may be empty
	 */
	public KSCertificate(byte[] certBytes, String path) throws KSException {
		this.certBytes = certBytes;
		this.path = path;
		this.x509 = parse(certBytes);
	}

	static X509Certificate parse(byte[] certBytes) throws KSException {
		if (certBytes == null)
			throw new KSException(KSException.ERR_CERT_PARSE);
		try {
			return (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(certBytes));
		} catch (Exception e) {
			throw new KSException(KSException.ERR_CERT_PARSE, e);
		}
	}

	public X509Certificate getX509() {
		return x509;
	}

	public byte[] getCertByteArray() {
		return certBytes;
	}

	public String getPath() {
		return path;
	}

	public String getSubjectDn() {
		return x509.getSubjectX500Principal().getName(X500Principal.RFC2253);
	}

	public String getIssuerDn() {
		return x509.getIssuerX500Principal().getName(X500Principal.RFC2253);
	}

	/** The CN of the issuer. */
	public String getIssuerName() {
		return KSX509Util.rdn(x509.getIssuerX500Principal(), "CN");
	}

	/** The O of the issuer (the CA's organisation). */
	public String getIssuerOrg() {
		return KSX509Util.rdn(x509.getIssuerX500Principal(), "O");
	}

	/** The first certificate policy OID, or "" if the certificate has none. */
	public String getPolicy() {
		String oid = KSX509Util.firstPolicy(x509);
		return oid == null ? "" : oid;
	}

	/** End of validity as yyyy-MM-dd HH:mm:ss. */
	public String getExpiredTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(x509.getNotAfter());
	}

	/** 1 if the certificate is past its end of validity, 0 otherwise. */
	public int isExpiredTime() {
		return new Date().after(x509.getNotAfter()) ? 1 : 0;
	}

	public boolean isKeyFileExist() {
		return path != null && new File(path, KSCertificateManager.SIGN_KEY).isFile();
	}
}
