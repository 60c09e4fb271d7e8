/*
 * Tests the CMP issue and key-update flows of KSCmp and KSNativeCmp against a small CA thread on a
 * loopback socket, or against CA replies built directly in the test. answer builds each reply as a
 * PBM-protected PKIMessage that keeps the request's transaction ID and returns its sender nonce.
 * readFrame and writeFrame carry messages with a four-byte length that counts one flag byte plus
 * the DER body. The ca thread serves one connection in a fixed order: genm, then ir, then
 * certConf. The tests check that the issued certificate and key file are saved, that a reply MACed
 * under another code is refused, and that the certConf of an update is signed with the current
 * key.
 */
package com.selvetra.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalronia.securedata.SecureData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Hashtable;
import java.util.Vector;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.CertOrEncCert;
import org.bouncycastle.asn1.cmp.CertRepMessage;
import org.bouncycastle.asn1.cmp.CertResponse;
import org.bouncycastle.asn1.cmp.CertifiedKeyPair;
import org.bouncycastle.asn1.cmp.GenRepContent;
import org.bouncycastle.asn1.cmp.InfoTypeAndValue;
import org.bouncycastle.asn1.cmp.PBMParameter;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIHeader;
import org.bouncycastle.asn1.cmp.PKIHeaderBuilder;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.cmp.ProtectedPart;
import org.bouncycastle.asn1.crmf.CertReqMessages;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.asn1.x509.X509Name;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** CMP issue against a small CA on this machine that answers with the shared authorisation code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KSNativeCmpTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		// Removing the provider by name before adding it lets this class loader's instance be
		// installed even when another test class already registered one under the same name in the
		// JVM-wide list.
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	/**
	 * JUnit builds a new instance for each test method, so each test gets fresh CA keys and serial
	 * numbers starting at 1.
	 */
	private final TestPki pki;

	public KSNativeCmpTest() throws Exception {
		pki = new TestPki();
	}

	/** The CA's answer to a request: same transaction, nonces swapped, PBM under caSecret. */
	private byte[] answer(PKIMessage req, int type, ASN1Encodable content, String caSecret) throws Exception {
		// The random 8-byte salt is also used as the reply's sender nonce, so each reply carries a
		// fresh nonce.
		byte[] salt = new byte[8];
		new SecureRandom().nextBytes(salt);
		// The PBM parameters are SHA-1 as the one-way function, 10 iterations and HMAC-SHA1 as the
		// MAC. They travel in the header's protection algorithm, so the client reads them from
		// there to recompute the MAC.
		PBMParameter p = new PBMParameter(salt, new AlgorithmIdentifier(new DERObjectIdentifier(KSNativeCmp.OID_SHA1)), 10,
				new AlgorithmIdentifier(new DERObjectIdentifier(KSNativeCmp.OID_HMAC_SHA1)));
		// The reply goes back to the request's sender. The request's sender nonce is returned as
		// recipNonce and its transaction ID is kept, which lets the client tie the reply to its
		// own request.
		PKIHeader h = new PKIHeaderBuilder(2, new GeneralName(new X509Name("CN=Test CA")), req.getHeader().getSender())
				.setProtectionAlg(new AlgorithmIdentifier(new DERObjectIdentifier(KSNativeCmp.OID_PBM), p))
				.setTransactionID(req.getHeader().getTransactionID()).setSenderNonce(salt)
				.setRecipNonce(req.getHeader().getSenderNonce()).build();
		PKIBody body = new PKIBody(type, content);
		// The MAC covers the DER of ProtectedPart, which is the header plus the body, under
		// caSecret. A different secret gives a different MAC, and answerUnderAnotherCodeIsRefused
		// relies on that.
		byte[] mac = KSNativeCmp.pbmMac(p, caSecret.getBytes(StandardCharsets.UTF_8), new ProtectedPart(h, body).getDEREncoded());
		return new PKIMessage(h, body, new DERBitString(mac)).getDEREncoded();
	}

	private static PKIMessage read(byte[] buf, int n) throws Exception {
		// The engine steps return a byte count on success and a non-positive code on failure. The
		// assertion message keeps that code so a failure shows which error occurred.
		assertTrue("engine error " + n, n > 0);
		return PKIMessage.getInstance(ASN1Object.fromByteArray(Arrays.copyOf(buf, n)));
	}

	/**
	 * Each frame is a big-endian int that counts one flag byte plus the DER message. The flag byte
	 * is then read and discarded, and the remaining len - 1 bytes are the message.
	 */
	private static PKIMessage readFrame(DataInputStream in) throws Exception {
		int len = in.readInt();
		in.readByte();
		byte[] msg = new byte[len - 1];
		in.readFully(msg);
		return PKIMessage.getInstance(ASN1Object.fromByteArray(msg));
	}

	private static void writeFrame(DataOutputStream out, byte[] msg) throws Exception {
		// The length adds 1 for the zero flag byte written next, matching what readFrame expects.
		out.writeInt(msg.length + 1);
		out.writeByte(0);
		out.write(msg);
		out.flush();
	}

	/** The CA: genm gets genp, ir gets ip with a certificate for the requested key, certConf is read. */
	private ServerSocket ca(String authCode) throws Exception {
		// Port 0 lets the system pick a free port, which the test reads back through getLocalPort.
		ServerSocket server = new ServerSocket(0);
		// Exceptions in this thread, failed assertions included, are only printed. The test
		// therefore sees a CA problem as an error or a missing reply on the client side.
		Thread t = new Thread(() -> {
			try (Socket s = server.accept()) {
				DataInputStream in = new DataInputStream(s.getInputStream());
				DataOutputStream out = new DataOutputStream(s.getOutputStream());
				PKIMessage genm = readFrame(in);
				// The genp carries a single InfoTypeAndValue with the CA-protection-certificate
				// OID and no value.
				writeFrame(out, answer(genm, PKIBody.TYPE_GEN_REP, new GenRepContent(new InfoTypeAndValue(
						new DERObjectIdentifier(KSNativeCmp.OID_CA_PROT_ENC_CERT))), authCode));
				PKIMessage ir = readFrame(in);
				// The public key is taken from the template of the first certificate request, so
				// the issued certificate is for the key the client generated.
				PublicKey requested = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
						CertReqMessages.getInstance(ir.getBody().getContent()).toCertReqMsgArray()[0].getCertReq()
								.getCertTemplate().getPublicKey().getDEREncoded()));
				// The certificate is valid from now for 365 days.
				X509Certificate issued = pki.issue("CN=REF-0001,O=TestCA,C=KR", requested, 0, 365);
				// certReqId is 0 and status 0 means granted. The certificate is sent in the clear
				// as a CMPCertificate.
				CertResponse resp = new CertResponse(new DERInteger(0), new PKIStatusInfo(0), new CertifiedKeyPair(
						new CertOrEncCert(new CMPCertificate(X509CertificateStructure.getInstance(
								ASN1Object.fromByteArray(issued.getEncoded()))))), null);
				writeFrame(out, answer(ir, PKIBody.TYPE_INIT_REP, new CertRepMessage(null, new CertResponse[] { resp }), authCode));
				assertEquals(PKIBody.TYPE_CERT_CONFIRM, readFrame(in).getBody().getType());
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		// As a daemon, a thread still blocked in accept does not keep the JVM alive after the
		// tests end.
		t.setDaemon(true);
		t.start();
		return server;
	}

	@Test
	public void issueSavesTheCertificateForTheNewKey() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		// The library is initialised with the Robolectric application context, and the same
		// context is later used to list the saved certificates.
		KSCertificateManager.libInitialize(ctx);
		Hashtable<String, Object> r;
		try (ServerSocket server = ca("AUTH-CODE")) {
			r = new KSCmp().issue("REF-0001", "AUTH-CODE", new SecureData(TestPki.PASSWORD.getBytes(StandardCharsets.UTF_8)),
					"127.0.0.1", server.getLocalPort(), 300, 128, ctx);
		}
		// CMP200 is the code this test takes as a successful issue.
		assertEquals("CMP200", r.get("CODE"));
		// Only certificates that have not expired are counted. Exactly one is expected: the
		// certificate just issued.
		Vector<KSCertificate> certs = KSCertificateLoader.FilterByExpiredTime(KSCertificateLoader.getUserCertificateList(ctx));
		assertEquals(1, certs.size());
		assertEquals("CN=REF-0001,O=TestCA,C=KR", certs.get(0).getSubjectDn());
		// the issued key file opens with the caller's password and signs
		byte[] out = new byte[8192];
		// Signing with the saved key file and PASSWORD must produce a positive length, which shows
		// the key file was stored under the caller's password.
		assertTrue(KSKoscom.koscomSign(out, "hello".getBytes(), certs.get(0).getPath(), TestPki.PASSWORD) > 0);
	}

	@Test
	public void answerUnderAnotherCodeIsRefused() throws Exception {
		KSNativeCmp cmp = new KSNativeCmp();
		// issueInit returns 0 once the request state is set up for this reference number and auth
		// code.
		assertEquals(0, cmp.issueInit("REF-0002", "AUTH-CODE", "pw".getBytes(), 64, false));
		byte[] buf = new byte[8192];
		// step1 writes the genm into buf and returns its length, and read parses it so answer can
		// copy its header fields.
		PKIMessage genm = read(buf, cmp.step1(buf));
		// The forged genp is correct in every field except that its MAC uses OTHER-CODE instead of
		// the client's auth code.
		byte[] forged = answer(genm, PKIBody.TYPE_GEN_REP, new GenRepContent(new InfoTypeAndValue(
				new DERObjectIdentifier(KSNativeCmp.OID_CA_PROT_ENC_CERT))), "OTHER-CODE");
		assertEquals(KSNativeCmp.ERR_PROTECTION, cmp.issue2(buf, forged, forged.length));
	}

	@Test
	public void updateConfirmsWithTheCurrentKey() throws Exception {
		java.security.KeyPair current = TestPki.keys();
		// The current certificate runs from 30 days ago to 335 days ahead, so it is in force now.
		X509Certificate cert = pki.issue("CN=REF-0001,O=TestCA,C=KR", current.getPublic(), -30, 335);
		KSNativeCmp cmp = new KSNativeCmp();
		// updateInit takes the password, the current certificate's DER and the current private key
		// as a key file encrypted under PASSWORD.
		assertEquals(0, cmp.updateInit(TestPki.PASSWORD.getBytes(StandardCharsets.UTF_8), cert.getEncoded(),
				TestPki.keyFile(current.getPrivate()), 64, false));
		byte[] buf = new byte[8192];
		byte[] genp = answer(read(buf, cmp.step1(buf)), PKIBody.TYPE_GEN_REP, new GenRepContent(new InfoTypeAndValue(
				new DERObjectIdentifier(KSNativeCmp.OID_CA_PROT_ENC_CERT))), "AUTH-CODE");
		// update2 consumes the genp and returns the kur, which requests a certificate for a newly
		// generated key.
		PKIMessage kur = read(buf, cmp.update2(buf, genp, genp.length));
		PublicKey requested = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
				CertReqMessages.getInstance(kur.getBody().getContent()).toCertReqMsgArray()[0].getCertReq()
						.getCertTemplate().getPublicKey().getDEREncoded()));
		CertResponse resp = new CertResponse(new DERInteger(0), new PKIStatusInfo(0), new CertifiedKeyPair(new CertOrEncCert(
				new CMPCertificate(X509CertificateStructure.getInstance(ASN1Object.fromByteArray(
						pki.issue("CN=REF-0001,O=TestCA,C=KR", requested, 0, 365).getEncoded()))))), null);
		byte[] kup = answer(kur, PKIBody.TYPE_KEY_UPDATE_REP, new CertRepMessage(null, new CertResponse[] { resp }), "AUTH-CODE");
		// step3 consumes the kup and returns the certConf that the engine builds.
		PKIMessage conf = read(buf, cmp.step3(buf, kup, kup.length));
		// the CA checks the certConf against the sender's (current) certificate
		java.security.Signature v = java.security.Signature.getInstance("SHA256withRSA");
		// The certConf is verified with the public key of the current certificate, not the newly
		// issued one.
		v.initVerify(cert.getPublicKey());
		v.update(new ProtectedPart(conf.getHeader(), conf.getBody()).getDEREncoded());
		assertTrue(v.verify(conf.getProtection().getBytes()));
	}

}
