/*
 * Represents an attribute as a sequence holding a type OID and a SET OF values. It can be built
 * from a type plus a Vector of values, built from a type plus a single value, or decoded from
 * bytes. The inner AttributeValues class owns the set component and keeps the values in a Vector
 * that getValues exposes.
 */
package zenvetia.core.crypto.x509;

import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.SetOf;

public class Attribute extends Sequence
{
	String type;
	AttributeValues attributeValues;

	public Attribute(byte[] myEncoding) throws Asn1Exception
	{
		doDecode(myEncoding);
		type = ((Oid)components.elementAt(0)).getOid();
		// The second component is re-encoded and decoded again as AttributeValues, which fills
		// that class's values vector.
		attributeValues = new AttributeValues(((Asn1)components.elementAt(1)).encode());
	}//public Attribute(byte[] myEncoding) throws Asn1Exception

	public Attribute(String type, Vector values)
	{
		this.type = type;
		addComponent(new Oid(type));
		// The caller's Vector is kept by reference, and its elements are added as components once,
		// at this point.
		attributeValues = new AttributeValues(values);
		addComponent(attributeValues);
	}//public Attribute(String type, Vector values)

	/**
	 * Wraps the single value in a one-element Vector so that it takes the same path as the Vector
	 * constructor.
	 */
	public Attribute(String type, Asn1 value)
	{
		Vector values = new Vector();

		values.addElement(value);

		this.type = type;
		addComponent(new Oid(type));
		attributeValues = new AttributeValues(values);
		addComponent(attributeValues);
	}//public Attribute(String type, Asn1 value)

	public Vector getValues()
	{
		return attributeValues.values;
	}//public Vector getValues()
	
	public String getType()
	{
		return type;
	}//public String getType()

	//--------------------------------------------------------------------------

	protected class AttributeValues extends SetOf
	{
		private Vector values;

		/**
		 * Copies each decoded component into a new Vector, in order; an empty set yields an empty
		 * vector.
		 */
		protected AttributeValues(byte[] myEncoding) throws Asn1Exception
		{
			doDecode(myEncoding);

			values = new Vector();

			for (int i = 0; i < components.size(); i++)
				values.addElement((Asn1)components.elementAt(i));
		}//protected AttributeValues(byte[] myEncoding) throws Asn1Exception

		protected AttributeValues(Vector values)
		{
			this.values = values;

			for (int i = 0; i < values.size(); i++)
				addComponent((Asn1)values.elementAt(i));
		}//protected AttributeValues(Vector values)
	};//protected class AttributeValues extends SetOf
}
