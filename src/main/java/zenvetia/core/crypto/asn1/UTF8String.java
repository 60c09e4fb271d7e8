package zenvetia.core.crypto.asn1;

import java.io.UnsupportedEncodingException;

/**
 * ASN.1 UTF8String class. EXPLICIT Class Encoding/Decoding
 */
public class UTF8String extends Primitive
{
	/**
	 * UTF8String를 생성한다.
	 */
	public UTF8String()
	{
		super();
		tagNum = 12;
	}

	/**
	 * UTF8String를 생성한다.
	 * @param name UTF8String 문자열
	 */
	public UTF8String(String name)
	{
		super();
		tagNum = 12;
		try
		{
			// Every Java platform must support UTF-8, so this catch is not expected to run. If it
			// did, contents would stay null.
			contents = name.getBytes("UTF8");
		}
		catch (UnsupportedEncodingException uee)
		{
			uee.printStackTrace();
		}
	}

	/**
	 * UTF8String를 디코딩한다.
	 * @param in UTF8String를 디코딩한 바이트 배열
	 * @param pos 디코딩할 바이트 배열의 위치 정보
	 * @return 디코딩된 Asn1 객체
	 */
	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		UTF8String ts = new UTF8String();
		ts.doDecode(in, pos);
		return ts;
	}

	/**
	 * contents 배열에서 UTF8String을 얻는다
	 * @return UTF8String
	 */
	public String getName()
	{
		String ts = null;
		try
		{
			ts = new String(contents, "UTF8");
		}
		catch (UnsupportedEncodingException uee)
		{
			uee.printStackTrace();
		}
		return ts;
	}

	/**
	 * 디버깅 목적으로 UTF8String 객체를 표준 출력한다.
	 * 형식은 "UTF8 STRING " + getName() 값
	 *
	 * @param count 화면 출력 Depth
	 */
	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("UTF8 STRING ");
		// Prints with the default charset, unlike getName, so non-ASCII text may differ between
		// the two.
		System.out.println(new String(contents));
	}

	/**
	 * Decodes with the platform default charset instead of UTF-8.
	 */
	public String getNameNonUTF8() {
		return (new String(contents));
	}
}
