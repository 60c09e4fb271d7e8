package com.sg.welleza.api.crmf.impl;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.crmf.CertReqMessages;
import org.bouncycastle.asn1.crmf.CertReqMsg;
import org.bouncycastle.asn1.crmf.CertRequest;
import org.bouncycastle.asn1.crmf.CertTemplate;
import org.bouncycastle.asn1.crmf.Controls;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.PKIMessageBuilder;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.CertTemplateBuilder;
import com.sg.welleza.api.crmf.ControlsBuilder;
import com.sg.welleza.api.crmf.RegInfoBuilder;
import com.sg.welleza.api.crmf.RequestBuilder;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGKeyPair;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Map;

/*
 * @see
 *      <p/>
 *      KUR 요청 PKIMessage 구성 <br>
 *      1. PKIHEADER<br>
 *      2. PKIBODY<br>
 *      3. Protection<br>
 */
public class KUR extends RequestBuilder {

	/**
	 * Set by getRequest and read when the VID is built. Calling generateCertReqMessages directly
	 * leaves it null.
	 */
	SGCertificate issuerCert;

	public KUR(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public PKIMessage getRequest(Map params) throws CMPException {
		issuerCert = params == null ? null : (SGCertificate) params.get("issuerCert");

		// A fresh 128-byte random nonce is made for every request.
		final byte[] senderNonce = new byte[128];

		final SecureRandom rand = new SecureRandom();
		rand.nextBytes(senderNonce);

		final PKIMessageBuilder builder = new PKIMessageBuilder(
				userInfo.getReferNumber(), userInfo.getAuthCode());

		try {
			builder.setRecipient(" ");
			builder.setMessageTime(new Date());
			// The sender is the current signing certificate, and the message is signed with its
			// private key instead of MAC-protected.
			builder.setSender(userInfo.getSignCert());
			builder
					.setProtectionAlg(PKCSObjectIdentifiers.sha1WithRSAEncryption);
			builder.setSenderNonce(senderNonce);
			// Tag 7 selects the kur choice of PKIBody.
			builder.setBody(PKIBody.getInstance(new DERTaggedObject(7,
					generateCertReqMessages())));

			// The signature uses the current signing private key, matching sha1WithRSAEncryption
			// set above.
			return builder.generate(userInfo.getSignPriKey());

		} catch (IOException e) {
			throw new CMPException(e);
		} catch (SGException e) {
			throw new CMPException(e);
		} catch (InvalidKeyException e) {
			throw new CMPException(e);
		}

	}

	/**
	 * <p>
	 * CertReqMessages SEQUENCE SIZE (1..MAX) OF CertReqMsg<br>
	 * </p>
	 * <ol>
	 * <li>서명인증서메시지 (Mandatory)</li>
	 * <li>암호화인증서메시지 (Optional)</li>
	 * </ol>
	 * 
	 * @return CertReqMessages
	 * @throws IOException
	 * @throws SGException
	 */
	public CertReqMessages generateCertReqMessages() throws IOException,
			SGException {

		// The signing request is mandatory. Without a sign key pair no message is built.
		if (userInfo.getSignKeyPair() == null)
			throw new IllegalArgumentException("Signature Key Pair is NULL.");

		final ASN1EncodableVector inv = new ASN1EncodableVector();

		// 인증서 갱신시 자신의 인증서를 curCert 에 설정한다.
		inv.add(generateCertReqMsg(0, userInfo.getSignKeyPair(), userInfo
				.getSignCert(), userInfo.getIdn()));

		// 암호화 키쌍이 있으면 암호화 인증서 요청을 추가한다.
		if (userInfo.getKmKeyPair() != null) {
			// Id 1 marks the KM request. Its current KM certificate, if any, becomes the
			// old-cert-id control.
			inv.add(generateCertReqMsg(1, userInfo.getKmKeyPair(), userInfo
					.getKmCert(), null));
		}

		return CertReqMessages.getInstance(new DERSequence(inv));
	}

	/**
	 * CertReqMsg
	 * 
	 * @param certRedId
	 * @param keyPair
	 * @param curCert
	 * @param idn
	 * @return CertReqMsg
	 * @throws IOException
	 * @throws SGException
	 */
	CertReqMsg generateCertReqMsg(int certRedId, SGKeyPair keyPair,
			SGCertificate curCert, String idn) throws IOException, SGException {

		// 0 means the signing request and 1 the KM request. Only id 0 gets regInfo below.
		// Without a current certificate the request carries no controls.
		CertRequest req = new CertRequest(new DERInteger(certRedId), generateCertTemplate(keyPair.getPublic()),
				(curCert != null) ? generateControls(curCert) : null);

		final ASN1EncodableVector inv = new ASN1EncodableVector();
		inv.add(req);
		// The proof of possession must follow the CertRequest in the CertReqMsg sequence.
		inv
				.add(RequestFactoryUtils.generateProofOfPossession(keyPair)
						.getDERObject());

		// certRedId:0이면 서명용 , 1이면 암호화용
		if (certRedId == 0) {
			RegInfoBuilder infoBuilder = new RegInfoBuilder();

			// 가입자식별번호 생성
			if (idn != null) {
				// This reads issuerCert, which getRequest sets.
				infoBuilder.addVID(userInfo, issuerCert, idn);
			}

			// 하드웨어 보관 키(HSM, TZ, NFC, SS_TEE, LUNA_HSM)이면 HSM 정보를 추가한다.
			if (keyPair.getPrivate().getKeyType().equals("HSM")
					|| keyPair.getPrivate().getKeyType().equals("TZ")
					|| keyPair.getPrivate().getKeyType().equals("NFC")
					|| keyPair.getPrivate().getKeyType().equals("SS_TEE")
					|| keyPair.getPrivate().getKeyType().equals("LUNA_HSM")) {
				infoBuilder.addHSM();
			}

			// regInfo is optional but may not be an empty sequence, so it is left out when nothing
			// was added.
			if (infoBuilder.size() > 0)
				inv.add(infoBuilder.generate());
		}

		return CertReqMsg.getInstance(new DERSequence(inv));
	}

	/**
	 * CertTemplate
	 * 
	 * @return CertTemplate
	 */
	CertTemplate generateCertTemplate(PublicKey pubKey) {
		CertTemplateBuilder builder = new CertTemplateBuilder();
		builder.setPublicKey(pubKey);
		return builder.generate();
	}

	/**
	 * Controls
	 * 
	 * @return Controls
	 * @throws SGCryptoException 
	 */
	Controls generateControls(SGCertificate curCert)
			throws SGCryptoException {
		// oldCertId tells the CA which existing certificate this request updates.
		ControlsBuilder builder = new ControlsBuilder();
		builder.addOldCertId(curCert);
		return builder.generate();
	}
}
