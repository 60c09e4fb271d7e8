/*
 * Tests the cmd classes General and Initialization over a CMPConnection against small CA threads
 * on loopback sockets, and CMPUtil's update and revocation against a CA that signs its answers.
 * The ca server protects its replies with a PBM computed by PKIMessageParser's own generateMac
 * under a chosen secret, and answers genm, ir and certConf once each. signingCa signs every answer
 * with a given RSA key and loops until the client closes the connection. If a PBM genm is not
 * MACed under AUTH-CODE, signingCa replies with a signed error body. The tests cover a successful
 * ir, a genp under another secret, the CA's own error text, and a genp signed by a key other than
 * its certificate's.
 */
package com.sg.welleza.api.cmp.cmd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ellazo.kezc.cert.util.CMPUtil;
import com.selvetra.ks.TestPki;
import com.sg.welleza.api.SGAPI;
import com.sg.welleza.api.cmp.CMPConnection;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.PKIMessageParser;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGKeyPair;
import com.sg.welleza.api.key.impl.RAWPrivateKey;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.cmp.CertOrEncCert;
import org.bouncycastle.asn1.cmp.CertRepMessage;
import org.bouncycastle.asn1.cmp.CertResponse;
import org.bouncycastle.asn1.cmp.CertifiedKeyPair;
import org.bouncycastle.asn1.cmp.ErrorMsgContent;
import org.bouncycastle.asn1.cmp.GenRepContent;
import org.bouncycastle.asn1.cmp.InfoTypeAndValue;
import org.bouncycastle.asn1.cmp.PBMParameter;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIHeader;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIHeaderBuilder;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.cmp.ProtectedPart;
import org.bouncycastle.asn1.cmp.RevRepContentBuilder;
import org.bouncycastle.asn1.crmf.CertReqMessages;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.asn1.x509.X509Name;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * genm + ir over a CMPConnection against a small CA on this machine (CMPConnection's framing); update and revoke
 * through CMPUtil against a CA that signs its answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InitializationTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		// Removing the provider by name before adding it lets this class loader's instance be
		// installed even when another test class already registered one under the same name.
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	/**
	 * The field initialiser builds a new test CA for each test instance. It throws Exception, so
	 * the empty constructor below must declare it.
	 */
	private final TestPki pki = new TestPki();

	public InitializationTest() throws Exception {
	}

	/**
	 * Re-parses the certificate's DER as a Bouncy Castle CMPCertificate, the form used in genp
	 * content, caPubs and certificate responses.
	 */
	private static CMPCertificate cmpCert(java.security.cert.X509Certificate c) throws Exception {
		return new CMPCertificate(X509CertificateStructure.getInstance(ASN1Object.fromByteArray(c.getEncoded())));
	}

	/** The CA's answer: same transaction, nonces swapped, PBM under caSecret (the library's MAC). */
	private static byte[] answer(PKIMessage req, int type, ASN1Encodable content, String caSecret) throws Exception {
		// The random 8-byte salt also serves as the reply's sender nonce.
		byte[] salt = new byte[8];
		new SecureRandom().nextBytes(salt);
		// The PBM parameters are SHA-1, 10 iterations and HMAC-SHA1, carried in the header so the
		// client can recompute the MAC.
		PBMParameter p = new PBMParameter(salt, new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1), 10,
				new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA1));
		PKIHeader h = new PKIHeaderBuilder(2, new GeneralName(new X509Name("CN=Test CA")), req.getHeader().getSender())
				.setProtectionAlg(new AlgorithmIdentifier(CMPObjectIdentifiers.passwordBasedMac, p))
				.setTransactionID(req.getHeader().getTransactionID()).setSenderNonce(salt)
				.setRecipNonce(req.getHeader().getSenderNonce()).build();
		PKIBody body = new PKIBody(type, content);
		// An anonymous subclass reaches generateMac, so the reply is MACed by the library's own
		// code under caSecret. The header and body it uses are the same objects put into the
		// message below.
		byte[] mac = new PKIMessageParser("CA", caSecret) {
			byte[] mac() throws Exception {
				return generateMac(h, body);
			}
		}.mac();
		return new PKIMessage(h, body, new DERBitString(mac)).getDEREncoded();
	}

	/**
	 * A frame is a big-endian int counting one flag byte plus the DER body. The flag is read and
	 * skipped, and the remaining len - 1 bytes are parsed.
	 */
	private static PKIMessage readFrame(DataInputStream in) throws Exception {
		int len = in.readInt();
		in.readByte();
		byte[] msg = new byte[len - 1];
		in.readFully(msg);
		return PKIMessage.getInstance(ASN1Object.fromByteArray(msg));
	}

	private static void writeFrame(DataOutputStream out, byte[] msg) throws Exception {
		// The length adds 1 for the zero flag byte that precedes the message.
		out.writeInt(msg.length + 1);
		out.writeByte(0);
		out.write(msg);
		out.flush();
	}

	/** The CA's answer signed with signKey (sha256WithRSA), as a CA answers a signed request or a refusal. */
	private byte[] signedAnswer(PKIMessage req, int type, ASN1Encodable content, PrivateKey signKey) throws Exception {
		// The sender nonce is 16 zero bytes and there is no transaction ID. Only the request's
		// sender nonce is returned, as recipNonce.
		PKIHeader h = new PKIHeaderBuilder(2, new GeneralName(new X509Name("CN=Test CA")), req.getHeader().getSender())
				.setProtectionAlg(new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption))
				.setSenderNonce(new byte[16]).setRecipNonce(req.getHeader().getSenderNonce()).build();
		PKIBody body = new PKIBody(type, content);
		// SHA256withRSA is computed over the DER of header plus body, matching the
		// sha256WithRSAEncryption protection algorithm named in the header.
		Signature s = Signature.getInstance("SHA256withRSA");
		s.initSign(signKey);
		s.update(new ProtectedPart(h, body).getDEREncoded());
		return new PKIMessage(h, body, new DERBitString(s.sign())).getDEREncoded();
	}

	/** The signing CA below, signing with the key of its certificate. */
	private ServerSocket signingCa() throws Exception {
		// Signs with the private key that matches the CA certificate sent in the genp, so the
		// client's check of the signature against that certificate succeeds.
		return signingCa(pki.caKeys.getPrivate());
	}

	/**
	 * A CA that signs all its answers with signKey: genp with its certificate (a genm MAC'd under another code than
	 * AUTH-CODE is refused), kup for the requested key, rp granted, pkiconf.
	 */
	private ServerSocket signingCa(final PrivateKey signKey) throws Exception {
		final ServerSocket server = new ServerSocket(0);
		// A self-issued CA certificate for the CA's own public key, valid from now for 365 days.
		final java.security.cert.X509Certificate caCert = pki.issue("CN=Test CA,O=TestCA,C=KR", pki.caKeys.getPublic(), 0, 365);
		Thread t = new Thread(() -> {
			try (Socket s = server.accept()) {
				DataInputStream in = new DataInputStream(s.getInputStream());
				DataOutputStream out = new DataOutputStream(s.getOutputStream());
				// Serves requests until readFrame throws when the client closes the socket. That
				// exception is swallowed below, so one connection can carry several exchanges.
				for (;;) {
					PKIMessage req = readFrame(in);
					int type = req.getBody().getType();
					ASN1Encodable content;
					// Only a PBM-protected genm is checked against AUTH-CODE. If verify throws, a
					// signed error with status 2 and the given text is sent, and the loop waits
					// for the next request instead of answering with a genp.
					if (type == PKIBody.TYPE_GEN_MSG && CMPObjectIdentifiers.passwordBasedMac.equals(req.getHeader().getProtectionAlg().getObjectId())) {
						PKIMessageParser check = new PKIMessageParser("CA", "AUTH-CODE");
						check.parse(req.getDEREncoded());
						try {
							check.verify();
						} catch (IllegalStateException e) {
							writeFrame(out, signedAnswer(req, PKIBody.TYPE_ERROR, new ErrorMsgContent(new PKIStatusInfo(
									2, new PKIFreeText(new org.bouncycastle.asn1.DERUTF8String("wrong authorisation code")))), signKey));
							continue;
						}
					}
					if (type == PKIBody.TYPE_GEN_MSG) {
						type = PKIBody.TYPE_GEN_REP;
						// The genp hands over the CA certificate under it_caProtEncCert. General
						// takes it as the issuer certificate used to check later signed answers.
						content = new GenRepContent(new InfoTypeAndValue(CMPObjectIdentifiers.it_caProtEncCert, cmpCert(caCert)));
					} else if (type == PKIBody.TYPE_KEY_UPDATE_REQ) {
						// The new certificate is for the public key in the first request's
						// template, and caCert is sent along in caPubs.
						PublicKey requested = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
								CertReqMessages.getInstance(req.getBody().getContent()).toCertReqMsgArray()[0].getCertReq()
										.getCertTemplate().getPublicKey().getDEREncoded()));
						type = PKIBody.TYPE_KEY_UPDATE_REP;
						content = new CertRepMessage(new CMPCertificate[] { cmpCert(caCert) }, new CertResponse[] { new CertResponse(
								new DERInteger(0), new PKIStatusInfo(0), new CertifiedKeyPair(new CertOrEncCert(cmpCert(
										pki.issue("CN=REF-0001,O=TestCA,C=KR", requested, 0, 365)))), null) });
					} else if (type == PKIBody.TYPE_REVOCATION_REQ) {
						type = PKIBody.TYPE_REVOCATION_REP;
						// The revocation is granted with status 0.
						content = new RevRepContentBuilder().add(new PKIStatusInfo(0)).build();
					} else {
						// Every other request, certConf included, gets a pkiconf with a null body.
						type = PKIBody.TYPE_CONFIRM;
						content = new org.bouncycastle.asn1.DERNull();
					}
					writeFrame(out, signedAnswer(req, type, content, signKey));
				}
			} catch (Exception e) {
				// the client closed the connection
			}
		});
		t.setDaemon(true);
		t.start();
		return server;
	}

	/** genm gets genp with the CA certificate, ir gets ip for the requested key, certConf gets pkiconf. */
	private ServerSocket ca(final String caSecret) throws Exception {
		final ServerSocket server = new ServerSocket(0);
		// A one-shot CA: exactly one genm, one ir and one certConf, each answered with a PBM under
		// caSecret. Errors are printed only.
		Thread t = new Thread(new Runnable() {
			public void run() {
				try (Socket s = server.accept()) {
					DataInputStream in = new DataInputStream(s.getInputStream());
					DataOutputStream out = new DataOutputStream(s.getOutputStream());
					PKIMessage genm = readFrame(in);
					// The same caCert is sent in the genp and again as the single entry of caPubs
					// in the ip.
					java.security.cert.X509Certificate caCert = pki.issue("CN=Test CA,O=TestCA,C=KR", pki.caKeys.getPublic(), 0, 365);
					writeFrame(out, answer(genm, PKIBody.TYPE_GEN_REP, new GenRepContent(new InfoTypeAndValue(
							CMPObjectIdentifiers.it_caProtEncCert, cmpCert(caCert))), caSecret));
					PKIMessage ir = readFrame(in);
					PublicKey requested = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
							CertReqMessages.getInstance(ir.getBody().getContent()).toCertReqMsgArray()[0].getCertReq()
									.getCertTemplate().getPublicKey().getDEREncoded()));
					CertResponse resp = new CertResponse(new DERInteger(0), new PKIStatusInfo(0), new CertifiedKeyPair(
							new CertOrEncCert(cmpCert(pki.issue("CN=REF-0001,O=TestCA,C=KR", requested, 0, 365)))), null);
					writeFrame(out, answer(ir, PKIBody.TYPE_INIT_REP,
							new CertRepMessage(new CMPCertificate[] { cmpCert(caCert) }, new CertResponse[] { resp }), caSecret));
					PKIMessage conf = readFrame(in);
					writeFrame(out, answer(conf, PKIBody.TYPE_CONFIRM, new org.bouncycastle.asn1.DERNull(), caSecret));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		t.setDaemon(true);
		t.start();
		return server;
	}

	/**
	 * Builds a user with the reference number, auth code AUTH-CODE and the key pair to be
	 * certified. ca("AUTH-CODE") and signingCa both accept this code.
	 */
	private static UserInfo user(KeyPair keys) {
		UserInfo u = new UserInfo();
		u.setReferNumber("REF-0001");
		u.setAuthCode("AUTH-CODE");
		u.setSignKeyPair(new SGKeyPair(keys.getPublic(), new RAWPrivateKey(keys.getPrivate(), 0)));
		return u;
	}

	@Test
	public void issueHandsOnTheCertificateForTheNewKey() throws Exception {
		SGAPI.init();
		KeyPair keys = TestPki.keys();
		// A one-element array lets the listener lambda store the result map for the assertions
		// after the exchange.
		final Map[] result = new Map[1];
		try (ServerSocket server = ca("AUTH-CODE")) {
			CMPConnection con = new CMPConnection("127.0.0.1", server.getLocalPort());
			con.connect();
			UserInfo u = user(keys);
			// General runs the genm/genp exchange first. Its issuer certificate is passed to
			// Initialization, which then sends ir and certConf over the same open connection.
			General general = new General(u);
			general.setConnection(con);
			general.execute();
			Initialization init = new Initialization(u);
			init.setIssuerCert(general.getIssuerCert());
			init.setConnection(con);
			init.setListener(r -> result[0] = (Map) r);
			init.execute();
			con.close();
		}
		SGCertificate sign = (SGCertificate) result[0].get("signCert");
		// The signing certificate returned must certify exactly the public key the user supplied.
		assertArrayEquals(keys.getPublic().getEncoded(), sign.getPublicKey().getEncoded());
		assertNull(result[0].get("kmCert"));
		// caPubs comes back as the DER of a sequence holding the one CA certificate the CA sent.
		assertEquals(1, ((DERSequence) ASN1Object.fromByteArray((byte[]) result[0].get("caPubs"))).size());
	}

	@Test
	public void answerUnderAnotherCodeIsRefused() throws Exception {
		SGAPI.init();
		// The CA MACs under OTHER-CODE while the user holds AUTH-CODE, so General fails to verify
		// the genp and throws CMPException.
		try (ServerSocket server = ca("OTHER-CODE")) {
			CMPConnection con = new CMPConnection("127.0.0.1", server.getLocalPort());
			con.connect();
			General general = new General(user(TestPki.keys()));
			general.setConnection(con);
			general.execute();
			fail("forged genp accepted");
		} catch (CMPException e) {
			assertEquals("protection verify failure!", e.getMessage());
		}
	}

	/**
	 * The temporary folder is created before each test and deleted after it. It serves as
	 * CMPUtil's storage root.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** A user who holds a certificate of the CA and its key (update and revoke sign with it). */
	private UserInfo holder() throws Exception {
		KeyPair current = TestPki.keys();
		UserInfo u = new UserInfo();
		u.setReferNumber("REF-0001");
		// The current certificate runs from 30 days ago to 335 days ahead, and its private key is
		// the one update and revoke sign with.
		u.setSignCert(pki.issue("CN=REF-0001,O=TestCA,C=KR", current.getPublic(), -30, 335).getEncoded());
		u.setSignPriKey(new RAWPrivateKey(current.getPrivate(), 0));
		u.setSignKeyPair(new SGKeyPair(TestPki.keys().getPublic(), new RAWPrivateKey(TestPki.keys().getPrivate(), 0)));
		u.setPassword(TestPki.PASSWORD);
		return u;
	}

	@Test
	public void updateAndRevokeSucceedAgainstACaThatSignsItsAnswers() throws Exception {
		SGAPI.init();
		try (ServerSocket server = signingCa()) {
			// Each CMPUtil gets its own CMPConnection to a fresh signingCa, with the temp folder
			// path plus a trailing slash as the storage root.
			new CMPUtil(new CMPConnection("127.0.0.1", server.getLocalPort()), dir.getRoot().getPath() + "/").doUpdate(holder());
		}
		// The assertion checks where the new certificate was stored: under test/USER/, in a folder
		// named by the subject DN with C first.
		assertTrue(new File(dir.getRoot(), "test/USER/C=KR,O=TestCA,CN=REF-0001/signCert.der").isFile()); // the new certificate saved
		// A second CA is started for the revocation, since each signingCa thread serves one
		// accepted connection.
		try (ServerSocket server = signingCa()) {
			new CMPUtil(new CMPConnection("127.0.0.1", server.getLocalPort()), dir.getRoot().getPath() + "/").doRevocation(holder());
		}
	}

	@Test
	public void wrongCodeGetsTheCasOwnError() throws Exception {
		SGAPI.init();
		try (ServerSocket server = signingCa()) {
			CMPConnection con = new CMPConnection("127.0.0.1", server.getLocalPort());
			con.connect();
			UserInfo u = user(TestPki.keys());
			// With the wrong code, the CA's PBM check of the genm fails and it answers with its
			// signed error.
			u.setAuthCode("WRONG-CODE");
			General general = new General(u);
			general.setConnection(con);
			general.execute();
			fail("refused genm passed");
		} catch (CMPException e) {
			// The message is the CA's free text with a "rejection: " prefix and a trailing CRLF.
			assertEquals("rejection: wrong authorisation code\r\n", e.getMessage());
		}
	}

	/** A genp that carries the CA certificate but is signed with another key is refused. */
	@Test
	public void answerSignedWithAnotherKeyIsRefused() throws Exception {
		SGAPI.init();
		// The genp still carries the real CA certificate but is signed with an unrelated key, so
		// the signature does not verify against that certificate.
		try (ServerSocket server = signingCa(TestPki.keys().getPrivate())) {
			CMPConnection con = new CMPConnection("127.0.0.1", server.getLocalPort());
			con.connect();
			General general = new General(user(TestPki.keys()));
			general.setConnection(con);
			general.execute();
			fail("genp signed with a key other than the CA certificate's accepted");
		} catch (CMPException e) {
			assertEquals("protection verify failure!", e.getMessage());
		}
	}
}
