package zenvetia.core.crypto.asn1;

/**
 * ASN.1 인코딩/디코딩 오류를 나타내는 예외.
 */
public class Asn1Exception extends Exception
{
	public Asn1Exception()
	{
		super();
	}

	public Asn1Exception(String msg)
	{
		super(msg);
	}
}
