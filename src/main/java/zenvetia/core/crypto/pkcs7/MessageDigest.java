package zenvetia.core.crypto.pkcs7;

import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.x509.Attribute;

/** PKCS#9 messageDigest signed attribute (1.2.840.113549.1.9.4): the digest of the content. */
public final class MessageDigest extends Attribute {
	public MessageDigest(byte[] digest) {
		super("1.2.840.113549.1.9.4", new OctetString(digest));
	}
}
