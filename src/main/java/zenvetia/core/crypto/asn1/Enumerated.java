/*
 * Holds an ASN.1 ENUMERATED value as raw octets. info prints it as a signed two's-complement
 * number.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 Enumerated class (universal tag 10).
 */
public class Enumerated extends Primitive
{
	public Enumerated()
	{
		super();
		tagNum = 10;
	}

	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		Enumerated s = new Enumerated();
		s.doDecode(in, pos);
		return s;
	}

	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("ENUMERATED ");
		// Empty contents make this BigInteger constructor throw NumberFormatException.
		System.out.println(new java.math.BigInteger(contents));
	}
}
