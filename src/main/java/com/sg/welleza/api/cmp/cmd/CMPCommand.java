package com.sg.welleza.api.cmp.cmd;

import com.sg.welleza.api.cmp.CMPConnection;
import com.sg.welleza.api.cmp.CMPEventListener;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.impl.RequestFactoryUtils;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyPair;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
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
import org.bouncycastle.asn1.cmp.ErrorMsgContent;
import org.bouncycastle.asn1.cmp.PBMParameter;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIHeader;
import org.bouncycastle.asn1.cmp.PKIHeaderBuilder;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.cmp.ProtectedPart;
import org.bouncycastle.asn1.crmf.CertReqMessages;
import org.bouncycastle.asn1.crmf.CertReqMsg;
import org.bouncycastle.asn1.crmf.CertRequest;
import org.bouncycastle.asn1.crmf.CertTemplateBuilder;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.X509Name;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One CMP (RFC 4210) exchange over a CMPConnection, built on BouncyCastle 1.46's ASN.1 classes.
 * Messages are protected with the password-based MAC of the authorisation code (the reference
 * number as senderKID) or, when the user holds a certificate and its key, signed with that key:
 * the same rules as com.selvetra.ks.KSNativeCmp.
 */
abstract class CMPCommand {
	static final String OID_PBM = "1.2.840.113533.7.66.13";
	static final String OID_SHA1 = "1.3.14.3.2.26";
	static final String OID_HMAC_SHA1 = "1.3.6.1.5.5.8.1.2";
	static final String OID_SHA256_RSA = "1.2.840.113549.1.1.11";

	protected final UserInfo userInfo;
	protected CMPConnection connection;
	protected CMPEventListener listener;
	protected SGCertificate issuerCert;
	protected boolean keyBackup;

	private final SecureRandom random = new SecureRandom();
	private final byte[] transactionId = new byte[16];
	private byte[] lastNonce;
	private byte[] recipNonce;
	private boolean signed;

	CMPCommand(UserInfo userInfo) {
		this.userInfo = userInfo;
		random.nextBytes(transactionId);
	}

	public void setConnection(CMPConnection connection) {
		this.connection = connection;
	}

	public void setIssuerCert(SGCertificate issuerCert) {
		this.issuerCert = issuerCert;
	}

	public void setListener(CMPEventListener listener) {
		this.listener = listener;
	}

	/** Key archive options (PKIArchiveOptions) are not built: CMPUtil always passes false. */
	public void setKeyBackup(boolean keyBackup) {
		this.keyBackup = keyBackup;
	}

	public abstract void execute() throws CMPException;

	/** Signed with the user's key when the command needs it (update, revocation), else PBM. */
	void useSignature(boolean signed) {
		this.signed = signed;
	}

	private PKIHeader header(AlgorithmIdentifier protAlg) throws Exception {
		GeneralName sender = signed
				? name(userInfo.getSignCert())
				: new GeneralName(new X509Name("CN=" + userInfo.getReferNumber()));
		GeneralName recipient = issuerCert != null
				? name(issuerCert)
				: new GeneralName(new X509Name(new DERSequence()));
		PKIHeaderBuilder b = new PKIHeaderBuilder(PKIHeader.CMP_2000, sender, recipient);
		lastNonce = new byte[16];
		random.nextBytes(lastNonce);
		b.setMessageTime(new DERGeneralizedTime(new java.util.Date()));
		b.setProtectionAlg(protAlg);
		b.setTransactionID(transactionId);
		b.setSenderNonce(lastNonce);
		if (recipNonce != null)
			b.setRecipNonce(recipNonce);
		if (!signed)
			b.setSenderKID(userInfo.getReferNumber().getBytes("UTF-8"));
		if (userInfo.getFreeText() != null)
			b.setFreeText(new PKIFreeText(new org.bouncycastle.asn1.DERUTF8String(userInfo.getFreeText())));
		return b.build();
	}

