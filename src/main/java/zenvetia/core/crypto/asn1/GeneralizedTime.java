/*
 * Holds an ASN.1 GeneralizedTime as raw octets. Nothing here parses the time; info only prints the
 * text.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 GeneralizedTime class (universal tag 24).
 */
public class GeneralizedTime extends Primitive
{
	public GeneralizedTime()
	{
		super();
		tagNum = 24;
	}

	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		GeneralizedTime s = new GeneralizedTime();
		s.doDecode(in, pos);
		return s;
	}

	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("GENERALIZED TIME ");
		// The octets are printed as they are, in the default charset, and are not checked against
		// any time format.
		System.out.println(new String(contents));
	}
}
