/*
 * Models one GeneralName as a context-tagged ASN.1 primitive. It is either decoded from bytes,
 * with the tag number as the type and the raw contents as the name, or built from a type and a
 * string wrapped as an IA5String.
 */
package zenvetia.core.crypto.x509;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.IA5String;
import zenvetia.core.crypto.asn1.Primitive;

/**
 * Provides downcasting of General Names
 *
 *
 */
public class GeneralName extends Primitive{
	
	public final static int RFC822NAME = 1;
	public final static int DNSNAME = 2;

	private int type;
	private String name;

	
	public GeneralName(byte[] value) throws Asn1Exception{
	
		super();
		this.doDecode(value);		
		this.type = super.getTagNumber();
		// new String decodes the raw contents with the platform default charset.
		this.name = new String(this.contents);
	
	}

	
	public GeneralName(int type, String name) {
	
		this(tag(type), orig(type, name));
		this.type = type;
		this.name = name;
	
	}
	
	
	private GeneralName(byte tag, Asn1 origin) {
	
		super(tag, origin);
	
	}
	
	
	private static final Asn1 orig(int type, String name) {
	
		switch(type) {
	
			case RFC822NAME:
			case DNSNAME:
			case 6: // uniformResourceIdentifier
				return new IA5String(name);
			default:
				return null;
		
		}
	
	}
	
	
	private static final byte tag(int type) {
	
		// context-specific tag class
		return (byte) (type | 0x80);
	
	}
	
	public String getName(){
		
		return this.name;
		
	}
	
	public int getType(){
		
		return this.type;
		
	}

}
