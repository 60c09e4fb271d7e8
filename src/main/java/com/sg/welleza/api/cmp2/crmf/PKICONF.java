/*
 * Builds a pkiconf message whose body is the NULL PKIConfirmContent. cmp2.impl.PKIMessageBuilder
 * fills in the header and adds the password-based MAC. The caller's parameter map is not read.
 */
package com.sg.welleza.api.cmp2.crmf;

import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIConfirmContent;
import org.bouncycastle.asn1.cmp.PKIMessage;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.cmp2.impl.CMPException;
import com.sg.welleza.api.cmp2.impl.PKIMessageBuilder;
import com.sg.welleza.api.exception.SGException;

import java.security.InvalidKeyException;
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
	public PKIMessage getRequest(Map param) throws CMPException {
		PKIMessageBuilder builder = new PKIMessageBuilder(userInfo.getReferNumber(), userInfo.getAuthCode());
		try {
			builder.setSender(" ");
			builder.setRecipient(" ");
			// The reference number as senderKID tells the CA which authorisation code keys the
			// MAC; getBytes encodes it in the platform default charset.
			builder.setSenderKID(userInfo.getReferNumber().getBytes());
			builder.setSenderNonce(newNonce());
			// The inherited PKICONF constant is the explicit context tag, which
			// PKIBody.getInstance reads back as the body type.
			builder.setBody(PKIBody.getInstance(new DERTaggedObject(true, PKICONF, new PKIConfirmContent())));
			return builder.generate(CMPObjectIdentifiers.passwordBasedMac);
		} catch (SGException e) {
			throw new CMPException(e);
		} catch (InvalidKeyException e) {
			throw new CMPException(e);
		}
	}
}
