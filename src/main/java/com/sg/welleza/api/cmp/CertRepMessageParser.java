/*
 * Decodes a CMP certificate response and collects one certificate per CertResponse, after checking
 * each status with the inherited checkPKIStatusInfo. A plain certificate is kept as its DER
 * encoding. An encrypted certificate has its symmetric key unwrapped with RSA using the
 * key-management private key, then is DES-OFB decrypted. An encrypted private key is unwrapped the
 * same way with the signing private key and kept for getKMPrivateKey.
 */
package com.sg.welleza.api.cmp;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.cmp.CertRepMessage;
import org.bouncycastle.asn1.cmp.CertResponse;
import org.bouncycastle.asn1.cmp.CertifiedKeyPair;
import org.bouncycastle.asn1.crmf.EncryptedValue;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGPrivateKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 응답 메시지(CertRepMessgage) 분석기
 * 인증서 발급 응답 메시지에서 인증서 또는 암호화된 인증서를 추출하고, 키교환 시
 * 생성된 대칭 키를 추출한다<p>
 * 
 */
public class CertRepMessageParser extends CertRepMessageCommon {
	/**
	 * Grows across parse calls and is never cleared, so reusing one parser mixes results.
	 */
	protected List certs = new ArrayList();
	protected byte[] caPubs = null;
	protected byte[] kmPriKeyBytes;
	protected SGPrivateKey signPriKey, kmPriKey;
	/**
	 * Holds only the last symmetric key unwrapped. For an encrypted certificate, that is the
	 * certificate's key, not the private key's.
	 */
	protected byte[] symmKey;
	
	public CertRepMessageParser( SGPrivateKey signPriKey, SGPrivateKey kmPriKey ) throws IOException {
		this.signPriKey = signPriKey;
		this.kmPriKey = kmPriKey;
	}
	
	public void parse( ASN1Encodable obj ) throws SGCryptoException, SGException, IOException {
		CertRepMessage certRepMessage = CertRepMessage.getInstance( obj );
		// caPubs is re-encoded as one DER SEQUENCE, or null when absent; each parse overwrites it.
		caPubs = ( certRepMessage.getCaPubs() == null ) ? null : new DERSequence( certRepMessage.getCaPubs() ).getDEREncoded();
		
		CertResponse[] respons = certRepMessage.getResponse();
		
		for( int i=0; i<respons.length; i++ ) {
			this.checkPKIStatusInfo( respons[i].getStatus() );
			certs.add( getCertificate( respons[i].getCertifiedKeyPair() ) );
		}
	}
	
	public byte[] getCertificate( CertifiedKeyPair certifiedKeyPair ) throws SGCryptoException, SGException {
		if( certifiedKeyPair.getCertOrEncCert().getCertificate() != null )
			return certifiedKeyPair.getCertOrEncCert().getCertificate().getX509v3PKCert().getDEREncoded();
		
		EncryptedValue encKey = certifiedKeyPair.getPrivateKey();
		if( encKey != null && encKey.getEncSymmKey() != null ) {
			symmKey = CipherFuncs.decryptRSA( signPriKey, encKey.getEncSymmKey().getBytes() );
			kmPriKeyBytes = CipherFuncs.decryptDES_OFB( symmKey, encKey.getEncValue().getBytes() );
		}
		
		encKey = certifiedKeyPair.getCertOrEncCert().getEncryptedCert();
		
		// Reached when the response holds neither a plain certificate nor an encrypted one.
		if( encKey == null )
			throw new IllegalStateException( "Invalid CertOrEncCert data." );
		
		if( encKey.getEncSymmKey() == null )
			throw new IllegalStateException( "cannot get Km Certificate!" );
			
		symmKey = CipherFuncs.decryptRSA( kmPriKey, encKey.getEncSymmKey().getBytes() );
		return CipherFuncs.decryptDES_OFB( symmKey, encKey.getEncValue().getBytes() );
	}
	
	public byte[] getCaPubs() {
		return caPubs;
	}
	
	public List getCertificates() {
		return certs;
	}
	
	public byte[] getKMPrivateKey() {
		return kmPriKeyBytes;
	}
	
	public byte[] getSessionKey() {
		return symmKey;
	}
}
