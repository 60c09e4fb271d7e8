/*
 * Holds an ASN.1 OCTET STRING whose contents are the raw value octets, given in and handed back as
 * they are.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 OCTET STRING class.
 */
public class OctetString extends Primitive
{
	public OctetString()
	{
		super();
		tagNum = 4;
	}

	public OctetString(byte[] value)
	{
		this();
		// The array is kept, not copied, so later changes to it change the encoding.
		contents = value;
	}

	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		OctetString os = new OctetString();
		os.doDecode(in, pos);
		return os;
	}

	public byte[] getContents()
	{
		// Returns the array this object holds, not a copy.
		return contents;
	}

	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("OCTET STRING ");
		printHex(contents);
	}
}
