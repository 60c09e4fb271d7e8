/*
 * Parses and verifies a CMS/PKCS#7 SignedData message and can add further signers to it. In
 * attached mode (type 0), update only buffers the whole encoded message. verify then decodes it,
 * builds digesters and verifiers with initDigesters, feeds them the embedded content and checks
 * the SignerInfos through verifySign. In detached mode (type 1), the message is decoded first by
 * setDetachedData or initDetached. update then streams the original data into the same digesters
 * and verifiers and keeps a copy in detachedOrgBytes for verifyDeHash. signedData, contentData and
 * the digest and verifier maps are shared by these methods, so a decode must come before
 * addSigner, getSignatureInfos or getEncoded.
 */
package com.sg.welleza.api.pkcs7;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERUTCTime;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGSignVerifier;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

public class SGSignedData extends SignedDataCommon implements DataParser {
	private static Logger log = LoggerFactory.getInstance().getLogger( SGSignedData.class );

	// 0 = attached, 1 = detached
	protected int    type = 0;

	private SignedData  signedData	      = null;

	/**
	 * Holds the encoded message written by update in attached mode; verify decodes it and then
	 * empties it.
	 */
	private ByteArrayOutputStream contents = new ByteArrayOutputStream();

	/**
	 * Digesters for signers that carry authenticated attributes; the array holds the same objects
	 * as digestMap's values, so data fed through the array in update is what verifySign later
	 * finds in the map.
	 */
	private SGMessageDigest[]    digesters = null;
	private HashMap           digestMap = null;
	/**
	 * Verifiers for signers without authenticated attributes, keyed by IssuerAndSerialNumber;
	 * their signatures are checked over the content bytes themselves.
	 */
	private HashMap           verifierMap = null;

	private SGSignVerifier[] signVerifiers = null;
	/**
	 * Collects every byte passed to update in detached mode; verifyDeHash hands it to
	 * verifyDeHashSign.
	 */
	private byte[]           detachedOrgBytes = null;

	/**
	 * SGSignedData 객체를 초기화한다.
	 *
	 * @param	type                   0(attached) 또는, 1(detached)을 설정한다.
	 */
	public void init(int type) {
		this.init(type, null);
	}

	/**
	 * SGSignedData 객체를 초기화한다.
	 *
	 * @param	type                   0(attached) 또는, 1(detached)을 설정한다.
	 * @param       customSignerCerts      부가 서명자의 인증서
	 */
	public void init(int type, SGCertificate[] customSignerCerts) {
		this.type               = type;
		this.customSignerCerts  = customSignerCerts;
	}

	/**
	 * Decodes the detached-signature message and prepares the digesters and verifiers before any
	 * original data arrives; init(1) must have been called first, otherwise an
	 * IllegalStateException is thrown.
	 */
	public void setDetachedData( byte[] data) throws SGPkcs7Exception {
		if(type != 1) {
			throw new IllegalStateException("Not detached type!");
		}

		doDecode(data);
		this.initDigesters();
	}

	/**
	 * Same as setDetachedData, but it switches to detached mode itself, so no earlier init call is
	 * needed.
	 */
	public void initDetached( byte[] data) throws SGPkcs7Exception {
		this.type = 1;

		doDecode(data);
		this.initDigesters();
	}

	/**
	 * An OCTET STRING content contributes its octets and any other ASN.1 type its full DER
	 * encoding; when the message carries no encapsulated content, as in a detached signature,
	 * contentData keeps its previous value.
	 */
	public void doDecode( byte[] data) throws SGPkcs7Exception  {
		ContentInfo cms = this.getContentInfo(data);

		this.signedData = SignedData.getInstance(cms.getContent());

		if( this.signedData.getEncapContentInfo().getContent() != null ) {
			if(this.signedData.getEncapContentInfo().getContent() instanceof ASN1OctetString) {
				this.contentData = DEROctetString.getInstance(this.signedData.getEncapContentInfo().getContent()).getOctets();
			} else {
				try {
					this.contentData = this.signedData.getEncapContentInfo().getContent().getDERObject().getEncoded();
				} catch (IOException e) {
					throw new SGPkcs7Exception("Failed to parse the content data in the signed data.", e);
				}
			}
		}
	}

