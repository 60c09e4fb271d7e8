package zenvetia.core.crypto.asn1;

import java.util.StringTokenizer;

/**
 * ASN.1 Object Identifier class. EXPLICIT Class Encoding/Decoding
 */
public class Oid extends Primitive
{
	public Oid()
	{
		super();
		tagNum = 6;
	}

	/**
	 * Oid를 생성한다.
	 * @param oid OID 문자열
	 */
	public Oid(String oid)
	{
		super();
		tagNum = 6;
		contents = toContents(oid);
	}

	/**
	 * Oid를 디코딩한다.
	 * @param in Oid객체를 디코딩한 바이트 배열
	 * @param pos 디코딩할 바이트 배열의 위치 정보
	 * @return 디코딩된 Asn1 객체
	 */
	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		Oid oid = new Oid();
		oid.doDecode(in, pos);
		return oid;
	}

	/**
	 * Oid 바이트 배열로부터 객체 ID 문자열을 구한다.
	 * @return 객체 ID 문자열
	 */
	public String getOid()
	{
		// The first content byte packs the first two arcs as first*40+second, so 0x2A (42) prints
		// as "1.2".
		StringBuffer sb = new StringBuffer();
		sb.append(contents[0] / 40);

		sb.append(new StringBuffer(".").append((int) (contents[0] % 40)).toString());

		int r = 0;
		// Later bytes are base-128 digits with the high group first. A byte with 0x80 set
		// continues the arc and a byte without it ends the arc, so 0x86 0x48 gives 6*128+72 = 840.
		for (int i = 1; i < contents.length; i++)
		{
			if ((contents[i] & 0x80) == 0)
			{
				r = r << 7 | contents[i];
				sb.append(new StringBuffer(".").append(r).toString());
				r = 0;
			}
			else
				r = r << 7 | (contents[i] & 0x7f);
		}
		return sb.toString();
	}

	/**
	 * OID 값을 바이트 배열로 변환한다.
	 * @param s OID 값
	 * @return OID 값을 인코딩한 바이트 배열
	 */
	private final static byte[] toContents(String s)
	{
		/*
		 * Converts a dotted string of the form "0.1.2.3.4" to the
		 * BER encoded contents of an ASN.1 Object Identifier.
		 */
		final int MAX_OID_SIZE = 50;
		int i, j;
		int temp;
		// The arcs after the first two must fit in 50 encoded bytes.
		byte byte_array[] = new byte[MAX_OID_SIZE];
		byte out[];

		StringTokenizer st = new StringTokenizer(s, ".", false);
		int num = st.countTokens();

		int ary[] = new int[num];

		for (i = 0; i < num; i++)
		{
			ary[i] = java.lang.Integer.parseInt(st.nextToken());
		}

		// arcs are written backwards; the lowest 7 bits carry no continuation bit
		for (j = 0, i = num - 1; i > 1; i--)
		{
			for (temp = ary[i], byte_array[j] = (byte) (temp & 0x7F), temp >>>= 7, ++j; temp != 0; ++j)
			{
				byte_array[j] = (byte) ((temp & 0x7F) | 0x80);
				temp >>>= 7;
			}
		}

		// Slot 0 is reserved and the arc bytes are copied back in reverse. "1.2.840" fills
		// byte_array with {0x48, 0x86}, sets j = 2 and gives out = {42, 0x86, 0x48}.
		out = new byte[j + 1];
		for (i = 1; i < out.length; i++)
			out[i] = byte_array[j - i];

		out[0] = (byte) ((ary[0] * 40) + ary[1]);

		return (out);
	}

	/**
	 * 디버깅 목적으로 Oid 객체를 표준 출력한다.
	 * 형식은 "OBJECT IDENTIFIER" + getOid() 값
	 *
	 * @param count 화면 출력 Depth
	 */
	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("OBJECT IDENTIFIER ");
		System.out.println(getOid());
	}
}
