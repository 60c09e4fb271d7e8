/*
 * Holds an ASN.1 BOOLEAN. decode rejects any contents other than exactly one octet, so getTruth
 * can read contents[0] after a successful decode.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 BOOLEAN class: one content octet, zero for false.
 */
public class Boolean extends Primitive
{
	public Boolean()
	{
		super();
		tagNum = 1;
	}

	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		Boolean b = new Boolean();
		b.doDecode(in, pos);
		if (b.contents != null && b.contents.length != 1)
			throw new Asn1Exception("BOOLEAN must have one octet");
		return b;
	}

	public boolean getTruth()
	{
		// Any non-zero octet counts as true, not only 0xFF; for example, 0x01 reads as true.
		return contents[0] != 0;
	}

	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("BOOLEAN ");
		System.out.println(getTruth());
	}
}
