/*
 * Parses a DER-encoded CMP PKIMessage and checks its protection, nonce and error status. parse
 * must run first, because it sets pkiMsg and copies the header's protectionAlg into the inherited
 * protectionAlg field. verify chooses MAC or signature checking from that algorithm. It then
 * compares the response's recipNonce with the senderNonce of the request given to
 * setRequestMessage. Finally it hands an error body to PKIStatusInfoParser, which throws unless
 * the status is granted. setIssuerCert and setRequestMessage only take effect if they are called
 * before verify.
 */
package com.sg.welleza.api.cmp2.impl;

import com.sg.welleza.api.cmp.UserInfo;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.cmp.CMPCertificate;
import org.bouncycastle.asn1.cmp.ErrorMsgContent;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIHeader;
import org.bouncycastle.asn1.cmp.PKIMessage;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGSignVerifier;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.common.util.ByteUtils;

import java.io.IOException;

/**
 * PKIMessage의 prtection , errorMsg 를 파악하여 정상적인 PKIMessage인지 검증한다.
 * 검증항목:
 * 	nonce
 *  protection 값	
 */
public class PKIMessageParser extends ProtectedPKIMessage implements PKIMessageType {

    /**
     * While this is null, or its header has no senderNonce, verifyNonce does nothing.
     */
    private PKIMessage requestMessage = null; //nonce 검증용.
    private SGCertificate    issuerCert = null; //서명 검증용 CA 인증서. 없는 경우에만 extraCerts의 인증서로 검증.

    private PKIMessage pkiMsg;
	
	public PKIMessageParser(UserInfo userInfo) {
		this(userInfo.getReferNumber(), userInfo.getAuthCode());
	}

	public PKIMessageParser(String referNumber, byte[] authCode) {
		super(referNumber, authCode);
	}   

	
	public PKIMessageParser(String referNumber, String authCode) {
		this(referNumber, authCode == null ? null : authCode.getBytes());
	}
	
	/**
	 * Only the first ASN.1 object in byteSrc is read; any bytes after it are not examined.
	 */
	public void parse(byte[] byteSrc) throws SGCryptoException, IOException {
		ASN1InputStream ais = new ASN1InputStream(byteSrc);
        this.pkiMsg = PKIMessage.getInstance(ais.readObject());
        this.protectionAlg = pkiMsg.getHeader().getProtectionAlg();
	}
	
	public PKIHeader getHeader() {
		return pkiMsg.getHeader();
	}
	
	public PKIBody getBody() {
		return pkiMsg.getBody();
	}
	
	/**
	 * 1. Protection parameter 검증
	 * 2. Nonce 검증
	 * 3. 에러가 있는 경우 에러처리
	 */
	public void verify() throws SGException {
		// Without a protectionAlg, a protection value present is still checked as a MAC. With
		// neither, the error and nonce checks run first, so an error response or nonce mismatch is
		// reported instead of the missing-protection exception.
		if(pkiMsg.getHeader().getProtectionAlg() == null) {
			if(pkiMsg.getProtection() == null) {
				checkError();
				verifyNonce();
				throw new IllegalStateException("protection not found!"); //프로텍션 값이 없는 경우
			} else {
				verifyMac();
			}
		}
		else if (pkiMsg.getHeader().getProtectionAlg().getObjectId().equals(PKCSObjectIdentifiers.id_PasswordBasedMAC)) {
			verifyMac();
		} else if (pkiMsg.getHeader().getProtectionAlg().getObjectId().equals(PKCSObjectIdentifiers.sha1WithRSAEncryption)){
			verifySign();
		}
		else if (pkiMsg.getHeader().getProtectionAlg().getObjectId().equals(PKCSObjectIdentifiers.sha256WithRSAEncryption)){
			verifySign();
		}
		else if (pkiMsg.getHeader().getProtectionAlg().getObjectId().equals(PKCSObjectIdentifiers.sha512WithRSAEncryption)){
			verifySign();
		}
		else throw new IllegalArgumentException("cannot supported protection algorithm. oid=" + pkiMsg.getHeader().getProtectionAlg().getObjectId().getId());
		// The nonce is checked before the error body, so an error response with a mismatched nonce
		// fails as a nonce failure.
		verifyNonce();
		checkError();
	}

	
	/**
	 * Recomputes the MAC over the parsed header and body with the inherited generateMac and
	 * compares it byte for byte with the protection bits.
	 */
	private void verifyMac() throws SGCryptoException {
		byte[] mac = generateMac(pkiMsg.getHeader(), pkiMsg.getBody());
		if( ! ByteUtils.equals(mac, pkiMsg.getProtection().getBytes())) {
			throw new IllegalStateException("protection verify failure!");
	}
	}

	
	private void verifySign() throws SGException {
		// The signature algorithm name is looked up from the protectionAlg OID, so it follows
		// whichever RSA OID verify matched.
		SGSignVerifier signer = new SGSignVerifier(OID.getAlgName(pkiMsg.getHeader().getProtectionAlg().getObjectId().getId()));
		// The first extra certificate is used only when no issuer certificate was set and
		// extraCerts is non-empty.
		if (this.issuerCert == null && pkiMsg.getExtraCerts() != null && pkiMsg.getExtraCerts().length > 0) {
			CMPCertificate cert = pkiMsg.getExtraCerts()[0];
			signer.init(SGCertificateFactory.getInstance("NPKI").generateCertificate(cert.getX509v3PKCert().getDEREncoded()));
		} else {
			signer.init(this.issuerCert);
		}
		// The signature is checked over the protected part rebuilt from the parsed header and
		// body.
		signer.update(getProtectedPart(this.getHeader(), this.getBody()));
		if( ! signer.verify(pkiMsg.getProtection().getBytes())) {
			throw new IllegalStateException("protection verify failure!");
		}
	}

	
	private void verifyNonce() {
		if(this.requestMessage == null || this.requestMessage.getHeader().getSenderNonce() == null) {
			return;
		}
		// Once the request carried a senderNonce, a response without a recipNonce fails just like
		// one with different bytes.
		if(pkiMsg.getHeader().getRecipNonce() == null
				|| ! ByteUtils.equals(this.requestMessage.getHeader().getSenderNonce().getOctets(),
				 pkiMsg.getHeader().getRecipNonce().getOctets())) {
			throw new IllegalStateException("Nonce Verify Failure!");
		}
	}

	/**
	 * Non-error bodies return at once, while an error body always ends in an exception unless its
	 * status is granted.
	 */
	private void checkError() {
		if(pkiMsg.getBody().getType() != PKIBody.TYPE_ERROR)
			return;
		//에러메시지의 PKIStatus에 따른 에러처리.
		ErrorMsgContent errorContent = ErrorMsgContent.getInstance(pkiMsg.getBody().getContent());
		new PKIStatusInfoParser(errorContent).verity();
	}

	public void setIssuerCert(SGCertificate issuerCert) {
		this.issuerCert = issuerCert;
	}

    public void setRequestMessage(PKIMessage requestMessage) {
        this.requestMessage = requestMessage;
    }


}
