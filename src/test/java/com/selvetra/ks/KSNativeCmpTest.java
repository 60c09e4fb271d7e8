package com.selvetra.ks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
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

/** CMP issue against a small CA on this machine that answers with the shared authorisation code. */
public class KSNativeCmpTest {
	private final TestPki pki;

	public KSNativeCmpTest() throws Exception {
		pki = new TestPki();
	}

	/** The CA's answer to a request: same transaction, nonces swapped, PBM under caSecret. */
	private byte[] answer(PKIMessage req, int type, ASN1Encodable content, String caSecret) throws Exception {
		byte[] salt = new byte[8];
		new SecureRandom().nextBytes(salt);
		PBMParameter p = new PBMParameter(salt, new AlgorithmIdentifier(new DERObjectIdentifier(KSNativeCmp.OID_SHA1)), 10,
				new AlgorithmIdentifier(new DERObjectIdentifier(KSNativeCmp.OID_HMAC_SHA1)));
		PKIHeader h = new PKIHeaderBuilder(2, new GeneralName(new X509Name("CN=Test CA")), req.getHeader().getSender())
				.setProtectionAlg(new AlgorithmIdentifier(new DERObjectIdentifier(KSNativeCmp.OID_PBM), p))
				.setTransactionID(req.getHeader().getTransactionID()).setSenderNonce(salt)
				.setRecipNonce(req.getHeader().getSenderNonce()).build();
		PKIBody body = new PKIBody(type, content);
		byte[] mac = KSNativeCmp.pbmMac(p, caSecret.getBytes(StandardCharsets.UTF_8), new ProtectedPart(h, body).getDEREncoded());
		return new PKIMessage(h, body, new DERBitString(mac)).getDEREncoded();
	}

	private static PKIMessage read(byte[] buf, int n) throws Exception {
		assertTrue("engine error " + n, n > 0);
		return PKIMessage.getInstance(ASN1Object.fromByteArray(Arrays.copyOf(buf, n)));
	}

	@Test
	public void issueGetsTheCertificateForTheNewKey() throws Exception {
		KSNativeCmp cmp = new KSNativeCmp();
		byte[] pwd = TestPki.PASSWORD.getBytes(StandardCharsets.UTF_8);
		assertEquals(0, cmp.issueInit("REF-0001", "AUTH-CODE", pwd, 128, false));
		byte[] buf = new byte[8192];

		PKIMessage genm = read(buf, cmp.step1(buf));
		assertEquals(PKIBody.TYPE_GEN_MSG, genm.getBody().getType());
		assertArrayEquals("REF-0001".getBytes(StandardCharsets.UTF_8), genm.getHeader().getSenderKID().getOctets());
		byte[] genp = answer(genm, PKIBody.TYPE_GEN_REP, new GenRepContent(new InfoTypeAndValue(
				new DERObjectIdentifier(KSNativeCmp.OID_CA_PROT_ENC_CERT))), "AUTH-CODE");

		PKIMessage ir = read(buf, cmp.issue2(buf, genp, genp.length));
		assertEquals(PKIBody.TYPE_INIT_REQ, ir.getBody().getType());
		PublicKey requested = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
				CertReqMessages.getInstance(ir.getBody().getContent()).toCertReqMsgArray()[0].getCertReq().getCertTemplate()
						.getPublicKey().getDEREncoded()));
		X509Certificate issued = pki.issue("CN=REF-0001,O=TestCA,C=KR", requested, 0, 365);
		CertResponse resp = new CertResponse(new DERInteger(0), new PKIStatusInfo(0), new CertifiedKeyPair(new CertOrEncCert(
				new CMPCertificate(X509CertificateStructure.getInstance(ASN1Object.fromByteArray(issued.getEncoded()))))), null);
		byte[] ip = answer(ir, PKIBody.TYPE_INIT_REP, new CertRepMessage(null, new CertResponse[] { resp }), "AUTH-CODE");

		PKIMessage conf = read(buf, cmp.step3(buf, ip, ip.length));
		assertEquals(PKIBody.TYPE_CERT_CONFIRM, conf.getBody().getType());
		assertEquals(1, cmp.fin());
		assertArrayEquals(issued.getEncoded(), cmp.userCert);
		// the key file opens with the caller's password and holds the certified key
		RSAPrivateCrtKey key = (RSAPrivateCrtKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
				new KSPkcs8Util().getDecryptedPrivateKey(cmp.userKey, TestPki.PASSWORD.getBytes(StandardCharsets.UTF_8))));
		assertEquals(((RSAPublicKey) requested).getModulus(), key.getModulus());
	}

	@Test
	public void answerUnderAnotherCodeIsRefused() throws Exception {
		KSNativeCmp cmp = new KSNativeCmp();
		assertEquals(0, cmp.issueInit("REF-0002", "AUTH-CODE", "pw".getBytes(), 64, false));
		byte[] buf = new byte[8192];
		PKIMessage genm = read(buf, cmp.step1(buf));
		byte[] forged = answer(genm, PKIBody.TYPE_GEN_REP, new GenRepContent(new InfoTypeAndValue(
				new DERObjectIdentifier(KSNativeCmp.OID_CA_PROT_ENC_CERT))), "OTHER-CODE");
		assertEquals(KSNativeCmp.ERR_PROTECTION, cmp.issue2(buf, forged, forged.length));
	}

}
