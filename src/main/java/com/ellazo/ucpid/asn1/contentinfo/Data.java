/*
 * Represents the PKCS#7 data content type as a DERSequence of the data OID and a [0]-tagged octet
 * string. It is either built from raw bytes or decoded from an encoding and then rebuilt. Both
 * constructors end in construct, which appends the elements from the oid and data fields.
 */
package com.ellazo.ucpid.asn1.contentinfo;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import com.ellazo.ucpid.exception.ASN1Exception;

import java.io.ByteArrayInputStream;

public class Data extends DERSequence {

	protected String oid = "1.2.840.113549.1.7.1";
	protected byte[] data;
	private String className = this.getClass().getName();
	
	public Data(String contentType, byte[] data) {
		this.oid = "1.2.840.113549.1.7.1";
		this.data = data;
		
		construct();
	}
	
	public Data(byte[] encoded) throws ASN1Exception {
		data = null;
		doDecode(encoded);
		// Rebuilds the sequence from the decoded fields; if the decoded OID is not the data type,
		// only the OID is appended.
		construct();
	}

	private void doDecode(byte[] encoded) throws ASN1Exception {
		ASN1InputStream in = null;
		try {
			in = new ASN1InputStream(new ByteArrayInputStream(encoded));
			// Only the first object is read. The code-20 exceptions below are caught by the
			// enclosing catch and surface as code 22.
			ASN1Sequence seq = (ASN1Sequence) in.readObject();

			if(seq == null) {
				throw new ASN1Exception(20, new Object[]{className});
			} else if(seq.size() != 2) {
				throw new ASN1Exception(20, new Object[]{className, Integer.valueOf(2)});
			}
			oid = ((DERObjectIdentifier) seq.getObjectAt(0)).getId(); 	
			DERTaggedObject plainData = (DERTaggedObject) seq.getObjectAt(1);
			// The tagged content must hold an octet string; any other type fails the cast and is
			// reported as code 22.
			data = ((DEROctetString) plainData.getObject()).getOctets();
		} catch (Exception e) {
			throw new ASN1Exception(22, new Object[]{className}, e);
		} finally {
			if(in != null)
				try { in.close(); } catch (Exception e) { e.printStackTrace(); }
		}
	}
	private void construct() {
		super.addObject(new DERObjectIdentifier(oid));
		if(this.oid.equals("1.2.840.113549.1.7.1"))
			super.addObject(new DERTaggedObject(0, new DEROctetString(data)));
	}
	
	public String getContentType() {
		return this.oid;
	}
	
	public byte[] getData() {
		return this.data;
	}
	
	public String getOid() {
		return this.oid;
	}
}
