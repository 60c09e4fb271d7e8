package com.selvetra.icrp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Hashtable;

import org.junit.Test;

/**
 * Certificate copy by relay: a relay on this machine holds the certificate and key that the
 * other side encrypted under the number the phone shows; R1 registers the phone's user key, R2
 * fetches the payload. S1 sends the phone's own copy, under the certificate's password.
 */
public class KSICRProtocolTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	private final byte[] cert = "certificate-bytes".getBytes(StandardCharsets.US_ASCII);
	private final byte[] key = "key-bytes".getBytes(StandardCharsets.US_ASCII);

	/**
	 * The relay: keeps each request whole, answers R1 with SC100, S1 with SC200, and R2 with SC201 and the payload
	 * encrypted under the number.
	 */
	private ServerSocket relay(String[] shownNumber, byte[][] requests) throws Exception {
		ServerSocket server = new ServerSocket(0);
		Thread t = new Thread(() -> {
			try {
				for (int i = 0; i < requests.length; i++)
					try (Socket s = server.accept()) {
						DataInputStream in = new DataInputStream(s.getInputStream());
						byte[] header = new byte[ICRPMessageFormat.HEADER_LENGTH];
						in.readFully(header);
						byte[] body = new byte[Integer.parseInt(new String(header, 36, 8, StandardCharsets.US_ASCII))];
						in.readFully(body);
						requests[i] = Arrays.copyOf(header, header.length + body.length);
						System.arraycopy(body, 0, requests[i], header.length, body.length);
						ByteArrayOutputStream answer = new ByteArrayOutputStream();
						String type = new String(header, 0, 2, StandardCharsets.US_ASCII);
						answer.write((type.equals("R1") ? "SC100" : type.equals("S1") ? "SC200" : "SC201").getBytes(StandardCharsets.US_ASCII));
						ICRPMessageFormat.field(answer, "ok".getBytes(StandardCharsets.UTF_8));
						if (type.equals("R2")) {
							byte[] h = ICRPMessageFormat.sha256(shownNumber[0].getBytes(StandardCharsets.US_ASCII));
							ICRPMessageFormat.field(answer, ICRPMessageFormat.seed(true, new ICRPMessageFormat().makePayload(cert, key), Arrays.copyOfRange(h, 16, 32), Arrays.copyOf(h, 16)));
						}
						OutputStream out = s.getOutputStream();
						out.write(ICRPMessageFormat.message(type, null, answer.toByteArray()));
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
		byte[][] requests = new byte[2][];
		try (ServerSocket server = relay(shown, requests)) {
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
			assertArrayEquals(ICRPMessageFormat.field(requests[0], ICRPMessageFormat.HEADER_LENGTH, 0), ICRPMessageFormat.field(requests[1], ICRPMessageFormat.HEADER_LENGTH, 0));
			assertArrayEquals(ICRPMessageFormat.sha256(ICRPMessageFormat.sha256(shown[0].getBytes(StandardCharsets.US_ASCII))), ICRPMessageFormat.field(requests[0], ICRPMessageFormat.HEADER_LENGTH, 0));
		}
	}

	@Test
	public void exportSendsTheCopyUnderThePasswordAndNeverThePassword() throws Exception {
		String password = "copy-Pass#2024";
		byte[][] requests = new byte[1][];
		try (ServerSocket server = relay(null, requests)) {
			// as CertificationManager.exportCertificate hands them on: certificate, key file, the certificate's password
			Hashtable<String, Object> r = new KSICRProtocol("127.0.0.1", server.getLocalPort(), "12345".getBytes()).export1(cert, key, password);
			assertEquals("SC200", r.get("CODE"));
		}
		String sent = new String(requests[0], StandardCharsets.ISO_8859_1);
		assertFalse(sent.contains(password));
		assertFalse(sent.contains(new String(key, StandardCharsets.ISO_8859_1)));
		// the other side, who knows the password, opens the copy: the same certificate and key file
		byte[] h = ICRPMessageFormat.sha256(password.getBytes(StandardCharsets.UTF_8));
		assertArrayEquals(ICRPMessageFormat.sha256(h), ICRPMessageFormat.field(requests[0], ICRPMessageFormat.HEADER_LENGTH, 0));
		byte[] copy = ICRPMessageFormat.seed(false, ICRPMessageFormat.field(requests[0], ICRPMessageFormat.HEADER_LENGTH, 1), Arrays.copyOfRange(h, 16, 32), Arrays.copyOf(h, 16));
		assertArrayEquals(cert, new ICRPMessageFormat().certOf(copy));
		assertArrayEquals(key, new ICRPMessageFormat().keyOf(copy));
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
