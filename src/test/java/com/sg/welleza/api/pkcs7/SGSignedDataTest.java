/*
 * Signs a short text as PKCS#7 signed data and checks it back. Mode 0 carries the content inside
 * the message, so verify alone returns it. Mode 1 keeps the data detached: each verifier must be
 * given it through update. A second signer is added through SGSignedData.addSigner over the first
 * signer's encoding. A signature over changed content is refused with SGPkcs7Exception.
 */
package com.sg.welleza.api.pkcs7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sg.welleza.api.SGAPI;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyPair;
import com.sg.welleza.api.key.SGKeyPairGenerator;

import java.math.BigInteger;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

/** PKCS#7 signed data: what the generator signs verifies; a changed content doesn't. */
public class SGSignedDataTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	@Test
	public void signedMessageVerifiesAndChangedContentFails() throws Exception {
		SGAPI.init();
		// Generates an RSA key pair with a 1024-bit modulus.
		SGKeyPair kp = SGKeyPairGenerator.getInstance(0).initialize(0, 1024, null).generateKeyPair();
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		g.setSerialNumber(BigInteger.ONE);
		g.setIssuerDN(new X500Principal("CN=Signer,O=TestCA,C=KR"));
		g.setSubjectDN(new X500Principal("CN=Signer,O=TestCA,C=KR"));
		// Validity runs from 60000 ms (one minute) in the past, which absorbs clock skew, to
		// 86400000 ms (one day) ahead.
		g.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		g.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
		g.setPublicKey(kp.getPublic());
		g.setSignatureAlgorithm("SHA256withRSA");
		SGCertificate cert = SGCertificateFactory.getInstance()
				.generateCertificate(g.generate(kp.getPrivate().getPrivateKey()).getEncoded());

		byte[] data = "consent: share my name".getBytes("UTF-8");
		SGSignedDataGenerator gen = new SGSignedDataGenerator("SHA256");
		gen.init(0);
		gen.addSignerCertificate(cert, kp.getPrivate());
		gen.update(data);
		byte[] p7 = gen.getEncoded();

		SGSignedData verify = new SGSignedData();
		verify.init(0);
		// With mode 0 the message alone is enough: verify returns the embedded content.
		verify.update(p7);
		assertArrayEquals(data, verify.verify());

		byte[] changed = p7.clone();
		// Changes the first byte run "con" to "Con". The content "consent: ..." guarantees such a
		// run exists. The bound of length - 5 keeps the i + 2 look-ahead inside the array.
		for (int i = 0; i < changed.length - 5; i++)
			if (changed[i] == 'c' && changed[i + 1] == 'o' && changed[i + 2] == 'n') {
				changed[i] = 'C';
				break;
			}
		SGSignedData verify2 = new SGSignedData();
		verify2.init(0);
		verify2.update(changed);
		try {
			verify2.verify();
			fail("changed content verified");
		} catch (SGPkcs7Exception e) {
			// refused
		}
	}

	@Test
	public void signerAddedToDetachedDataVerifies() throws Exception {
		SGAPI.init();
		SGKeyPair first = TrustListAndEncryptedDataTest.keys(), second = TrustListAndEncryptedDataTest.keys();
		byte[] data = "consent: share my name".getBytes("UTF-8");
		SGSignedDataGenerator gen = new SGSignedDataGenerator("SHA256");
		gen.init(1);
		gen.addSignerCertificate(TrustListAndEncryptedDataTest.cert(first, "CN=First,O=TestCA,C=KR", 1), first.getPrivate());
		gen.update(data);
		SGSignedData cosign = new SGSignedData();
		cosign.init(1);
		// The first signer's detached-mode encoding is the base that the second signer is added
		// to.
		cosign.setDetachedData(gen.getEncoded());
		cosign.addSigner(TrustListAndEncryptedDataTest.cert(second, "CN=Second,O=TestCA,C=KR", 2), second.getPrivate(), "SHA256");

		SGSignedData verify = new SGSignedData();
		verify.init(1);
		verify.setDetachedData(cosign.getEncoded());
		// Detached mode: the signed bytes are supplied separately, after the message.
		verify.update(data);
		verify.verify();
		assertEquals(2, verify.getSignatureInfos().size());
	}
}
