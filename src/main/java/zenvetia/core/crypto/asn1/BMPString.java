/*
 * Holds an ASN.1 BMPString whose content octets are read by Primitive's decoding, and turns them
 * into Java text for getName and the debug print in info.
 */
package zenvetia.core.crypto.asn1;

/**
 * ASN.1 BMPString class (universal tag 30).
 */
public class BMPString extends Primitive
{
	public BMPString()
	{
		super();
		tagNum = 30;
	}

	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		BMPString s = new BMPString();
		s.doDecode(in, pos);
		return s;
	}

	/** BMPString is UTF-16 big endian. */
	public String getName()
	{
		// Two octets make one character, so an odd-length contents leaves a broken last unit that
		// String decoding replaces with the replacement character.
		return new String(contents, java.nio.charset.StandardCharsets.UTF_16BE);
	}

	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("BMP STRING ");
		System.out.println(getName());
	}
}
