/*
 * Runs a one-shot CA on a local socket that answers the client's revocation request with a
 * rejection, then checks the client's result code and that the client closes the connection.
 * Messages on the socket are framed as a four-byte length counting one flag byte plus the DER
 * message, then the flag, then the message. The CA thread must finish, through join, before the
 * asserts read what it saw.
 */
package com.dalronia.cloud;

import static org.junit.Assert.assertEquals;

import com.dalronia.securedata.SecureData;
import com.selvetra.ks.TestPki;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicInteger;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIHeader;
import org.bouncycastle.asn1.cmp.PKIHeaderBuilder;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.cmp.RevRepContentBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Revocation against a CA on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KSCmpExtTest {

	@Test
	public void refusedRevocationClosesTheConnection() throws Exception {
		TestPki pki = new TestPki();
		KeyPair user = TestPki.keys();
		byte[] cert = pki.issue("CN=User,O=TestCA,C=KR", user.getPublic(), 0, 365).getEncoded();
		// what the CA reads after its answer: -1 once the client has closed the connection
		AtomicInteger afterAnswer = new AtomicInteger();
		Hashtable<String, Object> r;
		// Port 0 lets the system pick a free port, which the client is given below.
		try (ServerSocket server = new ServerSocket(0)) {
			Thread ca = new Thread(() -> {
				try (Socket s = server.accept()) {
					s.setSoTimeout(5000);
					DataInputStream in = new DataInputStream(s.getInputStream());
					// The length includes the flag byte, so a 300-byte message arrives as 301.
					byte[] msg = new byte[in.readInt() - 1];
					in.readByte();
					in.readFully(msg);
					PKIHeader rr = PKIMessage.getInstance(ASN1Object.fromByteArray(msg)).getHeader();
					// Swapping sender and recipient and echoing the transaction ID and sender
					// nonce lets the client match this reply to its request.
					PKIHeader h = new PKIHeaderBuilder(2, rr.getRecipient(), rr.getSender())
							.setTransactionID(rr.getTransactionID()).setRecipNonce(rr.getSenderNonce()).build();
					// the CA refuses the revocation (status 2, rejection)
					byte[] rp = new PKIMessage(h, new PKIBody(PKIBody.TYPE_REVOCATION_REP,
							new RevRepContentBuilder().add(new PKIStatusInfo(2)).build())).getDEREncoded();
					DataOutputStream out = new DataOutputStream(s.getOutputStream());
					out.writeInt(rp.length + 1);
					out.writeByte(0);
					out.write(rp);
					out.flush();
					// Gets -1 at end of stream; if the client kept the socket open, the 5-second
					// timeout throws, the value stays 0 and the last assert fails.
					afterAnswer.set(in.read());
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
			ca.start();
			r = new KSCmpExt().revoke(cert, TestPki.keyFile(user.getPrivate()), null,
					new SecureData(TestPki.PASSWORD.getBytes(StandardCharsets.UTF_8)), "127.0.0.1", server.getLocalPort(),
					KSCmpExt.CMP_CA_DALRONIA);
			ca.join();
		}
		assertEquals("-3902", r.get("CODE"));
		assertEquals(-1, afterAnswer.get());
	}
}
