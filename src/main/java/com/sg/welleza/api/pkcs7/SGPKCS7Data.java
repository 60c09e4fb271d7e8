package com.sg.welleza.api.pkcs7;

import com.sg.welleza.api.exception.SGPkcs7Exception;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.cms.ContentInfo;

/**
 * What every PKCS#7 message class shares: reading the outer ContentInfo, the content once it is
 * known, and the unprotected attributes of an encrypted message.
 */
public abstract class SGPKCS7Data {
	/** The content (attached signed messages) or the decrypted content (encrypted messages). */
	protected byte[] contentData = null;
	private ASN1Set unprotectedAttributes = null;

	protected ContentInfo getContentInfo(byte[] data) throws SGPkcs7Exception {
		try {
			return ContentInfo.getInstance(ASN1Object.fromByteArray(data));
		} catch (Exception e) {
			throw new SGPkcs7Exception("sg.pkcs7.failDecode", e);
		}
	}

	protected void setUnprotectedAttributes(ASN1Set attributes) {
		this.unprotectedAttributes = attributes;
	}
}
