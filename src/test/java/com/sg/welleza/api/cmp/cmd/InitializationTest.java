package com.sg.welleza.api.cmp.cmd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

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
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.SecureRandom;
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
import org.bouncycastle.asn1.cmp.GenRepContent;
import org.bouncycastle.asn1.cmp.InfoTypeAndValue;
import org.bouncycastle.asn1.cmp.PBMParameter;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIHeader;
import org.bouncycastle.asn1.cmp.PKIHeaderBuilder;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.crmf.CertReqMessages;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.asn1.x509.X509Name;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** genm + ir over a CMPConnection against a small CA on this machine (CMPConnection's framing). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InitializationTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	private final TestPki pki = new TestPki();

	public InitializationTest() throws Exception {
	}

	private static CMPCertificate cmpCert(java.security.cert.X509Certificate c) throws Exception {
		return new CMPCertificate(X509CertificateStructure.getInstance(ASN1Object.fromByteArray(c.getEncoded())));
	}

	/** The CA's answer: same transaction, nonces swapped, PBM under caSecret (the library's MAC). */
	private static byte[] answer(PKIMessage req, int type, ASN1Encodable content, String caSecret) throws Exception {
		byte[] salt = new byte[8];
		new SecureRandom().nextBytes(salt);
		PBMParameter p = new PBMParameter(salt, new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1), 10,
				new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA1));
		PKIHeader h = new PKIHeaderBuilder(2, new GeneralName(new X509Name("CN=Test CA")), req.getHeader().getSender())
				.setProtectionAlg(new AlgorithmIdentifier(CMPObjectIdentifiers.passwordBasedMac, p))
				.setTransactionID(req.getHeader().getTransactionID()).setSenderNonce(salt)
				.setRecipNonce(req.getHeader().getSenderNonce()).build();
		PKIBody body = new PKIBody(type, content);
		byte[] mac = new PKIMessageParser("CA", caSecret) {
			byte[] mac() throws Exception {
				return generateMac(h, body);
			}
		}.mac();
		return new PKIMessage(h, body, new DERBitString(mac)).getDEREncoded();
	}

	private static PKIMessage readFrame(DataInputStream in) throws Exception {
		int len = in.readInt();
		in.readByte();
		byte[] msg = new byte[len - 1];
		in.readFully(msg);
		return PKIMessage.getInstance(ASN1Object.fromByteArray(msg));
	}

	private static void writeFrame(DataOutputStream out, byte[] msg) throws Exception {
		out.writeInt(msg.length + 1);
		out.writeByte(0);
		out.write(msg);
		out.flush();
	}

	/** genm gets genp with the CA certificate, ir gets ip for the requested key, certConf gets pkiconf. */
	private ServerSocket ca(final String caSecret) throws Exception {
		final ServerSocket server = new ServerSocket(0);
		Thread t = new Thread(new Runnable() {
			public void run() {
				try (Socket s = server.accept()) {
					DataInputStream in = new DataInputStream(s.getInputStream());
					DataOutputStream out = new DataOutputStream(s.getOutputStream());
					PKIMessage genm = readFrame(in);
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
		final Map[] result = new Map[1];
		try (ServerSocket server = ca("AUTH-CODE")) {
			CMPConnection con = new CMPConnection("127.0.0.1", server.getLocalPort());
			con.connect();
			UserInfo u = user(keys);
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
		assertArrayEquals(keys.getPublic().getEncoded(), sign.getPublicKey().getEncoded());
		assertNull(result[0].get("kmCert"));
		assertEquals(1, ((DERSequence) ASN1Object.fromByteArray((byte[]) result[0].get("caPubs"))).size());
	}

	@Test
	public void answerUnderAnotherCodeIsRefused() throws Exception {
		SGAPI.init();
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
}
