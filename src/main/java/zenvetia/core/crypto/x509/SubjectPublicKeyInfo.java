/*
 * Pairs an AlgorithmId with raw public key bytes as a SEQUENCE of an algorithm identifier and a
 * BIT STRING. It is built from the two parts, or decoded from DER bytes or from an already decoded
 * Sequence.
 */
package zenvetia.core.crypto.x509;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.BitString;
import zenvetia.core.crypto.asn1.Sequence;

public class SubjectPublicKeyInfo extends Sequence{


	private AlgorithmId algoId;
	private byte[] encodedKey;


	public SubjectPublicKeyInfo(AlgorithmId aid, byte[] key) {
	
		super();
		this.algoId = aid;
		super.addComponent(this.algoId);
		// The caller's array is kept by reference and is returned as is by getEncodedKey.
		this.encodedKey = key;
		BitString bs = new BitString(key);
		super.addComponent(bs);
		
	}


	public SubjectPublicKeyInfo(byte[] encoded) throws Asn1Exception{
	
		super();

		try{
			/* decode */
			super.doDecode(encoded);
		
			// Component 0 must be a Sequence and component 1 a BitString. Any cast or index
			// failure is reported as the single generic Asn1Exception below.
			Sequence unknown = (Sequence)components.elementAt(0);
			this.algoId = new AlgorithmId(unknown.encode());
			BitString unknown2 = (BitString)components.elementAt(1);
			encodedKey = unknown2.getBytes();
			
		}catch(Exception e){
		
			throw new Asn1Exception("Failed in SubjectPublicKeyInfo decoding.");
		
		}
	
	}
	
	
	public SubjectPublicKeyInfo(Object subjectPublicKeyInfo) throws Asn1Exception{
	
		super();

		if(!(subjectPublicKeyInfo instanceof Sequence)) throw new Asn1Exception("Bad SubjectPublicKeyInfo info");
		Sequence unknown = (Sequence) subjectPublicKeyInfo;
		
		super.doDecode(unknown.encode());
		components = unknown.getComponents();

		this.algoId = new AlgorithmId(components.elementAt(0));
		// Unlike the byte constructor, a second component that is not a BitString raises
		// ClassCastException here rather than Asn1Exception.
		BitString unknown2 = (BitString)components.elementAt(1);
		encodedKey = unknown2.getBytes();

	}


	public AlgorithmId getAlgorithmId() {
	
		return this.algoId;
	
	}
	
	
	public byte[] getEncodedKey() {
	
		return this.encodedKey;
	
	}


}
