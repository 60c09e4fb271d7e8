package zenvetia.core.crypto.asn1;

/**
 * ASN.1 Sequence class. EXPLICIT Class Encoding/Decoding
 */
public class Sequence extends Constructed
{
	public Sequence()
	{
		super();
		// Universal tag 16. Decoding goes through the inherited doDecode, as in SetOf, and only
		// the tag and name differ.
		tagNum = 16;
		typeName = "SEQUENCE";
	}

	/**
	 * Sequence를 디코딩한다.
	 * @param in Sequence를 디코딩한 바이트 배열
	 * @param pos 디코딩할 바이트 배열의 위치 정보
	 * @return 디코딩된 Sequence 객체
	 */
	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		Sequence seq = new Sequence();
		seq.doDecode(in, pos);
		return seq;
	}
}
