/*
 * Builds a time-stamp token by hand with Bouncy Castle ASN.1 classes and the JCA. The TSTInfo is
 * signed as plain content, with no signed attributes, and is wrapped with the TSA certificate in
 * CMS signed data. SGTimeStampToken parses the token and exposes its fields. verify(data) compares
 * the stamped SHA-256 imprint with the data's digest and answers false on a mismatch. A
 * ContentInfo of any other type is refused with TSPException.
 */
package com.sg.welleza.api.tsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.tsp.Accuracy;
import org.bouncycastle.asn1.tsp.MessageImprint;
import org.bouncycastle.asn1.tsp.TSTInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

/** A time-stamp token made by a TSA key at run time is read back and checked against the stamped data. */
public class SGTimeStampTokenTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	@Test
	public void tokenIsReadAndMatchesOnlyTheStampedData() throws Exception {
		// The TSA key comes from whichever JCA provider serves RSA. The static block above has
		// installed this test's own provider.
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(1024);
		KeyPair tsa = kpg.generateKeyPair();
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		g.setSerialNumber(BigInteger.valueOf(7));
		g.setIssuerDN(new X500Principal("CN=Test TSA,O=TestCA,C=KR"));
		g.setSubjectDN(new X500Principal("CN=Test TSA,O=TestCA,C=KR"));
		g.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		g.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
		g.setPublicKey(tsa.getPublic());
		g.setSignatureAlgorithm("SHA256withRSA");
		X509Certificate cert = g.generate(tsa.getPrivate());

		byte[] data = "contract #42 signed".getBytes("UTF-8");
		// The hash algorithm identifier with an explicit NULL parameter. It is used for both the
		// imprint and the signer's digest.
		AlgorithmIdentifier sha256 = new AlgorithmIdentifier(new DERObjectIdentifier("2.16.840.1.101.3.4.2.1"), DERNull.INSTANCE);
		// A fixed time, so getGenTime can be compared exactly.
		Date genTime = new Date(1700000000000L);
		// The arguments are policy 1.2.3.4.5, the SHA-256 imprint of data, serial 1001, and
		// accuracy of 1 s and 500 ms. The token reports accuracy as 500, the millisecond field
		// alone rather than a total of 1500.
		TSTInfo info = new TSTInfo(new DERObjectIdentifier("1.2.3.4.5"),
				new MessageImprint(sha256, MessageDigest.getInstance("SHA-256").digest(data)), new DERInteger(1001),
				new DERGeneralizedTime(genTime), new Accuracy(new DERInteger(1), new DERInteger(500), null), null, null, null, null);
		// These DER bytes are both the signed data's content and exactly what the signature
		// covers, since no signed attributes are given.
		byte[] tst = info.getDEREncoded();
		Signature s = Signature.getInstance("SHA256withRSA");
		s.initSign(tsa.getPrivate());
		s.update(tst);
		// The signer is identified by the certificate's issuer and serial, 7. The certificate
		// itself is carried in the certificates set below, where getTsaCertificate finds it.
		SignerInfo signer = new SignerInfo(new SignerIdentifier(new IssuerAndSerialNumber(
				X509Name.getInstance(ASN1Object.fromByteArray(cert.getIssuerX500Principal().getEncoded())), cert.getSerialNumber())),
				sha256, null, new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE),
				new DEROctetString(s.sign()), null);
		SignedData sd = new SignedData(new DERSet(sha256),
				new ContentInfo(PKCSObjectIdentifiers.id_ct_TSTInfo, new DEROctetString(tst)),
				new DERSet(ASN1Object.fromByteArray(cert.getEncoded())), null, new DERSet(signer));
		byte[] token = new ContentInfo(CMSObjectIdentifiers.signedData, sd).getDEREncoded();

		SGTimeStampToken t = new SGTimeStampToken(token);
		assertEquals(genTime, t.getGenTime());
		assertEquals(BigInteger.valueOf(1001), t.getSerialNumber());
		assertEquals("1.2.3.4.5", t.getPolicy());
		assertEquals(500, t.geAccuracytMillis());
		assertEquals(cert, t.getTsaCertificate());
		assertTrue(t.verify(data));
		// Data that differs by one character yields false, not an exception.
		assertFalse(t.verify("contract #43 signed".getBytes("UTF-8")));

		try {
			// The same TSTInfo bytes under the data content type are not a signed token.
			new SGTimeStampToken(new ContentInfo(CMSObjectIdentifiers.data, new DEROctetString(tst)).getDEREncoded());
			fail("a plain data message was taken for a token");
		} catch (TSPException e) {
			// refused
		}
	}
}
