/*
 * Checks the ZenveTia provider in one pass. It generates an RSA key pair and encrypts the key's
 * PKCS#8 bytes with the PBE SEED cipher. The right password must restore them exactly, and a wrong
 * one must fail to decrypt or give bytes that don't parse as a private key. A SHA256withRSA
 * signature must then verify, and fail to verify once one bit is flipped.
 */
package zenvetia.core.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.spec.PBEParameterSpec;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERInteger;
import org.junit.Test;

import zenvetia.core.provider.pbe.PBEKey;
import zenvetia.core.provider.rsa.RSAPrivateCrtKey;

/** The provider opens key files with the KISA password-based SEED cipher and signs with its keys. */
public class ZenveTiaTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		// Same registration as in JarSignerTest: any provider of this name is dropped before this
		// class loader's own one is added.
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	@Test
	public void keyFileOpensWithItsPasswordOnly() throws Exception {
		ZenveTia.addProvider();
		KeyPairGenerator g = KeyPairGenerator.getInstance("RSA", ZenveTia.getProviderName());
		g.initialize(1024);
		KeyPair kp = g.generateKeyPair();
		// The cipher and signature steps below use this key, as produced by the provider's own
		// generator.
		assertTrue(kp.getPrivate() instanceof RSAPrivateCrtKey);

		// encrypt as a key file would be (seedCBCWithSHA1), then open it
		PBEParameterSpec params = new PBEParameterSpec("saltsalt".getBytes(), 2048);
		byte[] pkcs8 = kp.getPrivate().getEncoded();
		// Encryption and decryption use the same 8-byte salt and 2048 iterations, because the key
		// is derived from password, salt and count together; a different value would derive a
		// different key.
		Cipher enc = Cipher.getInstance("PBEwithSHA1andSEED-CBC2", ZenveTia.PROVIDER_NAME);
		enc.init(Cipher.ENCRYPT_MODE, new PBEKey("Right-pass1!".getBytes(StandardCharsets.UTF_8)), params);
		byte[] file = enc.doFinal(pkcs8);
		Cipher dec = Cipher.getInstance("PBEwithSHA1andSEED-CBC2", ZenveTia.PROVIDER_NAME);
		dec.init(Cipher.DECRYPT_MODE, new PBEKey("Right-pass1!".getBytes(StandardCharsets.UTF_8)), params);
		assertArrayEquals(pkcs8, dec.doFinal(file));

		// init resets the Cipher, so the same instance decrypts again with the wrong password.
		dec.init(Cipher.DECRYPT_MODE, new PBEKey("wrong-pass1!".getBytes(StandardCharsets.UTF_8)), params);
		// A wrong password usually fails on padding, but it can give valid padding over garbage.
		// The garbage is then parsed as a PrivateKeyInfo (version INTEGER first, key OCTET STRING
		// third), and any parse failure counts as a refusal. The fail call is reached only if
		// every parse succeeds.
		try {
			byte[] garbage = dec.doFinal(file);
			ASN1Sequence pki = ASN1Sequence.getInstance(ASN1Object.fromByteArray(garbage));
			DERInteger.getInstance(pki.getObjectAt(0));
			ASN1OctetString.getInstance(pki.getObjectAt(2));
			fail("a wrong password opened the key");
		} catch (BadPaddingException | IllegalArgumentException | java.io.IOException | ClassCastException e) {
			// refused
		}

		Signature s = Signature.getInstance("SHA256withRSA", ZenveTia.PROVIDER_NAME);
		s.initSign(kp.getPrivate());
		s.update("data".getBytes());
		byte[] sig = s.sign();
		Signature v = Signature.getInstance("SHA256withRSA", ZenveTia.PROVIDER_NAME);
		v.initVerify(kp.getPublic());
		v.update("data".getBytes());
		assertTrue(v.verify(sig));
		// verify resets the Signature to its state after initVerify, so the same data is fed again
		// before the flipped signature is checked.
		sig[5] ^= 1;
		v.update("data".getBytes());
		assertTrue("tampered signature passed", !v.verify(sig));
	}
}
