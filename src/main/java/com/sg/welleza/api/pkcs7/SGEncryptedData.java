/*
 * Parses a CMS EncryptedData ContentInfo and decrypts its content with a caller-supplied
 * SGSecretKey. In attached mode (type 0), update only buffers the encoded structure, and doFinal
 * decodes it, builds the cipher and decrypts the embedded ciphertext in one step. In detached mode
 * (type 1), initDetached or setDetachedData decodes a structure and prepares the cipher first,
 * then update and doFinal stream ciphertext through it. Decoding fills contentInfo,
 * encryptedContentInfo and encAlg, which the getters read, so they need a prior decode.
 */
package com.sg.welleza.api.pkcs7;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EncryptedData;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.exception.SGPkcs7Exception;

import java.io.ByteArrayOutputStream;
import java.security.AlgorithmParameters;

/**
 * Decode EncryptedData Message.
 */
public class SGEncryptedData extends SGPKCS7Data implements DataParser {
	ContentInfo							contentInfo;
	private EncryptedContentInfo        encryptedContentInfo;
	private AlgorithmIdentifier         encAlg;
	// 0: attached, 1: detached
	private int									type					= 0;
	/**
	 * Created by initBlockCipher, which runs after each decode.
	 */
	private SGBlockCipher							cipher					= null;
	private SGSecretKey								secretKey				= null;
	/**
	 * Attached-mode buffer for the encoded EncryptedData, emptied at doFinal.
	 */
	private ByteArrayOutputStream		contents				= new ByteArrayOutputStream();

	//detached are initialized
	public void initDetached(SGSecretKey secretKey, byte[] encryptedData) throws SGPkcs7Exception {
		type	= 1;
		this.secretKey = secretKey;
		
		// Decoding comes first because initBlockCipher reads encAlg and the IV from the decoded
		// structure.
		doDecode(encryptedData);
		
		initBlockCipher();
	}
	
	//detached
	public void setDetachedData(byte[] detachedData) throws SGPkcs7Exception {
		// Needs a prior detached init with a key; re-decoding replaces the algorithm and restarts
		// the cipher.
		if(type != 1) {
			throw new IllegalStateException("Not detached type!");
		}
		if(secretKey == null){
			throw new IllegalStateException("Not initialized. call the init() function");
		}
		
		doDecode(detachedData);
		
		initBlockCipher();
	}
	
	//detached : doDecode, attached : update() 
	public void doDecode(byte[] encryptedData) throws SGPkcs7Exception {
		// Content that is not EncryptedData becomes an SGPkcs7Exception with the decoding message
		// key.
		contentInfo				= getContentInfo(encryptedData);
		EncryptedData ed;

		try {
			ed	= EncryptedData.getInstance(contentInfo.getContent());
		} catch (Exception e) {
			Object[] msgArg	= {"SGEncryptedData"};
	        throw new SGPkcs7Exception("sg.pkcs7.decodeingFail", msgArg, e);
		}
		
		encryptedContentInfo	= ed.getEncryptedContentInfo();
		encAlg 					= encryptedContentInfo.getContentEncryptionAlgorithm();
		// Unprotected attributes are handed to the parent class for later access.
		setUnprotectedAttributes(ed.getUnprotectedAttrs());
	}
	
	/**
	 * Initialize the block cipher for decryption from the content encryption
	 * algorithm and its IV parameter, falling back to the secret key's IV.
	 */
	private void initBlockCipher() throws SGPkcs7Exception{
		// The cipher name is the algorithm name mapped from the OID with "/PKCS5" appended.
		cipher  = new SGBlockCipher(OID.getAlgName(encAlg.getObjectId().getId()) + "/PKCS5");
		try {
			// The IV is taken from the algorithm parameters as an OCTET STRING; when that gives
			// null, the secret key's own IV is used.
			ASN1OctetString iv = ASN1OctetString.getInstance(encryptedContentInfo.getContentEncryptionAlgorithm().getParameters());
			byte[] octets = iv == null ? null : iv.getOctets();
			cipher.init(SGBlockCipher.DECRYPT_MODE, new SGSecretKey(secretKey.getKey(), octets == null ? secretKey.getIv() : octets));
		} catch (SGException e) {
			Object[] msgArg	= {"SGEncryptedData"};
	        throw new SGPkcs7Exception("sg.pkcs7.contentDecryptionFail", msgArg, e);
		}
	}

