/*
 * Builds a CMS EnvelopedData in three steps that must run in order. init makes a random content
 * key and IV sized for the cipher, and doFinal encrypts the content with them. getEncoded then
 * wraps the key for every recipient added so far and assembles the DER ContentInfo. The key, IV
 * and ciphertext are held between calls, so recipients can be added at any time before getEncoded.
 */
package com.sg.welleza.api.pkcs7;

import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGRsaCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/**
 * Makes a CMS EnvelopedData: the content under a one-time key of the given block cipher (CBC,
 * PKCS#5 padding, random IV as the algorithm's parameter), and that key under each recipient's
 * RSA key (KeyTransRecipientInfo by issuer and serial number).
 */
public class SGEnvelopedDataGenerator extends SGPKCS7Data implements DataGenerator {
	/**
	 * The PKCS#1 rsaEncryption OID, written with NULL parameters as the key encryption algorithm.
	 */
	static final String OID_RSA = "1.2.840.113549.1.1.1";
	private final String algorithmOid;
	private final List<SGCertificate> recipients = new ArrayList<SGCertificate>();
	/**
	 * key and iv stay null until init and encryptedContent until doFinal; each later step checks
	 * the field set by the step before it.
	 */
	private byte[] key, iv, encryptedContent;

	/** algorithm: a block cipher name that OID knows ("SEED", "AES128", "AES256", "DESede"...). */
	public SGEnvelopedDataGenerator(String algorithm) {
		this.algorithmOid = OID.getAlgOid(algorithm);
	}

	public void addRecipient(SGCertificate cert) throws SGPkcs7Exception {
		if (cert == null)
			throw new SGPkcs7Exception("sg.pkcs7.noRecipientCertificate");
		recipients.add(cert);
	}

	private String cipherName() {
		// The name is read back from the OID, so the size rules in init and the cipher name in
		// doFinal depend on the name OID returns.
		return OID.getAlgName(algorithmOid);
	}

	/** Makes the one-time content key and IV. */
	public void init() throws SGPkcs7Exception {
		String name = cipherName().toUpperCase();
		// DESEDE is tested before DES because both share that prefix: "AES256" gives 32, "AES192"
		// and "DESede" give 24, "DES" gives 8, and anything else, such as "SEED" or "AES128",
		// gives 16.
		int keyLength = name.startsWith("AES256") ? 32 : name.startsWith("AES192") || name.startsWith("DESEDE") ? 24
				: name.startsWith("DES") ? 8 : 16;
		key = new byte[keyLength];
		// DES ciphers have an 8-byte block and so need an 8-byte IV; the others use 16.
		iv = new byte[name.startsWith("DES") ? 8 : 16];
		// Calling init again replaces key and IV, so doFinal must run again before getEncoded,
		// which wraps whatever key is current.
		SecureRandom random = new SecureRandom();
		random.nextBytes(key);
		random.nextBytes(iv);
	}

	/** Encrypts the whole content. */
	public byte[] doFinal(byte[] content) throws SGPkcs7Exception {
		if (key == null)
			throw new IllegalStateException("Not initialized. call the init() function");
		try {
			SGBlockCipher cipher = new SGBlockCipher(cipherName() + "/PKCS5");
			cipher.init(SGBlockCipher.ENCRYPT_MODE, new SGSecretKey(key, iv));
			encryptedContent = cipher.doFinal(content);
			return encryptedContent;
		} catch (SGException e) {
			throw new SGPkcs7Exception("sg.pkcs7.contentEncryptionFail", e);
		}
	}

	/** DER of the ContentInfo (content type envelopedData). */
	public byte[] getEncoded() throws SGPkcs7Exception {
		return getEncoded(CMSObjectIdentifiers.envelopedData);
	}

	/** DER of the ContentInfo with the given content type. */
	public byte[] getEncoded(DERObjectIdentifier contentType) throws SGPkcs7Exception {
		if (encryptedContent == null)
			throw new IllegalStateException("no content: call doFinal() first");
		ASN1EncodableVector infos = new ASN1EncodableVector();
		try {
			// With no recipients the RecipientInfos set is empty; one failing certificate aborts
			// the whole encoding.
			for (SGCertificate cert : recipients) {
				SGRsaCipher rsa = new SGRsaCipher("RSA");
				rsa.init(cert);
				infos.add(new RecipientInfo(new KeyTransRecipientInfo(
						new RecipientIdentifier(P7Utillities.getIssuerAndSerialNumber(cert)),
						new AlgorithmIdentifier(new DERObjectIdentifier(OID_RSA), DERNull.INSTANCE),
						new DEROctetString(rsa.doFinal(key)))));
			}
		} catch (Exception e) {
			throw new SGPkcs7Exception("sg.pkcs7.keyEncryptionFail", e);
		}
		EncryptedContentInfo eci = new EncryptedContentInfo(CMSObjectIdentifiers.data,
				new AlgorithmIdentifier(new DERObjectIdentifier(algorithmOid), new DEROctetString(iv)),
				new DEROctetString(encryptedContent));
		// contentType sets only the outer type; the content stays an EnvelopedData with no
		// originator info and no unprotected attributes.
		return new ContentInfo(new ASN1ObjectIdentifier(contentType.getId()),
				new EnvelopedData(null, new DERSet(infos), eci, null)).getDEREncoded();
	}
}
