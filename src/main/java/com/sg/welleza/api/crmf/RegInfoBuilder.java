/*
 * Collects registration-info attributes for a certificate request as ordered type/value pairs and
 * emits them as one DER SEQUENCE. addVID derives a salted identification value from a verifier ID,
 * encrypts it to a given certificate and stores it as an attribute. addHSM adds a marker
 * attribute, and both go through addAttribute. Attributes build up across calls, with no duplicate
 * check, until reset starts an empty list.
 */
package com.sg.welleza.api.crmf;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.IssuerAndSerialNumber;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import com.ellazo.security.asn1.vid.EncryptContent;
import com.ellazo.security.asn1.vid.EncryptedVID;
import com.ellazo.security.asn1.vid.HashContent;
import com.ellazo.security.asn1.vid.VID;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.X509Name;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGRsaCipher;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

public class RegInfoBuilder 
{
	private ASN1EncodableVector v;
	
	/**
	 * The regInfo arc sits under id-pkip, and the two regInfo OIDs below are its first and second
	 * children.
	 */
	final static String id_pkix = "1.3.6.1.5.5.7";
	final static String id_pkip = id_pkix + ".5";
	final static String id_regInfo = id_pkip + ".2";	

	final static DERObjectIdentifier id_asciiPairs = new DERObjectIdentifier(id_regInfo + ".1");
	final static DERObjectIdentifier id_certReq = new DERObjectIdentifier(id_regInfo + ".2");
	final static DERObjectIdentifier id_EncryptedVID = new DERObjectIdentifier("1.2.410.200004.10.1.1.2");
	final static DERObjectIdentifier id_kisa_HSM = new DERObjectIdentifier("1.2.410.200004.10.1.2");

	public RegInfoBuilder()
	{
		v = new ASN1EncodableVector();
	}
	
    /**
     * The random salt is written into psinfo, so the caller's UserInfo changes as a side effect.
     * The value is SHA-256 applied twice, first to the DER encoding of verifierID plus salt and
     * then to that digest. It travels with the salt, RSA-encrypted to encrypt_cert.
     */
    public void addVID(UserInfo psinfo, SGCertificate encrypt_cert, String verifierID) throws SGCryptoException
    {
    	byte[] salt = new byte[20];

        Random rand = new SecureRandom();
        rand.nextBytes(salt);
        
        psinfo.setRandom(salt);

        HashContent hc = new HashContent(new DERPrintableString(verifierID), new DERBitString(salt));
        SGMessageDigest digest = new SGMessageDigest( "SHA-256" );

        digest.update(hc.getDEREncoded());
        byte[] mic = digest.digest();

        // Resetting first makes the second pass hash only the 32-byte first digest.
        digest.reset();
        digest.update(mic);
        byte[] vid = digest.digest();

    	AlgorithmIdentifier hash_alg = new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256);

        VID user_vid  = new VID( hash_alg, new DEROctetString(vid) );
        
        EncryptContent enc_cont = new EncryptContent( user_vid, new DERBitString(salt) );

        SGRsaCipher cipher = new SGRsaCipher();
        cipher.init(encrypt_cert);

        byte[] enc_vid = cipher.doFinal(enc_cont.getDEREncoded());

        EncryptedVID encVID = null;
    	// A serial whose signed byte form is longer than 9 bytes is replaced with 1. For example,
    	// 2^72 encodes to 10 bytes and is replaced, while 2^64 encodes to 9 and is kept. Both
    	// branches name the certificate by its subject DN.
    	if (encrypt_cert.getX509Certificate().getSerialNumber().toByteArray().length > 9) {
    		encVID = new EncryptedVID(null, hash_alg, new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption),
    				   new IssuerAndSerialNumber(new X509Name(true, encrypt_cert.getSubjectDN()), new BigInteger("01")),
    				   new DEROctetString(enc_vid));
    	} else {
    		encVID = new EncryptedVID(null, hash_alg, new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption),
    				   new IssuerAndSerialNumber(new X509Name(true, encrypt_cert.getSubjectDN()), encrypt_cert.getX509Certificate().getSerialNumber()),
    				   new DEROctetString(enc_vid));
    	}

    	addAttribute(id_EncryptedVID, encVID);
    }
    
    /**
     * Adds the HSM marker as an attribute whose value is ASN.1 NULL.
     */
    public void addHSM() throws SGCryptoException
    {    
    	addAttribute(id_kisa_HSM, new DERNull());
    }
	
	public void addAttribute(DERObjectIdentifier type, ASN1Encodable value) {
		v.add(new AttributeTypeAndValue(type, value));
	}
	
	/**
	 * Entries appear in the order they were added.
	 */
	public DERSequence generate() {
		return new DERSequence(v);
	}	
	
	public int size() {
		return v.size();
	}
	
	/**
	 * Starts a new empty attribute list, so size returns 0 until more are added.
	 */
	public void reset() {
		v = new ASN1EncodableVector();
	}
}
