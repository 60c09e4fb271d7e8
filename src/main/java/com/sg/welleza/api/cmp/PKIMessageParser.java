/*
 * Decodes a CMP response and checks it. parse stores the message; verify then checks protection,
 * the nonce and the error status, in that order. Protection is checked either by recomputing a MAC
 * from the constructor's reference number and authorization code, or by verifying a SHA256withRSA
 * signature with the certificate from setIssuerCert. The nonce check runs only when
 * setRequestMessage supplied a request that carried a senderNonce.
 */
package com.sg.welleza.api.cmp;

import org.bouncycastle.asn1.ASN1InputStream;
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
import com.sg.welleza.common.util.ByteUtils;

import java.io.IOException;

/**
 * CMP 응답메시지(PKIMessage)의 무결성을 검증하는 클래스
 * 
 */
public class PKIMessageParser extends PKIMessageCommon implements PKIMessageType {
	private PKIMessage pkiMsg;
	private PKIMessage requestMessage = null;
	private SGCertificate issuerCert = null;
	
	public PKIMessageParser( UserInfo userInfo ) {
		this( userInfo.getReferNumber(), userInfo.getAuthCode() );
	}
	
	public PKIMessageParser( String referNum, byte[] authCode ) {
		super( referNum, authCode );
	}

	public PKIMessageParser( String referNum, String authCode ) {
		// Converts with the platform default charset, as PKIMessageBuilder does, so both sides get
		// the same bytes from the same string.
		this( referNum, ( authCode == null ) ? null : authCode.getBytes() );
	}
	
	/**
	 * Replaces any earlier message; it must run before getHeader, getBody or verify.
	 */
	public void parse( byte[] msg ) throws SGCryptoException, IOException {
		ASN1InputStream in = new ASN1InputStream( msg );
		this.pkiMsg = PKIMessage.getInstance( in.readObject() );
	}

	public PKIHeader getHeader() {
		return pkiMsg.getHeader();
	}
	
	public PKIBody getBody() {
		return pkiMsg.getBody();
	}
	
	public void verify() throws SGException {
		// A message with neither field is rejected. A protection value without protectionAlg is
		// treated as a password-based MAC.
		if( pkiMsg.getHeader().getProtectionAlg() == null && pkiMsg.getProtection() == null )
			/* header에 protectionAlg가 없고 PKIMessage에 protection 값이 없다면 MAC값이 없음 */
			throw new IllegalStateException( "protection not found!" );
		else { 
			// 그러나 MAC값이 존재할 경우 무결성을 검증해야 하는 것이므로
			if( pkiMsg.getHeader().getProtectionAlg() == null )
				verifyMac();
			else if( pkiMsg.getHeader().getProtectionAlg().getObjectId().equals( PKCSObjectIdentifiers.id_PasswordBasedMAC ) )
				verifyMac();
			else if( pkiMsg.getHeader().getProtectionAlg().getObjectId().equals( PKCSObjectIdentifiers.sha256WithRSAEncryption ) )
				verifySign();
			else
				throw new IllegalArgumentException( "cannot supported protection algorithm. oid="
						+ pkiMsg.getHeader().getProtectionAlg().getObjectId().getId() );
			
			// Nonces are compared only on a message whose protection already matched.
			verifyNonce();
		}
		
		// An error body is inspected only after the protection and nonce checks have passed.
		checkError();
	}

	/**
	 * Recomputes the MAC over the received header and body with this parser's reference number and
	 * authorization code. Any difference throws IllegalStateException.
	 */
	private void verifyMac() throws SGCryptoException {
		// 수신한 header와 body로 MAC 계산
		byte[] mac = generateMac( pkiMsg.getHeader(), pkiMsg.getBody() );
		// 계산된 MAC과 protection 값 비교
		if( ByteUtils.equals( mac, pkiMsg.getProtection().getBytes() ) == false )
			throw new IllegalStateException( "protection verify failure!" );
	}

	private void verifySign() throws SGException {
		// 서버로부터 전달된 메시지의 protectedPart와 protection을 사용하여 서명 검증
		SGSignVerifier signVerifier = new SGSignVerifier( OID.getAlgName( PKCSObjectIdentifiers.sha256WithRSAEncryption.getId() ) );
		// Uses issuerCert, so setIssuerCert must be called before verify for signed responses.
		signVerifier.init( issuerCert );
		// The signed input is the protected part rebuilt from the received header and body.
		signVerifier.update( getProtectedPart( getHeader(), getBody() ) );
		if( signVerifier.verify( pkiMsg.getProtection().getBytes() ) == false )
			throw new IllegalStateException( "protection verify failure!" );
	}

	/**
	 * 응답메시지의 recipientNonce와 요청메시지의 senderNonce 값을 비교하여 다르면 예외를 발생
	 */
	private void verifyNonce() {
		// Without a request, or without its senderNonce, there is nothing to compare, so the check
		// is skipped.
		if( requestMessage == null || requestMessage.getHeader().getSenderNonce() == null )
			return;
		
		// The response's recipNonce must equal the request's senderNonce byte for byte.
		if( ByteUtils.equals( requestMessage.getHeader().getSenderNonce().getOctets(),
			pkiMsg.getHeader().getRecipNonce().getOctets() ) == false ) {
			throw new IllegalStateException( "Nonce Verify Failure!" );
		}
	}

	private void checkError() {
		if( pkiMsg.getBody().getType() != PKIBody.TYPE_ERROR ) // error 메시지
			return;
		
		ErrorMsgContent errBody = ErrorMsgContent.getInstance( pkiMsg.getBody().getContent() );
		PKIStatusInfoParser parser = new PKIStatusInfoParser( errBody.getPKIStatusInfo() );
		// An error body's status info is handed to PKIStatusInfoParser to be judged.
		parser.verity();
	}
	
	public void setIssuerCert( SGCertificate issuerCert ) {
		this.issuerCert = issuerCert;
	}
	
	public void setRequestMessage( PKIMessage requestMessage ) {
		this.requestMessage = requestMessage;
	}
}
