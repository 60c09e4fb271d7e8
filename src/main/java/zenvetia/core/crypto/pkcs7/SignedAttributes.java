/*
 * Encodes a set of Attribute objects as an ASN.1 SET OF in a fixed order: first the attribute
 * types ending in 9.3, 9.5 and 9.4, then all other attributes in the set's iteration order.
 * Decoding turns each component back into an Attribute. getSignedTime reads the value of the type
 * ending in 9.5 as a UTCTime.
 */
package zenvetia.core.crypto.pkcs7;

import java.util.HashSet;
import java.util.Iterator;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.SetOf;
import zenvetia.core.crypto.asn1.UTCTime;
import zenvetia.core.crypto.x509.Attribute;

public final class SignedAttributes extends SetOf {
	private java.util.Set atts;

	public SignedAttributes(java.util.Set atts) {
		this.atts = atts;
			/** 1) 서명용 Attribute 를 분류한다. */
		Attribute contentType = null;
		Attribute signingTime = null;
		Attribute msgDigest   = null;
		Iterator sai = atts.iterator();
		while(sai.hasNext()) {
			Attribute att = (Attribute)sai.next();
			// If several attributes share one of these three types, only the last one iterated is
			// kept, and the second pass drops the rest; for example, {digest, other, contentType}
			// is encoded as contentType, digest, other.
			if(att.getType().equals("1.2.840.113549.1.9.3"))
				contentType = att;
			else if(att.getType().equals("1.2.840.113549.1.9.5"))
				signingTime = att;
			else if(att.getType().equals("1.2.840.113549.1.9.4"))
				msgDigest = att;
		}

			/** 2) 분류된 서명정보를 순서대로 삽입한다.
			 *     - 만약 분류된 서명정보가 없으면 그대로 넘어간다. */
		if(contentType != null)    addComponent(contentType);
		if(signingTime != null)    addComponent(signingTime);
		if(msgDigest   != null)    addComponent(msgDigest);

			/** 3) 나머지 Attribute 를 삽입한다. */
		sai = atts.iterator();
		while(sai.hasNext()) {
			Attribute att = (Attribute)sai.next();
			if(att.getType().equals("1.2.840.113549.1.9.3"))
				continue;
			if(att.getType().equals("1.2.840.113549.1.9.5"))
				continue;
			if(att.getType().equals("1.2.840.113549.1.9.4"))
				continue;
			addComponent(att);
		}

		for(int i=0 ; i<components.size(); i++) {
			Attribute att = (Attribute)components.elementAt(i);
		}
	}

	public SignedAttributes(byte[] encoded) throws Asn1Exception {
		doDecode(encoded);

		atts = new HashSet();
		for(int i = 0; i<components.size(); i++)
			atts.add(new Attribute(
					((Asn1)components.elementAt(i)).encode()));

	}

	/**
	 * Returns null when no attribute of this type exists; with several, the last one iterated
	 * wins, and only its first value is read.
	 */
	public UTCTime getSignedTime() {
		UTCTime st = null;
		Iterator iter = atts.iterator();
		while(iter.hasNext()) {
			Attribute att = (Attribute)iter.next();
			if(att.getType().equals("1.2.840.113549.1.9.5"))
				st = (UTCTime)att.getValues().get(0);
		}

		return st;
	}

	public java.util.Set getAttributes() {
		return atts;
	}
}
