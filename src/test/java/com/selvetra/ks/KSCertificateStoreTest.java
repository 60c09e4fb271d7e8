/*
 * Runs the KS certificate store under Robolectric with a test PKI. The first test issues a
 * certificate and saves it with its encrypted key file, lists it filtered by expiry, and signs
 * with koscomSign. It then checks that the CMS signature verifies against the certificate's public
 * key, and that a password change moves signing from the old password to the new one. Further
 * tests cover expiry flags and the password rule.
 */
package com.selvetra.ks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.security.KeyPair;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Vector;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The certificate store: save, list, sign with the password of the key file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KSCertificateStoreTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		// Security.addProvider skips a provider whose name is already installed. Removing it first
		// makes this class loader's provider the one registered.
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void savedCertificateIsListedAndSignsWithItsPassword() throws Exception {
		TestPki pki = new TestPki();
		KeyPair user = TestPki.keys();
		// The offsets (-1, 365) have the same shape as the still-valid certificate in the expiry
		// test.
		X509Certificate cert = pki.issue("CN=Hong Gildong,O=TestCA,C=KR", user.getPublic(), -1, 365);
		KSCertificateManager.libInitialize(ctx);
		assertTrue(KSCertificateManager.saveCertAndKey(cert.getEncoded(), TestPki.keyFile(user.getPrivate()), ctx));

		Vector<KSCertificate> certs = KSCertificateLoader.FilterByExpiredTime(KSCertificateLoader.getUserCertificateList(ctx));
		assertEquals(1, certs.size());
		KSCertificate c = certs.get(0);
		assertEquals("Test CA", c.getIssuerName());
		assertTrue(c.isKeyFileExist());

		byte[] msg = "transfer 100".getBytes("UTF-8");
		// koscomSign returns the signature length on success. The same return value carries error
		// codes such as ERR_INVALID_PASSWORD, so n > 0 is the success check.
		byte[] out = new byte[8192];
		int n = KSKoscom.koscomSign(out, msg, c.getPath(), TestPki.PASSWORD);
		assertTrue(n > 0);
		// Only the first n bytes are parsed. The encapsulated content must equal msg, which means
		// the message is carried inside the signature rather than detached.
		SignedData sd = SignedData.getInstance(ContentInfo.getInstance(ASN1Object.fromByteArray(Arrays.copyOf(out, n))).getContent());
		assertArrayEquals(msg, ASN1OctetString.getInstance(sd.getEncapContentInfo().getContent()).getOctets());
		SignerInfo si = SignerInfo.getInstance(sd.getSignerInfos().getObjectAt(0));
		Signature verify = Signature.getInstance("SHA256withRSA");
		verify.initVerify(cert.getPublicKey());
		verify.update(msg);
		// Verifying SHA256withRSA directly over msg only works if the SignerInfo has no signed
		// attributes; with signed attributes, the signature would cover those instead.
		assertTrue(verify.verify(si.getEncryptedDigest().getOctets()));

		// a wrong password is refused, and so is a changed one until it is used
		assertEquals(KSException.ERR_INVALID_PASSWORD, KSKoscom.koscomSign(out, msg, c.getPath(), "wrong-Pass123!"));
		// changePwd returns 0 on success. After it, the old password is refused and the new one
		// signs.
		assertEquals(0, KSCertificateManager.changePwd(c.getPath(), TestPki.PASSWORD, "new-Pass456!"));
		assertEquals(KSException.ERR_INVALID_PASSWORD, KSKoscom.koscomSign(out, msg, c.getPath(), TestPki.PASSWORD));
		assertTrue(KSKoscom.koscomSign(out, msg, c.getPath(), "new-Pass456!") > 0);
	}

	@Test
	public void expiredCertificateIsFlaggedAndLeftOut() throws Exception {
		TestPki pki = new TestPki();
		KeyPair a = TestPki.keys(), b = TestPki.keys();
		// An empty path is enough here, because only the expiry fields are read. isExpiredTime
		// reports 1 for expired and 0 for valid.
		KSCertificate expired = new KSCertificate(pki.issue("CN=Old", a.getPublic(), -30, -1).getEncoded(), "");
		KSCertificate valid = new KSCertificate(pki.issue("CN=New", b.getPublic(), -1, 30).getEncoded(), "");
		assertEquals(1, expired.isExpiredTime());
		assertEquals(0, valid.isExpiredTime());
		Vector<KSCertificate> kept = KSCertificateLoader.FilterByExpiredTime(new KSCertificate[] { expired, valid });
		assertEquals(1, kept.size());
		assertEquals("CN=New", kept.get(0).getSubjectDn());
	}

	@Test
	public void passwordRuleNeedsLetterDigitAndSymbol() throws Exception {
		KSUtil.isValidPasswordEx("abcdef123!".getBytes());
		// The three bad passwords have no symbol, are only 7 characters long, and have no letter,
		// in that order. An AssertionError is not a KSException, so it escapes the catch and fails
		// the test.
		for (String bad : new String[] { "abcdefghij1", "short1!", "1234567890!" })
			try {
				KSUtil.isValidPasswordEx(bad.getBytes());
				throw new AssertionError(bad);
			} catch (KSException e) {
				assertEquals(KSException.ERR_PASSWORD_RULE, e.errorCode);
			}
	}
}
