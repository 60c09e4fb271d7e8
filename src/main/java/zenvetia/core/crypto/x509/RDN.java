/*
 * Represents one relative distinguished name as a SET OF AttributeTypeAndValue, kept both as ASN.1
 * components and in a parallel Vector. It can be built from a decoded SetOf, from DER bytes, or
 * from a single "type=value" string. RDNs sort by the rank of their first attribute's type, which
 * lets a caller arrange the RDNs of a name in a fixed type order.
 */
package zenvetia.core.crypto.x509;

import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.SetOf;

public class RDN extends SetOf  implements Comparable{
	
	/**
	 * Rank letters used by compareTo: EmailAddress sorts first and c sorts last among listed types.
	 * Unlisted types rank after all listed ones.
	 */
	static private Hashtable orderedTypes = new Hashtable();
	
	static{
		orderedTypes.put("EmailAddress","A");
		orderedTypes.put("cn","B");
		orderedTypes.put("ou","C");
		orderedTypes.put("o","D");
		orderedTypes.put("l","E");
		orderedTypes.put("st","F");
		orderedTypes.put("c","G");
	};
	
	
	private Vector rdnComponents = new Vector();
	private byte[] encodedRDN; 
	
	public RDN(Object rdnInfo) throws Asn1Exception{

		super();

		if(!(rdnInfo instanceof SetOf)) throw new Asn1Exception("Bad RDN info...");
				
		SetOf unknown = (SetOf)rdnInfo;
		
		// The given SetOf's encoding is decoded into this object and kept as encodedRDN, while the
		// attributes are built from the source's own components.
		super.doDecode(unknown.encode());
		this.encodedRDN = unknown.encode();
		Vector components = unknown.getComponents();
		
		for(int i=0; i< components.size(); i++){
			
			AttributeTypeAndValue attribute = new AttributeTypeAndValue(components.elementAt(i));
			rdnComponents.addElement(attribute);

		}	
	}

	public RDN(String entryRDN) throws IOException{

		super();
	
		try{
			
			// Parses one attribute: "cn = Foo" gives type cn and value Foo after trimming. Input
			// with no '=' makes nextToken throw, which is rethrown as IOException. encodedRDN
			// stays null on this path.
			StringTokenizer tokens = new StringTokenizer(entryRDN,"=",false);
			String type = tokens.nextToken().trim();
			String value = tokens.nextToken().trim();
			AttributeTypeAndValue attribute = new AttributeTypeAndValue(type,value);
			rdnComponents.addElement(attribute);
			super.addComponent(attribute);
			
		}catch(Exception e){
		
			throw new IOException(e.getMessage());			

		}
		
	}
	
	public RDN(byte[] value) throws Asn1Exception{
	
		super();
		this.encodedRDN = value;
		super.doDecode(value);
		
		for(int i=0; i< components.size(); i++){
			
			AttributeTypeAndValue attribute = new AttributeTypeAndValue(((Asn1)components.elementAt(i)).encode());
			rdnComponents.addElement(attribute);

		}
		
	}
	
	public String getName(){
	
		StringBuffer buf = new StringBuffer();
		
		// Joins the names of all attributes with no separator between them.
		for(int i=0; i<rdnComponents.size(); i++){
			buf.append(((AttributeTypeAndValue)rdnComponents.elementAt(i)).getName());
		}
		
		return buf.toString();
		
	}
	
	
	private String getTypeOrder() {
		
		// Only the first attribute counts, and an empty RDN makes next() throw
		// NoSuchElementException. The lookup is case-sensitive, so "CN" is unranked and gets "H".
		String type = ((AttributeTypeAndValue)rdnComponents.iterator().next()).getType();
		String order = (String)orderedTypes.get(type);
		return order != null ? order : "H";
	
	}

	/**
	 * Compares by the order of the first attribute type
	 * 
	 */
	public int compareTo(Object rdn){
		// Compares one-letter ranks: cn ("B") against c ("G") gives a negative result, so cn sorts
		// first.
		return this.getTypeOrder().compareTo(((RDN)rdn).getTypeOrder());
	}


	public byte[] getEncodedRDN(){
		return this.encodedRDN;
	}

	public Vector getRDNComponents(){
		return this.rdnComponents;
	}
 
}