	/**
	 * Update Data.
	 * @return empty byte[] if attached, otherwise decrypted bytes.
	 */
	public byte[] update(byte[] buf) throws SGPkcs7Exception{
		return update(buf, 0, buf.length);
	}
	
	/**
	 * Decrypting Data.
	 * @return empty byte[] if attached, otherwise decrypted bytes.
	 */
	public byte[] update(byte[] buf, int offset, int length) throws SGPkcs7Exception{
		// Any type other than 0 streams through the cipher, which must already be initialized.
		if(type == 0){
			contents.write(buf, offset, length);
			return new byte[0]; 
		}else{
			try {
				return cipher.update(buf, offset, length);
			} catch (SGException e) {
				throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
			} 
		}
	}
	
	/**
	 * Do finalized decryption. 
	 * @return Decrypted text.
	 */
	public byte[] doFinal() throws SGPkcs7Exception{
		if(type == 0){
			// The buffer is copied and cleared before decoding, so a later attached message starts
			// empty.
			byte[] encoded = contents.toByteArray();
			contents.reset();
			doDecode(encoded);
			initBlockCipher();
			
			ASN1OctetString encryptedContent = encryptedContentInfo.getEncryptedContent();
			byte[] content = encryptedContent == null ? null : encryptedContent.getOctets();
			
	        // A structure with no encrypted content, such as a detached one, fails here.
	        if (content == null){
	            throw new IllegalArgumentException("Invalid EncryptedData: Content is null!!");
	        }
			
	        try {
				// The plaintext is also kept in the inherited contentData.
				contentData	= cipher.doFinal(content);
			} catch (SGCryptoException e) {
				throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
			}
			return contentData;
		}else{
			try {
				return cipher.doFinal();
			} catch (SGException e) {
				throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
			} 
		}
	}

	/**
	 * Finalizing decryption and return.
	 * @return Decrypted content.
	 */
	public byte[] doFinal(byte[] buf) throws SGPkcs7Exception{
		return doFinal(buf, 0, buf.length);
	}
	
	/**
	 * Finalizing decryption and return.
	 * @return Decrypted content.
	 */
	public byte[] doFinal(byte[] buf, int offset, int length)
			throws SGPkcs7Exception{
		if(type == 0){
			// Attached mode: the last chunk completes the buffered message before the single-shot
			// decryption.
			contents.write(buf, offset, length);
			return doFinal();
		}else{
			try {
				return cipher.doFinal(buf, offset, length);
			} catch (SGException e) {
				throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
			} 
		}
	}

	/**
	 * Get Algorithm OID for data encryption
	 * @return OID
	 */
	public String getEncryptionAlgOID() {
		return encAlg.getObjectId().getId();
	}
	
	/**
	 * 
	 * @return AlgorithmParameters for encryption algorithm used for decryption.
	 */
	public AlgorithmParameters getEncryptionAlgParams() {
	        try {
	            // Parameters come from a named JCA provider and the DER encoding of encAlg's
	            // parameters; any failure, including no decode yet, becomes a RuntimeException.
	            AlgorithmParameters params = AlgorithmParameters.getInstance(OID.getAlgName(getEncryptionAlgOID()), "ZenveTia_advance");

	            params.init(encAlg.getParameters().getDERObject().getDEREncoded());

	            return params;
	        }
	        catch (Exception e) {
	            throw new RuntimeException("exception getting encryption parameters " + e);
	        }
	}

	/**
	 * Get DER Encoded byte[]
	 */
	public byte[] getEncoded() {
		// Encodes the decoded ContentInfo again, so a decode must have happened.
		return contentInfo.getDEREncoded();
	}

	/**
	 * Get DER Encoded Base64 formated String.
	 */
	public String toString(){
		return P7Utillities.toPEM(getEncoded());
	}

	public ContentInfo getContentInfo(){
		return contentInfo;
	}

	public EncryptedContentInfo getEncryptedContentInfo(){
		return encryptedContentInfo;
	}
	
	/**
	 * Sets mode and key without decoding; with type 1 the cipher still needs setDetachedData
	 * before streaming.
	 */
	public void init(int type, SGSecretKey secretKey) throws SGPkcs7Exception {
		this.type = type;	
		this.secretKey		= secretKey;
	}
	
	//attached
	public void initAttached(SGSecretKey secretKey)  {
		type	= 0;
		this.secretKey = secretKey;
		
	}
}
