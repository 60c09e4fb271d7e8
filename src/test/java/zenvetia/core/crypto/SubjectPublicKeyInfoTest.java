/*
 * Parses a JDK-generated RSA public key's DER with SubjectPublicKeyInfo and checks its algorithm
 * OID and the modulus and exponent inside the key. It then rebuilds identical bytes from the
 * parsed parts and requires that a truncated encoding be refused with Asn1Exception.
 */
package zenvetia.core.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.x509.SubjectPublicKeyInfo;

public class SubjectPublicKeyInfoTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}


	@Test
	public void parsesJdkRsaKeyAndRebuildsItsEncoding() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(1024);
		RSAPublicKey pub = (RSAPublicKey) kpg.generateKeyPair().getPublic();
		byte[] der = pub.getEncoded();

		// the path KICACert takes for the brief key pair
		SubjectPublicKeyInfo spki = new SubjectPublicKeyInfo(der);

		// The PKCS#1 rsaEncryption identifier.
		assertEquals("1.2.840.113549.1.1.1", spki.getAlgorithmId().getOid());
		// The encoded key is the inner RSAPublicKey SEQUENCE, the modulus followed by the
		// exponent.
		Vector rsa = ((Sequence) Asn1.decode(spki.getEncodedKey())).getComponents();
		assertEquals(pub.getModulus(), ((zenvetia.core.crypto.asn1.Integer) rsa.elementAt(0)).getBigInteger());
		assertEquals(pub.getPublicExponent(), ((zenvetia.core.crypto.asn1.Integer) rsa.elementAt(1)).getBigInteger());
		// Rebuilding from the parsed parts must reproduce the JDK's encoding byte for byte.
		assertArrayEquals(der, new SubjectPublicKeyInfo(spki.getAlgorithmId(), spki.getEncodedKey()).encode());

		try {
			// Dropping the last 5 bytes leaves the outer length claiming more data than exists.
			new SubjectPublicKeyInfo(Arrays.copyOf(der, der.length - 5));
			fail("truncated encoding must be refused");
		} catch (Asn1Exception expected) {
		}
	}
}
