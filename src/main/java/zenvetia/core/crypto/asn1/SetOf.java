package zenvetia.core.crypto.asn1;

/**
 * ASN.1 SetOf class. EXPLICIT Class Encoding/Decoding
 */
public class SetOf extends Constructed
{
	public SetOf()
	{
		super();
		// Universal tag 17, labelled "SET". Decoding mirrors Sequence apart from the tag.
		tagNum = 17;
		typeName = "SET";
	}

	/**
	 * SetOf를 디코딩한다.
	 * @param in SetOf를 디코딩한 바이트 배열
	 * @param pos 디코딩할 바이트 배열의 위치 정보
	 * @return 디코딩된 SetOf 객체
	 */
	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		SetOf so = new SetOf();
		so.doDecode(in, pos);
		return so;
	}
}