	/**
	 * Parses the bytes buffered by update and returns the bare SignedData without its ContentInfo
	 * wrapper; it replaces signedData but leaves contentData and the buffer untouched.
	 */
	public byte[] getSignedDataNoContentInfo() throws SGPkcs7Exception {
		ContentInfo cms = this.getContentInfo(this.contents.toByteArray());

		this.signedData = SignedData.getInstance(cms.getContent());

		return this.signedData.getDEREncoded();
	}

	public byte[] update(byte[] data) throws SGPkcs7Exception
	{
		return update(data, 0, data.length);
	}

	/**
	 * In attached mode the bytes are only buffered and an empty array is returned, because the
	 * message must be complete before it can be decoded; in the other modes the chunk goes to the
	 * digesters and verifiers and a copy of it is returned.
	 */
	public byte[] update(byte[] data, int offset, int length) throws SGPkcs7Exception
	{
		if(this.type == 0) {
			this.contents.write(data, offset, length);
			return new byte[0];
		}

		if(this.type == 1) {
			// The array is reallocated on each call; for example, chunks of 10 and then 5 bytes
			// leave a 15-byte array with the second chunk starting at index 10.
			byte[] prev = (this.detachedOrgBytes == null) ? new byte[0] : this.detachedOrgBytes;
			this.detachedOrgBytes = new byte[prev.length + length];
			System.arraycopy(prev, 0, this.detachedOrgBytes, 0, prev.length);
			System.arraycopy(data, offset, this.detachedOrgBytes, prev.length, length);
		}

		// Still null until initDigesters has run, so detached data passed before setDetachedData
		// or initDetached is only copied, not digested.
		if(this.digesters != null) {
			for ( int i = 0; i < digesters.length; i++ )
			{
				((SGMessageDigest)digesters[i]).update(data, offset, length);
			}
		}

		if(this.signVerifiers != null) {
			try {
				for ( int i = 0; i < this.signVerifiers.length; i++ )
				{
					this.signVerifiers[i].update(data, offset, length);
				}
			} catch(SGCryptoException e) {
				throw new SGPkcs7Exception( e );
			} catch (SGException e) {
				throw new SGPkcs7Exception( e );
			}
		}

		// Returns a fresh copy of exactly the range just processed.
		byte[] newby = new byte[length];
		System.arraycopy(data, offset, newby, 0, length);

		return newby;

	}

	/**
	 * Only this overload finishes the stream; the overloads taking data just call update and never
	 * verify.
	 */
	public byte[] doFinal() throws SGPkcs7Exception
	{
		return verify();
	}

	public byte[] doFinal(byte[] data) throws SGPkcs7Exception
	{
		return update(data);
	}

	public byte[] doFinal(byte[] data, int offset, int length) throws SGPkcs7Exception
	{
		return update(data, offset, length);
	}

	/**
	 * In attached mode the decode happens here, because update only buffered the message; the
	 * buffer is then cleared and the embedded content is run through freshly built digesters and
	 * verifiers. Detached mode relies on update having fed them already. Returns the content in
	 * attached mode and an empty array in detached mode.
	 */
	public byte[] verify() throws SGPkcs7Exception {
		if(this.type == 0) {
			this.doDecode(this.contents.toByteArray());
			this.contents.reset();
			this.initDigesters();

			// An attached message without encapsulated content has nothing to digest, so it is
			// rejected here.
			if(this.contentData == null)
				throw new IllegalArgumentException("Illegal SignedData: Content is null!!");

			if(this.digesters != null) {
				for ( int i = 0; i < digesters.length; i++ )
				{
					((SGMessageDigest)digesters[i]).update(this.contentData);
				}
			}

			if(this.signVerifiers != null) {
				try {
					for ( int i = 0; i < this.signVerifiers.length; i++ )
					{
						this.signVerifiers[i].update(this.contentData);
					}
				} catch(SGCryptoException e) {
					throw new SGPkcs7Exception( e );
				} catch (SGException e) {
					throw new SGPkcs7Exception( e );
				}
			}
		}

		// verifySign receives the same map objects whose digesters and verifiers were fed above or
		// by update.
		this.verifySign(null, this.digestMap, this.verifierMap, this.signedData.getCertificates(), this.signedData.getSignerInfos());

		return (this.type == 0) ? this.contentData : new byte[0];
	}
	
