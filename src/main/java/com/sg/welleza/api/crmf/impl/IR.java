/*
 * Builds a CMP initialization request PKIMessage for the user held in the inherited userInfo.
 * getRequest reads options from params into fields and fills a header protected by password-based
 * MAC. It then puts into the body the CertReqMessages made by generateCertReqMessages. That method
 * always adds a signing-key request with certReqId 0, and adds a second request with id 1 when a
 * KM key pair exists. Each request carries a template holding only the public key, plus a
 * signature proof of possession. The request builders read the fields issuerCert and keyBackup, so
 * getRequest must set them before any message is built.
 */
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
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.PKIMessageBuilder;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.CertTemplateBuilder;
import com.sg.welleza.api.crmf.ControlsBuilder;
import com.sg.welleza.api.crmf.RegInfoBuilder;
import com.sg.welleza.api.crmf.RequestBuilder;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGKeyPair;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/*
 * @see
 *      <p/>
 *      IR 요청 PKIMessage 구성 <br>
 *      1. PKIHEADER<br>
 *      2. PKIBODY<br>
 *      3. Protection<br>
 */
public class IR extends RequestBuilder {

	/**
	 * Taken from params on each getRequest call and null when params has no entry. It is used for
	 * the VID in regInfo and for the archive options of the KM request.
	 */
	protected SGCertificate issuerCert;
	/**
	 * Parsed from params as a decimal string, and stays 0 when the entry is absent.
	 */
	protected int keyGenPosition = 0;
	/**
	 * When true, the KM request carries archive options for its private key.
	 */
	protected boolean keyBackup = false;

