package com.selvetra.ks;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;

/** A test CA made at run time, issuing user certificates with NPKI-style key files. */
public class TestPki {
	public static final String PASSWORD = "test-Pass123!";
	static final long DAY = 24L * 3600 * 1000;

	public final KeyPair caKeys;
	public final X500Principal caName = new X500Principal("CN=Test CA,O=TestCA,C=KR");
	private long serial = 1;

	public TestPki() throws Exception {
		caKeys = keys();
	}

	public static KeyPair keys() throws Exception {
		KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
		g.initialize(1024);
		return g.generateKeyPair();
	}

	/** A certificate for the key, valid from daysFrom to daysTo (relative to now). */
	public X509Certificate issue(String subject, PublicKey key, int daysFrom, int daysTo) throws Exception {
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		g.setSerialNumber(BigInteger.valueOf(serial++));
		g.setIssuerDN(caName);
		g.setSubjectDN(new X500Principal(subject));
		g.setNotBefore(new Date(System.currentTimeMillis() + daysFrom * DAY));
		g.setNotAfter(new Date(System.currentTimeMillis() + daysTo * DAY));
		g.setPublicKey(key);
		g.setSignatureAlgorithm("SHA256withRSA");
		return g.generate(caKeys.getPrivate());
	}

	/** The key as a key file encrypted under PASSWORD. */
	public static byte[] keyFile(PrivateKey key) throws Exception {
		return KSPkcs8Util.encryptPrivateKey(key.getEncoded(), PASSWORD.getBytes("UTF-8"));
	}
}
