/*
 * Holds a SEQUENCE of GeneralName entries together with a Set of the same entries, built either
 * from a caller's Set or by decoding bytes.
 */
package zenvetia.core.crypto.x509;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Sequence;

/**
 * Provides downcasting of General Names
 *
 *
 */
public class GeneralNames extends Sequence{
	
	private Set names;

	public GeneralNames(Set genNames) {
	
		super();
		this.names = genNames;
		
		// Components are added in the Set's iteration order, which decides the encoded order; for
		// a HashSet that order is unspecified.
		Iterator it = names.iterator();		
		while (it.hasNext()) {
		
			GeneralName gn = (GeneralName) it.next();
			super.addComponent(gn);
		
		}
	
	}


	public GeneralNames(byte[] origin) throws Asn1Exception {
	
		super();
		this.doDecode(origin);
		this.names = new HashSet();
		
		for (int i=0; i<components.size(); i++) {
			// Each decoded component is re-encoded and parsed again as a GeneralName; an
			// Asn1Exception from any entry aborts the whole decode.
			byte[] component = ((Asn1) components.elementAt(i)).encode();
			GeneralName gn = new GeneralName(component);
			names.add(gn);
		
		}
	
	}
	
	
	public Set getNames() {
	
		return names;
	
	}

}
