/*
 * Builds a CMP general message that asks the CA for four parameters: its protocol encryption
 * certificate, its accepted signing key pair types, its accepted encryption key pair types and its
 * preferred symmetric algorithm. getRequest fills the header and puts the content from
 * getMsgContent into the general-message body. It then generates the message with password-based
 * MAC protection, passing the user's reference number and auth code to the message builder. The
 * args map is not read.
 */
package com.sg.welleza.api.cmp2.crmf;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cmp.CMPObjectIdentifiers;
import org.bouncycastle.asn1.cmp.GenMsgContent;
import org.bouncycastle.asn1.cmp.InfoTypeAndValue;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIMessage;
import com.sg.welleza.api.cmp2.impl.CMPException;
import com.sg.welleza.api.cmp2.impl.PKIMessageBuilder;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.exception.SGException;

import java.security.InvalidKeyException;
import java.util.Map;
import java.util.Random;

public class GEMM extends RequestBuilder {
	public GEMM(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public PKIMessage getRequest(Map args) 
			throws CMPException {
		PKIMessageBuilder builder = new PKIMessageBuilder(
				userInfo.getReferNumber(), userInfo.getAuthCode());
		try {
			byte[] buf = new byte[20];			
			Random rand = new Random();
			rand.nextBytes(buf);

			builder.setSender(" ");
			builder.setRecipient(" ");
			builder.setSenderNonce(newNonce());
			// With a signing certificate, that certificate replaces the blank sender and the key
			// ID is the bytes of its serial-number string. Otherwise the sender stays blank and
			// the key ID is the bytes of the reference number.
			if(userInfo.getSignCert() != null) {
				builder.setSender(userInfo.getSignCert());
				builder.setSenderKID(userInfo.getSignCert().getSerialNumber().getBytes());
			}
			else {
				builder.setSenderKID(userInfo.getReferNumber().getBytes());
			}
			builder.setMessageTime(null);
			// 21: general message (genm) body tag
			builder.setBody(PKIBody.getInstance(new DERTaggedObject(true, 
					21, getMsgContent())));
			
			return builder.generate(CMPObjectIdentifiers.passwordBasedMac);
		} 
		catch(SGException ex) {
			throw new CMPException(ex);
		}
		catch(InvalidKeyException ex) {
			throw new CMPException(ex);
		}
	}

	GenMsgContent getMsgContent() {
		ASN1EncodableVector tempVector = new ASN1EncodableVector();
		// Each InfoTypeAndValue carries a type with a null value, which in CMP asks the responder
		// to supply that value.
		tempVector.add(new InfoTypeAndValue(CMPObjectIdentifiers.it_caProtEncCert, null));
		tempVector.add(new InfoTypeAndValue(CMPObjectIdentifiers.it_signKeyPairTypes, null));
		tempVector.add(new InfoTypeAndValue(CMPObjectIdentifiers.it_encKeyPairTypes, null));
		tempVector.add(new InfoTypeAndValue(CMPObjectIdentifiers.it_preferredSymAlg, null));

		return GenMsgContent.getInstance(new DERSequence(tempVector));
	}
}
