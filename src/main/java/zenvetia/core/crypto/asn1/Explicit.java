package zenvetia.core.crypto.asn1;

/**
 * ASN.1 EXPLICIT tagged type: a constructed context (or application/private) tag that wraps
 * other elements.
 */
public class Explicit extends Constructed
{
	public Explicit()
	{
		super();
		typeName = "EXPLICIT";
	}

	/**
	 * @param classType tag class, e.g. -128 for CONTEXT SPECIFIC
	 * @param tagNum tag number
	 */
	public Explicit(byte classType, int tagNum)
	{
		this();
		this.classType = classType;
		this.tagNum = tagNum;
	}

	public static Asn1 decode(byte[] in, int[] pos) throws Asn1Exception
	{
		Explicit ex = new Explicit();
		ex.doDecode(in, pos);
		return ex;
	}

	/** Returns the first wrapped element, or null when there is none. */
	public Asn1 getComponent()
	{
		return components.isEmpty() ? null : (Asn1) components.elementAt(0);
	}
}
