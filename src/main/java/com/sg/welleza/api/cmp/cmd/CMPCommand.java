package com.sg.welleza.api.cmp.cmd;

import com.sg.welleza.api.cmp.CMPConnection;
import com.sg.welleza.api.cmp.CMPEventListener;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.CertRepMessageParser;
import com.sg.welleza.api.cmp.PKIMessageBuilder;
import com.sg.welleza.api.cmp.PKIMessageParser;
import com.sg.welleza.api.cmp.PKIStatusInfoParser;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.RequestBuilder;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGPrivateKey;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.cmp.CertConfirmContent;
import org.bouncycastle.asn1.cmp.CertStatus;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One CMP (RFC 4210) exchange over a CMPConnection. The requests come from the library's own
 * builders (crmf.RequestBuilder: IR, KUR, KRR, RR, GEMM; cmp.PKIMessageBuilder for certConf and
 * a signed genm), the answers are checked by cmp.PKIMessageParser (protection, nonce, error body)
 * and read by cmp.CertRepMessageParser / PKIStatusInfoParser.
 */
abstract class CMPCommand {
	protected final UserInfo userInfo;
	protected CMPConnection connection;
	protected CMPEventListener listener;
	protected SGCertificate issuerCert;
	protected boolean keyBackup;

	/** The sender nonce of the last answer, sent back as recipNonce by build(). */
	private byte[] recipNonce;

	CMPCommand(UserInfo userInfo) {
		this.userInfo = userInfo;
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

	public void setKeyBackup(boolean keyBackup) {
		this.keyBackup = keyBackup;
	}

	public abstract void execute() throws CMPException;

	/** The request of a RequestBuilder type, with the parameters its getRequest reads. */
	PKIMessage request(int type, Map extra) throws CMPException {
		Map params = new HashMap();
		params.put("issuerCert", issuerCert);
		params.put("keyBackup", String.valueOf(keyBackup));
		if (extra != null)
			params.putAll(extra);
		return RequestBuilder.getInstance(type, userInfo).getRequest(params);
	}

	/**
	 * A message of the given body through PKIMessageBuilder, in the builders' form: MAC of the
	 * authorisation code (reference number as senderKID) or, when signed, signed with the user's key.
	 */
	PKIMessage build(PKIBody body, boolean signed) throws Exception {
		PKIMessageBuilder b = new PKIMessageBuilder(userInfo.getReferNumber(), userInfo.getAuthCode());
		byte[] nonce = new byte[16];
		new SecureRandom().nextBytes(nonce);
		b.setRecipient(" ");
		b.setMessageTime(new Date());
		b.setSenderNonce(nonce);
		if (recipNonce != null)
			b.setRecipientNonce(recipNonce);
		b.setBody(body);
		if (signed) {
			b.setSender(userInfo.getSignCert());
			b.setProtectionAlg(PKCSObjectIdentifiers.sha1WithRSAEncryption);
			return b.generate(userInfo.getSignPriKey());
		}
		b.setSender(" ");
		b.setProtectionAlg(CMPObjectIdentifiers.passwordBasedMac);
		b.setSenderKID(userInfo.getReferNumber().getBytes());
		return b.generate(true);
	}

	/** Sends a request; the answer is checked by PKIMessageParser and must be of the expected type. */
	PKIBody exchange(PKIMessage request, int expectType) throws Exception {
		byte[] answer = connection.sendAndReceive(request.getDEREncoded());
		PKIMessageParser parser = new PKIMessageParser(userInfo);
		parser.setRequestMessage(request);
		parser.parse(answer);
		parser.setIssuerCert(caCert(parser.getBody()));
		try {
			parser.verify();
		} catch (IllegalStateException e) {
			throw new CMPException(e.getMessage());
		}
		if (parser.getBody().getType() != expectType)
			throw new CMPException("unexpected body type " + parser.getBody().getType());
		recipNonce = parser.getHeader().getSenderNonce() == null ? null : parser.getHeader().getSenderNonce().getOctets();
		return parser.getBody();
	}

	/** The CA certificate that a signed answer is checked against: the one the command was given. */
	SGCertificate caCert(PKIBody answer) throws Exception {
		return issuerCert;
	}

	/** Refuses a status other than granted (0) or grantedWithMods (1). */
	static void checkStatus(PKIStatusInfo st) throws CMPException {
		PKIStatusInfoParser p = new PKIStatusInfoParser(st);
		if (p.getStatusCode() != 0 && p.getStatusCode() != 1)
			throw new CMPException(String.valueOf(p.getStatusCode()), p.toString());
	}

	SGCertificate certificate(byte[] der) throws Exception {
		return der == null ? null : SGCertificateFactory.getInstance().generateCertificate(der);
	}

	SGCertificate certificate(CMPCertificate c) throws Exception {
		return c == null ? null : certificate(c.getDEREncoded());
	}

	static byte[] caPubs(CMPCertificate[] certs) {
		return new DERSequence(certs == null ? new CMPCertificate[0] : certs).getDEREncoded();
	}

	/** certConf for the issued certificates (SHA-256 hashes), answered by pkiconf. */
	void confirm(SGCertificate[] certs, boolean signed) throws Exception {
		ASN1EncodableVector v = new ASN1EncodableVector();
		for (int i = 0; i < certs.length; i++)
			if (certs[i] != null)
				v.add(new CertStatus(MessageDigest.getInstance("SHA-256").digest(certs[i].getEncoded()), BigInteger.valueOf(i)));
		exchange(build(new PKIBody(PKIBody.TYPE_CERT_CONFIRM, CertConfirmContent.getInstance(new DERSequence(v))), signed),
				PKIBody.TYPE_CONFIRM);
	}

	/**
	 * ir/kur from the RequestBuilder, ip/kup read by CertRepMessageParser (encrypted certificates
	 * opened with the user's keys), confirmed, then handed to the listener as a map of "caPubs"
	 * (DER SEQUENCE of the CA certificates), "signCert" and "kmCert".
	 */
	void issue(int reqType, int repType, boolean signed) throws CMPException {
		try {
			ASN1Encodable rep = exchange(request(reqType, null), repType).getContent();
			SGPrivateKey kmKey = userInfo.getKmKeyPair() == null ? null : userInfo.getKmKeyPair().getPrivate();
			CertRepMessageParser parser = new CertRepMessageParser(userInfo.getSignKeyPair().getPrivate(), kmKey);
			try {
				parser.parse(rep);
			} catch (IllegalStateException e) {
				throw new CMPException(e.getMessage());
			}
			List list = parser.getCertificates();
			SGCertificate[] certs = new SGCertificate[2];
			for (int i = 0; i < list.size() && i < 2; i++)
				certs[i] = certificate((byte[]) list.get(i));
			if (certs[0] == null)
				throw new CMPException("no signing certificate in the answer");
			confirm(certs, signed);
			done(parser.getCaPubs() == null ? caPubs(null) : parser.getCaPubs(), certs);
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
