package zenvetia.core.crypto.x509;

import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.Sequence;

/**
 * Certificate extension: an OID, an optional BOOLEAN critical flag, then the value in an OCTET
 * STRING.
 */
public class Extension extends Sequence
{
	protected boolean critical = false;
	protected Vector  vec;
	protected String  extnID;
	protected byte[]  extnValue;
	protected byte[]  value;

	public Extension()
	{
	}//public Extension()

	/**
	 * Builds only the OID and value components. The critical flag is omitted, and extnValue is left
	 * unset.
	 */
	public Extension(String oidString, byte[] value)
	{
		addComponent(new Oid(oidString));
		addComponent(new OctetString(value));
		extnID = oidString;
		this.value = value;
	}//public Extension(String oidString, byte[] value)

	public Extension(byte[] esource) throws Asn1Exception
	{
		doDecode(esource);
		extnID = ((Oid)components.elementAt(0)).getOid();
		int pos = 1;
		
		try
		{
			// A missing flag shows up as a ClassCastException here. In that case the value is read
			// from position 1 and critical stays false.
			critical = ((zenvetia.core.crypto.asn1.Boolean)components.elementAt(1)).getTruth();	
			pos = 2;
		}
		catch(ClassCastException e)
		{
		}

		// extnValue holds the encoded OCTET STRING, while value holds the bytes it carries.
		extnValue = ((OctetString)components.elementAt(pos)).encode();
		value = ((OctetString)components.elementAt(pos)).getBytes();
	}//public Extension(byte[] esource) throws Asn1Exception

	public Extension(Object obj) throws Asn1Exception
	{
		if (!(obj instanceof Sequence))
			throw new Asn1Exception("Bad Extension info...");

		Sequence in = (Sequence)obj;
		
		doDecode(in.encode());

		vec = in.getComponents();

		extnID = ((Oid)vec.elementAt(0)).getOid();

		// Two components mean no critical flag, and three mean the flag sits between OID and
		// value. Any other count is rejected.
		if ( vec.size() == 2 ) {
			extnValue = ((OctetString)vec.elementAt(1)).encode();
			value = ((OctetString)vec.elementAt(1)).getBytes();
		}
		else if ( vec.size() == 3 ) {
			critical = ((zenvetia.core.crypto.asn1.Boolean)vec.elementAt(1)).getTruth();
			extnValue = ((OctetString)vec.elementAt(2)).encode();
			value = ((OctetString)vec.elementAt(2)).getBytes();
		}
		else
			throw new Asn1Exception("Bad Extension info... wrong vector size...");
	}//public Extension(Object obj) throws Asn1Exception

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append( "Unknown Extension:\n" );
		sb.append( "\tOID:" + extnID + "\n" );
		// The value is decoded with the platform default charset.
		sb.append(" VALUE :" + new String(value));

		return sb.toString();
	}//public String toString()

	protected static String printHex( byte[] vec )
	{
		StringBuffer sb = new StringBuffer();
		int i;

		for( i = 0; i < vec.length; i++ )
			sb.append( toHexDigit( vec[i] ) );
		sb.append( "\n" );

		return sb.toString();
	}//protected static String printHex( byte[] vec )

	private static String toHexDigit( byte b )
	{
		char c[] = new char[2];

		// The & 0x0f drops sign-extended bits of negative bytes, e.g. 0xA7 gives "a7".
		c[0] = (char)((b>>4) & 0x0f);
		if( c[0] > 9 )	c[0] += 'a'-10;
		else c[0] += '0';
		c[1] = (char)(b & 0x0f);
		if( c[1] > 9 ) c[1] += 'a'-10;
		else c[1] += '0';

		return( new String( c ) );
	}//private static String toHexDigit( byte b )

	public String getExtnID()	{
		return extnID;
	}//public String getExtnID()

	public byte[] getExtnValue()	{
		return extnValue;
	}//public byte[] getExtnValue()

	public byte[] getValue()	{
		return value;
	}//public byte[] getValue()

	public boolean isCritical()	{
		return critical;
	}//public boolean isCritical()
}
