package zenvetia.core.crypto.asn1;

/**
 * ASN.1 VisibleString class. EXPLICIT Class Encoding/Decoding
 */
public class VisibleString extends Primitive
{
	public VisibleString()
	{
		super();
		tagNum = 26;
	}

	/**
	 * VisibleString를 생성한다.
	 * @param name VisibleString 문자열
	 */
	public VisibleString(String name)
	{
		super();
		tagNum = 26;
		// Universal tag 26. Text goes through the platform default charset here and in getName and
		// info, with no check on allowed characters.
		contents = name.getBytes();
	}

	/**
	 * VisibleString를 디코딩한다.
	 * @param in VisibleString를 디코딩한 바이트 배열
	 * @param pos 디코딩할 바이트 배열의 위치 정보
	 * @return 디코딩된 Asn1 객체
	 */
	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		VisibleString ps = new VisibleString();
		ps.doDecode(in, pos);
		return ps;
	}

	/**
	 * contents 배열에서 VisibleString을 얻는다
	 * @return VisibleString
	 */
	public String getName()
	{
		return (new String(contents));
	}

	/**
	 * 디버깅 목적으로 VisibleString 객체를 표준 출력한다.
	 * 형식은 "VISIBLE STRING " + getName() 값
	 *
	 * @param count 화면 출력 Depth
	 */
	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("VISIBLE STRING ");
		System.out.println(new String(contents));
	}
}