	public IR(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public PKIMessage getRequest(Map params) throws CMPException {
		// A null map is replaced so that every lookup below returns null and the defaults apply.
		if (params == null)
			params = new HashMap();
		issuerCert = (SGCertificate) params.get("issuerCert");
		// Values must be Strings, because they are cast. For example "12" gives 12, while a
		// non-numeric string throws NumberFormatException out of getRequest.
		keyGenPosition = (params.get("keyGenPosition") == null) ? 0 : Integer
				.parseInt((String) params.get("keyGenPosition"));
		// Boolean(String) yields true only for "true" in any letter case, and false for any other
		// string.
		keyBackup = (params.get("keyBackup") == null) ? false : (new Boolean(
				(String) params.get("keyBackup"))).booleanValue();

		// A fresh 128-byte random nonce is made for each request.
		final byte[] senderNonce = new byte[128];

		final SecureRandom rand = new SecureRandom();
		rand.nextBytes(senderNonce);

		final PKIMessageBuilder builder = new PKIMessageBuilder(
				userInfo.getReferNumber(), userInfo.getAuthCode());

		try {
			builder.setSender(" ");
			builder.setRecipient(" ");
			builder.setMessageTime(new Date());
			builder
					.setProtectionAlg(PKCSObjectIdentifiers.id_PasswordBasedMAC);
			// The reference number given to the builder is also sent as the sender key id.
			builder.setSenderKID(userInfo.getReferNumber().getBytes());
			builder.setSenderNonce(senderNonce);
			// Explicit tag 0 selects the ir choice of PKIBody (9, krr, for KRR).
			builder.setBody(PKIBody.getInstance(new DERTaggedObject(true, bodyType(),
					generateCertReqMessages())));

			// Header, body and protection are produced together here. Any IOException, SGException
			// or InvalidKeyException from the steps above is wrapped in CMPException.
			return builder.generate(true);
		} catch (IOException e) {
			throw new CMPException(e);
		} catch (SGException e) {
			throw new CMPException(e);
		} catch (InvalidKeyException e) {
			throw new CMPException(e);
		}
	}

	/** The PKIBody choice of the request: ir. */
	int bodyType() {
		return RequestBuilder.IR;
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

		// The signing request is mandatory, so a missing sign key pair fails before anything is
		// encoded.
		if (userInfo.getSignKeyPair() == null)
			throw new IllegalArgumentException("Signature Key Pair is NULL.");

		final ASN1EncodableVector inv = new ASN1EncodableVector();

		inv.add(generateSignCertReqMsg(userInfo.getSignKeyPair(), userInfo
				.getIdn()));

		// The KM request is optional; when present it follows the signing request, with id 1 after
		// id 0.
		if (userInfo.getKmKeyPair() != null) {
			inv.add(generateKmCertReqMsg(userInfo.getKmKeyPair(), null));
		}

		return CertReqMessages.getInstance(new DERSequence(inv));
	}

	/**
	 * SignCertReqMsg
	 * 
	 * @param signKeyPair
	 * @param idn
	 * @return CertReqMsg
	 * @throws IOException
	 * @throws SGException 
	 */
	CertReqMsg generateSignCertReqMsg(SGKeyPair signKeyPair, String idn) throws IOException, SGException {

		// certReqId 0 marks the signing request, which carries no controls.
		CertRequest req = new CertRequest(new DERInteger(0), generateCertTemplate(signKeyPair.getPublic()), null);

		final ASN1EncodableVector inv = new ASN1EncodableVector();
		inv.add(req);
		// The message is SEQUENCE {certReq, popo, regInfo}, with regInfo optional, and
		// CertReqMsg.getInstance reads the elements in this order.
		inv.add(RequestFactoryUtils.generateProofOfPossession(signKeyPair)
				.getDERObject());

		RegInfoBuilder infoBuilder = new RegInfoBuilder();

		// 가입자식별번호 생성
		if (idn != null) {
			infoBuilder.addVID(userInfo, issuerCert, idn);
		}

		// 하드웨어 보관 키(HSM, TZ, NFC, SS_TEE, LUNA_HSM)이면 HSM 정보를 추가한다.
		if (signKeyPair.getPrivate().getKeyType().equals("HSM")
				|| signKeyPair.getPrivate().getKeyType().equals("TZ")
				|| signKeyPair.getPrivate().getKeyType().equals("NFC")
				|| signKeyPair.getPrivate().getKeyType().equals("SS_TEE")
				|| signKeyPair.getPrivate().getKeyType().equals("LUNA_HSM")) {
			infoBuilder.addHSM();
		}
		
		// regInfo is appended only when a VID or HSM entry was added, so an empty regInfo is never
		// encoded.
		if (infoBuilder.size() > 0)
			inv.add(infoBuilder.generate());

		return CertReqMsg.getInstance(new DERSequence(inv));
	}

	/**
	 * KmCertReqMsg
	 * 
	 * @param kmKeyPair
	 * @param caCert
	 * @return CertReqMsg
	 * @throws IOException
	 * @throws SGException 
	 */
	CertReqMsg generateKmCertReqMsg(SGKeyPair kmKeyPair, SGCertificate caCert)
			throws IOException, SGException {

		Controls controls = null;

		// keyBackup 값이 true 일 경우에만 KeyArchiveOptions 를 추가한다.
		if (keyBackup == true) {
			// Archive options are built from issuerCert and the KM private key. Without backup,
			// controls stays null and the CertRequest carries none.
			ControlsBuilder controlsBuilder = new ControlsBuilder();
			controlsBuilder.addPkiArchiveOptions(issuerCert,
					kmKeyPair.getPrivate());
			controls = controlsBuilder.generate();
		}
		// Id 1 matches the position this request takes in generateCertReqMessages; the KM request
		// never gets regInfo.
		CertRequest req = new CertRequest(new DERInteger(1), generateCertTemplate(kmKeyPair.getPublic()), controls);

		final ASN1EncodableVector inv = new ASN1EncodableVector();

		inv.add(req);
		inv
				.add(RequestFactoryUtils.generateProofOfPossession(kmKeyPair)
						.getDERObject());

		return CertReqMsg.getInstance(new DERSequence(inv));
	}

	/**
	 * CertTemplate
	 * 
	 * @return CertTemplate
	 */
	CertTemplate generateCertTemplate(PublicKey pubKey) {
		// Only the public key is set in this template.
		CertTemplateBuilder builder = new CertTemplateBuilder();
		builder.setPublicKey(pubKey);
		return builder.generate();
	}
}
