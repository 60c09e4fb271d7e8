/*
 * Checks three PKCS#7 forms and supplies the key and certificate helpers the other tests share.
 * Encrypted data is built here with SEED/CBC under a fixed key; SGEncryptedData decrypts it,
 * taking the IV from the algorithm parameters or, when those are absent, from the key.
 * EnvelopedData opens for its recipient's private key and returns null for another. A trust list
 * signed under one certificate verifies only when the certificate given to the verifier is one the
 * list holds.
 */
package com.sg.welleza.api.pkcs7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ellazo.ucpid.asn1.contentinfo.EnvelopedData;
import com.sg.welleza.api.SGAPI;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyPair;
import com.sg.welleza.api.key.SGKeyPairGenerator;

import java.math.BigInteger;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EncryptedData;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Test;

/**
 * PKCS#7 encrypted data is decrypted with its key, enveloped data opens for its recipient only, a signed
 * trust list passes only for a listed certificate.
 */
public class TrustListAndEncryptedDataTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	/**
	 * Makes a self-signed certificate: issuer and subject are both name, and the certificate is
	 * signed by kp's own private key. It is valid from one minute ago to one day ahead.
	 */
	public static SGCertificate cert(SGKeyPair kp, String name, int serial) throws Exception {
		X509V3CertificateGenerator g = new X509V3CertificateGenerator();
		g.setSerialNumber(BigInteger.valueOf(serial));
		g.setIssuerDN(new X500Principal(name));
		g.setSubjectDN(new X500Principal(name));
		g.setNotBefore(new Date(System.currentTimeMillis() - 60000));
		g.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
		g.setPublicKey(kp.getPublic());
		g.setSignatureAlgorithm("SHA256withRSA");
		return SGCertificateFactory.getInstance().generateCertificate(g.generate(kp.getPrivate().getPrivateKey()).getEncoded());
	}

	/**
	 * Generates a 1024-bit RSA pair, as SGSignedDataTest also does.
	 */
	public static SGKeyPair keys() throws Exception {
		return SGKeyPairGenerator.getInstance(0).initialize(0, 1024, null).generateKeyPair();
	}

	@Test
	public void encryptedDataDecryptsWithItsKeyOnly() throws Exception {
		// Both values are 16 bytes long: the key and the CBC IV.
		byte[] key = "0123456789abcdef".getBytes(), iv = "fedcba9876543210".getBytes();
		byte[] plain = "account 1234-56: transfer 1,000".getBytes("UTF-8");
		SGBlockCipher seed = new SGBlockCipher("SEED/CBC/PKCS5");
		seed.init(SGBlockCipher.ENCRYPT_MODE, new SGSecretKey(key, iv));
		// The IV travels as the algorithm identifier's octet-string parameter. That is why the
		// decrypting key below can carry a null IV.
		EncryptedContentInfo eci = new EncryptedContentInfo(CMSObjectIdentifiers.data,
				new AlgorithmIdentifier(new DERObjectIdentifier("1.2.410.200004.1.4"), new DEROctetString(iv)),
				new DEROctetString(seed.doFinal(plain)));
		byte[] p7 = new ContentInfo(CMSObjectIdentifiers.encryptedData, new EncryptedData(eci)).getDEREncoded();

		SGEncryptedData data = new SGEncryptedData();
		data.initAttached(new SGSecretKey(key, null));
		data.update(p7);
		assertArrayEquals(plain, data.doFinal());

		SGEncryptedData wrong = new SGEncryptedData();
		// This key differs only in its last byte. The failure surfaces as SGPkcs7Exception from
		// doFinal(p7), which passes the message directly instead of through update.
		wrong.initAttached(new SGSecretKey("0123456789abcdeX".getBytes(), null));
		try {
			wrong.doFinal(p7);
			fail("decrypted with a wrong key");
		} catch (SGPkcs7Exception e) {
			// refused
		}
	}

	@Test
	public void encryptedDataWithoutIvParametersTakesTheKeysIv() throws Exception {
		byte[] key = "0123456789abcdef".getBytes(), iv = "fedcba9876543210".getBytes();
		byte[] plain = "account 1234-56: transfer 1,000".getBytes("UTF-8");
		SGBlockCipher seed = new SGBlockCipher("SEED/CBC/PKCS5");
		seed.init(SGBlockCipher.ENCRYPT_MODE, new SGSecretKey(key, iv));
		// The algorithm identifier has no parameters. The IV must then come from the SGSecretKey
		// given to initAttached.
		EncryptedContentInfo eci = new EncryptedContentInfo(CMSObjectIdentifiers.data,
				new AlgorithmIdentifier(new DERObjectIdentifier("1.2.410.200004.1.4")), new DEROctetString(seed.doFinal(plain)));

		SGEncryptedData data = new SGEncryptedData();
		data.initAttached(new SGSecretKey(key, iv));
		data.update(new ContentInfo(CMSObjectIdentifiers.encryptedData, new EncryptedData(eci)).getDEREncoded());
		assertArrayEquals(plain, data.doFinal());
	}

	@Test
	public void envelopedDataOpensForItsRecipientOnly() throws Exception {
		SGAPI.init();
		SGKeyPair recipientKeys = keys(), otherKeys = keys();
		SGCertificate recipient = cert(recipientKeys, "CN=Recipient,O=TestCA,C=KR", 4);
		byte[] data = "resident number 800101-1******".getBytes("UTF-8");
		byte[] p7 = new EnvelopedData(recipient, data, "SEED").getEncoded();
		assertArrayEquals(data, EnvelopedData.verify(p7, recipient, recipientKeys.getPrivate()));
		// A recipient that isn't addressed gets null back, not an exception.
		assertNull(EnvelopedData.verify(p7, cert(otherKeys, "CN=Other,O=TestCA,C=KR", 5), otherKeys.getPrivate()));
	}

	@Test
	public void trustListVerifiesForListedCertificateOnly() throws Exception {
		SGAPI.init();
		SGKeyPair signerKeys = keys();
		SGCertificate signer = cert(signerKeys, "CN=CTL Signer,O=TestCA,C=KR", 1);
		SGCertificate root = cert(keys(), "CN=Root,O=TestCA,C=KR", 2);
		SGCertificate other = cert(keys(), "CN=Other,O=TestCA,C=KR", 3);

		// init(7) is the mode used for a trust list. root is the only certificate listed, and
		// signer signs the list.
		SGCertificateTrustListDataGanerator gen = new SGCertificateTrustListDataGanerator();
		gen.init(7);
		gen.addCTLCertificate(root);
		gen.addSignerCertificate(signer, signerKeys.getPrivate());
		byte[] p7 = gen.getEncoded();

		SGCertificateTrustListData ctl = new SGCertificateTrustListData();
		// The verifier is given the certificate to look for in the list. Here root is listed, so
		// verify passes.
		ctl.addCtlVerifyCerts(root);
		ctl.update(p7);
		ctl.verify();

		SGCertificateTrustListData notListed = new SGCertificateTrustListData();
		// other has its own key and serial but is not in the list, so verify throws
		// SGPkcs7Exception.
		notListed.addCtlVerifyCerts(other);
		notListed.update(p7);
		try {
			notListed.verify();
			fail("a certificate that the list doesn't hold passed");
		} catch (SGPkcs7Exception e) {
			// refused
		}
	}
}
