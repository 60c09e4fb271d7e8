/*
 * Exercises the CMP request builders and parsers from both ends. RequestBuilder makes the user's
 * ir, kur and rr messages, and a PKIMessageParser built with the same reference number and
 * authorisation code plays the CA and checks them. caAnswer builds the CA's protected replies,
 * which user-side parsers read back. Each test calls SGAPI.init first and takes its RSA keys and
 * self-signed certificates from TrustListAndEncryptedDataTest's helpers. A parser is driven as
 * parse, then verify; verify throws IllegalStateException both for a MAC made with another
 * authorisation code and for an error answer.
 */
package com.sg.welleza.api.crmf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sg.welleza.api.SGAPI;
import com.sg.welleza.api.cmp.CertRepMessageParser;
import com.sg.welleza.api.cmp.CipherFuncs;
import com.sg.welleza.api.cmp.PKIMessageBuilder;
import com.sg.welleza.api.cmp.PKIMessageParser;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGKeyPair;
import com.sg.welleza.api.pkcs7.TrustListAndEncryptedDataTest;

import java.math.BigInteger;
import java.security.Signature;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.CertOrEncCert;
import org.bouncycastle.asn1.cmp.CertRepMessage;
import org.bouncycastle.asn1.cmp.CertResponse;
import org.bouncycastle.asn1.cmp.CertifiedKeyPair;
import org.bouncycastle.asn1.cmp.ErrorMsgContent;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIFailureInfo;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.cmp.ProtectedPart;
import org.bouncycastle.asn1.crmf.CertReqMessages;
import org.bouncycastle.asn1.crmf.CertRequest;
import org.bouncycastle.asn1.crmf.EncryptedKey;
import org.bouncycastle.asn1.crmf.EncryptedValue;
import org.bouncycastle.asn1.crmf.PKIArchiveOptions;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.junit.Test;

/** CMP requests (ir, kur, rr) built by the CRMF builders, and the CA's answers read by the parsers. */
public class RequestBuilderTest {
	static { // java.security is one for the JVM's class loaders (plain and Robolectric tests): this test's own provider
		java.security.Security.removeProvider(zenvetia.core.provider.ZenveTia.PROVIDER_NAME);
		zenvetia.core.provider.ZenveTia.addProvider();
	}

	/**
	 * Both sides share these two values. The MAC check depends on the authorisation code: a parser
	 * given a code that differs in its last character refuses the same request.
	 */
	static final String REF = "30012345", AUTH = "AUTH-CODE-77";

	/**
	 * Builds a protected reply as the CA would send it. type is both the body's tag number and the
	 * PKIBody choice, so TYPE_INIT_REP with a CertRepMessage gives an ip and TYPE_ERROR with
	 * ErrorMsgContent gives an error. The user-side parsers verify these replies with REF and
	 * AUTH, so generate must produce protection they accept.
	 */
	static PKIMessage caAnswer(int type, Object content) throws Exception {
		PKIMessageBuilder ca = new PKIMessageBuilder(REF, AUTH);
		ca.setSender("ca@test");
		ca.setRecipient(" ");
		ca.setProtectionAlg(new DERObjectIdentifier("1.2.840.113533.7.66.13"));
		// The content is tagged explicitly with the body type and read back through
		// PKIBody.getInstance. The cast means content must already be an ASN.1 object, otherwise
		// it fails with ClassCastException.
		ca.setBody(PKIBody.getInstance(new DERTaggedObject(true, type, (org.bouncycastle.asn1.DEREncodable) content)));
		return ca.generate(true);
	}

