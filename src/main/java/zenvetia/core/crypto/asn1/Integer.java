/*
 * Holds an ASN.1 INTEGER as big-endian two's-complement octets. It is built from an int or
 * BigInteger and read back as either type.
 */
package zenvetia.core.crypto.asn1;

import java.math.BigInteger;

/**
 * ASN.1 INTEGER class (two's complement, high octet first).
 */
public class Integer extends Primitive
{
	public Integer()
	{
		super();
		tagNum = 2;
	}

	public Integer(int value)
	{
		this(BigInteger.valueOf(value));
	}

	public Integer(BigInteger value)
	{
		this();
		// toByteArray gives the shortest two's-complement form, which DER requires; for example,
		// 128 gives 00 80 and -1 gives FF.
		contents = value.toByteArray();
	}

	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		Integer i = new Integer();
		i.doDecode(in, pos);
		// Empty contents are refused here because the BigInteger getter cannot build a value from
		// zero octets.
		if (i.contents != null && i.contents.length == 0)
			throw new Asn1Exception("Empty INTEGER");
		return i;
	}

	public BigInteger getBigInteger()
	{
		return new BigInteger(contents);
	}

	public int getInt()
	{
		// intValue keeps only the low 32 bits; for example, 2^32 + 5 reads back as 5.
		return getBigInteger().intValue();
	}

	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("INTEGER ");
		System.out.println(getBigInteger());
	}
}
