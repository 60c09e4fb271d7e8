/*
 * Builds a CMS/PKCS#7 SignedData message for one or more signers who share a single digest
 * algorithm, SHA1 by default. Signers are added, init chooses the mode, and update streams the
 * data. Types 0 and 1 feed one digester whose result goes into every SignerInfo; types 2 and 3
 * feed one SGSigner per signer, and attached types also buffer the data for embedding. getEncoded
 * assembles and caches the DER result, while getDeHashEncode passes the bytes collected in type 1
 * as the digest value. reset clears the buffer, the cached encoding and the type but keeps the
 * registered signers.
 */
package com.sg.welleza.api.pkcs7;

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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

public class SGSignedDataGenerator extends SignedDataCommon implements DataGenerator {
	// 0/2 = attached, 1/3 = detached; 2 and 3 sign the data directly instead of digesting it
	private int type = 0;

	/**
	 * Content buffered for embedding in attached types 0 and 2.
	 */
	private ByteArrayOutputStream contents = new ByteArrayOutputStream();
	/**
	 * One SGCertificateSet per signer, in the order added; entry i is paired with entry i of
	 * signers when encoding.
	 */
	private List                  signerCerts   = new ArrayList();

	/**
	 * Used by types 0 and 1 only; created by init.
	 */
	private SGMessageDigest          digester = null;
	private List                  signers   = null;

	private byte[]          encodedBytes = null;
	/**
	 * Collects the data in type 1 for getDeHashEncode; each doFinal, getEncoded and
	 * getDeHashEncode call sets it to null.
	 */
	private byte[]          detachedOrgBytes = null;

	private String digestAlgorithm;

	/**
	 * The name is joined with each signer's key algorithm as digest + "with" + key, and is also
	 * looked up as an OID for the digest algorithm set.
	 */
	public SGSignedDataGenerator(String digestAlgorithm) {
		this.digestAlgorithm = digestAlgorithm;
	}

	public void reset() {
		this.type = 0;
		this.contents.reset();
		this.encodedBytes = null;
	}

	public SGSignedDataGenerator() {
		this("SHA1");
	}

	/**
	 * Signers added after init(2) or init(3) get their SGSigner here, because init only builds
	 * signers for certificate sets already registered.
	 */
	public void addSignerCertificate(SGCertificateSet certs) throws SGCryptoException {
		this.signerCerts.add(certs);

		if(this.type == 2 || this.type == 3) {
			if(this.signers == null) {
				this.signers = new ArrayList();
			}

			SGSigner signer = new SGSigner(this.digestAlgorithm + "with" + certs.getSignCertificate().getKeyAlgorithm());
			signer.init( certs.getSignPrivateKey(), certs.getSignCertificate() );

			this.signers.add( signer );
		}
	}

	public void addSignerCertificate(SGCertificate signerCert, SGPrivateKey signerPriKey) throws SGCryptoException {
		if (signerCert == null || signerPriKey == null)
			throw new SGCryptoException("Certificate is NULL");

		SGCertificateSet certs = new SGCertificateSet();
		certs.setSignCertificate(signerCert);
		certs.setSignPrivateKey(signerPriKey);

		this.addSignerCertificate(certs);
	}

	/**
	 * Wraps a bare public key in a RAW certificate; encoding leaves such certificates out of the
	 * certificate set but still creates a SignerInfo for them.
	 */
	public void addSignerCertificate(PublicKey oldKey, SGPrivateKey signerPriKey) throws SGCryptoException {
		if (oldKey == null || signerPriKey == null)
			throw new SGCryptoException("Certificate is NULL");

		this.addSignerCertificate(SGCertificateFactory.getInstance("RAW").generateCertificate(oldKey.getEncoded()), signerPriKey);
	}

