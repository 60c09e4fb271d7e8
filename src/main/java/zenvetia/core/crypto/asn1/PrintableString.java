package zenvetia.core.crypto.asn1;

/**
 * ASN.1 PrintableString class. EXPLICIT Class Encoding/Decoding
 */
public class PrintableString extends Primitive
{
	public PrintableString()
	{
		super();
		tagNum = 19;
	}

	/**
	 * PrintableString를 생성한다.
	 * @param name PrintableString 문자열
	 */
	public PrintableString(String name)
	{
		super();
		tagNum = 19;
		// Uses the platform default charset, as getName and info do, and checks no PrintableString
		// character rules.
		contents = name.getBytes();
	}

	/**
	 * PrintableString를 디코딩한다.
	 * @param in PrintableString를 디코딩한 바이트 배열
	 * @param pos 디코딩할 바이트 배열의 위치 정보
	 * @return 디코딩된 Asn1 객체
	 */
	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		PrintableString ps = new PrintableString();
		ps.doDecode(in, pos);
		return ps;
	}

	/**
	 * contents 배열에서 PrintableString을 얻는다
	 * @return PrintableString
	 */
	public String getName()
	{
		// A null contents, left by a decode that stopped early, makes this throw
		// NullPointerException.
		return (new String(contents));
	}

	/**
	 * 디버깅 목적으로 PrintableString 객체를 표준 출력한다.
	 * 형식은 "PRINTABLE STRING " + getName() 값
	 *
	 * @param count 화면 출력 Depth
	 */
	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("PRINTABLE STRING ");
		System.out.println(new String(contents));
	}
}
