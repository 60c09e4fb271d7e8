/*
 * Builds a DER-encoded CMS ContentInfo of type signedData in one of four modes chosen by
 * init(int). Callers set the mode, register signer certificates, stream content through update or
 * doFinal, then call getEncoded or getEncodedString. In digest mode one running digest is kept and
 * handed to the inherited getSignerInfo. In signer mode each certificate gets its own SGSigner
 * that signs the data directly. The mode also decides whether content is buffered and whether the
 * encapsulated content appears in the output.
 */
package com.sg.welleza.api.cms;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGCertificateSet;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.pkcs7.DataGenerator;
import com.sg.welleza.api.pkcs7.P7Utillities;
import com.sg.welleza.api.pkcs7.SignedDataCommon;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

public class CMSSignedDataGenerator extends SignedDataCommon implements DataGenerator {

	// 0/1: digest mode, 2/3: signer mode; 0 and 2 embed the content, 1 and 3 leave it out
	private int type = 0;
	
	/**
	 * Holds raw content in modes 0 and 2 only; these bytes become the encapsulated data octet
	 * string in getEncoded.
	 */
	private ByteArrayOutputStream contents = new ByteArrayOutputStream();
	/**
	 * Each entry is an SGCertificateSet, and getEncoded pairs entry n with signer n, so in signer
	 * mode both lists must grow together.
	 */
	private List signerCerts = new ArrayList();
	private String digestAlgorithm;
	
	/**
	 * Created by init only in modes 0 and 1 and null otherwise, which is how getEncoded decides
	 * whether to compute a digest.
	 */
	private SGMessageDigest digester = null; 
	/**
	 * Created lazily when the first signer is added in mode 2 or 3.
	 */
	private List signers = null;

	
	/**
	 * The name builds the SGSigner algorithm names and is looked up as the digest OID written to
	 * the output.
	 */
	public CMSSignedDataGenerator(String digestAlgorithm) {
		this.digestAlgorithm = digestAlgorithm;
	}
	
	/**
	 * Only the mode and buffered content are cleared; certificates, signers and the digester added
	 * earlier remain.
	 */
	public void reset() {
		type = 0;
		contents.reset();
	}
	public CMSSignedDataGenerator() {
		this("SHA1");
	}
	
	/**
	 * A signer is created only if the mode is already 2 or 3, so init(2) or init(3) must come
	 * before adding certificates for signer mode. The algorithm name joins the digest name to the
	 * key algorithm, e.g. SHA1 and RSA give SHA1withRSA.
	 */
	public void addSignerCertificate(SGCertificateSet certset) throws SGCryptoException {
		signerCerts.add(certset);
		
		if (type == 2 || type == 3) {
			if (signers == null) {
				signers = new ArrayList();
			} 
	
			SGSigner signer = new SGSigner(digestAlgorithm+"with"+certset.getSignCertificate().getKeyAlgorithm());
			signer.init(certset.getSignPrivateKey(), certset.getSignCertificate());
			signers.add(signer);
		}
	}
	
	public void addSignerCertificate(SGCertificate signCert, SGPrivateKey signPri) throws SGCryptoException {
		if (signCert == null || signPri == null) throw new SGCryptoException("Certificate is NULL");
	
		SGCertificateSet certset = new SGCertificateSet();
		certset.setSignCertificate(signCert);
		certset.setSignPrivateKey(signPri);
		addSignerCertificate(certset);
	}
	
	/**
	 * The bare key is wrapped as a certificate of type RAW, which getEncoded leaves out of the
	 * certificates set while still producing a signer info for it.
	 */
	public void addSignerCertificate(PublicKey signCert, SGPrivateKey signPri) throws SGCryptoException {
		if (signCert == null || signPri == null) throw new SGCryptoException("Certificate is NULL");

		SGCertificate cert = SGCertificateFactory.getInstance("RAW").generateCertificate (signCert.getEncoded());
		
		addSignerCertificate(cert, signPri);
	}
	/**
	 * Modes 0 and 1 create a fresh digester; modes 2 and 3 rely on signers created by
	 * addSignerCertificate.
	 */
	public void init(int type) throws SGPkcs7Exception {
		this.type = type;
		
		if (type == 0 || type == 1) {
			try {
				digester = new SGMessageDigest(digestAlgorithm);
			} catch (SGCryptoException c) {
				throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", c);
			}
		}
	}

