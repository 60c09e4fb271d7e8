/*
 * Assembles a CMP PKIMessage: setters fill the header fields and the body, then generate builds a
 * PKIHeader and attaches protection. generate(boolean) either adds a MAC from the inherited
 * generateMac, using the reference number and authorization code given to the constructor, or adds
 * no protection. generate(SGPrivateKey) signs with the inherited generateSign. Protection covers
 * the header, so protectionAlg and every other field must be set before generate.
 */
package com.sg.welleza.api.cmp;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.cmp.PKIBody;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIHeader;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.X509Name;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.InvalidKeyException;
import java.util.Date;

/**
 * CMP메시지를 생성하는 클래스 
 * 사용 예:
 * <pre>
 * setSender( sender );
 * setRecipient( recipient );
 * setBody( body );
 * ...
 * PKIMessage message = generate( true );
 * </pre>
 *
 */
public class PKIMessageBuilder extends PKIMessageCommon {
	/**
	 * The protocol version defaults to 0 unless setVersion replaces it.
	 */
	private DERInteger pvno = new DERInteger( 0 );
	private GeneralName sender, recipient;
	private DERGeneralizedTime messageTime;
	private ASN1OctetString senderKID, recipKID, transactionID, senderNonce, recipNonce;
	private PKIFreeText freeText;
	private ASN1EncodableVector generalInfo;
	private PKIBody body;
	
	public PKIMessageBuilder() {
		super( null, null );
	}
	
	public PKIMessageBuilder( String referNum, String authCode ) {
		// String.getBytes() uses the platform default charset, so these bytes match
		// PKIMessageParser's only when both sides use the same charset.
		super( referNum, ( authCode == null ) ? null : authCode.getBytes() );
	}
	
	public PKIMessageBuilder( String referNum, byte[] authCode ) {
		super( referNum, authCode );
	}
	
	public void setVersion( int version ) {
		this.pvno = new DERInteger( version );
	}
	
	public void setSender( String sender ) {
		this.sender = new GeneralName( 1, sender ); // rfc822Name
	}
	
	public void setSender( SGCertificate userCert ) {
		// The true flag makes X509Name read the subject DN string in reverse order.
		this.sender = new GeneralName( 4, new X509Name( true, userCert.getSubjectDN() ) ); // directoryName
	}
	
	public void setRecipient( String recipient ) {
		this.recipient = new GeneralName( 1, recipient ); // rfc822Name
	}
	
	public void setMessageTime( Date date ) {
		// Passing null clears an earlier time, so the header omits the field.
		if( date == null )
			this.messageTime = null;
		else
			this.messageTime = new DERGeneralizedTime( date );
	}
	
	public void setProtectionAlg( String algorithm ) {
		// protectionAlg is inherited from PKIMessageCommon; the string is taken as a dotted OID.
		this.protectionAlg = new AlgorithmIdentifier( algorithm );
	}
	
	public void setProtectionAlg( DERObjectIdentifier algorithmOID ) {
		this.protectionAlg = new AlgorithmIdentifier( algorithmOID );
	}
	
	public void setSenderKID( byte[] sid ) {
		this.senderKID = new DEROctetString( sid );
	}

	public void setRecipientKID( byte[] rid ) {
		this.recipKID = new DEROctetString( rid );
	}
	
	public void setSenderNonce( byte[] nonce ) {
		this.senderNonce = new DEROctetString( nonce );
	}

	public void setRecipientNonce( byte[] nonce ) {
		this.recipNonce = new DEROctetString( nonce );
	}
	
	public void setFreeText( String freeText ) {
		// Replaces any earlier text with a single UTF8String entry.
		this.freeText = new PKIFreeText(
				new DERSequence( new DERUTF8String( freeText ) ) );
	}

	public void addGeneralInfo( String oid, String contents ) {
		// Created lazily, so a header without general info omits tag 8. Each call appends one
		// OID/value pair.
		if( generalInfo == null ) generalInfo = new ASN1EncodableVector();
		generalInfo.add( new AttributeTypeAndValue( new DERObjectIdentifier( oid ), new DERUTF8String( contents ) ) );
	}

	/**
	 * 프로토콜 보호 객체를 생성하고 생성된 PKIMessage 객체 반환
	 * @param isPBM1 true이면 MAC으로 protection을 설정
	 * @return 생성된 PKIMessage 객체
	 * @throws InvalidKeyException
	 * @throws SGCryptoException
	 */
	public PKIMessage generate( boolean isPBM1 ) throws InvalidKeyException, SGCryptoException  {
		PKIHeader header = generatePKIHeader();

		if( isPBM1 ) {
			// The header is built first because the MAC is computed from both the header and the
			// body.
			byte[] mac = generateMac( header, body );
			return new PKIMessage( header, body, new DERBitString( mac ) );
		}

		// Without a MAC, the message carries no protection field.
		return new PKIMessage( header, body );
	}

	/**
	 * 요청자의 서명용 개인키를 사용하여 프로토콜 보호 객체를 생성하고
	 * 생성된 PKIMessage 객체 반환
	 * @param priKey 전자서명용 개인키
	 * @return 생성된 PKIMessage 객체
	 * @throws InvalidKeyException
	 * @throws SGException
	 */
	public PKIMessage generate( SGPrivateKey priKey ) throws InvalidKeyException, SGException {
		PKIHeader header = generatePKIHeader();
		
		// The signature covers the same header and body that go into the returned message.
		byte[] sign = generateSign( header, body, priKey );
		return new PKIMessage( header, body, new DERBitString( sign ) );
	}
	
	/**
	 * Header를 생성한다
	 * @return Header
	 */
	private PKIHeader generatePKIHeader() {
		ASN1EncodableVector vector = new ASN1EncodableVector();
		// Order follows the PKIHeader SEQUENCE: the three mandatory fields first, then the
		// optional ones under context tags 0 to 8 in ascending order.
		vector.add( pvno );
		vector.add( sender );
		vector.add( recipient );
		
		addOptional( vector, 0, messageTime );
		addOptional( vector, 1, protectionAlg );
		addOptional( vector, 2, senderKID );
		addOptional( vector, 3, recipKID );
		addOptional( vector, 4, transactionID );
		addOptional( vector, 5, senderNonce );
		addOptional( vector, 6, recipNonce );
		addOptional( vector, 7, freeText );
		// The generalInfo entries are wrapped in one SEQUENCE only when at least one was added.
		addOptional( vector, 8, ( generalInfo == null ) ? null : new DERSequence( generalInfo ) );
		
		// The assembled SEQUENCE is read back through PKIHeader.getInstance to give a typed
		// header.
		return PKIHeader.getInstance( new DERSequence( vector )	);
	}
	
	private void addOptional( ASN1EncodableVector vector, int tag, ASN1Encodable obj ) {
		// Null fields are skipped. Present ones are wrapped with explicit tagging, which the true
		// flag selects.
		if( obj != null )
			vector.add( new DERTaggedObject( true, tag, obj ) );
	}
	
	/**
	 * Must be set before generate; the body is used unchanged in the message and in the MAC or
	 * signature input.
	 */
	public void setBody( PKIBody body ) {
		this.body = body;
	}
}
