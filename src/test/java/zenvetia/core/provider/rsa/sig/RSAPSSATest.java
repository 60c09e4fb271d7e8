package zenvetia.core.provider.rsa.sig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;

/** The RSA primitives with a CRT private key (blinded). */
public class RSAPSSATest {

	/** A 4096-bit key has 512 modulus bytes: its blinding factor takes 256 bytes or more. */
	@Test
	public void signsWithA4096BitCrtKey() throws Exception {
		KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
		g.initialize(4096);
		KeyPair kp = g.generateKeyPair();
		BigInteger m = new BigInteger("123456789");
		BigInteger[] s = new BigInteger[1];
		Thread signer = new Thread(() -> s[0] = RSAPSSA.sign(kp.getPrivate(), m));
		signer.setDaemon(true);
		signer.start();
		signer.join(20000);
		assertNotNull("signing did not end", s[0]);
		assertEquals(m, RSAPSSA.verify(kp.getPublic(), s[0]));
	}
}
