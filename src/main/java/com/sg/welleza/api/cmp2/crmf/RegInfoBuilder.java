/*
 * Collects registration attributes for a CRMF certificate request as type-value pairs and emits
 * them, in insertion order, as one SEQUENCE. addVID derives a hashed identity value from the
 * user's idn and fresh random bytes, then encrypts it with RSA for the CA certificate. addHSM adds
 * a marker attribute with a NULL value. The request builders check size before generate, so they
 * never attach an empty SEQUENCE. reset starts a new, empty list.
 */
package com.sg.welleza.api.cmp2.crmf;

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

import java.security.SecureRandom;

public class RegInfoBuilder {
	static final String id_pkip = "1.3.6.1.5.5.7.5";
	static final String id_pkix = "1.3.6.1.5.5.7";
	
	static final String id_regInfo = id_pkip+".2";
	static final DERObjectIdentifier id_asciiPairs = new DERObjectIdentifier(id_regInfo+".1");
	static final DERObjectIdentifier id_certReq = new DERObjectIdentifier(id_regInfo+".2");

	static final DERObjectIdentifier id_EncryptedVID = new DERObjectIdentifier("1.2.410.200004.10.1.1.2");
	static final DERObjectIdentifier id_kisa_HSM = new DERObjectIdentifier("1.2.410.200004.10.1.2");
	
	private ASN1EncodableVector attributes = new ASN1EncodableVector();
	
	public void addVID(UserInfo userInfo, SGCertificate caCert, String idn) 
			throws SGCryptoException {
		// The 20 random bytes are saved in userInfo so they stay available after the request is
		// built. They appear both in the hash input and beside the VID in the encrypted content.
		byte[] rand = new byte[20];
		new SecureRandom().nextBytes(rand);
		userInfo.setRandom(rand);
		HashContent hashContent = new HashContent(new DERPrintableString(idn), 
				new DERBitString(rand));
		
		// vidValue is SHA-256 applied twice. The first pass hashes the DER encoding of the idn and
		// the random bytes; the second hashes that 32-byte digest. reset clears the digest between
		// the two passes.
		SGMessageDigest digest = new SGMessageDigest("SHA-256");
		digest.update(hashContent.getDEREncoded());
		byte[] hashedHashContent = digest.digest();
		
		digest.reset();
		digest.update(hashedHashContent);
		byte[] vidValue = digest.digest();
		
		VID vid = new VID(new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256), 
				new DEROctetString(vidValue));
		EncryptContent giContent = new EncryptContent(vid, new DERBitString(rand));
		
		SGRsaCipher rsaCipher = new SGRsaCipher();
		// The content is encrypted with the CA certificate. The CA's subject name and serial
		// number are stored in EncryptedVID to identify the key used.
		rsaCipher.init(caCert);
		byte[] encGIValue = rsaCipher.doFinal(giContent.getDEREncoded());
		EncryptedVID encVID = new EncryptedVID(null, 
				new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256),
				new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption), 
				new IssuerAndSerialNumber(new X509Name(true, caCert.getSubjectDN()), 
				caCert.getX509Certificate().getSerialNumber()), 
				new DEROctetString(encGIValue));
		
		addAttribute(id_EncryptedVID, encVID);
	}
	
	public void addHSM() 
            throws SGCryptoException {
        addAttribute(id_kisa_HSM, new DERNull());
    }
	
	public void addAttribute(DERObjectIdentifier type, ASN1Encodable value) {
		attributes.add(new AttributeTypeAndValue(type, value));
	}
	
	public DERSequence generate() {
		return new DERSequence(attributes);
	}
	
	public int size() {
		return attributes.size();
	}
	
	public void reset() {
		// Replaces the list so the same builder can gather a new set of attributes.
		attributes = new ASN1EncodableVector();
	}
}