	private static GeneralName name(SGCertificate cert) {
		return new GeneralName(X509Name.getInstance(cert.getX509Certificate().getSubjectX500Principal().getEncoded()));
	}

	/** PasswordBasedMac, as in KSNativeCmp.pbmMac: key = OWF^iter(secret || salt), HMAC-SHA1. */
	static byte[] pbmMac(PBMParameter p, byte[] secret, byte[] data) throws Exception {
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

	private byte[] secret() throws Exception {
		if (userInfo.getAuthCode() == null)
			throw new CMPException("no authorisation code");
		return userInfo.getAuthCode().getBytes("UTF-8");
	}

	PKIMessage protect(int bodyType, ASN1Encodable content) throws Exception {
		PKIBody body = new PKIBody(bodyType, content);
		if (!signed) {
			byte[] salt = new byte[16];
			random.nextBytes(salt);
			PBMParameter p = new PBMParameter(salt, new AlgorithmIdentifier(new DERObjectIdentifier(OID_SHA1)), 1000,
					new AlgorithmIdentifier(new DERObjectIdentifier(OID_HMAC_SHA1)));
			PKIHeader h = header(new AlgorithmIdentifier(new DERObjectIdentifier(OID_PBM), p));
			byte[] mac = pbmMac(p, secret(), new ProtectedPart(h, body).getDEREncoded());
			return new PKIMessage(h, body, new DERBitString(mac));
		}
		PKIHeader h = header(new AlgorithmIdentifier(new DERObjectIdentifier(OID_SHA256_RSA), DERNull.INSTANCE));
		SGSigner s = new SGSigner("SHA256withRSA");
		s.init(userInfo.getSignPriKey());
		s.update(new ProtectedPart(h, body).getDEREncoded());
		CMPCertificate[] extra = { CMPCertificate.getInstance(ASN1Object.fromByteArray(userInfo.getSignCert().getEncoded())) };
		return new PKIMessage(h, body, new DERBitString(s.sign()), extra);
	}

	/** Sends a request and reads the answer: same transaction, our nonce, protection checked, expected type. */
	PKIMessage exchange(PKIMessage request, int expectType) throws Exception {
		byte[] answer = connection.sendAndReceive(request.getDEREncoded());
		PKIMessage m = PKIMessage.getInstance(ASN1Object.fromByteArray(answer));
		PKIHeader h = m.getHeader();
		if (m.getBody().getType() == PKIBody.TYPE_ERROR)
			throw new CMPException(statusText(ErrorMsgContent.getInstance(m.getBody().getContent()).getPKIStatusInfo()));
		if (h.getTransactionID() == null || !Arrays.equals(h.getTransactionID().getOctets(), transactionId))
			throw new CMPException("transaction ID mismatch");
		if (h.getRecipNonce() == null || !Arrays.equals(h.getRecipNonce().getOctets(), lastNonce))
			throw new CMPException("nonce mismatch");
		AlgorithmIdentifier alg = h.getProtectionAlg();
		byte[] part = new ProtectedPart(h, m.getBody()).getDEREncoded();
		if (alg != null && OID_PBM.equals(alg.getAlgorithm().getId())) {
			byte[] mac = pbmMac(PBMParameter.getInstance(alg.getParameters()), secret(), part);
			if (m.getProtection() == null || !Arrays.equals(mac, m.getProtection().getBytes()))
				throw new CMPException("protection verify failure");
		} else if (alg != null && issuerCert != null) {
			Signature v = Signature.getInstance("SHA256withRSA");
			v.initVerify(issuerCert.getPublicKey());
			v.update(part);
			if (m.getProtection() == null || !v.verify(m.getProtection().getBytes()))
				throw new CMPException("protection verify failure");
		}
		if (m.getBody().getType() != expectType)
			throw new CMPException("unexpected body type " + m.getBody().getType());
		recipNonce = h.getSenderNonce() == null ? null : h.getSenderNonce().getOctets();
		return m;
	}

	static String statusText(PKIStatusInfo st) {
		PKIFreeText t = st.getStatusString();
		return t == null || t.size() == 0 ? "rejected, status " + st.getStatus() : t.getStringAt(0).getString();
	}

	static void checkStatus(PKIStatusInfo st) throws CMPException {
		int status = st.getStatus().intValue();
		if (status != 0 && status != 1)
			throw new CMPException(String.valueOf(status), statusText(st));
	}

	/** CertReqMessages of the sign key pair (id 0) and, when set, the KM key pair (id 1). */
	CertReqMessages requests() throws Exception {
		if (userInfo.getSignKeyPair() == null)
			throw new IllegalArgumentException("Signature Key Pair is NULL.");
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(request(0, userInfo.getSignKeyPair()));
		if (userInfo.getKmKeyPair() != null)
			v.add(request(1, userInfo.getKmKeyPair()));
		return CertReqMessages.getInstance(new DERSequence(v));
	}

	private CertReqMsg request(int id, SGKeyPair keyPair) throws Exception {
		CertTemplateBuilder t = new CertTemplateBuilder();
		t.setPublicKey(SubjectPublicKeyInfo.getInstance(ASN1Object.fromByteArray(keyPair.getPublic().getEncoded())));
		CertRequest req = new CertRequest(id, t.build(), null);
		return new CertReqMsg(req, RequestFactoryUtils.generateProofOfPossession(keyPair), null);
	}

	SGCertificate certificate(CMPCertificate c) throws Exception {
		return c == null ? null : SGCertificateFactory.getInstance().generateCertificate(c.getDEREncoded());
	}

	static byte[] caPubs(CMPCertificate[] certs) {
		return new DERSequence(certs == null ? new CMPCertificate[0] : certs).getDEREncoded();
	}

	/** certConf for the issued certificates (SHA-256 hashes), answered by pkiconf. */
	void confirm(SGCertificate[] certs) throws Exception {
		ASN1EncodableVector v = new ASN1EncodableVector();
		for (int i = 0; i < certs.length; i++)
			if (certs[i] != null)
				v.add(new CertStatus(MessageDigest.getInstance("SHA-256").digest(certs[i].getEncoded()), BigInteger.valueOf(i)));
		exchange(protect(PKIBody.TYPE_CERT_CONFIRM, CertConfirmContent.getInstance(new DERSequence(v))),
				PKIBody.TYPE_CONFIRM);
	}

	/**
	 * ir/kur: requests the certificates, reads ip/kup, confirms them and hands the listener a map
	 * of "caPubs" (DER SEQUENCE of the CA certificates), "signCert" and "kmCert".
	 */
	void issue(int reqType, int repType) throws CMPException {
		try {
			PKIMessage m = exchange(protect(reqType, requests()), repType);
			CertRepMessage rep = CertRepMessage.getInstance(m.getBody().getContent());
			SGCertificate[] certs = new SGCertificate[2];
			CertResponse[] responses = rep.getResponse();
			for (int i = 0; i < responses.length; i++) {
				checkStatus(responses[i].getStatus());
				int id = responses[i].getCertReqId().getValue().intValue();
				CMPCertificate c = responses[i].getCertifiedKeyPair() == null ? null
						: responses[i].getCertifiedKeyPair().getCertOrEncCert().getCertificate();
				if (c == null)
					throw new CMPException("no certificate in the answer");
				if (id == 0 || id == 1)
					certs[id] = certificate(c);
			}
			if (certs[0] == null)
				throw new CMPException("no signing certificate in the answer");
			confirm(certs);
			done(caPubs(rep.getCaPubs()), certs);
		} catch (Exception e) {
			throw wrap(e);
		}
	}

	void done(byte[] caPubs, SGCertificate[] certs) throws CMPException {
		Map map = new HashMap();
		map.put("caPubs", caPubs);
		map.put("signCert", certs[0]);
		map.put("kmCert", certs[1]);
		if (listener != null)
			listener.onSuccess(map);
	}

	static CMPException wrap(Exception e) {
		return e instanceof CMPException ? (CMPException) e : new CMPException(e);
	}
}
