package zenvetia.core.crypto.asn1;

/**
 * ASN.1 BIT STRING class. The first content octet counts the unused bits of the last octet.
 */
public class BitString extends Primitive
{
	public BitString()
	{
		super();
		tagNum = 3;
	}

	/**
	 * BitString을 생성한다. 모든 비트를 사용한다.
	 * @param bits 비트열 바이트 배열
	 */
	public BitString(byte[] bits)
	{
		this();
		contents = new byte[bits.length + 1];
		System.arraycopy(bits, 0, contents, 1, bits.length);
	}

	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		BitString bs = new BitString();
		bs.doDecode(in, pos);
		if (bs.contents != null && bs.contents.length == 0)
			throw new Asn1Exception("Empty BIT STRING");
		return bs;
	}

	/**
	 * 비트열 바이트 배열을 반환한다 (사용하지 않은 비트 수 옥텟은 제외).
	 */
	public byte[] getBytes()
	{
		byte[] bits = new byte[contents.length - 1];
		System.arraycopy(contents, 1, bits, 0, bits.length);
		return bits;
	}

	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("BIT STRING ");
		printHex(getBytes());
	}
}
