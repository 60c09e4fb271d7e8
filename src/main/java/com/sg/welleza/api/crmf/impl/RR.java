/*
 * Builds a CMP revocation request PKIMessage signed with the user's signing private key.
 * getRequest takes an optional reason value from params. generateRevReqContent then makes one
 * revocation entry for the signing certificate and, if one is present, another for the KM
 * certificate, both with the same reason. Each entry is a SEQUENCE of a certificate template
 * holding only the serial number and a ReasonFlags bit string.
 */
package com.sg.welleza.api.crmf.impl;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.RevReqContent;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.ReasonFlags;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.PKIMessageBuilder;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.CertTemplateBuilder;
import com.sg.welleza.api.crmf.RequestBuilder;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.Map;

/*
 * @see
 *      <p/>
 *      RR 요청 PKIMessage 구성 <br>
 *      1. PKIHEADER<br>
 *      2. PKIBODY<br>
 *      3. Protection<br>
 */
public class RR extends RequestBuilder {

	public RR(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public PKIMessage getRequest(Map params) throws CMPException {
		final byte[] senderNonce = new byte[128];

		final SecureRandom rand = new SecureRandom();
		rand.nextBytes(senderNonce);

		// Must be an Integer when present; a missing key or null params falls back to 64.
		Integer reasonFlag = params == null ? null : (Integer) params.get("ReasonFlag");
		if (reasonFlag == null) {
			reasonFlag = new Integer(64);
		}

		// This builder gets no reference number or auth code, and the protection is a signature
		// made with the private key passed to generate.
		final PKIMessageBuilder builder = new PKIMessageBuilder();

		try {
			builder.setSender(userInfo.getSignCert());
			builder.setRecipient(" ");
			builder
					.setProtectionAlg(PKCSObjectIdentifiers.sha1WithRSAEncryption);
			builder.setSenderNonce(senderNonce);
			// Explicit tag 11 selects the rr choice of PKIBody.
			builder.setBody(PKIBody.getInstance(new DERTaggedObject(true, 11,
					generateRevReqContent(reasonFlag.intValue()))));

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
	 * RevReqContent SEQUENCE SIZE (1..MAX) OF RevDetails<br>
	 * </p>
	 * <ol>
	 * <li>서명인증서폐지메시지 (Mandatory)</li>
	 * <li>암호화인증서폐지메시지 (Optional)</li>
	 * </ol>
	 * 
	 * @return RevReqContent
	 * @throws IOException
	 * @throws SGException
	 */
	public RevReqContent generateRevReqContent(int reasonFlag)
			throws IOException, SGException {

		// A revocation request needs at least the signing certificate.
		if (userInfo.getSignCert() == null)
			throw new IllegalArgumentException(
					"Signature Certificate is not setted.");

		final ASN1EncodableVector inv = new ASN1EncodableVector();

		inv.add(generateRevDetails(0, userInfo.getSignCert(), reasonFlag));

		// The KM certificate is revoked in the same request with the same reason flag.
		if (userInfo.getKmCert() != null) {
			inv.add(generateRevDetails(1, userInfo.getKmCert(), reasonFlag));
		}
		return RevReqContent.getInstance(new DERSequence(inv));
	}

	/***************************************************************************
	 * RevDetails
	 * 
	 * @param cert
	 * @return RevDetails (CMP 1999: certDetails, revocationReason ReasonFlags; BouncyCastle's
	 *         RevDetails has no revocationReason, so the SEQUENCE is built here)
	 * @throws IOException
	 * @throws SGException
	 */
	ASN1Encodable generateRevDetails(int revReason, SGCertificate cert,
			int reasonFlag) throws IOException, SGException {

		CertTemplateBuilder builder = new CertTemplateBuilder();
		// The serial number string must be decimal and fit in an int. For example "1234" gives
		// 1234, while a hex string or a value above 2147483647 throws NumberFormatException.
		builder.setSerialNumber(Integer.parseInt(cert.getSerialNumber()));
		builder.generate();

		return new DERSequence(new ASN1Encodable[] { builder.generate(), new ReasonFlags(reasonFlag) });
	}

}
