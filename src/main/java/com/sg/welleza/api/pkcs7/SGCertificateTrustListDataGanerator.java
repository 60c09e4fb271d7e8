/*
 * Builds a DER-encoded CMS SignedData whose content is a certificate trust list holding a sequence
 * number, a usage identifier, an issue time, a next-update time three months later, the digest
 * algorithm and the collected certificate hashes. Callers register certificates and hashes and
 * call init to create the digester. Then they either call getEncoded, which builds, digests and
 * signs the list in one pass, or call getPlainCTL, sign the returned attributes elsewhere and pass
 * that signature to getEncoded(byte[]). The digester, the stored list and signedAttrSet carry
 * state between these calls, and the first encoding is cached.
 */
package com.sg.welleza.api.pkcs7;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERUTCTime;
import com.ellazo.security.asn1.cms.CMSObjectIdentifiers;
import com.ellazo.security.asn1.cms.CertificateTrustList;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import com.ellazo.security.asn1.cms.TrustedSubjects;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateSet;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.util.ASN1Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SGCertificateTrustListDataGanerator extends SignedDataCommon implements DataGenerator {

	/**
	 * Digest algorithm name; it names the SGMessageDigest and the digest AlgorithmIdentifier
	 * through OID.getAlgOid, and is joined with the key algorithm to name each SGSigner.
	 */
	private String digestAlgorithm;
	/**
	 * Collects every byte passed to update; reset clears only this buffer and leaves the digester,
	 * the registered certificates and any cached encoding in place.
	 */
	private ByteArrayOutputStream contents			= new ByteArrayOutputStream();
	/**
	 * SGCertificateSet entries in insertion order; each non-RAW certificate goes into the
	 * SignedData certificates, and this order decides which entry signs in doEncode(byte[]).
	 */
	private List signerCerts						= new ArrayList();
	private SGMessageDigest digester				= null;
	private List signers							= null;
	private byte[] encodedBytes						= null;
	/**
	 * Certificate digests stored as the TrustedSubjects of the list; stays null until one of the
	 * add methods creates it.
	 */
	private List certsHash							= null;
	/**
	 * Set by genCertificateTrustList and reused as the inner content, so doEncode(byte[]) relies
	 * on getPlainCTL having built it.
	 */
	private CertificateTrustList certificateTrustList	= null;
	
	private int type;
	private int sequenceNumber;
	/**
	 * Signed attributes from getPlainCTL, placed unchanged into the SignerInfo by doEncode(byte[])
	 * so the external signature matches them.
	 */
	private DERSet signedAttrSet;
	
	public void reset(){
		contents.reset();
	}
	
	/**
	 * Default is SHA-256 digest algorithm.
	 */
	public SGCertificateTrustListDataGanerator(){
		this("SHA-256");
	}
	
	/**
	 * Use given digest algorithm.
	 * @param algorithm digest algorithm name
	 */
	public SGCertificateTrustListDataGanerator(String algorithm){
		this.digestAlgorithm = algorithm;
	}
	
	/**
	 * Add signer's certificate and private key. 
	 * @param certificate must not be null
	 * @param signerPrivateKey must not be null
	 * @throws SGCryptoException
	 */
	public void addSignerCertificate(SGCertificate certificate, SGPrivateKey signerPrivateKey)
			throws SGCryptoException {
		// The key is stored with the certificate, so this entry yields a SignerInfo when doEncode
		// runs.
		if(certificate == null || signerPrivateKey == null){
			throw new SGCryptoException("Certificate is NULL");
		}
		
		SGCertificateSet temp = new SGCertificateSet();
		temp.setSignCertificate(certificate);
		temp.setSignPrivateKey(signerPrivateKey);
		
		this.addSignerCertificate(temp);
	}
	
	/**
	 * Add signer's certificate only.
	 * @param certificate must not be null
	 * @throws SGCryptoException
	 */
	public void addSignerCertificate(SGCertificate certificate) throws SGCryptoException {
		if(certificate == null){
			throw new SGCryptoException("Certificate is NULL");
		}
		
		SGCertificateSet temp = new SGCertificateSet();
		temp.setSignCertificate(certificate);
		
		// The entry carries no private key, so doEncode puts the certificate into the certificates
		// set but makes no SignerInfo for it.
		this.addSignerCertificate(temp);
		
		// Creates an empty hash list so the trust list gets a list even if no hash is added later.
		if(certsHash == null)
			certsHash = new ArrayList();
	}
	
	public void addCTLCertificate(SGCertificate certificate) throws SGCryptoException{
		if(certificate == null){
			throw new SGCryptoException("Certificate is NULL");
		}
		
		SGCertificateSet temp = new SGCertificateSet();
		temp.setSignCertificate(certificate);
		
		// The certificate also joins signerCerts, so it is embedded in the certificates set like a
		// signer without a key.
		this.addSignerCertificate(temp);
		
		if(certsHash == null)
			certsHash = new ArrayList();
		
		// A fresh digester per certificate hashes its full encoding with digestAlgorithm, the same
		// algorithm the list declares.
		SGMessageDigest md = new SGMessageDigest(digestAlgorithm);
		
		md.update(certificate.getEncoded());
		byte certHash[] = md.digest();
		
		certsHash.add(certHash);
	}
	
	/**
	 * Appends a precomputed hash as given; its length is not checked against digestAlgorithm.
	 */
	public void addCertificateHash(byte[] certHash) throws SGCryptoException{
		if(certHash == null){
			throw new SGCryptoException("Certificate Hash is NULL");
		}
		
		if(certsHash == null)
			certsHash = new ArrayList();
		
		certsHash.add(certHash);
	}
	
	/**
	 * Add signer's certificate(SGCertificateSet)
	 * @param signerCert certificate set of the signer
	 * @throws SGCryptoException
	 */
	public void addSignerCertificate(SGCertificateSet signerCert) throws SGCryptoException{
		signerCerts.add(signerCert);
		
		// The set is always recorded above; a signer is prepared here only when type is 2 or 3.
		if(type == 2 || type == 3) {
			if(signers == null)
				signers = new ArrayList();
			
			// The name is digest name plus "with" plus key algorithm, for example "SHA-256withRSA"
			// for an RSA certificate key.
			SGSigner signer = new SGSigner(digestAlgorithm + "with" + signerCert.getSignCertificate().getKeyAlgorithm());
			signer.init(signerCert.getSignPrivateKey(), signerCert.getSignCertificate());
			
			signers.add(signer);
		}
		
	}

	/**
	 * Initialize.
	 * @param seqNum sequence number of the trust list
	 * @throws SGPkcs7Exception 
	 */
	public void init(int seqNum) throws SGPkcs7Exception {
		this.sequenceNumber	= seqNum;

		try {
			// The digester has to exist before update, getPlainCTL or getEncoded, because update
			// feeds every content byte into it.
			digester = new SGMessageDigest(digestAlgorithm);
		} catch (SGCryptoException e) {
			throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
		}
	}
	
	public void init() throws SGPkcs7Exception{
		// Defaults the trust list sequence number to 1.
		init(1);
	}

	/**
	 * Always returns an empty array.
	 */
	public byte[] doFinal() throws SGPkcs7Exception{
		// Output comes from getEncoded; this generator builds its content itself rather than
		// returning it here.
		return new byte[0];
	}
	
	public byte[] update(byte[] buf) throws SGPkcs7Exception{
		return update(buf, 0, buf.length);
	}
	
	/**
	 * 
	 * @param buf
	 * @param offset
	 * @param length
	 * @return copy of the input bytes.
	 * @throws SGPkcs7Exception
	 */
	public byte[] update(byte[] buf, int offset, int length) throws SGPkcs7Exception{
		// Content goes both to the buffer and to the digester that yields the messageDigest value;
		// the returned array is a separate copy of the same slice.
		contents.write(buf, offset, length);
		digester.update(copyBytes(buf, offset, length));
		
		byte[] ret = new byte[length];
		System.arraycopy(buf, offset, ret, 0, length);
		
		return ret;
	} 

	public byte[] doFinal(byte[] buf) throws SGPkcs7Exception{
		return update(buf);
	}
	
	public byte[] doFinal(byte[] buf, int offset, int length)
			throws SGPkcs7Exception{
		return update(buf, offset, length);
	}
	
	/**
	 * Encodes the SignedData once and returns the cached encoding afterwards.
	 */
	public byte[] getEncoded() throws SGPkcs7Exception {
		
		// Once set, encodedBytes is what both getEncoded forms return, so a later call with a
		// different signature gets the first result back.
		if(encodedBytes == null)
			encodedBytes = doEncode();

		return encodedBytes;
		
	}
	
	// signature computed externally over the signed attributes
	public byte[] getEncoded(byte[] signedAttrSetEncoded) throws SGPkcs7Exception {
		
		if(encodedBytes == null)
			encodedBytes = doEncode(signedAttrSetEncoded);

		return encodedBytes;
		
	}
	
	/**
	 * Returns the list encoding after ASN1Util.getValue; these are the bytes update digests, so
	 * the signature covers them.
	 */
	byte[] genCertificateTrustList(){
		DERSet signAlgo = new DERSet();
		AlgorithmIdentifier sgnAlgId = new AlgorithmIdentifier(new DERObjectIdentifier(OID.getAlgOid(digestAlgorithm)), new DERNull());
		signAlgo = add(signAlgo, sgnAlgId);
		
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// nextUpdate is three calendar months after now; Calendar clamps the day, so day 31 lands
		// on day 30 when the target month has 30 days.
		cal.add(Calendar.MONTH, 3);
		Date nextUpdate = cal.getTime();
		
		// Fields in order: sequence number from init, usage identifier, thisUpdate, nextUpdate,
		// the digest algorithm identifier and the collected hashes.
		certificateTrustList = new CertificateTrustList(new DERInteger(sequenceNumber),
				new DERSequence(CMSObjectIdentifiers.subjectUsage),
				new DERUTCTime(date),
				new DERUTCTime(nextUpdate),
				new DERSequence(new DERObjectIdentifier(OID.getAlgOid(digestAlgorithm))),
				new TrustedSubjects(this.certsHash)
				);
		
		return ASN1Util.getValue(certificateTrustList.getDEREncoded());
	}
	
	/**
	 * First step of external signing: builds and digests the list, then returns the DER signed
	 * attributes the caller must sign and pass to getEncoded(byte[]).
	 */
	public byte[] getPlainCTL() throws SGPkcs7Exception, IOException{
		byte[] contentToBeSigned = genCertificateTrustList();
		update(contentToBeSigned);
		
		byte[] digest = digester == null ? null : digester.digest();
		ASN1EncodableVector signedAttributes = new ASN1EncodableVector();
		// The attributes are contentType, messageDigest and signingTime; messageDigest ties them
		// to the list bytes just digested.
		signedAttributes.add(
				 new AttributeTypeAndValue(PKCSObjectIdentifiers.pkcs_9_at_contentType, new DERSet(new ASN1ObjectIdentifier(CMSObjectIdentifiers.certTrustList.getId())))
		);
		signedAttributes.add(
				 new AttributeTypeAndValue(PKCSObjectIdentifiers.pkcs_9_at_messageDigest, new DERSet(new DEROctetString(digest)))
		);
		signedAttributes.add(
				 new AttributeTypeAndValue(PKCSObjectIdentifiers.pkcs_9_at_signingTime, new DERSet(new DERUTCTime(new Date())))
		);
		// Kept so doEncode(byte[]) embeds exactly these attributes; calling getPlainCTL again
		// replaces them and the signing time.
		signedAttrSet = new DERSet(signedAttributes);
		
		return signedAttrSet.getDEREncoded();
	}
	
	/**
	 * Builds the signed trust list, signing with every signer that has a private key.
	 * @return DER encoded ContentInfo
	 * @throws SGPkcs7Exception
	 */
	byte[] doEncode() throws SGPkcs7Exception{
		// Rebuilds the list with fresh times and digests it; init must have run so the digester
		// exists.
		byte[] contentToBeSigned = genCertificateTrustList();
		update(contentToBeSigned);
		
		byte[] digest = digester == null ? null : digester.digest();
		
		try {
			
			ASN1EncodableVector 	certSet 	= new ASN1EncodableVector();
			ASN1EncodableVector signerSet	= new ASN1EncodableVector();

			for (int i = 0; i < signerCerts.size(); i++){
				SGCertificateSet temp = (SGCertificateSet)signerCerts.get(i);
				
				// RAW certificates are left out of the certificates set but can still sign.
				if(!temp.getSignCertificate().getType().equalsIgnoreCase("RAW"))
					certSet.add(ASN1Object.fromByteArray(temp.getSignCertificate().getEncoded()));
				
				// Only entries holding a private key produce a SignerInfo, and each signs over the
				// same digest.
				if(temp.getSignPrivateKey() != null)
					signerSet.add(getSignerInfo(null, temp.getSignCertificate(), temp.getSignPrivateKey(), digestAlgorithm, digest, null));
			}
			
			DERSet 	digestAlgs 		= new DERSet();
			// A single digest AlgorithmIdentifier with NULL parameters, since every signer here
			// uses digestAlgorithm.
			AlgorithmIdentifier digAlgId = new AlgorithmIdentifier(new DERObjectIdentifier(OID.getAlgOid(digestAlgorithm)), new DERNull());
			digestAlgs = add(digestAlgs, digAlgId);

			ContentInfo 	cInfo 			= new ContentInfo(
				new ASN1ObjectIdentifier(CMSObjectIdentifiers.certTrustList.getId()),
				certificateTrustList);
			
			// The CRL set is null; the SignedData is then wrapped in an outer ContentInfo of type
			// signedData.
			SignedData		signedData		= new SignedData(digestAlgs, cInfo, new DERSet(certSet), null, new DERSet(signerSet));
			ContentInfo		retBlob			= new ContentInfo(CMSObjectIdentifiers.signedData, signedData);
		
			return retBlob.getDEREncoded();
		} catch (IOException e) {
			throw new SGPkcs7Exception(e.getMessage());
		}
	
	}
	
	// signature computed externally over the signed attributes
	byte[] doEncode(byte[] digest) throws SGPkcs7Exception{
			
		// The parameter holds the external signature over signedAttrSet; this method uses
		// certificateTrustList and signedAttrSet from getPlainCTL instead of rebuilding them.
		try {
			
			ASN1EncodableVector 	certSet 	= new ASN1EncodableVector();
			ASN1EncodableVector signerSet	= new ASN1EncodableVector();

			for (int i = 0; i < signerCerts.size(); i++){
				SGCertificateSet temp = (SGCertificateSet)signerCerts.get(i);
				
				
				if(!temp.getSignCertificate().getType().equalsIgnoreCase("RAW"))
					certSet.add(ASN1Object.fromByteArray(temp.getSignCertificate().getEncoded()));
				
				// Only the last registered entry gets a SignerInfo, whether or not it holds a key,
				// so the externally signing certificate must be added last.
				if(i == signerCerts.size() -1)	{
					SignerIdentifier sid = new SignerIdentifier(P7Utillities.getIssuerAndSerialNumber(temp.getSignCertificate()));
					AlgorithmIdentifier digAlgId = new AlgorithmIdentifier(new DERObjectIdentifier(OID.getAlgOid(digestAlgorithm)), new DERNull());
					AlgorithmIdentifier sgnAlgId = null;
					// 인증서에서 signature algorithm name 얻어오기
					String signatureAlgorithm = null;
					// The signature algorithm is the part after "WITH" in the certificate's
					// signature algorithm name, so SHA256WITHRSA gives RSA; otherwise the
					// certificate key algorithm is used.
					if(temp.getSignCertificate().getSigAlgName().toUpperCase().contains("WITH"))	{
						signatureAlgorithm = temp.getSignCertificate().getSigAlgName().toUpperCase();
						signatureAlgorithm = signatureAlgorithm.substring(signatureAlgorithm.indexOf("WITH") + 4, signatureAlgorithm.length());
					}else {
						signatureAlgorithm = temp.getSignCertificate().getKeyAlgorithm();
					}
					sgnAlgId = new AlgorithmIdentifier(new DERObjectIdentifier(OID.getAlgOid(signatureAlgorithm)), new DERNull());	
					
					// The external signature becomes the SignerInfo signature value, with
					// signedAttrSet as signed attributes and no unsigned attributes.
					DEROctetString enDigest = new DEROctetString(digest); 
					signerSet.add(new SignerInfo(sid, digAlgId, signedAttrSet, sgnAlgId, enDigest, null));
				}
			}
			
			DERSet 	digestAlgs 		= new DERSet();
			AlgorithmIdentifier digAlgId = new AlgorithmIdentifier(new DERObjectIdentifier(OID.getAlgOid(digestAlgorithm)), new DERNull());
			digestAlgs = add(digestAlgs, digAlgId);

			ContentInfo 	cInfo 			= new ContentInfo(
				new ASN1ObjectIdentifier(CMSObjectIdentifiers.certTrustList.getId()),
				certificateTrustList);
			
			SignedData		signedData		= new SignedData(digestAlgs, cInfo, new DERSet(certSet), null, new DERSet(signerSet));
			ContentInfo		retBlob			= new ContentInfo(CMSObjectIdentifiers.signedData, signedData);
		
			return retBlob.getDEREncoded();
		} catch (IOException e) {
			throw new SGPkcs7Exception(e.getMessage());
		}
	
	}

	/**
	 *  Return DER Encoded String's PEM format.
	 */
	public String getEncodedString() throws SGPkcs7Exception {
		// Encodes, or reuses the cached encoding, and formats it as PEM.
		return P7Utillities.toPEM(getEncoded());
	}
}