	/**
	 * Prepares exactly as verify does, but the final check goes to verifyDeHashSign with the raw
	 * bytes collected in detached mode instead of the digest map; update never fills those bytes
	 * in attached mode.
	 */
	public byte[] verifyDeHash() throws SGPkcs7Exception {
		if(this.type == 0) {
			this.doDecode(this.contents.toByteArray());
			this.contents.reset();
			this.initDigesters();
			
			if(this.contentData == null)
				throw new IllegalArgumentException("Illegal SignedData: Content is null!!");
			
			if(this.digesters != null) {
				for ( int i = 0; i < digesters.length; i++ )
				{
					((SGMessageDigest)digesters[i]).update(this.contentData);
				}
			}
			
			if(this.signVerifiers != null) {
				try {
					for ( int i = 0; i < this.signVerifiers.length; i++ )
					{
						this.signVerifiers[i].update(this.contentData);
					}
				} catch(SGCryptoException e) {
					throw new SGPkcs7Exception( e );
				} catch (SGException e) {
					throw new SGPkcs7Exception( e );
				}
			}
		}
		
		this.verifyDeHashSign(null, this.detachedOrgBytes, this.verifierMap, this.signedData.getCertificates(), this.signedData.getSignerInfos());
		
		return (this.type == 0) ? this.contentData : new byte[0];
	}