	@Test
	public void issueRequestIsMacProtectedAndTheIssuedCertificateIsRead() throws Exception {
		SGAPI.init();
		SGKeyPair keys = TrustListAndEncryptedDataTest.keys();
		UserInfo user = new UserInfo();
		user.setReferNumber(REF);
		user.setAuthCode(AUTH);
		user.setSignKeyPair(keys);
		// The parameter map is empty, so there is no issuer certificate and no key backup. Only
		// the signing key pair is set on the user.
		byte[] ir = RequestBuilder.getInstance(RequestBuilder.IR, user).getRequest(new HashMap()).getDEREncoded();

		PKIMessageParser caSide = new PKIMessageParser(REF, AUTH);
		caSide.parse(ir);
		// verify runs on what parse stored, so it must follow parse.
		caSide.verify();
		assertEquals(PKIBody.TYPE_INIT_REQ, caSide.getBody().getType());
		CertRequest req = CertReqMessages.getInstance(caSide.getBody().getContent()).toCertReqMsgArray()[0].getCertReq();
		// The template's public key, DER encoded, must equal the key's standard encoding byte for
		// byte.
		assertArrayEquals(keys.getPublic().getEncoded(), req.getCertTemplate().getPublicKey().getDEREncoded());
		PKIMessageParser wrongCode = new PKIMessageParser(REF, "AUTH-CODE-78");
		wrongCode.parse(ir);
		try {
			wrongCode.verify();
			fail("MAC of another authorisation code verified");
		} catch (IllegalStateException e) {
			// refused
		}

		// Stands in the issued certificate: it is self-signed under the user's own key, with
		// serial 5.
		SGCertificate issued = TrustListAndEncryptedDataTest.cert(keys, "CN=User,O=TestCA,C=KR", 5);
		CMPCertificate c = new CMPCertificate(X509CertificateStructure.getInstance(ASN1Object.fromByteArray(issued.getEncoded())));
		// Holds one response with certReqId 0 and status 0, carrying the certificate unencrypted.
		// The same certificate is also listed in caPubs. Status 0 is a value that verify lets
		// through.
		CertRepMessage rep = new CertRepMessage(new CMPCertificate[] { c }, new CertResponse[] { new CertResponse(
				new DERInteger(0), new PKIStatusInfo(0), new CertifiedKeyPair(new CertOrEncCert(c)), null) });
		PKIMessageParser userSide = new PKIMessageParser(REF, AUTH);
		userSide.parse(caAnswer(PKIBody.TYPE_INIT_REP, rep).getDEREncoded());
		userSide.verify();
		// Both arguments are null: this parser is used here only to read the certificates out of a
		// reply body.
		CertRepMessageParser certs = new CertRepMessageParser(null, null);
		certs.parse(userSide.getBody().getContent());
		// The first entry returned is the raw DER of the issued certificate.
		assertArrayEquals(issued.getEncoded(), (byte[]) certs.getCertificates().get(0));

		PKIMessageParser refused = new PKIMessageParser(REF, AUTH);
		// Status 2 with free text and no failure info. verify reports this as "rejection: "
		// followed directly by the text.
		refused.parse(caAnswer(PKIBody.TYPE_ERROR, new ErrorMsgContent(new PKIStatusInfo(2, new PKIFreeText(new org.bouncycastle.asn1.DERUTF8String("unknown reference number"))))).getDEREncoded());
		try {
			refused.verify();
			fail("an error answer passed");
		} catch (IllegalStateException e) {
			// startsWith is used because the message carries more after the text; the next test
			// shows a trailing CRLF.
			assertTrue(e.getMessage(), e.getMessage().startsWith("rejection: unknown reference number"));
		}
	}

	@Test
	public void errorAnswerNamesTheCasFailure() throws Exception {
		SGAPI.init();
		// Adds a failure-info bit to the same kind of error answer. The message then names the
		// bit, then a comma and the text, then CRLF.
		byte[] answer = caAnswer(PKIBody.TYPE_ERROR, new ErrorMsgContent(new PKIStatusInfo(2, new PKIFreeText(new org.bouncycastle.asn1.DERUTF8String(
				"proof of possession failed")), new PKIFailureInfo(PKIFailureInfo.badPOP)))).getDEREncoded();
		PKIMessageParser refused = new PKIMessageParser(REF, AUTH);
		refused.parse(answer);
		try {
			refused.verify();
			fail("an error answer passed");
		} catch (IllegalStateException e) {
			assertEquals("rejection: badPOP, proof of possession failed\r\n", e.getMessage());
		}
		// The cmp2 parser must produce exactly the same message as the older one for the same
		// bytes.
		com.sg.welleza.api.cmp2.impl.PKIMessageParser refused2 = new com.sg.welleza.api.cmp2.impl.PKIMessageParser(REF, AUTH);
		refused2.parse(answer);
		try {
			refused2.verify();
			fail("an error answer passed");
		} catch (IllegalStateException e) {
			assertEquals("rejection: badPOP, proof of possession failed\r\n", e.getMessage());
		}
	}

