package com.selvetra.ks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.junit.Test;

/** Session packets: the server hands a SEED secret under the one-time key, then both sides share it. */
public class KSClientTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	@Test
	public void packetsRoundTripUnderTheServersSessionSecret() throws Exception {
		KSClient client = new KSClient();
		PublicKey onetime = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(client.keyInit()));
		byte[] secret = new byte[32];
		new SecureRandom().nextBytes(secret);
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.ENCRYPT_MODE, onetime);
		assertEquals(0, client.keyFinal(rsa.doFinal(secret)));

		byte[] packet = "order 005930 x10".getBytes("UTF-8");
		byte[] enc = client.encrypt(packet);
		assertFalse(Arrays.equals(packet, enc));
		// the server opens it with the same secret
		assertArrayEquals(packet, KSPkcs8Util.cbc(new SEEDEngine(), false, Arrays.copyOf(secret, 16),
				Arrays.copyOfRange(secret, 16, 32), enc));
		assertArrayEquals(packet, client.decrypt(enc));
	}

	@Test
	public void noSessionNoPackets() throws Exception {
		KSClient client = new KSClient();
		assertEquals(KSClient.ERR_NO_SESSION, client.keyFinal(new byte[256]));
		client.keyInit();
		assertEquals(KSClient.ERR_SESSION_KEY, client.keyFinal(new byte[256]));
		try {
			client.encrypt(new byte[1]);
			throw new AssertionError("encrypted without a session");
		} catch (KSException e) {
			assertEquals(KSClient.ERR_NO_SESSION, e.errorCode);
		}
	}
}