	/**
	 * Type 0 or 1 creates a fresh digester; type 2 or 3 rebuilds the signer list from every
	 * registered certificate set, replacing signers created earlier.
	 */
	public void init(int type) throws SGPkcs7Exception {
		this.type = type;

		if(this.type == 0 || this.type == 1) {
			try {
				this.digester = new SGMessageDigest(this.digestAlgorithm);
			} catch (SGCryptoException e) {
				throw new SGPkcs7Exception( "sg.pkcs7.sysmetricKeyEncryptionFail", e );
			}
		} else if(this.type == 2 || this.type == 3) {
			this.signers = new ArrayList();
			try {
				for (int i = 0; i < this.signerCerts.size(); i++) {
					SGCertificateSet certs = (SGCertificateSet) this.signerCerts.get(i);
					SGSigner signer = new SGSigner(this.digestAlgorithm + "with" + certs.getSignCertificate().getKeyAlgorithm());
					signer.init( certs.getSignPrivateKey(), certs.getSignCertificate() );
					this.signers.add( signer );
				}
			} catch (SGCryptoException e) {
				throw new SGPkcs7Exception( e );
			}
		}
	}

	public void init() throws SGPkcs7Exception {
		this.init(0);
	}

	public byte[] update(byte[] data) throws SGPkcs7Exception {
		return update(data, 0, data.length);
	}

	/**
	 * Bytes are buffered for types 0 and 2 and copied into detachedOrgBytes for type 1. They then
	 * go to every signer in types 2 and 3 or to the digester otherwise, so type 3 keeps no copy of
	 * the data.
	 */
	public byte[] update(byte[] data, int offset, int length) throws SGPkcs7Exception {
		if(this.type == 0 || this.type == 2) {
			this.contents.write(data, offset, length);
		}

		if(this.type == 1) {
			byte[] prev = (this.detachedOrgBytes == null) ? new byte[0] : this.detachedOrgBytes;
			this.detachedOrgBytes = new byte[prev.length + length];
			System.arraycopy(prev, 0, this.detachedOrgBytes, 0, prev.length);
			System.arraycopy(data, offset, this.detachedOrgBytes, prev.length, length);
		}

		if(this.type == 2 || this.type == 3) {
			try {
				for ( int i = 0; i < this.signers.size(); i++ )
				{
					((SGSigner)this.signers.get(i)).update(data, offset, length);
				}
			} catch(SGCryptoException e) {
				throw new SGPkcs7Exception( e );
			}
		} else {
			this.digester.update(this.copyBytes(data, offset, length));
		}

		byte[] newby = new byte[length];
		System.arraycopy(data, offset, newby, 0, length);

		return newby;

	}

	/**
	 * These only clear the detached copy and pass the data on to update; nothing is signed until
	 * getEncoded.
	 */
	public byte[] doFinal(byte[] data) throws SGPkcs7Exception {
		this.detachedOrgBytes = null;
		return update(data);
	}

	public byte[] doFinal(byte[] data, int offset, int length) throws SGPkcs7Exception {
		this.detachedOrgBytes = null;
		return update(data, offset, length);
	}

	public byte[] doFinal() throws SGPkcs7Exception {
		this.detachedOrgBytes = null;
		return new byte[0];
	}

	/**
	 * Encodes once and returns the cached bytes afterwards, so later update calls have no effect
	 * until reset; getDeHashEncode shares the same cache.
	 */
	public byte[] getEncoded() throws SGPkcs7Exception {
		if(this.encodedBytes == null)
			this.encodedBytes = this.doEncode();

		this.detachedOrgBytes = null;
		return this.encodedBytes;
	}

