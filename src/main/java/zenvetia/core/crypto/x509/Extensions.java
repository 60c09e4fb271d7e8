/*
 * Decodes an Extensions sequence from DER and wraps each decoded component in an Extension, kept
 * in component order.
 */
package zenvetia.core.crypto.x509;

import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Sequence;

/**
 * Extensions ::= SEQUENCE OF Extension.
 */
public class Extensions extends Sequence
{
	private Vector extensions = new Vector();

	public Extensions(byte[] encoded) throws Asn1Exception
	{
		// Decoding must come first so that components is filled before the loop reads it; a bad
		// encoding throws Asn1Exception from here.
		doDecode(encoded);
		for (int i = 0; i < components.size(); i++)
			extensions.addElement(new Extension(components.elementAt(i)));
	}
}