	@Test
	public void backedUpKmKeyIsReadableByTheCaOnly() throws Exception {
		SGAPI.init();
		SGKeyPair ca = TrustListAndEncryptedDataTest.keys(), km = TrustListAndEncryptedDataTest.keys();
		UserInfo user = new UserInfo();
		user.setReferNumber(REF);
		user.setAuthCode(AUTH);
		user.setSignKeyPair(TrustListAndEncryptedDataTest.keys());
		user.setKmKeyPair(km);
		Map params = new HashMap();
		// An issuer certificate together with keyBackup "true" makes the builder attach the KM
		// private key, encrypted for that certificate's key.
		params.put("issuerCert", TrustListAndEncryptedDataTest.cert(ca, "CN=Test CA,O=TestCA,C=KR", 1));
		params.put("keyBackup", "true");
		PKIMessage ir = RequestBuilder.getInstance(RequestBuilder.IR, user).getRequest(params);
		// The KM key's request is the second CertReqMsg, index 1, after the signing key's request.
		CertRequest kmReq = CertReqMessages.getInstance(ir.getBody().getContent()).toCertReqMsgArray()[1].getCertReq();
		assertEquals(1, kmReq.getCertReqId().getValue().intValue());
		// The request's first control is unwrapped from archive options to encrypted key to
		// encrypted value. The cast holds only because the builder puts an EncryptedValue here.
		EncryptedValue v = (EncryptedValue) EncryptedKey.getInstance(PKIArchiveOptions.getInstance(
				kmReq.getControls().toAttributeTypeAndValueArray()[0].getValue()).getValue()).getValue();
		// The symmetric key is RSA-encrypted under the CA certificate's public key, so the CA's
		// private key recovers it.
		byte[] symmKey = CipherFuncs.decryptRSA(ca.getPrivate(), v.getEncSymmKey().getBytes());
		// That symmetric key, through DES in OFB mode, gives back the KM private key's encoding
		// byte for byte.
		assertArrayEquals(km.getPrivate().getPrivateKey().getEncoded(), CipherFuncs.decryptDES_OFB(symmKey, v.getEncValue().getBytes()));
	}

	@Test
	public void updateAndRevocationAreSignedWithTheCurrentKey() throws Exception {
		SGAPI.init();
		SGKeyPair current = TrustListAndEncryptedDataTest.keys();
		SGCertificate cert = TrustListAndEncryptedDataTest.cert(current, "CN=User,O=TestCA,C=KR", 9);
		UserInfo user = new UserInfo();
		user.setReferNumber(REF);
		// The current certificate (serial 9) and its private key sign the messages. The fresh
		// signKeyPair set below is the key to be certified by the update.
		user.setSignCert(cert);
		user.setSignPriKey(current.getPrivate());
		user.setSignKeyPair(TrustListAndEncryptedDataTest.keys());
		Map params = new HashMap();
		// The same map goes to both builders; the revocation request carries this value as its
		// reason flag.
		params.put("ReasonFlag", Integer.valueOf(64));
		PKIMessage kur = RequestBuilder.getInstance(RequestBuilder.KUR, user).getRequest(params);
		PKIMessage rr = RequestBuilder.getInstance(RequestBuilder.RR, user).getRequest(params);

		for (PKIMessage m : new PKIMessage[] { kur, rr }) {
			Signature v = Signature.getInstance("SHA1withRSA");
			v.initVerify(cert.getPublicKey());
			// Protection is a SHA1withRSA signature over the DER of ProtectedPart, meaning the
			// header and body together. It checks against the current certificate's key, not the
			// new pair.
			v.update(new ProtectedPart(m.getHeader(), m.getBody()).getDEREncoded());
			assertTrue(v.verify(m.getProtection().getBytes()));
		}
		assertEquals(PKIBody.TYPE_KEY_UPDATE_REQ, kur.getBody().getType());
		assertEquals(PKIBody.TYPE_REVOCATION_REQ, rr.getBody().getType());
		// The rr body is a sequence of revocation details. The first entry's element 0 is the
		// certificate template and element 1 is the reason flag bit string.
		ASN1Sequence details = (ASN1Sequence) ((ASN1Sequence) rr.getBody().getContent().getDERObject()).getObjectAt(0);
		// The template names the certificate to revoke by the current certificate's serial, 9.
		assertEquals(BigInteger.valueOf(9), org.bouncycastle.asn1.crmf.CertTemplate.getInstance(details.getObjectAt(0)).getSerialNumber().getValue());
		assertEquals(64, DERBitString.getInstance(details.getObjectAt(1)).intValue());
	}
}