	/**
	 * Finishing the digester makes the digest cover everything passed to update so far. In types 2
	 * and 3 the digest is null and each SignerInfo instead receives its signer's finished
	 * signature.
	 */
	byte[] doEncode() throws SGPkcs7Exception {
		byte[] sourceDigest = (this.digester == null) ? null : this.digester.digest();

		byte[] bytes = this.contents.toByteArray();

		try	{
			ASN1EncodableVector signerInfos = new ASN1EncodableVector();
			ASN1EncodableVector algs = new ASN1EncodableVector();
			byte[] signBytes;

			for (int i = 0; i < this.signerCerts.size(); i++ )
			{
				SGCertificateSet certs = (SGCertificateSet) this.signerCerts.get(i);

				// Certificates of type RAW, made from bare public keys, are not placed in the
				// certificate set.
				if(!certs.getSignCertificate().getType().equalsIgnoreCase("RAW"))
					algs.add(ASN1Object.fromByteArray(certs.getSignCertificate().getEncoded()));

				try {
					signBytes = (this.type == 2 || this.type == 3) ? ((SGSigner)this.signers.get(i)).sign() : null;

					signerInfos.add( this.getSignerInfo(null, certs.getSignCertificate(), certs.getSignPrivateKey(), this.digestAlgorithm, sourceDigest, signBytes) );
				} catch(SGCryptoException e) {
					throw new SGPkcs7Exception( e );
				} catch (SGException e) {
					throw new SGPkcs7Exception( e );
				}
			}

			// One algorithm entry with NULL parameters is written for all signers.
			DERSet digestAlgs = new DERSet(new AlgorithmIdentifier( new DERObjectIdentifier(OID.getAlgOid(this.digestAlgorithm)), new DERNull() ));

			ContentInfo encinfo;

			// Detached types leave the encapsulated content empty, so verification needs the
			// original data separately.
			if(this.type == 0 || this.type == 2) {
				encinfo = new ContentInfo(
						CMSObjectIdentifiers.data,
						new DEROctetString( bytes ));
			} else {
				encinfo = new ContentInfo(CMSObjectIdentifiers.data, null);
			}

			// Null is passed for the CRLs, so none are included.
			SignedData sd = new SignedData(
					digestAlgs, encinfo, new DERSet( algs ), null, new DERSet( signerInfos ));

			ContentInfo info = new ContentInfo( CMSObjectIdentifiers.signedData,
							sd );
			return info.getDEREncoded();
		} catch(IOException e) {
			throw new SGPkcs7Exception(e.getMessage());
		}
	}
	
	public byte[] getDeHashEncode() throws SGPkcs7Exception {
		if(this.encodedBytes == null)
			this.encodedBytes = this.doDeHashEncode();
		
		this.detachedOrgBytes = null;
		return this.encodedBytes;
	}
	
	/**
	 * Differs from doEncode only in passing detachedOrgBytes to getSignerInfo as the digest;
	 * update fills those bytes only in type 1, and each doFinal clears them before its own update.
	 */
	byte[] doDeHashEncode() throws SGPkcs7Exception {
		// the digest is finished but not used; the detached bytes are passed as the digest instead
		if(this.digester != null)
			this.digester.digest();
		
		byte[] bytes = this.contents.toByteArray();
		
		try	{
			ASN1EncodableVector signerInfos = new ASN1EncodableVector();
			ASN1EncodableVector algs = new ASN1EncodableVector();
			byte[] signBytes;
			
			for (int i = 0; i < this.signerCerts.size(); i++ )
			{
				SGCertificateSet certs = (SGCertificateSet) this.signerCerts.get(i);
				
				if(!certs.getSignCertificate().getType().equalsIgnoreCase("RAW"))
					algs.add(ASN1Object.fromByteArray(certs.getSignCertificate().getEncoded()));
				
				try {
					signBytes = (this.type == 2 || this.type == 3) ? ((SGSigner)this.signers.get(i)).sign() : null;
					
					signerInfos.add( this.getSignerInfo(null, certs.getSignCertificate(), certs.getSignPrivateKey(), this.digestAlgorithm, this.detachedOrgBytes, signBytes) );
				} catch(SGCryptoException e) {
					throw new SGPkcs7Exception( e );
				} catch (SGException e) {
					throw new SGPkcs7Exception( e );
				}
			}
			
			DERSet digestAlgs = new DERSet(new AlgorithmIdentifier( new DERObjectIdentifier(OID.getAlgOid(this.digestAlgorithm)), new DERNull() ));
			
			ContentInfo encinfo;
			
			if(this.type == 0 || this.type == 2) {
				encinfo = new ContentInfo(
						CMSObjectIdentifiers.data,
						new DEROctetString( bytes ));
			} else {
				encinfo = new ContentInfo(CMSObjectIdentifiers.data, null);
			}
			
			SignedData sd = new SignedData(
					digestAlgs, encinfo, new DERSet( algs ), null, new DERSet( signerInfos ));
			
			ContentInfo info = new ContentInfo( CMSObjectIdentifiers.signedData,
					sd );
			return info.getDEREncoded();
		} catch(IOException e) {
			throw new SGPkcs7Exception(e.getMessage());
		}
	}

	/**
	 * PEM text of the same cached encoding that getEncoded returns.
	 */
	public String getEncodedString() throws SGPkcs7Exception
	{
		return P7Utillities.toPEM( this.getEncoded() );
	}
}
