/*
 * Runs the client side of CMP certificate issue, key update and revocation as a stateful sequence.
 * An init call records the inputs and, for issue and update, makes a new RSA key pair. Each
 * numbered step parses the CA's previous answer with in, builds the next request with protect and
 * writes its DER into the caller's buffer. fin ends the run. Failures return a negative code and
 * leave the reason in errMsg. Issue messages are MAC-protected with a key derived from the
 * authorisation code, update and revocation messages are signed with the existing key, and the
 * transaction ID and nonces tie each answer to the last request.
 */
package com.selvetra.ks;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.CertConfirmContent;
import org.bouncycastle.asn1.cmp.CertRepMessage;
import org.bouncycastle.asn1.cmp.CertResponse;
import org.bouncycastle.asn1.cmp.CertStatus;
import org.bouncycastle.asn1.cmp.GenMsgContent;
import org.bouncycastle.asn1.cmp.GenRepContent;
import org.bouncycastle.asn1.cmp.InfoTypeAndValue;
import org.bouncycastle.asn1.cmp.PBMParameter;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIHeader;
import org.bouncycastle.asn1.cmp.PKIHeaderBuilder;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.cmp.ProtectedPart;
import org.bouncycastle.asn1.cmp.RevDetails;
import org.bouncycastle.asn1.cmp.RevRepContent;
import org.bouncycastle.asn1.cmp.RevReqContent;
import org.bouncycastle.asn1.crmf.CertReqMessages;
import org.bouncycastle.asn1.crmf.CertReqMsg;
import org.bouncycastle.asn1.crmf.CertRequest;
import org.bouncycastle.asn1.crmf.CertTemplateBuilder;
import org.bouncycastle.asn1.crmf.POPOSigningKey;
import org.bouncycastle.asn1.crmf.ProofOfPossession;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.X509CertificateStructure;
import org.bouncycastle.asn1.x509.X509Name;

/**
 * The CMP (RFC 4210) client of KSNative. Issue: genm, ir, certConf (PBM-protected with the
 * authorisation code, the reference number as senderKID). Update: genm, kur, certConf, signed
 * with the current key. Revoke: rr signed with the key. The new key pair is made here and leaves
 * as an encrypted key file under the caller's password.
 */
class KSNativeCmp {
	/**
	 * PasswordBasedMac with its SHA-1 one-way function and HMAC-SHA1 MAC, SHA-256-with-RSA
	 * signing, and the info type that genm asks for.
	 */
	static final String OID_PBM = "1.2.840.113533.7.66.13";
	static final String OID_SHA1 = "1.3.14.3.2.26";
	static final String OID_HMAC_SHA1 = "1.3.6.1.5.5.8.1.2";
	static final String OID_SHA256_RSA = "1.2.840.113549.1.1.11";
	static final String OID_CA_PROT_ENC_CERT = "1.3.6.1.5.5.7.4.1";

	/**
	 * Codes for a bad call order or input, a malformed or mismatched answer, a CA refusal, a
	 * failed protection check, and a result that is not present.
	 */
	static final int ERR_STATE = -3900;
	static final int ERR_PROTOCOL = -3901;
	static final int ERR_REJECTED = -3902;
	static final int ERR_PROTECTION = -3903;
	static final int ERR_NO_DATA = -3904;

	private final SecureRandom random = new SecureRandom();
	private String refnum;
	private byte[] secret;
	private byte[] pwd;
	private KeyPair newKeys;
	private PrivateKey oldKey;
	private byte[] oldCert;
	/**
	 * True for update and revocation. signer then returns oldKey instead of choosing the password
	 * MAC, and the PBM check in in applies only when this is false.
	 */
	private boolean update;
	/**
	 * Random for each run, sent in every header and required back unchanged in each answer.
	 */
	private byte[] transactionId;
	/**
	 * Sender nonce of the last message sent; the next answer must echo it as recipNonce.
	 */
	private byte[] lastNonce;
	/**
	 * The CA's last sender nonce, echoed as recipNonce in the next request; it is null before the
	 * first answer.
	 */
	private byte[] recipNonce;

	/**
	 * Results of step three, read through get; reset clears them at the next init.
	 */
	byte[] userCert, userKey, kmCert, kmKey;
	String errMsg = "";

	/**
	 * Records msg for cmpGetErrMsg and passes the code through, so callers can return fail(...)
	 * directly.
	 */
	private int fail(int code, String msg) {
		errMsg = msg;
		return code;
	}

