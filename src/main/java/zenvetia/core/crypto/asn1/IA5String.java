/*
 * Holds an ASN.1 IA5String. The constructor and getName convert between Java text and contents as
 * US-ASCII in both directions.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 IA5String class (universal tag 22).
 */
public class IA5String extends Primitive
{
	public IA5String()
	{
		super();
		tagNum = 22;
	}

	/**
	 * IA5String를 생성한다.
	 * @param name IA5String 문자열
	 */
	public IA5String(String name)
	{
		this();
		// Characters outside US-ASCII become '?' in the contents, because getBytes replaces
		// characters it cannot map.
		contents = name.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
	}

	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		IA5String s = new IA5String();
		s.doDecode(in, pos);
		return s;
	}

	public String getName()
	{
		// Decoded octets above 0x7F become the replacement character rather than causing an error.
		return new String(contents, java.nio.charset.StandardCharsets.US_ASCII);
	}

	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("IA5 STRING ");
		System.out.println(getName());
	}
}
