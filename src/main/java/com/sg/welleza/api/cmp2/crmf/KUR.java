/*
 * Builds a CMP key update request that renews a user's certificates with new key pairs. getRequest
 * fills the header with the current signing certificate as sender, a 128-byte random nonce and the
 * current time. It wraps the CertReqMessages in the key-update body and signs the whole message
 * with SHA-1 with RSA, using the current signing private key. Every request carries an oldCertID
 * control naming the certificate it replaces.
 */
package com.sg.welleza.api.cmp2.crmf;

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
import com.sg.welleza.api.crmf.ControlsBuilder;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import com.sg.welleza.api.cmp2.impl.CMPException;
import com.sg.welleza.api.cmp2.impl.PKIMessageBuilder;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGKeyPair;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.util.Date;
import java.util.Map;
import java.security.SecureRandom;

public class KUR extends RequestBuilder {
	public KUR(UserInfo userInfo) {
		super(userInfo);
	}
	
	@Override
	public PKIMessage getRequest(Map args) throws CMPException {
		// A null args map is allowed, and caCert is then null. caCert is passed on only to addVID,
		// which runs when an idn is present.
		SGCertificate caCert = args == null ? null : (SGCertificate)args.get("issuerCert");

		// This nonce comes from SecureRandom here rather than from the base class's newNonce.
		byte[] senderNonce = new byte[128];
		SecureRandom rand = new SecureRandom();
		rand.nextBytes(senderNonce);
		
		PKIMessageBuilder builder = new PKIMessageBuilder(userInfo.getReferNumber(), 
				userInfo.getAuthCode());
		try {
			builder.setRecipient(" ");
			builder.setMessageTime(new Date());
			builder.setSender(userInfo.getSignCert());
			builder.setSenderNonce(senderNonce);
			// 7: key update request (kur) body tag
			builder.setBody(PKIBody.getInstance(new DERTaggedObject(
					7, 
					generateCertReqMessages(caCert))));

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

    public CertReqMessages generateCertReqMessages(SGCertificate caCert)
            throws IOException, SGException {
        // The signature key pair is mandatory and always becomes request 0. Request 1 is added
        // only when both the encryption certificate and the encryption key pair are present, so a
        // key pair without its certificate is skipped without error.
        if (userInfo.getSignKeyPair() == null) {
            throw new IllegalArgumentException("Signature Key Pair is NULL.");
        }

        ASN1EncodableVector tempVector = new ASN1EncodableVector();

        tempVector.add(generateCertReqMsg(0,
                userInfo.getSignKeyPair(), userInfo.getSignCert(), userInfo.getIdn(), caCert));

        if (userInfo.getKmCert() != null &&
                userInfo.getKmKeyPair() != null) {
            tempVector.add(generateCertReqMsg(1,
                    userInfo.getKmKeyPair(), userInfo.getKmCert(), null, caCert));
        }

        return CertReqMessages.getInstance(new DERSequence(tempVector));
    }

    CertReqMsg generateCertReqMsg(int reqId, SGKeyPair keyPair, SGCertificate oldCert,
                                  String idn, SGCertificate caCert)
            throws IOException, SGException {
        // Each request's controls name oldCert. The signature request therefore refers to the
        // current signing certificate, and the encryption request refers to the current encryption
        // certificate.
        CertRequest certReq = new CertRequest(new DERInteger(reqId), generateCertTemplate(keyPair.getPublic()),
                generateControls(oldCert));

        ASN1EncodableVector tempVector = new ASN1EncodableVector();
        tempVector.add(certReq);
        tempVector.add(RequestFactoryUtils.generateProofOfPossession(keyPair).getDERObject());

        //서명키 요청(reqId 0)에만 VID, HSM 정보 추가
        if (reqId == 0) {
            RegInfoBuilder reginfoBuilder = new RegInfoBuilder();
            if (idn != null)
                reginfoBuilder.addVID(userInfo, caCert, idn);
            // The same exact, case-sensitive list of device-backed key types as in the
            // initialization request; a match adds the HSM marker.
            if (keyPair.getPrivate().getKeyType().equals("HSM") ||
                    keyPair.getPrivate().getKeyType().equals("TZ") ||
                    keyPair.getPrivate().getKeyType().equals("NFC") ||
                    keyPair.getPrivate().getKeyType().equals("SS_TEE") ||
                    keyPair.getPrivate().getKeyType().equals("LUNA_HSM")) {
                reginfoBuilder.addHSM();
            }
            if (reginfoBuilder.size() > 0)
                tempVector.add(reginfoBuilder.generate());
        }

        return CertReqMsg.getInstance(new DERSequence(tempVector));
    }

    CertTemplate generateCertTemplate(PublicKey publicKey) {
        CertTemplateBuilder temp = new CertTemplateBuilder();
        temp.setPublicKey(publicKey);

        return temp.generate();
    }

    /**
     * A fresh controls builder is used for each request, holding the single oldCertID entry
     * derived from oldCert.
     */
    Controls generateControls(SGCertificate oldCert)
            throws SGCryptoException {
        ControlsBuilder tempControl = new ControlsBuilder();
        tempControl.addOldCertId(oldCert);

        return tempControl.generate();
    }
}