	/**
	 * Starts a run: clears results and the error text, draws a fresh 16-byte transaction ID, and
	 * forgets the CA's nonce and any old certificate and key.
	 */
	private void reset() {
		userCert = userKey = kmCert = kmKey = null;
		errMsg = "";
		transactionId = new byte[16];
		random.nextBytes(transactionId);
		recipNonce = null;
		oldKey = null;
		oldCert = null;
	}

	/**
	 * Example: keyLen 256 becomes 2048 bits and 2048 is taken as bits, while 512 is read as bytes
	 * and gives 4096 bits.
	 */
	private KeyPair makeKeys(int keyLen) throws Exception {
		KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
		// small values give the length in bytes (256 = 2048 bits)
		g.initialize(keyLen <= 512 ? keyLen * 8 : keyLen);
		return g.generateKeyPair();
	}

	int issueInit(String refnum, String authCode, byte[] pwd, int keyLen, boolean bill) {
		reset();
		// Missing input returns ERR_STATE before any key is generated.
		if (refnum == null || authCode == null || pwd == null)
			return fail(ERR_STATE, "missing reference number, authorisation code or password");
		this.refnum = refnum;
		// The authorisation code is the PBM shared secret. pwd is cloned so that fin clears only
		// this copy, never the caller's array.
		this.secret = authCode.getBytes(StandardCharsets.UTF_8);
		this.pwd = pwd.clone();
		this.update = false;
		try {
			newKeys = makeKeys(keyLen);
		} catch (Exception e) {
			return fail(ERR_STATE, "key generation failed: " + e.getMessage());
		}
		return 0;
	}

	int updateInit(byte[] pwd, byte[] cert, byte[] key, int keyLen, boolean bill) {
		reset();
		try {
			// Decrypting now makes a wrong password fail at init with the KSException code rather
			// than mid-exchange; the same pwd later encrypts the new key.
			oldKey = KSNative.privateKey(new KSPkcs8Util().getDecryptedPrivateKey(key, pwd));
		} catch (KSException e) {
			return fail(e.errorCode, "certificate password is wrong");
		} catch (Exception e) {
			return fail(ERR_STATE, "unreadable key");
		}
		this.oldCert = cert;
		this.pwd = pwd.clone();
		this.update = true;
		try {
			newKeys = makeKeys(keyLen);
		} catch (Exception e) {
			return fail(ERR_STATE, "key generation failed: " + e.getMessage());
		}
		return 0;
	}

	int revokeInit(byte[] cert, byte[] key, byte[] kmCert, byte[] pwd) {
		reset();
		try {
			oldKey = KSNative.privateKey(new KSPkcs8Util().getDecryptedPrivateKey(key, pwd));
		} catch (KSException e) {
			return fail(e.errorCode, "certificate password is wrong");
		} catch (Exception e) {
			return fail(ERR_STATE, "unreadable key");
		}
		this.oldCert = cert;
		// Set so that signer returns oldKey and the revocation request and its answer take the
		// signed path.
		this.update = true;
		return 0;
	}

	// ---- messages ----

	private PKIHeader header(AlgorithmIdentifier protAlg) throws Exception {
		// Update and revocation name the certificate's subject as sender, while issue, which has
		// no certificate yet, uses CN= followed by the reference number. The recipient is an empty
		// name.
		GeneralName sender = oldCert != null
				? new GeneralName(X509CertificateStructure.getInstance(ASN1Object.fromByteArray(oldCert)).getSubject())
				: new GeneralName(new X509Name("CN=" + refnum));
		PKIHeaderBuilder b = new PKIHeaderBuilder(PKIHeader.CMP_2000, sender, new GeneralName(new X509Name(new DERSequence())));
		// A fresh sender nonce for every message. in compares the answer's recipNonce with it, so
		// only the answer to the latest request is accepted.
		lastNonce = new byte[16];
		random.nextBytes(lastNonce);
		b.setMessageTime(new DERGeneralizedTime(new java.util.Date()));
		b.setProtectionAlg(protAlg);
		b.setTransactionID(transactionId);
		b.setSenderNonce(lastNonce);
		if (recipNonce != null)
			b.setRecipNonce(recipNonce);
		// senderKID carries the reference number only on issue messages, which are the
		// MAC-protected ones.
		if (oldCert == null)
			b.setSenderKID(refnum.getBytes(StandardCharsets.UTF_8));
		return b.build();
	}

