package com.sg.welleza.api.cmp;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import com.sg.welleza.common.util.Base64;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * CMP 통신 메시지로 SGSecure에서 사용하는 CMP message의 base class 이다.
 * cmp.asn에 정의된 PKIMessage type의 고유정보 확장 클래스
 *
 */
public class CMPMessage {
	private PKIMessage message;
	
	public CMPMessage( byte[] messageData ) {
		ASN1InputStream in = new ASN1InputStream( messageData );
		try {
			this.message = PKIMessage.getInstance( in.readObject() );
			
		} catch( IOException ex ) {
			throw new IllegalArgumentException( ex.getMessage() );
		}
	}
	
	/**
	 * PKIMessage version
	 * @return version
	 */
	public int getVersion() {
		return message.getHeader().getPvno().getValue().intValue();
	}
	
	/**
	 * 발신자 DN
	 * @return DN
	 */
	public String getSender() {
		return (message.getHeader().getSender()!=null) ? message.getHeader().getSender().getName().toString() : null;
	}
	
	/**
	 * 수신자 DN
	 * @return DN
	 */
	public String getRecipient() {
		return (message.getHeader().getRecipient() != null) ? message.getHeader().getRecipient().getName().toString() : null;
	}
	
	public Date getMessageTime() throws ParseException {
		return (message.getHeader().getMessageTime() != null ) ? message.getHeader().getMessageTime().getDate() : null;
	}
	
	public AlgorithmIdentifier getProtectionAlg() {
		return (message.getHeader().getProtectionAlg() != null) ? message.getHeader().getProtectionAlg() : null;
	}
	
	/**
	 * sender의 키 식별자
	 * @return bytes
	 */
	public byte[] getSenderKID() {
		return (message.getHeader().getSenderKID() != null) ? message.getHeader().getSenderKID().getOctets() : null;
	}
	
	/**
	 * recipient의 키 식별자
	 * @return bytes
	 */
	public byte[] getRecipientKID() {
		return (message.getHeader().getRecipKID() != null) ? message.getHeader().getRecipKID().getOctets() : null;
	}
	
	/**
	 * 트랜잭션 식별자
	 * @return bytes
	 */
	public byte[] getTransactionID() {
		return (message.getHeader().getTransactionID() != null)	? message.getHeader().getTransactionID().getOctets() : null;
	}
	
	/**
	 * sender가 생성한 SenderNonce
	 * @return bytes
	 */
	public byte[] getSenderNonce() {
		return (message.getHeader().getSenderNonce() != null) ? message.getHeader().getSenderNonce().getOctets() : null;
	}
	
	/**
	 * 헤더의 RecipNonce
	 * @return bytes
	 */
	public byte[] getRecipNonce() {
		return (message.getHeader().getRecipNonce() !=null ) ? message.getHeader().getRecipNonce().getOctets() : null;
	}
	
	/**
	 * freetext의 각 항목의 문자열 목록
	 * @return 문자열 목록, freetext가 없으면 null
	 */
	public List getFreeText() {
		if( message.getHeader().getFreeText() == null )
			return null;
	
		PKIFreeText freeText = PKIFreeText.getInstance( message.getHeader().getFreeText() );
		List list = new ArrayList();
		
		for( int i=0; i<freeText.size(); i++ ) {
			list.add( freeText.getStringAt( i ).getString() );
		}
		
		return list;
	}
	
	/**
	 * PKIMessage의 protection field byte
	 * @return protection 값, 없으면 null
	 */
	public byte[] getProtection() {
		return (message.getProtection() != null ) ? message.getProtection().getBytes() : null;
	}
	
	/**
	 * CMPMessage를 PKIMessage로 DER인코딩한다
	 * @return PKIMessage Encoded
	 */
	public byte[] getEncoded() {
		try {
			return message.getEncoded();
			
		} catch( IOException ex ) {
			throw new IllegalStateException( ex.getMessage() );
		}
	}
	
	public String toString() {
		return Base64.encode( getEncoded(), false );
	}
	
}
