/*
 * Builds a genm that asks the CA for four kinds of information, each an InfoTypeAndValue with no
 * value, and protects it with the password-based MAC; the parameter map is ignored. The General
 * command sends it when the user has an authorisation code. From the genp answer, General takes
 * only the entry typed id-it-caProtEncCert, as the CA certificate.
 */
package com.sg.welleza.api.crmf.impl;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.cmp.GenMsgContent;
import org.bouncycastle.asn1.cmp.InfoTypeAndValue;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIMessage;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.PKIMessageBuilder;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.RequestBuilder;
import com.sg.welleza.api.exception.SGException;

import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.Map;

/**
 * General message (genm) asking the CA for its protocol encryption certificate, key pair types
 * and preferred symmetric algorithm, protected with the password-based MAC of the reference
 * number and authorisation code (as cmp2.crmf.GEMM).
 */
public class GEMM extends RequestBuilder {
	public GEMM(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public PKIMessage getRequest(Map params) throws CMPException {
		// A new 128-byte random sender nonce is made on every call, so no two requests share one.
		final byte[] senderNonce = new byte[128];
		new SecureRandom().nextBytes(senderNonce);
		final PKIMessageBuilder builder = new PKIMessageBuilder(userInfo.getReferNumber(), userInfo.getAuthCode());
		try {
			builder.setSender(" ");
			builder.setRecipient(" ");
			builder.setProtectionAlg(CMPObjectIdentifiers.passwordBasedMac);
			// The reference number as senderKID lets the CA pick the authorisation code that keys
			// the MAC.
			builder.setSenderKID(userInfo.getReferNumber().getBytes());
			builder.setSenderNonce(senderNonce);
			ASN1EncodableVector v = new ASN1EncodableVector();
			// Leaving infoValue absent turns each entry into a request for that info type; the
			// four go out in this order.
			v.add(new InfoTypeAndValue(CMPObjectIdentifiers.it_caProtEncCert));
			v.add(new InfoTypeAndValue(CMPObjectIdentifiers.it_signKeyPairTypes));
			v.add(new InfoTypeAndValue(CMPObjectIdentifiers.it_encKeyPairTypes));
			v.add(new InfoTypeAndValue(CMPObjectIdentifiers.it_preferredSymAlg));
			builder.setBody(PKIBody.getInstance(new DERTaggedObject(true, RequestBuilder.GENM,
					GenMsgContent.getInstance(new DERSequence(v)))));
			return builder.generate(true);
		} catch (SGException e) {
			// Both failure types from the builder reach the caller as the same CMPException.
			throw new CMPException(e);
		} catch (InvalidKeyException e) {
			throw new CMPException(e);
		}
	}
}
