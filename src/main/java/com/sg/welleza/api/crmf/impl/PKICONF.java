/*
 * Builds a pkiconf message with the NULL PKIConfirmContent body, a fresh 128-byte random sender
 * nonce and the current time. PKIMessageBuilder then protects it with the password-based MAC keyed
 * by the authorisation code. The parameter map is not read.
 */
package com.sg.welleza.api.crmf.impl;

import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIConfirmContent;
import org.bouncycastle.asn1.cmp.PKIMessage;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.PKIMessageBuilder;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.RequestBuilder;
import com.sg.welleza.api.exception.SGException;

import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Map;

/**
 * Confirmation (pkiconf, PKIConfirmContent ::= NULL) protected with the password-based MAC of the
 * reference number and authorisation code.
 */
public class PKICONF extends RequestBuilder {
	public PKICONF(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public PKIMessage getRequest(Map params) throws CMPException {
		final byte[] senderNonce = new byte[128];
		new SecureRandom().nextBytes(senderNonce);
		final PKIMessageBuilder builder = new PKIMessageBuilder(userInfo.getReferNumber(), userInfo.getAuthCode());
		try {
			builder.setSender(" ");
			builder.setRecipient(" ");
			builder.setMessageTime(new Date());
			builder.setProtectionAlg(CMPObjectIdentifiers.passwordBasedMac);
			// The reference number as senderKID tells the CA which authorisation code to use when
			// checking the MAC.
			builder.setSenderKID(userInfo.getReferNumber().getBytes());
			builder.setSenderNonce(senderNonce);
			// RequestBuilder.PKICONF is the explicit context tag that PKIBody.getInstance reads as
			// the body type.
			builder.setBody(PKIBody.getInstance(new DERTaggedObject(true, RequestBuilder.PKICONF, new PKIConfirmContent())));
			return builder.generate(true);
		} catch (SGException e) {
			// SGException and InvalidKeyException from the builder both become CMPException.
			throw new CMPException(e);
		} catch (InvalidKeyException e) {
			throw new CMPException(e);
		}
	}
}
