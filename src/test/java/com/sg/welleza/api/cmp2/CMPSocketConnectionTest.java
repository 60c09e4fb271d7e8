/*
 * Tests the cmp2 socket connection and the cmp2 PKIMessageParser. A single ir goes through
 * CMPSocketConnection to a one-shot CA thread on a loopback socket, which checks the request's PBM
 * and answers with an ip. The client-side parser accepts that ip for the request that produced it
 * and refuses it for a different request. signedAnswer and verify build and check signed pkiconf
 * messages, to show that a known CA certificate takes precedence over one carried in extraCerts.
 * The last test checks that PBM messages carry their own salt and iteration count.
 */
package com.sg.welleza.api.cmp2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.sg.welleza.api.SGAPI;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.cmp2.crmf.RequestBuilder;
import com.sg.welleza.api.cmp2.impl.CMPSocketConnection;
import com.sg.welleza.api.cmp2.impl.PKIMessageBuilder;
import com.sg.welleza.api.cmp2.impl.PKIMessageParser;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGKeyPair;
import com.sg.welleza.api.pkcs7.TrustListAndEncryptedDataTest;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.cmp.CertOrEncCert;
import org.bouncycastle.asn1.cmp.CertRepMessage;
import org.bouncycastle.asn1.cmp.CertResponse;
import org.bouncycastle.asn1.cmp.CertifiedKeyPair;
import org.bouncycastle.asn1.cmp.PBMParameter;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An ir sent over the socket connection to a CA on this machine; the ip answer is checked and read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CMPSocketConnectionTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		// Removing the provider by name before adding it lets this class loader's instance be
		// installed even when another test class already registered one.
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	/**
	 * Both sides use the same reference number and auth code, so their PBM keys match.
	 */
	static final String REF = "30012345", AUTH = "AUTH-CODE-77";

	@Test
	public void issueRequestOverSocketGetsTheCertificate() throws Exception {
		SGAPI.init();
		final SGKeyPair keys = TrustListAndEncryptedDataTest.keys();
		final SGCertificate issued = TrustListAndEncryptedDataTest.cert(keys, "CN=User,O=TestCA,C=KR", 11);
		// The socket is bound to the loopback address only, with a backlog of 1.
		final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		Thread ca = new Thread() {
			public void run() {
				try (Socket s = server.accept()) {
					DataInputStream in = new DataInputStream(s.getInputStream());
					// The frame header is 5 bytes: a big-endian length that counts the flag byte
					// plus the DER, followed by the flag byte itself.
					byte[] header = new byte[5];
					in.readFully(header);
					byte[] request = new byte[ByteBuffer.wrap(header).getInt() - 1];
					in.readFully(request);
					PKIMessageParser check = new PKIMessageParser(REF, AUTH);
					check.parse(request);
					// verify throws if the ir was not MACed under AUTH. The exception is then only
					// printed and no reply is written.
					check.verify();
					CMPCertificate c = new CMPCertificate(X509CertificateStructure.getInstance(ASN1Object.fromByteArray(issued.getEncoded())));
					PKIMessageBuilder answer = new PKIMessageBuilder(REF, AUTH);
					answer.setSender("ca@test");
					answer.setRecipient(" ");
					// Returning the ir's sender nonce as recipNonce is what lets the client match
					// this reply to its request.
					answer.setRecipientNonce(check.getHeader().getSenderNonce().getOctets());
					answer.setBody(PKIBody.getInstance(new DERTaggedObject(true, PKIBody.TYPE_INIT_REP, new CertRepMessage(null,
							new CertResponse[] { new CertResponse(new DERInteger(0), new PKIStatusInfo(0),
									new CertifiedKeyPair(new CertOrEncCert(c)), null) }))));
					byte[] der = answer.generate(CMPObjectIdentifiers.passwordBasedMac).getDEREncoded();
					OutputStream out = s.getOutputStream();
					// Writes the same framing as the reader above: length = DER size + 1, a zero
					// flag byte, then the DER.
					out.write(ByteBuffer.allocate(5 + der.length).putInt(der.length + 1).put((byte) 0).put(der).array());
					out.flush();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		ca.start();

		UserInfo user = new UserInfo();
		user.setReferNumber(REF);
		user.setAuthCode(AUTH);
		user.setSignKeyPair(keys);
		PKIMessage ir = RequestBuilder.getInstance(RequestBuilder.IR, user).getRequest(new HashMap());
		CMPSocketConnection conn = new CMPSocketConnection(new CMPConnection.URL("127.0.0.1:" + server.getLocalPort()));
		conn.engineConnect();
		byte[] reply = conn.engineSendAndReceive(ir.getDEREncoded());
		conn.engineClose();
		// Waits up to 10 seconds for the CA thread so it has finished before the reply is checked.
		ca.join(10000);
		server.close();

		PKIMessageParser parser = new PKIMessageParser(user);
		parser.parse(reply);
		// The request message must be set before verify, which compares the reply's recipNonce
		// with the request's sender nonce.
		parser.setRequestMessage(ir);
		parser.verify();
		assertEquals(PKIBody.TYPE_INIT_REP, parser.getBody().getType());
		CertResponse r = CertRepMessage.getInstance(parser.getBody().getContent()).getResponse()[0];
		assertArrayEquals(issued.getEncoded(), r.getCertifiedKeyPair().getCertOrEncCert().getCertificate().getDEREncoded());

		PKIMessageParser otherRequest = new PKIMessageParser(user);
		otherRequest.parse(reply);
		// A freshly built ir has a new sender nonce, so the same reply no longer matches and
		// verify throws IllegalStateException.
		otherRequest.setRequestMessage(RequestBuilder.getInstance(RequestBuilder.IR, user).getRequest(new HashMap()));
		try {
			otherRequest.verify();
			fail("an answer to another request passed the nonce check");
		} catch (IllegalStateException e) {
			// refused
		}
	}

	/** A pkiconf signed with keys; extraCert, when given, carried in extraCerts. */
	static PKIMessage signedAnswer(SGKeyPair keys, SGCertificate extraCert) throws Exception {
		PKIMessageBuilder b = new PKIMessageBuilder(REF, AUTH);
		b.setSender("ca@test");
		b.setRecipient(" ");
		b.setBody(new PKIBody(PKIBody.TYPE_CONFIRM, new DERNull()));
		// Signed with the given private key under sha256WithRSAEncryption.
		PKIMessage m = b.generate(PKCSObjectIdentifiers.sha256WithRSAEncryption, keys.getPrivate());
		// Rebuilds the message with the certificate in extraCerts. The protection is reused
		// unchanged because it covers only the header and body.
		return extraCert == null ? m : new PKIMessage(m.getHeader(), m.getBody(), m.getProtection(), new CMPCertificate[] {
				new CMPCertificate(X509CertificateStructure.getInstance(ASN1Object.fromByteArray(extraCert.getEncoded()))) });
	}

	static void verify(PKIMessage answer, SGCertificate issuerCert) throws Exception {
		PKIMessageParser parser = new PKIMessageParser(REF, AUTH);
		parser.parse(answer.getDEREncoded());
		// A null issuer certificate means the user knows no CA certificate, so only what the
		// answer itself carries is available.
		parser.setIssuerCert(issuerCert);
		parser.verify();
	}

	/** A signed answer is checked with the CA certificate the user knows; the one it carries counts only when none is known. */
	@Test
	public void signedAnswerIsCheckedWithTheKnownCaCertificate() throws Exception {
		SGAPI.init();
		SGKeyPair caKeys = TrustListAndEncryptedDataTest.keys(), otherKeys = TrustListAndEncryptedDataTest.keys();
		SGCertificate caCert = TrustListAndEncryptedDataTest.cert(caKeys, "CN=Test CA,O=TestCA,C=KR", 1);
		SGCertificate otherCert = TrustListAndEncryptedDataTest.cert(otherKeys, "CN=Test CA,O=TestCA,C=KR", 2);
		// Three answers signed by the CA key pass: with the known certificate alone, with the
		// certificate carried as well, and with only the carried certificate.
		verify(signedAnswer(caKeys, null), caCert);
		verify(signedAnswer(caKeys, caCert), caCert);
		verify(signedAnswer(caKeys, caCert), null);
		// An answer from another key fails against the known CA certificate, whether it carries
		// its own same-subject certificate or none.
		for (PKIMessage forged : new PKIMessage[] { signedAnswer(otherKeys, otherCert), signedAnswer(otherKeys, null) }) {
			try {
				verify(forged, caCert);
				fail("an answer signed with another key passed");
			} catch (IllegalStateException e) {
				assertEquals("protection verify failure!", e.getMessage());
			}
		}
	}

	/** Each PBM-protected message carries its own random salt and 1000 iterations, which the parser reads from it. */
	@Test
	public void pbmMessagesCarryTheirOwnSaltAndCount() throws Exception {
		SGAPI.init();
		PBMParameter[] params = new PBMParameter[2];
		for (int i = 0; i < params.length; i++) {
			PKIMessageBuilder b = new PKIMessageBuilder(REF, AUTH);
			b.setSender("ca@test");
			b.setRecipient(" ");
			b.setBody(new PKIBody(PKIBody.TYPE_CONFIRM, new DERNull()));
			// Each message is built and MACed by a fresh builder.
			PKIMessage m = b.generate(CMPObjectIdentifiers.passwordBasedMac);
			params[i] = PBMParameter.getInstance(m.getHeader().getProtectionAlg().getParameters());
			// The PBM parameters read back from the header give 1000 iterations.
			assertEquals(1000, params[i].getIterationCount().getValue().intValue());
			// With no issuer certificate, verify relies on the PBM under REF and AUTH.
			verify(m, null);
		}
		// The two messages must carry different random salts.
		assertFalse(Arrays.equals(params[0].getSalt().getOctets(), params[1].getSalt().getOctets()));
	}
}
