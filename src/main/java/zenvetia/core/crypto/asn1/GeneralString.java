/*
 * Holds an ASN.1 GeneralString as raw octets, with no character checks, and prints it as text for
 * debugging.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 GeneralString class (universal tag 27).
 */
public class GeneralString extends Primitive
{
	public GeneralString()
	{
		super();
		tagNum = 27;
	}

	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		GeneralString s = new GeneralString();
		s.doDecode(in, pos);
		return s;
	}

	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("GENERAL STRING ");
		// Uses the platform default charset, so octets above 0x7F can print differently from one
		// system to another.
		System.out.println(new String(contents));
	}
}
