/*
 * Base for constructed ASN.1 elements whose contents are nested elements. doDecode walks the
 * contents by calling Asn1.decode once per component, doContents joins the encode() output of each
 * component in list order, and info prints the tree one tab deeper per level. Subclasses set
 * typeName, which appears in error messages and in the debug print.
 */
package zenvetia.core.crypto.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * ASN.1 constructed type: its contents are the encodings of its components.
 */
public abstract class Constructed extends Asn1
{
	protected Vector components = new Vector();
	protected String typeName = "CONSTRUCTED";

	public void addComponent(Asn1 component)
	{
		components.addElement(component);
	}

	public Vector getComponents()
	{
		return components;
	}

	protected void doDecode(byte[] in, int[] pos) throws Asn1Exception
	{
		// start is where the contents begin, and pos[1] now holds their exclusive end; -1 means
		// the header or length could not be read.
		int start = decodeLengthOctets(in, pos);
		if (start < 0)
			throw new Asn1Exception("Bad length in " + typeName);

		int end = pos[1];
		// A fresh list, so components added before decoding are dropped rather than kept in front
		// of the decoded ones.
		components = new Vector();
		pos[0] = start;
		while (pos[0] < end)
		{
			int before = pos[0];
			Asn1 component = Asn1.decode(in, pos);
			// Each component must move pos forward and must end inside this element's contents;
			// otherwise a nested length could run into the next sibling.
			if (pos[0] <= before || pos[0] > end)
				throw new Asn1Exception("Component overruns " + typeName);
			components.addElement(component);
		}
		pos[0] = end;
		pos[1] = end;
	}

	protected void doTag(byte[] data)
	{
		// 0x20 marks the constructed form; for example, classType 0 with tagNum 16 gives 0x30, the
		// SEQUENCE identifier. Only tag numbers up to 30 fit the low five bits.
		data[0] = (byte) (tagNum | classType | 0x20);
	}

	protected byte[] doContents() throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < components.size(); i++)
			out.write(((Asn1) components.elementAt(i)).encode());
		return out.toByteArray();
	}

	public void info(int count)
	{
		depth = count + 1;
		spit();
		System.out.println(typeName);
		for (int i = 0; i < components.size(); i++)
			((Asn1) components.elementAt(i)).info(depth);
	}
}
