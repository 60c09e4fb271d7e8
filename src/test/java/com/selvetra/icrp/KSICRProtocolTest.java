package com.selvetra.icrp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Hashtable;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.junit.Test;

/**
 * Certificate copy by relay: a relay on this machine holds the certificate and key that the
 * other side encrypted under the number the phone shows; R1 registers the phone's user key, R2
 * fetches the payload.
 */
public class KSICRProtocolTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	private final byte[] cert = "certificate-bytes".getBytes(StandardCharsets.US_ASCII);
	private final byte[] key = "key-bytes".getBytes(StandardCharsets.US_ASCII);

	/** The relay: answers R1 with SC100 and R2 with SC201 and the payload encrypted under the number. */
	private ServerSocket relay(String[] shownNumber, byte[][] userKeys) throws Exception {
		ServerSocket server = new ServerSocket(0);
		Thread t = new Thread(() -> {
			try {
				for (int i = 0; i < 2; i++)
					try (Socket s = server.accept()) {
						DataInputStream in = new DataInputStream(s.getInputStream());
						byte[] header = new byte[a_2.HEADER_LENGTH];
						in.readFully(header);
						byte[] body = new byte[Integer.parseInt(new String(header, 36, 8, StandardCharsets.US_ASCII))];
						in.readFully(body);
						userKeys[i] = a_2.field(body, 0, 0);
						ByteArrayOutputStream answer = new ByteArrayOutputStream();
						String type = new String(header, 0, 2, StandardCharsets.US_ASCII);
						answer.write((type.equals("R1") ? "SC100" : "SC201").getBytes(StandardCharsets.US_ASCII));
						a_2.field(answer, "ok".getBytes(StandardCharsets.UTF_8));
						if (type.equals("R2")) {
							byte[] h = a_2.sha256(shownNumber[0].getBytes(StandardCharsets.US_ASCII));
							PaddedBufferedBlockCipher c = new PaddedBufferedBlockCipher(new CBCBlockCipher(new SEEDEngine()));
							c.init(true, new ParametersWithIV(new KeyParameter(Arrays.copyOf(h, 16)), Arrays.copyOfRange(h, 16, 32)));
							byte[] plain = new a_2().a(cert, key);
							byte[] enc = new byte[c.getOutputSize(plain.length)];
							int n = c.processBytes(plain, 0, plain.length, enc, 0);
							n += c.doFinal(enc, n);
							a_2.field(answer, Arrays.copyOf(enc, n));
						}
						OutputStream out = s.getOutputStream();
						out.write(a_2.message(type, null, answer.toByteArray()));
						out.flush();
					}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		t.setDaemon(true);
		t.start();
		return server;
	}

	@Test
	public void importFetchesTheCertificateEncryptedUnderTheShownNumber() throws Exception {
		String[] shown = new String[1];
		byte[][] userKeys = new byte[2][];
		try (ServerSocket server = relay(shown, userKeys)) {
			KSICRProtocol icrp = new KSICRProtocol("127.0.0.1", server.getLocalPort(), new byte[5]);
			Hashtable<String, Object> r1 = icrp.import1();
			assertEquals("SC100", r1.get("CODE"));
			shown[0] = (String) r1.get("RANDOMNUMBER");
			assertEquals(16, shown[0].length());

			Hashtable<String, Object> r2 = icrp.import2();
			assertEquals("SC201", r2.get("CODE"));
			assertArrayEquals(cert, (byte[]) r2.get("CERT"));
			assertArrayEquals(key, (byte[]) r2.get("KEY"));
			// the relay saw the same user key twice, and never the number itself
			assertArrayEquals(userKeys[0], userKeys[1]);
			assertArrayEquals(a_2.sha256(a_2.sha256(shown[0].getBytes(StandardCharsets.US_ASCII))), userKeys[0]);
		}
	}

	@Test
	public void unreachableRelayReportsNT110() throws Exception {
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		Hashtable<String, Object> r = new KSICRProtocol("127.0.0.1", port).import1();
		assertEquals("NT110", r.get("CODE"));
	}
}