	public void init() throws SGPkcs7Exception {
		init(0);
	}
	
	public byte[] update(byte[] text) throws SGPkcs7Exception {
		return update(text, 0, text.length);
	}
	
	/**
	 * Returns an unchanged copy of the given slice; the bytes are only buffered, digested or
	 * signed. In mode 3, for instance, they are signed but not buffered, and in mode 1 only
	 * digested.
	 */
	public byte[] update(byte[] text, int start, int len) 
		throws SGPkcs7Exception {
		
		if(type == 0||type == 2) {
			contents.write(text, start, len);
		}
		if (type == 2 || type == 3) {
			try {
				for (int i =0;i < signers.size();i++) {
					SGSigner signer = (SGSigner)signers.get(i);
					signer.update(text, start, len);
				}
			}catch (SGCryptoException c) {
				throw new SGPkcs7Exception(c);
			}
		} else {
			digester.update(copyBytes(text, start, len));
		}
		byte[] ret = new byte[len];
		System.arraycopy(text, start, ret, 0, len);
		return ret;
	}
	
	public byte[] doFinal(byte[] text) 	
		throws SGPkcs7Exception {
		
		return update(text);
	}
	
	public byte[] doFinal(byte[] text, int start, int len) 	
		throws SGPkcs7Exception {
		
		return update(text, start, len);
	}
	
	/**
	 * Nothing is held back for a final block; the signed structure comes only from getEncoded.
	 */
	public byte[] doFinal() 
		throws SGPkcs7Exception {
		return new byte[0];
	}

	public byte[] getEncoded() 
		throws SGPkcs7Exception {
		
		byte[] digest = null;
		
		// Only digest mode has a digester, so digest stays null in modes 2 and 3 and signData
		// carries the signature instead.
		if (digester != null) digest = digester.digest();
		
		byte[] plainText = contents.toByteArray();
		
		try {
			
			ASN1EncodableVector certArr = new ASN1EncodableVector();
			ASN1EncodableVector infoArr = new ASN1EncodableVector();
			
			for (int n = 0; n < signerCerts.size(); n++) {
				SGCertificateSet certSet = (SGCertificateSet)signerCerts.get(n);
								
				// RAW entries wrap a bare public key and are not added to the certificates set.
				if (!certSet.getSignCertificate().getType().equalsIgnoreCase("RAW"))
					certArr.add(ASN1Object.fromByteArray(certSet.getSignCertificate().getEncoded()));
								
				try {
					byte[] signData = null;
					
					if (type == 2 || type == 3) {
						// Signer n belongs to certificate n because both were appended in the same
						// addSignerCertificate call.
						SGSigner signer = (SGSigner)signers.get(n);
						signData = signer.sign();
					}
					
					infoArr.add(getSignerInfo(null, certSet.getSignCertificate(),certSet.getSignPrivateKey(), digestAlgorithm, digest, signData));
					
				} catch (SGCryptoException c) {
					throw new SGPkcs7Exception(c);
				} catch (SGException c) {
					throw new SGPkcs7Exception(c);
				}
			}
			
			// One digest algorithm with NULL parameters is declared, since every signer uses the
			// same digest name.
			DERSet digestAlg = new DERSet(
				new AlgorithmIdentifier(
					new DERObjectIdentifier(OID.getAlgOid(digestAlgorithm)), 
					new DERNull()
				)
			);		
			ContentInfo contentInfo = null;
			// Modes 1 and 3 give detached output: the data content type is kept but its content is
			// absent.
			if(type == 0 || type == 2) contentInfo = new ContentInfo(CMSObjectIdentifiers.data, new DEROctetString(plainText)); 
			else contentInfo = new ContentInfo(CMSObjectIdentifiers.data, null);			
			SignedData signedData = new SignedData(digestAlg, contentInfo, new DERSet(certArr), null, new DERSet(infoArr));
			ContentInfo sContentInfo = new ContentInfo(CMSObjectIdentifiers.signedData, signedData);
			
			return sContentInfo.getDEREncoded();
		} catch (IOException e) {
			throw new SGPkcs7Exception(e.getMessage());
		}
	}
	
	/**
	 * PEM text of the same encoding, so every mode rule of getEncoded applies.
	 */
	public String getEncodedString() 
		throws SGPkcs7Exception {
		
		return P7Utillities.toPEM(getEncoded());
	}
}
