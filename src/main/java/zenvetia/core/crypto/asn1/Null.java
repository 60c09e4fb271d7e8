/*
 * Holds an ASN.1 NULL, whose contents must be empty on both encode and decode.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 NULL class: no content octets.
 */
public class Null extends Primitive
{
	public Null()
	{
		super();
		tagNum = 5;
		// Set up front so that encode writes 05 00 for a new NULL; decode then fails if the input
		// carries any contents.
		contents = new byte[0];
	}

	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		Null n = new Null();
		n.doDecode(in, pos);
		if (n.contents != null && n.contents.length != 0)
			throw new Asn1Exception("NULL with contents");
		return n;
	}

	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.println("NULL");
	}
}
