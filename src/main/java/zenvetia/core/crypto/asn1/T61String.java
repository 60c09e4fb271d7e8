package zenvetia.core.crypto.asn1;

/**
 * ASN.1 T61String class. EXPLICIT Class Encoding/Decoding
 */
public class T61String extends Primitive
{
	public T61String()
	{
		super();
		tagNum = 20;
	}

	/**
	 * T61String를 생성한다.
	 * @param name T61String 문자열
	 */
	public T61String(String name)
	{
		super();
		tagNum = 20;
		// Bytes come from the platform default charset rather than a T.61 mapping, and getName and
		// info decode them the same way.
		contents = name.getBytes();
	}

	/**
	 * T61String를 디코딩한다.
	 * @param in T61String를 디코딩한 바이트 배열
	 * @param pos 디코딩할 바이트 배열의 위치 정보
	 * @return 디코딩된 Asn1 객체
	 */
	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		// Primitive.decode reaches this for universal tag 20.
		T61String ts = new T61String();
		ts.doDecode(in, pos);
		return ts;
	}

	/**
	 * contents 배열에서 T61 String을 얻는다
	 * @return T61 String
	 */
	public String getName()
	{
		return (new String(contents));
	}

	/**
	 * 디버깅 목적으로 T61String 객체를 표준 출력한다.
	 * 형식은 "T61 STRING " + getName() 값
	 *
	 * @param count 화면 출력 Depth
	 */
	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.print("T61 STRING ");
		System.out.println(new String(contents));
	}
}