	/** PasswordBasedMac over data: key = OWF^iter(secret || salt), HMAC-SHA1. */
	static byte[] pbmMac(PBMParameter p, byte[] secret, byte[] data) throws Exception {
		// SHA-1 runs over the secret and then the salt, and the result is rehashed iterations-1
		// more times; digest() resets md each time. With the 1000 iterations that protect sets,
		// that makes 1000 SHA-1 runs, and the 20-byte result keys HMAC-SHA1.
		MessageDigest md = MessageDigest.getInstance("SHA-1");
		md.update(secret);
		md.update(p.getSalt().getOctets());
		byte[] k = md.digest();
		for (int i = 1; i < p.getIterationCount().getValue().intValue(); i++)
			k = md.digest(k);
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(new SecretKeySpec(k, "HmacSHA1"));
		return mac.doFinal(data);
	}

	private PKIMessage protect(int bodyType, ASN1Encodable content, PrivateKey signKey) throws Exception {
		PKIBody body = new PKIBody(bodyType, content);
		// No key means issue. A random 16-byte salt and 1000 iterations go into the header's
		// protectionAlg, and the MAC covers the DER of header and body together, so the header
		// must be complete before the MAC is made.
		if (signKey == null) {
			byte[] salt = new byte[16];
			random.nextBytes(salt);
			PBMParameter p = new PBMParameter(salt, new AlgorithmIdentifier(new DERObjectIdentifier(OID_SHA1)), 1000,
					new AlgorithmIdentifier(new DERObjectIdentifier(OID_HMAC_SHA1)));
			PKIHeader h = header(new AlgorithmIdentifier(new DERObjectIdentifier(OID_PBM), p));
			byte[] mac = pbmMac(p, secret, new ProtectedPart(h, body).getDEREncoded());
			return new PKIMessage(h, body, new DERBitString(mac));
		}
		// Otherwise the same ProtectedPart is signed with SHA-256 and RSA, and the current
		// certificate travels in extraCerts.
		PKIHeader h = header(new AlgorithmIdentifier(new DERObjectIdentifier(OID_SHA256_RSA), DERNull.INSTANCE));
		Signature s = Signature.getInstance("SHA256withRSA");
		s.initSign(signKey);
		s.update(new ProtectedPart(h, body).getDEREncoded());
		CMPCertificate[] extra = oldCert == null ? null
				: new CMPCertificate[] { new CMPCertificate(X509CertificateStructure.getInstance(ASN1Object.fromByteArray(oldCert))) };
		return new PKIMessage(h, body, new DERBitString(s.sign()), extra);
	}

	private PrivateKey signer() {
		// Issue has no key yet and gets null, which makes protect use the password MAC.
		return update ? oldKey : null;
	}

	private int out(byte[] buf, PKIMessage m) {
		byte[] der = m.getDEREncoded();
		// Returns ERR_BUFFER (-1102) with nothing copied when the encoding is longer than buf.
		if (der.length > buf.length)
			return fail(KSNative.ERR_BUFFER, "buffer too small");
		System.arraycopy(der, 0, buf, 0, der.length);
		return der.length;
	}

	/** Reads an answer: same transaction, expected body type, MAC checked for PBM. */
	private PKIMessage in(byte[] recv, int len, int expectType) throws Exception {
		// Only the first len bytes of recv are parsed. The checks run in a fixed order: a CA error
		// body, the transaction ID, the echo of the last nonce, protection, then the body type;
		// the first failure throws.
		PKIMessage m = PKIMessage.getInstance(ASN1Object.fromByteArray(Arrays.copyOf(recv, len)));
		PKIHeader h = m.getHeader();
		if (m.getBody().getType() == PKIBody.TYPE_ERROR)
			throw new IllegalStateException("error message from the CA");
		if (h.getTransactionID() == null || !Arrays.equals(h.getTransactionID().getOctets(), transactionId))
			throw new IllegalStateException("transaction ID mismatch");
		if (h.getRecipNonce() == null || !Arrays.equals(h.getRecipNonce().getOctets(), lastNonce))
			throw new IllegalStateException("nonce mismatch");
		AlgorithmIdentifier alg = h.getProtectionAlg();
		// On issue the answer must name a protection algorithm. When it is PBM, the MAC is
		// recomputed with the salt and iteration count from the CA's own header and compared with
		// the protection bits.
		if (!update && alg == null)
			throw new SecurityException("protection check failed");
		if (!update && OID_PBM.equals(alg.getAlgorithm().getId())) {
			byte[] mac = pbmMac(PBMParameter.getInstance(alg.getParameters()), secret,
					new ProtectedPart(h, m.getBody()).getDEREncoded());
			if (m.getProtection() == null || !Arrays.equals(mac, m.getProtection().getBytes()))
				throw new SecurityException("protection check failed");
		}
		if (m.getBody().getType() != expectType)
			throw new IllegalStateException("unexpected body type " + m.getBody().getType());
		// Kept only after every check passes, to be echoed as recipNonce in the next request.
		recipNonce = h.getSenderNonce() == null ? null : h.getSenderNonce().getOctets();
		return m;
	}

