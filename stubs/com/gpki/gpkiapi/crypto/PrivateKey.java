/*
 * getRandomForVID parses the stored PKCS#8 bytes again on each call, scans the tagged elements
 * from index 3 for the OID_RANDOM_NUM attribute and returns its bit-string bytes; any parse
 * failure becomes a GpkiApiException.
 */
package com.gpki.gpkiapi.crypto;

import com.gpki.gpkiapi.exception.GpkiApiException;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERObjectIdentifier;

/**
 * Stand-in for the GPKI toolkit (com.gpki.gpkiapi), which no registry serves: an opened private
 * key (plain PKCS#8) and its identification random number.
 */
public class PrivateKey {
	static final String OID_RANDOM_NUM = "1.2.410.200004.10.1.1.3";

	private final byte[] pkcs8;

	public PrivateKey(byte[] pkcs8) {
		this.pkcs8 = pkcs8;
	}

	public byte[] getEncoded() {
		return pkcs8;
	}

	/** The randomNum attribute of the key. */
	public byte[] getRandomForVID() throws GpkiApiException {
		try {
			ASN1Sequence pki = ASN1Sequence.getInstance(ASN1Object.fromByteArray(pkcs8));
			for (int i = 3; i < pki.size(); i++) {
				if (!(pki.getObjectAt(i) instanceof ASN1TaggedObject))
					continue;
				ASN1Set attrs = ASN1Set.getInstance((ASN1TaggedObject) pki.getObjectAt(i), false);
				for (Enumeration<?> en = attrs.getObjects(); en.hasMoreElements();) {
					ASN1Sequence a = ASN1Sequence.getInstance(en.nextElement());
					if (OID_RANDOM_NUM.equals(DERObjectIdentifier.getInstance(a.getObjectAt(0)).getId()))
						return DERBitString.getInstance(ASN1Set.getInstance(a.getObjectAt(1)).getObjectAt(0)).getBytes();
				}
			}
		} catch (Exception e) {
			throw new GpkiApiException("unreadable key", e);
		}
		throw new GpkiApiException("no random number in the key");
	}
}