	/**
	 * 부 서명자를 추가한다.
	 *
	 * @param		cert			부 서명자의 인증서
	 * @param		key				부 서명자의 서명용 개인키
	 * @param		digestAlg		다이제스트 알고리즘
	 * @throws	SGPkcs7Exception	처리중 오류 발생
	 */
	public void addSigner(SGCertificate cert, SGPrivateKey key, String digestAlg) throws SGPkcs7Exception {
		try {
            ASN1Set                   digestAlgs = this.signedData.getDigestAlgorithms();
            ASN1Set                   newCertificates = this.signedData.getCertificates();
            ASN1Set                   newSignerInfos = this.signedData.getSignerInfos();
            byte[]					  digest = null;
            SignerInfo				  sinfo = null;
            Enumeration               e = signedData.getSignerInfos().getObjects();

            // Takes the messageDigest attribute of the first SignerInfo that has authenticated
            // attributes; sinfo then stays on that signer, which the else branch uses for its
            // algorithm.
            while(e.hasMoreElements())
            {
                sinfo = SignerInfo.getInstance(e.nextElement());
                if(sinfo.getAuthenticatedAttributes() != null) {
                	Enumeration e2 = sinfo.getAuthenticatedAttributes().getObjects();
                	while(e2.hasMoreElements()) {
                		Attribute attr = Attribute.getInstance(e2.nextElement());
                		if( attr.getAttrType().equals( PKCSObjectIdentifiers.pkcs_9_at_messageDigest ) ) {
                			digest = DEROctetString.getInstance(attr.getAttrValues().getObjectAt(0)).getOctets();
                		}
                	}
                	break;
                }
            }


            // With no digest to reuse, the new signature is computed over contentData itself,
            // using the first listed digest algorithm or, if the list is empty, the requested one;
            // a detached message has no content to sign, so it is refused.
            if(digest == null) {
	            // 부서명 정보 생성  contentData가 있으면, 부 서명정보로 생성한다.
	            if( this.contentData != null ) {
	            	// 이전 서명자의 다이제스트 알고리즘이 없을 경우
	            	String currentDigestAlgType = (digestAlgs.size() > 0) ?
	            			OID.getAlgName(AlgorithmIdentifier.getInstance(digestAlgs.getObjectAt(0)).getObjectId().getId()): digestAlg;

	            	SGSigner signer = new SGSigner(currentDigestAlgType + "with" + cert.getKeyAlgorithm());
	            	signer.init(key, cert);

	            	signer.update(this.contentData);
	                newSignerInfos = add(newSignerInfos, this.getSignerInfo(null, cert, key, currentDigestAlgType, null, signer.sign()) );
	            } else {
	            	throw new IllegalStateException("Detached Message is not support!");
	            }
            } else {
            	// A requested algorithm that differs from the first signer's forces a new digest
            	// over contentData; the same algorithm reuses that signer's messageDigest value,
            	// and no requested algorithm adopts the first signer's algorithm.
            	if(digestAlg != null) {
            		if(!OID.getAlgOid(digestAlg).equals(sinfo.getDigestAlgorithm().getObjectId().getId())) {
            			if( this.contentData == null ) {
            				throw new IllegalStateException( "Detached Message is not support!" );
            			}
            			SGMessageDigest tmpDigester = new SGMessageDigest(digestAlg);
            			tmpDigester.update( this.contentData );
            			digest = tmpDigester.digest();
            		}
            	} else {
            		digestAlg = OID.getAlgName(sinfo.getDigestAlgorithm().getObjectId().getId());
            	}
	            newSignerInfos = add(newSignerInfos, this.getSignerInfo(null, cert, key, digestAlg, digest, null) );
            }

            // The new certificate is appended so that the certificate lookup during verification
            // can find the added signer.
            newCertificates = add(newCertificates, ASN1Object.fromByteArray(cert.getEncoded()));

            // The SignedData is rebuilt rather than edited; the digest algorithm set, content and
            // CRLs are carried over unchanged.
            this.signedData = new SignedData(	digestAlgs, this.signedData.getEncapContentInfo(),
            									newCertificates, this.signedData.getCRLs(), newSignerInfos);

        } catch( Exception ce ) {
        	Object[] params = new Object[] { "SGSignedData" };
        	throw new SGPkcs7Exception( "sg.pkcs7.verificationFail", params, ce );
        }
	}

	public void addSigner(SGCertificate cert, SGPrivateKey key) throws SGPkcs7Exception {
		addSigner(cert, key, null);
	}

	/**
	 * Wraps the current signedData, including any signers added by addSigner, in a signedData
	 * ContentInfo.
	 */
	public byte[] getEncoded()
	{
		if(this.signedData == null)
			throw new IllegalStateException("is not verified SignedData.");

		return new ContentInfo( CMSObjectIdentifiers.signedData,
								this.signedData ).getDEREncoded();
    }

    public String toString()
    {
    	return P7Utillities.toPEM( this.getEncoded() );
    }

    /**
     * type, verifierMap and signVerifiers are kept; the next verify, setDetachedData or
     * initDetached rebuilds the maps.
     */
    public void reset()
    {
    	this.contents.reset();
    	this.signedData = null;
    	this.digesters  = null;
    	this.digestMap  = null;
    	this.contentData = null;
    	this.detachedOrgBytes = null;
    }

