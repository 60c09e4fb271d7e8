/*
 * Builds and parses a five-element DER SEQUENCE made of an integer version, an octet-string nonce,
 * a printable-string request number and two caller-supplied encodable elements. Both constructors
 * end in construct(), which appends the five elements to this sequence in that fixed order, so the
 * object is itself the encoded form. The field constructor builds from its arguments, while the
 * byte-array constructor goes through doDecode, which first reads the fields back from an
 * encoding. toString prints a library dump of the sequence followed by the field values.
 */
package com.ellazo.ucpid.asn1;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Hex;
import com.ellazo.ucpid.util.Utils;

import java.io.ByteArrayInputStream;

public class ISPReqInfo extends DERSequence {
	private int version = 0;
	private byte[] nonce = null;
	private String cpRequestNumber = null;
	private DEREncodable ispKmCert = null;
	private DEREncodable signedPersonInfoReq = null;
	/**
	 * Class name passed into every exception raised here and used as the toString header.
	 */
	private String className = this.getClass().getName();
	
	
	public ISPReqInfo(int version, byte[] nonce, String cpRequestNumber, DEREncodable ispKmCert, DEREncodable cmsReqData) {
		this.version = version;
		this.nonce = nonce;
		this.cpRequestNumber = cpRequestNumber;
		this.ispKmCert = ispKmCert;
		// The cmsReqData argument becomes the fifth element, later returned by
		// getSignedPersonInfoReq.
		this.signedPersonInfoReq = cmsReqData;
		
		// Must run after all fields are set, because construct() reads them to build the sequence
		// content.
		construct();
	}
	
	
	public ISPReqInfo(byte[] encoded) throws ASN1Exception {
		doDecode(encoded);
	}

	
	private void construct() {
		/*
		 * ASN.1 구조 그대로 생성
		 */
		this.addObject(new DERInteger(version));
		this.addObject(new DEROctetString(nonce));
		this.addObject(new DERPrintableString(cpRequestNumber));
		this.addObject(ispKmCert);
		this.addObject(signedPersonInfoReq);
	}
	
	
	/**
	 * Reads the first DER object in encoded as a SEQUENCE of exactly five elements and casts each
	 * one by position. Any failure is caught below and rethrown as code 1002 with the cause
	 * attached, including the null and size checks and a wrong element type.
	 */
	public void doDecode(byte[] encoded) throws ASN1Exception {		
		ASN1InputStream asn1In = null;

		try {
			asn1In = new ASN1InputStream(new ByteArrayInputStream(encoded));
			ASN1Sequence seq = (ASN1Sequence) asn1In.readObject();			

			if(seq == null) {
				throw new ASN1Exception(1001, new Object[] { className });
			}
			else  if(seq.size() != 5) {
				throw new ASN1Exception(1004, new Object[] { className, 5 });
			}

			// Version
			version = ((DERInteger) seq.getObjectAt(0)).getValue().intValue();
			
			// nonce
			nonce = ((DEROctetString) seq.getObjectAt(1)).getOctets();

			// CP Request Number
			cpRequestNumber = ((DERPrintableString) seq.getObjectAt(2)).getString();
			
			// ISP KM Certificate			
			ispKmCert = (DEREncodable) seq.getObjectAt(3).getDERObject();

			// SignedEncapPersonInfoReq
			signedPersonInfoReq = (DEREncodable) seq.getObjectAt(4);
			
			// Runs only after all five fields are assigned, so a parse that fails part way appends
			// nothing to this sequence.
			construct();
		}
		catch(Exception e) {
			throw new ASN1Exception(1002, new Object[] { className }, e);
		}
		finally {
			// A failure while closing the stream also surfaces as code 1002.
			if(asn1In != null) {
				try {
					asn1In.close();
				} catch (Exception e) {
					throw new ASN1Exception(1002, new Object[] { className }, e);
				}
			}
		}		
	}
	
	
	/**
	 * The header wraps an ASN1Dump of this sequence; ispKmCert and signedPersonInfoReq must be
	 * non-null, since their toString is called directly.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

        // Print: Header
		sb.append(Utils.getDecoration(className, ASN1Dump.dumpAsString(this)));

      // Print: Content
		sb.append( String.format(" Structure\n"						
						+ "\t1.version: %d\n"
						+ "\t2.nonce: %s\n"
						+ "\t5.cpRequestNumber: %s\n"
						+ "\t6.ispKmCert: %s\n"
						+ "\t7.contentInfo: %s\n"
				, version
				, Hex.encode(nonce)
				, cpRequestNumber
				, ispKmCert.toString()
				, signedPersonInfoReq.toString()
				));

		String outString = sb.toString();
		sb.setLength(0);

		return outString;
	}
	
	
	/***********************************************************
	 * Getters...
	 **********************************************************/
	public DEREncodable getCertificateInfo() { return ispKmCert; }	
	public String getCpRequestNumber() { return cpRequestNumber; }
	public byte[] getNonce() { return nonce; }
	public DEREncodable getSignedPersonInfoReq() { return signedPersonInfoReq; }
	public int getVersion() { return version; }
}