	private int failOn(Exception e) {
		// A SecurityException from the protection check maps to ERR_PROTECTION (-3903). Anything
		// else, including parse errors and mismatches, maps to ERR_PROTOCOL (-3901), and a null
		// exception message is recorded as the text null.
		if (e instanceof SecurityException)
			return fail(ERR_PROTECTION, e.getMessage());
		return fail(ERR_PROTOCOL, String.valueOf(e.getMessage()));
	}

	/** genm asking for the CA's certificate. */
	int step1(byte[] buf) {
		// Requires the key pair from issueInit or updateInit; fin clears it.
		if (newKeys == null)
			return fail(ERR_STATE, "not initialised");
		try {
			// The info type is sent without a value.
			GenMsgContent genm = new GenMsgContent(new InfoTypeAndValue(new DERObjectIdentifier(OID_CA_PROT_ENC_CERT)));
			return out(buf, protect(PKIBody.TYPE_GEN_MSG, genm, signer()));
		} catch (Exception e) {
			return failOn(e);
		}
	}

	/**
	 * One request with certReqId 0, whose template holds the new public key and, on update, the
	 * current subject. Proof of possession is a SHA-256 RSA signature by the new private key over
	 * the DER of the CertRequest.
	 */
	private CertReqMessages request() throws Exception {
		CertTemplateBuilder t = new CertTemplateBuilder();
		t.setPublicKey(SubjectPublicKeyInfo.getInstance(ASN1Object.fromByteArray(newKeys.getPublic().getEncoded())));
		if (oldCert != null)
			t.setSubject(org.bouncycastle.asn1.x500.X500Name.getInstance(
					X509CertificateStructure.getInstance(ASN1Object.fromByteArray(oldCert)).getSubject().toASN1Object()));
		CertRequest req = new CertRequest(0, t.build(), null);
		Signature s = Signature.getInstance("SHA256withRSA");
		s.initSign(newKeys.getPrivate());
		s.update(req.getDEREncoded());
		POPOSigningKey pop = new POPOSigningKey(null, new AlgorithmIdentifier(new DERObjectIdentifier(OID_SHA256_RSA), DERNull.INSTANCE),
				new DERBitString(s.sign()));
		return new CertReqMessages(new CertReqMsg(req, new ProofOfPossession(pop), null));
	}

	private int second(byte[] buf, byte[] recv, int len, int type) {
		try {
			// The genp answer must pass the checks in in before the request goes out with the same
			// protection as step one.
			GenRepContent genp = GenRepContent.getInstance(in(recv, len, PKIBody.TYPE_GEN_REP).getBody().getContent());
			genp.toInfoTypeAndValueArray();
			return out(buf, protect(type, request(), signer()));
		} catch (Exception e) {
			return failOn(e);
		}
	}

	/** Reads genp, sends ir. */
	int issue2(byte[] buf, byte[] recv, int len) {
		return second(buf, recv, len, PKIBody.TYPE_INIT_REQ);
	}

	/** Reads genp, sends kur. */
	int update2(byte[] buf, byte[] recv, int len) {
		return second(buf, recv, len, PKIBody.TYPE_KEY_UPDATE_REQ);
	}

