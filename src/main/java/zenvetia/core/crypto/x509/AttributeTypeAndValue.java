/*
 * Holds one type/value pair, storing the type as a dotted OID string and the value as text. When
 * built from strings, the value is encoded as a PrintableString if every character is an ASCII
 * letter or digit, and as a UTF8String otherwise. When decoded, the text is taken from whichever
 * of five string types the second component is. The accessors return the value together with
 * either the OID or the name that OID.getAlgName gives for it.
 */
package zenvetia.core.crypto.x509;

import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.BMPString;
import zenvetia.core.crypto.asn1.IA5String;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.Primitive;
import zenvetia.core.crypto.asn1.PrintableString;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.T61String;
import zenvetia.core.crypto.asn1.UTF8String;
import com.ellazo.security.util.OID;

public class AttributeTypeAndValue extends Sequence
{
	/**
	 * For example, "Seoul" passes this check and becomes a PrintableString, while "Seoul City"
	 * fails on the space and becomes a UTF8String. An empty value skips the loop and becomes a
	 * PrintableString.
	 */
	private String alphaAndNum = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	
	private String type;
	private String value;
	private Object asn1Obj;

	public AttributeTypeAndValue(String type, String value)
	{
		// A type containing a dot is taken as an OID already; any other type is converted through
		// OID.getAlgOid.
		if (type.indexOf('.') != -1)
			this.type = type;
		else
			this.type = OID.getAlgOid(type);

		addComponent(new Oid(this.type));

		this.value = value;
		for (int i = 0; i < value.length(); i++)
		{
			if (alphaAndNum.indexOf(value.charAt(i)) == -1)
			{
				addComponent(new UTF8String(value));
				return;
			}
		}//for (int i = 0; i < value.length(); i++)
		
		addComponent(new PrintableString(value));
	}//public AttributeTypeAndValue(String type, String value)

	public AttributeTypeAndValue(byte[] myEncoding) throws Asn1Exception
	{		
		doDecode(myEncoding);

		type = ((Oid)components.elementAt(0)).getOid();
		
		asn1Obj = components.elementAt(1);
		
		// If the second component is none of these five types, value stays null, although asn1Obj
		// still holds the component.
		if (asn1Obj instanceof PrintableString)
			value = ((PrintableString)components.elementAt(1)).getName();
		else if (asn1Obj instanceof T61String)
			value = ((T61String)components.elementAt(1)).getName();
		else if (asn1Obj instanceof BMPString)
			value = ((BMPString)components.elementAt(1)).getName();
		else if (asn1Obj instanceof IA5String)				
			value = ((IA5String)components.elementAt(1)).getName();
		else if (asn1Obj instanceof UTF8String)				
			value = ((UTF8String)components.elementAt(1)).getName();
	}//public AttributeTypeAndValue(byte[] myEncoding) throws Asn1Exception

	/**
	 * Rejects anything that is not a Sequence. The type and value are then read from the input's
	 * own components, not from the decoded copy.
	 */
	public AttributeTypeAndValue(Object obj) throws Asn1Exception
	{
		if (!(obj instanceof Sequence))
			throw new Asn1Exception("Bad AttributeTypeAndValue info...");

		Sequence in = (Sequence)obj;

		doDecode(in.encode());

		Vector vector = in.getComponents();

		type = ((Oid)(vector.elementAt(0))).getOid();
		
		asn1Obj = vector.elementAt(1);
		
		if (asn1Obj instanceof PrintableString)
			value = ((PrintableString)vector.elementAt(1)).getName();
		else if (asn1Obj instanceof T61String)
			value = ((T61String)vector.elementAt(1)).getName();
		else if (asn1Obj instanceof BMPString)
			value = ((BMPString)vector.elementAt(1)).getName();
		else if (asn1Obj instanceof IA5String)				
			value = ((IA5String)vector.elementAt(1)).getName();
		else if (asn1Obj instanceof UTF8String)				
			value = ((UTF8String)vector.elementAt(1)).getName();		
	}//public AttributeTypeAndValue(Object obj) throws Asn1Exception

	/**
	 * Uses the dotted OID, whereas getName replaces it with the looked-up name.
	 */
	public String getRawName()
	{
		return type + "=" + value;
	}//public String getRawName()
	
	public String getName()
	{
		return OID.getAlgName(type) + "=" + value;
	}//public String getName()

	/**
	 * Returns the looked-up name, while getTypeName returns the dotted OID.
	 */
	public String getType()
	{
        return OID.getAlgName(this.type);
	}//public String getType()

	/**
	 * asn1Obj is set only by the decoding constructors, so calling this on an instance built from
	 * strings throws NullPointerException.
	 */
	public byte[] getValueBytes()
	{
		return ((Primitive)asn1Obj).getBytes();
	}//public byte[] getValueBytes()
	
	public String getTypeName()
	{
        return this.type;
	}//public String getTypeName()
	
	public String getValue()
	{
		return value;
	}//public String getValue()
	
	public Object getValueObject()
	{
		return asn1Obj;
	}//public Object getValueObject()
}
