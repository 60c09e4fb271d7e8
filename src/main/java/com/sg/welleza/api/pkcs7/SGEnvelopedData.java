/*
 * Decrypts a CMS EnvelopedData for the one recipient set up by initAttached. doFinal parses the
 * outer ContentInfo and picks the key-transport RecipientInfo whose serial number equals the
 * certificate's. It RSA-decrypts the content key with the private key. It then decrypts the
 * content with the cipher named by the content encryption OID, PKCS5 padding and the IV taken from
 * that algorithm's parameters.
 */
package com.sg.welleza.api.pkcs7;

import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGRsaCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.EnvelopedData;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientInfo;

/**
 * Opens a CMS EnvelopedData with the recipient's certificate and private key: the content key from
 * the recipient's KeyTransRecipientInfo (RSA), then the content with the block cipher named by the
 * content encryption OID and its IV parameter.
 */
public class SGEnvelopedData extends SGPKCS7Data implements DataParser {
	/**
	 * Both stay null until initAttached; doFinal checks only key, and reads cert for its serial
	 * number.
	 */
	private SGCertificate cert;
	private SGPrivateKey key;

	public void initAttached(SGCertificate cert, SGPrivateKey key) {
		this.cert = cert;
		this.key = key;
	}

	/** The content of the whole message p7. */
	public byte[] doFinal(byte[] p7) throws SGPkcs7Exception {
		if (key == null)
			throw new IllegalStateException("Not initialized. call the initAttached() function");
		ContentInfo contentInfo = getContentInfo(p7);
		EnvelopedData ed;
		try {
			ed = EnvelopedData.getInstance(contentInfo.getContent());
		} catch (Exception e) {
			throw new SGPkcs7Exception("sg.pkcs7.failDecode", e);
		}
		KeyTransRecipientInfo mine = null;
		BigInteger serial = cert.getX509Certificate().getSerialNumber();
		// Only the serial number is compared, not the issuer; when several infos match, the last
		// one is used.
		for (int i = 0; i < ed.getRecipientInfos().size(); i++) {
			RecipientInfo ri = RecipientInfo.getInstance(ed.getRecipientInfos().getObjectAt(i));
			// Other recipient kinds, such as key agreement, are skipped.
			if (!(ri.getInfo() instanceof KeyTransRecipientInfo))
				continue;
			KeyTransRecipientInfo kt = (KeyTransRecipientInfo) ri.getInfo();
			if (IssuerAndSerialNumber.getInstance(kt.getRecipientIdentifier().getId()).getSerialNumber().getValue().equals(serial))
				mine = kt;
		}
		if (mine == null)
			throw new SGPkcs7Exception("sg.pkcs7.noRecipientInfo");
		EncryptedContentInfo eci = ed.getEncryptedContentInfo();
		try {
			SGRsaCipher rsa = new SGRsaCipher("RSA");
			rsa.init(key);
			byte[] contentKey = rsa.doFinal(mine.getEncryptedKey().getOctets());
			// For example, an OID that OID.getAlgName maps to "SEED" gives the cipher
			// "SEED/PKCS5".
			SGBlockCipher cipher = new SGBlockCipher(
					OID.getAlgName(eci.getContentEncryptionAlgorithm().getAlgorithm().getId()) + "/PKCS5");
			cipher.init(SGBlockCipher.DECRYPT_MODE, new SGSecretKey(contentKey,
					ASN1OctetString.getInstance(eci.getContentEncryptionAlgorithm().getParameters()).getOctets()));
			// Also stored in contentData so the shared base class holds the decrypted content.
			contentData = cipher.doFinal(eci.getEncryptedContent().getOctets());
			return contentData;
		} catch (SGException e) {
			throw new SGPkcs7Exception("sg.pkcs7.contentDecryptionFail", e);
		}
	}
}