    /**
     * Builds one verifier per signer without authenticated attributes and one digester per
     * distinct digest algorithm among signers with attributes. Both maps are recreated on each
     * call and then copied into the arrays that update iterates.
     */
    private void initDigesters() throws SGPkcs7Exception {
        this.verifierMap = new HashMap();
    	this.digestMap = new HashMap();

    	SGMessageDigest digest;
    	SGSignVerifier  verifier;

        Enumeration             e = signedData.getSignerInfos().getObjects();

        try {
	        while( e.hasMoreElements() )
	        {
	            SignerInfo s  = SignerInfo.getInstance(e.nextElement());
	            if( s.getAuthenticatedAttributes() == null ) {

	            	SGCertificate cert = findCertificate( signedData.getCertificates(), s );
	                if( cert == null ) {
	                	throw new SGPkcs7Exception( "cannot find certificate with (issuer = " + IssuerAndSerialNumber.getInstance(s.getSID().getId()).getName().toString() +
                            												  ", sn = " + IssuerAndSerialNumber.getInstance(s.getSID().getId()).getSerialNumber().getValue().intValue() );
	                }

	            	verifier = new SGSignVerifier( OID.getAlgName(s.getDigestAlgorithm().getObjectId().getId()) + "with" + cert.getKeyAlgorithm() );
	            	try {
						verifier.init( cert );
					} catch (SGException e1) {
						throw new SGPkcs7Exception( e1 );
					}

	            	this.verifierMap.put( IssuerAndSerialNumber.getInstance(s.getSID().getId()), verifier);
	            }
	            else {
		        	digest = new SGMessageDigest(OID.getAlgName(s.getDigestAlgorithm().getObjectId().getId()));
		            // Keyed by algorithm name, so two SHA256 signers share a single digester and
		            // the second put replaces the first.
		            this.digestMap.put(OID.getAlgName(s.getDigestAlgorithm().getObjectId().getId()), digest);
	            }
	        }
        } catch( SGCryptoException e1 ) {
            throw new SGPkcs7Exception( "sg.pkcs7.verifyFail", e1 );
        }

        this.digesters = new SGMessageDigest[this.digestMap.size()];
        this.digestMap.values().toArray(this.digesters);

        this.signVerifiers = new SGSignVerifier[this.verifierMap.size()];
        this.verifierMap.values().toArray(this.signVerifiers);
    }

	public byte[] getContent()
	{
		return this.contentData;
	}

	/**
	 * Returns one SGSignatureInfo per SignerInfo, in order, pairing its certificate with the
	 * signingTime attribute or null. Signers identified by a tagged SID, that is a subject key
	 * identifier, are rejected.
	 */
	public List getSignatureInfos() throws SGPkcs7Exception
	{
		Enumeration signers = this.signedData.getSignerInfos().getObjects();

		List result = new ArrayList();
		while (signers.hasMoreElements())
        {
            SignerInfo            signer = SignerInfo.getInstance(signers.nextElement());
            SGCertificate   cert;

            if (signer.getSID().isTagged()) {
            	throw new SGPkcs7Exception( "not supported signed message because SignerIdentifier is not IssuerAndSerialNumber!" );
            } else {
            	try {
					cert = findCertificate( this.signedData.getCertificates(), signer );
            	} catch(SGCryptoException e) {
            		throw new SGPkcs7Exception( "Failed to find the certificate to have signed.", e );
            	}
            }

        	SGSignatureInfo info = null;
			if(signer.getAuthenticatedAttributes() != null) {
				Enumeration attributeIterator = signer.getAuthenticatedAttributes().getObjects();

				while (attributeIterator.hasMoreElements())
				{
					// The value is read as a SET whose first element is the UTCTime.
					AttributeTypeAndValue attr = AttributeTypeAndValue.getInstance(attributeIterator.nextElement());

					if (attr.getType().equals(PKCSObjectIdentifiers.pkcs_9_at_signingTime))
						info = new SGSignatureInfo( cert, DERUTCTime.getInstance(DERSet.getInstance(attr.getValue()).getObjectAt(0)).getTime() );
				}
			}

			if(info == null) {
				info = new SGSignatureInfo( cert, null );
			}

			result.add( info );

        }

		return result;
	}

	/**
	 * Convenience for an attached message: it buffers the message, runs verify and then lists the
	 * signers from the decoded result.
	 */
	public static List getSignatureInfos( byte[] signedData ) throws SGPkcs7Exception {
		SGSignedData verify = new SGSignedData();
		verify.initAttached();
		verify.update(signedData);
		verify.verify();

		return verify.getSignatureInfos();
	}

	public SignedData getSignedData() {
		return this.signedData;
	}

	public void initAttached() {
		this.type = 0;
	}

}
