package zenvetia.core.crypto.asn1;

import java.io.IOException;

/**
 * ASN.1 base class: DER tag, length and value encoding/decoding.
 */
public abstract class Asn1
{
	/** Tag number (low five bits of a single identifier byte). */
	protected int tagNum;

	/** Tag class bits: 0 universal, 0x40 application, -128 (0x80) context specific, -64 (0xC0) private. */
	protected byte classType = 0;

	/** A ready encoding, used as is by encode() when set. */
	protected byte[] encoded;

	/** Indentation depth for info(). */
	protected int depth;

	/**
	 * Decodes one DER element of any supported type.
	 */
	public static Asn1 decode(byte[] in) throws Asn1Exception
	{
		return decode(in, new int[] {0, 0});
	}

	/**
	 * Decodes the element that starts at pos[0]. Afterwards pos[0] and pos[1] point past it.
	 */
	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		if (in == null || pos[0] >= in.length)
			throw new Asn1Exception("No data to decode");

		int id = in[pos[0]] & 0xFF;
		if ((id & 0x20) == 0)
		{
			Asn1 prim = Primitive.decode(in, pos);
			if (((Primitive) prim).contents == null)
				throw new Asn1Exception("Bad length");
			return prim;
		}
		if ((id & 0xC0) == 0)
		{
			switch (id & 0x1F)
			{
			case 16:
				return Sequence.decode(in, pos);
			case 17:
				return SetOf.decode(in, pos);
			default:
				throw new Asn1Exception("Unknown constructed tag " + (id & 0x1F));
			}
		}
		return Explicit.decode(in, pos);
	}

	/**
	 * Decodes a whole encoding into this object.
	 */
	public void doDecode(byte[] in) throws Asn1Exception
	{
		doDecode(in, new int[] {0, 0});
	}

	protected abstract void doDecode(byte[] in, int[] pos) throws Asn1Exception;

	/**
	 * Reads the identifier and length octets at pos[0] and keeps the tag class and number. Sets
	 * pos[0] and pos[1] to the exclusive end of the contents and returns where the contents
	 * start, or -1 when the element is cut short or has an indefinite or oversized length.
	 */
	protected int decodeLengthOctets(byte[] in, int[] pos)
	{
		int p = pos[0];
		if (in == null || p >= in.length)
			return -1;

		int id = in[p++] & 0xFF;
		int tag = id & 0x1F;
		if (tag == 0x1F)
		{
			// high tag number form: base-128 digits follow
			tag = 0;
			int b;
			do
			{
				if (p >= in.length)
					return -1;
				b = in[p++] & 0xFF;
				tag = (tag << 7) | (b & 0x7F);
			}
			while ((b & 0x80) != 0);
		}

		if (p >= in.length)
			return -1;
		int len = in[p++] & 0xFF;
		if (len == 0x80)
			return -1;
		if (len > 0x80)
		{
			int n = len & 0x7F;
			if (n > 4 || p + n > in.length)
				return -1;
			len = 0;
			for (int i = 0; i < n; i++)
				len = (len << 8) | (in[p++] & 0xFF);
			if (len < 0)
				return -1;
		}
		if (len > in.length - p)
			return -1;

		classType = (byte) (id & 0xC0);
		tagNum = tag;
		pos[1] = p + len;
		pos[0] = pos[1];
		return p;
	}

	/**
	 * Returns the DER encoding: identifier, length and contents.
	 */
	public byte[] encode()
	{
		if (encoded != null)
			return encoded;

		byte[] body;
		try
		{
			body = doContents();
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
		if (body == null)
			body = new byte[0];

		int len = body.length;
		int n = 0;
		if (len > 0x7F)
			for (int l = len; l != 0; l >>>= 8)
				n++;

		byte[] data = new byte[2 + n + len];
		doTag(data);
		if (n == 0)
			data[1] = (byte) len;
		else
		{
			data[1] = (byte) (0x80 | n);
			for (int i = 0; i < n; i++)
				data[1 + n - i] = (byte) (len >>> (8 * i));
		}
		System.arraycopy(body, 0, data, 2 + n, len);
		return data;
	}

	/** Writes the identifier octet into data[0]. */
	protected abstract void doTag(byte[] data);

	protected abstract byte[] doContents() throws IOException;

	/**
	 * Returns the contents octets.
	 */
	public byte[] getBytes()
	{
		try
		{
			return doContents();
		}
		catch (IOException e)
		{
			return null;
		}
	}

	public int getTagNumber()
	{
		return tagNum;
	}

	public void setTagNumber(int tagNum)
	{
		this.tagNum = tagNum;
	}

	public void setTagClass(byte classType)
	{
		this.classType = classType;
	}

	/**
	 * 디버깅 목적으로 객체를 표준 출력한다.
	 * @param count 화면 출력 Depth
	 */
	public abstract void info(int count);

	/** Prints the indentation for the current depth. */
	protected void spit()
	{
		for (int i = 0; i < depth; i++)
			System.out.print("\t");
	}
}