	/** Reads ip/kup, keeps the certificate and the encrypted key, sends certConf. */
	int step3(byte[] buf, byte[] recv, int len) {
		try {
			// The expected answer type follows update: ip for issue, kup for update.
			PKIMessage m = in(recv, len, update ? PKIBody.TYPE_KEY_UPDATE_REP : PKIBody.TYPE_INIT_REP);
			// Only the first CertResponse is read, which matches the single request sent.
			CertResponse resp = CertRepMessage.getInstance(m.getBody().getContent()).getResponse()[0];
			int status = resp.getStatus().getStatus().intValue();
			// PKIStatus 0 (accepted) and 1 (grantedWithMods) go on. Any other status, such as 2
			// (rejection), fails with the CA's first status text or a default message.
			if (status != 0 && status != 1)
				return fail(ERR_REJECTED, text(resp.getStatus().getStatusString(), "request rejected, status " + status));
			byte[] cert = resp.getCertifiedKeyPair().getCertOrEncCert().getCertificate().getX509v3PKCert().getDEREncoded();
			X509CertificateStructure cs = X509CertificateStructure.getInstance(ASN1Object.fromByteArray(cert));
			// The issued certificate must carry exactly the new public key, compared as DER
			// SubjectPublicKeyInfo.
			if (!Arrays.equals(cs.getSubjectPublicKeyInfo().getDEREncoded(), newKeys.getPublic().getEncoded()))
				return fail(ERR_PROTOCOL, "issued certificate does not carry the requested key");
			userCert = cert;
			// The new private key leaves only encrypted under the caller's password, so this step
			// must run before fin clears pwd.
			userKey = KSPkcs8Util.encryptPrivateKey(newKeys.getPrivate().getEncoded(), pwd);
			// certConf confirms with the SHA-256 hash of the certificate DER and the CA's
			// certReqId.
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(cert);
			CertConfirmContent conf = CertConfirmContent.getInstance(
					new DERSequence(new CertStatus(hash, resp.getCertReqId().getValue())));
			return out(buf, protect(PKIBody.TYPE_CERT_CONFIRM, conf, signer()));
		} catch (Exception e) {
			return failOn(e);
		}
	}

	/** Ends a run: 1 when a signing certificate and key were issued (KSCmpExt then fetches them). */
	int fin() {
		// Drops the key pair, so step1 fails until the next init; results stay available for get.
		KSUtil.removeBytes(pwd);
		newKeys = null;
		if (userCert != null)
			return 1;
		// With no certificate, fin returns 0 when no error was recorded and otherwise ERR_STATE,
		// keeping the earlier message. A revocation run therefore ends in 0 or ERR_STATE.
		return errMsg.isEmpty() ? 0 : fail(ERR_STATE, errMsg);
	}

	/** rr for the certificate. */
	int revoke1(byte[] buf) {
		// Needs oldKey from a successful revokeInit or updateInit.
		if (oldKey == null)
			return fail(ERR_STATE, "not initialised");
		try {
			X509CertificateStructure cs = X509CertificateStructure.getInstance(ASN1Object.fromByteArray(oldCert));
			CertTemplateBuilder t = new CertTemplateBuilder();
			// The template names the certificate only by its serial number and issuer, and the
			// request is signed with oldKey.
			t.setSerialNumber(cs.getSerialNumber());
			t.setIssuer(org.bouncycastle.asn1.x500.X500Name.getInstance(cs.getIssuer().toASN1Object()));
			return out(buf, protect(PKIBody.TYPE_REVOCATION_REQ, new RevReqContent(new RevDetails(t.build())), oldKey));
		} catch (Exception e) {
			return failOn(e);
		}
	}

	/** Reads rp: 0 when the CA revoked the certificate. */
	int revoke2(byte[] recv) {
		try {
			// Unlike the other steps, the whole recv array is taken as the answer. Only the first
			// status is read, and 0 or 1 means the certificate was revoked.
			PKIStatusInfo st = RevRepContent.getInstance(in(recv, recv.length, PKIBody.TYPE_REVOCATION_REP).getBody()
					.getContent()).getStatus()[0];
			int status = st.getStatus().intValue();
			return status == 0 || status == 1 ? 0 : fail(ERR_REJECTED, text(st.getStatusString(), "revocation rejected"));
		} catch (Exception e) {
			return failOn(e);
		}
	}

	private static String text(PKIFreeText t, String dflt) {
		// The first free-text string the CA sent, or dflt when there is none.
		return t == null || t.size() == 0 ? dflt : t.getStringAt(0).getString();
	}

	int get(byte[] buf, byte[] data) {
		// Copies a held result to the start of buf, returning ERR_NO_DATA when the result is
		// absent and ERR_BUFFER when buf is shorter.
		if (data == null)
			return fail(ERR_NO_DATA, "no such data in the CA's answer");
		if (data.length > buf.length)
			return fail(KSNative.ERR_BUFFER, "buffer too small");
		System.arraycopy(data, 0, buf, 0, data.length);
		return data.length;
	}

}
