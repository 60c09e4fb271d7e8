/*
 * Builds a CMP revocation request for the user's signing certificate and, when set, the encryption
 * certificate. getRequest reads an optional reason flag and builds one revocation entry per
 * certificate with generateRevDetails. It then signs the message with SHA-1 with RSA using the
 * signing private key. Each entry names the certificate by serial number only. Each carries the
 * reason both as a flag bit and as a critical CRL reason-code extension, next to a critical
 * invalidity-date extension set to the current time.
 */
package com.sg.welleza.api.cmp2.crmf;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DEREnumerated;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.cmp.RevReqContent;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.ReasonFlags;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.X509Extensions;
import com.sg.welleza.api.cmp2.impl.CMPException;
import com.sg.welleza.api.cmp2.impl.PKIMessageBuilder;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.security.SecureRandom;

public class RR extends RequestBuilder {
	public RR(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public PKIMessage getRequest(Map args) throws CMPException {
		byte[] senderNonce = new byte[128];
		SecureRandom rand = new SecureRandom();
		rand.nextBytes(senderNonce);

		// "ReasonFlag" must hold an Integer with exactly one ReasonFlags bit set. When it is
		// absent it defaults to 64, the keyCompromise bit, which toReasonCode maps to reason code
		// 1.
		Integer reasonFlag = args == null ? null : (Integer)args.get("ReasonFlag");
		if(reasonFlag == null)
			reasonFlag = new Integer(64);
		
		// Built without a reference number or auth code; this message is protected by the
		// signature made in generate.
		PKIMessageBuilder builder = new PKIMessageBuilder();
		try {
			builder.setSender(userInfo.getSignCert());
			builder.setRecipient(" ");
			builder.setSenderNonce(senderNonce);
			// 11: revocation request (rr) body tag
			builder.setBody(PKIBody.getInstance(new DERTaggedObject(true, 
					11, 
					generateRevReqContent(reasonFlag.intValue()))));

			return builder.generate(PKCSObjectIdentifiers.sha1WithRSAEncryption,
					userInfo.getSignPriKey());
		} 
		catch(IOException ex) {
			throw new CMPException(ex);
		}
		catch(SGException ex) {
			throw new CMPException(ex);
		}
		catch(InvalidKeyException ex) {
			throw new CMPException(ex);
		}
	}

	public RevReqContent generateRevReqContent(int reasonFlags)
			throws IOException, SGException {
		// The signing certificate is mandatory and becomes entry 0. The encryption certificate, if
		// set, becomes entry 1 with the same reason.
		if(userInfo.getSignCert() == null) {
			throw new IllegalArgumentException("Signature Certificate is not setted.");
		}

		ASN1EncodableVector tempVector = new ASN1EncodableVector();		
		tempVector.add(generateRevDetails(0, userInfo.getSignCert(), reasonFlags));

		if(userInfo.getKmCert() != null) {
			tempVector.add(generateRevDetails(1, userInfo.getKmCert(), reasonFlags));
		}
		
		return RevReqContent.getInstance(new DERSequence(tempVector));
	}

	ASN1Encodable generateRevDetails(int revDetaiIdx, SGCertificate cert, int reasonFlags)
			throws IOException, SGException {
		CertTemplateBuilder tempBuilder = new CertTemplateBuilder();
		// The serial-number string is parsed as a decimal int. A serial with letters, or one above
		// Integer.MAX_VALUE, throws NumberFormatException.
		tempBuilder.setSerialNumber(Integer.parseInt(cert.getSerialNumber()));
		tempBuilder.generate();

		Hashtable extensions = new Hashtable();

		// The same flag feeds both the reason code here and the ReasonFlags bit string in the
		// returned SEQUENCE; for example, flag 16 gives code 3.
		extensions.put(X509Extensions.ReasonCode, new X509Extension(true, new DEROctetString(new DEREnumerated(toReasonCode(reasonFlags)))));
        extensions.put(X509Extensions.InvalidityDate, new X509Extension(true, new DEROctetString(new DERGeneralizedTime(new Date()))));

		// CMP 1999 RevDetails (certDetails, revocationReason, crlEntryDetails); BouncyCastle's
		// RevDetails has no revocationReason, so the SEQUENCE is built here.
		return new DERSequence(new ASN1Encodable[] { tempBuilder.generate(), new ReasonFlags(reasonFlags),
				new X509Extensions(extensions) });
	}
	
	// maps a reason flag bit to its CRL reason code
	int toReasonCode(int reasonFlag) {
		// Only single-bit values match. A combined value such as 65 (64 plus 1) falls to the
		// default case and throws IllegalStateException, not CMPException.
		switch(reasonFlag) {
		case 1 :
			return 9;
		case 2 :
			return 6;
		case 4 :
			return 5;
		case 8 :
			return 4;
		case 16 :
			return 3;
		case 32 :
			return 2;
		case 64 :
			return 1;
		case 128 :
			return 0;
		case 32768 :
			return 10;
		default :
			throw new IllegalStateException("Invalid reasonFlags value[" + reasonFlag + "].");
		}
	}
}
