/*
 * Builds a CMP initialization request for a user's new key pairs. getRequest reads optional
 * settings from the args map into fields. It fills the header with a blank sender and recipient,
 * the current time, the reference number as key ID and a nonce. It wraps the CertReqMessages from
 * generateCertReqMessages in the body tag that bodyType returns, and protects the message with a
 * password-based MAC. A signature key pair yields request 0 with proof of possession and optional
 * registration info. An encryption key pair yields request 1, which may carry archive options for
 * key backup.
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
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.sg.welleza.api.cmp2.impl.CMPException;
import com.sg.welleza.api.cmp2.impl.PKIMessageBuilder;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGKeyPair;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * <p/>
 * Initialize Request
 */
public class IR extends RequestBuilder {
    protected int keyGenPosition = 0;
    /**
     * Set on each getRequest call and read by generateKmCertReqMsg to decide on archive options. A
     * direct call to generateCertReqMessages uses whatever value the last getRequest left here.
     */
    protected boolean keyBackup = false;

    public IR(UserInfo userInfo) {
        super(userInfo);
    }

    @Override
    public PKIMessage getRequest(Map args) throws CMPException {
        if (args == null)
            args = new HashMap();
        // Values must have these types: an SGCertificate under "issuerCert" and Strings under
        // "keyGenPosition" and "keyBackup". Any other type makes the casts throw
        // ClassCastException.
        SGCertificate caCert = (SGCertificate) args.get("issuerCert");

        if (args.get("keyGenPosition") == null) {
            this.keyGenPosition = 0;
        } else {
            // A non-numeric string throws NumberFormatException, which is not wrapped in
            // CMPException.
            this.keyGenPosition = Integer.parseInt((String) args.get("keyGenPosition"));
        }

        if (args.get("keyBackup") == null) {
            this.keyBackup = false;
        } else {
            // Boolean.valueOf is true only for "true", in any letter case. Any other string, such
            // as "yes", gives false.
            this.keyBackup = Boolean.valueOf((String) args.get("keyBackup"));
        }

        PKIMessageBuilder builder = new PKIMessageBuilder(userInfo.getReferNumber(), userInfo.getAuthCode());
        try {
            builder.setSender(" ");
            builder.setRecipient(" ");

            builder.setMessageTime(new Date());
            builder.setSenderKID(userInfo.getReferNumber().getBytes());

            builder.setSenderNonce(newNonce());
            // 0: initialization request (ir) body tag (9, krr, for KRR)
            builder.setBody(PKIBody.getInstance(
                    new DERTaggedObject(true, bodyType(),
                            generateCertReqMessages(caCert))));

            return builder.generate(PKCSObjectIdentifiers.id_PasswordBasedMAC);
        } catch (IOException ex) {
            throw new CMPException(ex);
        } catch (SGException ex) {
            throw new CMPException(ex);
        } catch (InvalidKeyException ex) {
            throw new CMPException(ex);
        }
    }

    /** The PKIBody choice of the request: ir. */
    int bodyType() {
        // getRequest takes the body tag from this method, so a subclass that overrides it reuses
        // the whole request path under another body choice.
        return IR;
    }

    public CertReqMessages generateCertReqMessages(SGCertificate caCert)
            throws IOException, SGException {
        // At least one key pair is required. The signature request is added first, so with both
        // key pairs present the sequence holds request 0 and then request 1.
        if (userInfo.getSignKeyPair() == null &&
                userInfo.getKmKeyPair() == null) {
            throw new IllegalArgumentException("Signature and Encrytpion Key Pair is NULL.");
        }

        ASN1EncodableVector tempVector = new ASN1EncodableVector();

        if (userInfo.getSignKeyPair() != null) {
            tempVector.add(generateSignCertReqMsg(userInfo.getSignKeyPair(),
                    userInfo.getIdn(), caCert));
        }
        if (userInfo.getKmKeyPair() != null) {
            tempVector.add(generateKmCertReqMsg(userInfo.getKmKeyPair(), caCert));
        }

        return CertReqMessages.getInstance(new DERSequence(tempVector));
    }

    CertReqMsg generateSignCertReqMsg(SGKeyPair keyPair, String idn, SGCertificate caCert)
            throws IOException, SGException {
        CertRequest certReq = new CertRequest(new DERInteger(0), generateCertTemplate(keyPair.getPublic()), null);

        ASN1EncodableVector tempVector = new ASN1EncodableVector();
        tempVector.add(certReq);
        tempVector.add(RequestFactoryUtils.generateProofOfPossession(keyPair).getDERObject());

        RegInfoBuilder reginfoBuilder = new RegInfoBuilder();
        if (idn != null)
            reginfoBuilder.addVID(userInfo, caCert, idn);
        // Private keys of these device-backed key types add the HSM marker attribute. The match is
        // exact and case-sensitive.
        if (keyPair.getPrivate().getKeyType().equals("HSM") ||
                keyPair.getPrivate().getKeyType().equals("TZ") ||
                keyPair.getPrivate().getKeyType().equals("NFC") ||
                keyPair.getPrivate().getKeyType().equals("SS_TEE") ||
                keyPair.getPrivate().getKeyType().equals("LUNA_HSM")) {
            reginfoBuilder.addHSM();
        }
        // regInfo is appended only when an attribute was added. A software key with no idn
        // therefore yields a CertReqMsg of just the request and the proof of possession.
        if (reginfoBuilder.size() > 0)
            tempVector.add(reginfoBuilder.generate());

        return CertReqMsg.getInstance(new DERSequence(tempVector));
    }

    CertReqMsg generateKmCertReqMsg(SGKeyPair keyPair, SGCertificate caCert)
            throws IOException, SGException {
        Controls controls = null;

        // With keyBackup, the encryption private key goes into archive options built with caCert.
        // Otherwise controls stay null and the CertRequest carries none.
        if (keyBackup) {
            ControlsBuilder controlsBuilder = new ControlsBuilder();
            controlsBuilder.addPkiArchiveOptions(
                    caCert, keyPair.getPrivate());
            controls = controlsBuilder.generate();
        }
        CertRequest certReq = new CertRequest(new DERInteger(1), generateCertTemplate(keyPair.getPublic()), controls);

        ASN1EncodableVector tempVector = new ASN1EncodableVector();
        tempVector.add(certReq);
        tempVector.add(RequestFactoryUtils.generateProofOfPossession(keyPair).getDERObject());

        return CertReqMsg.getInstance(new DERSequence(tempVector));
    }

    CertTemplate generateCertTemplate(PublicKey publicKey) {
        CertTemplateBuilder temp = new CertTemplateBuilder();
        temp.setPublicKey(publicKey);

        return temp.generate();
    }
}
