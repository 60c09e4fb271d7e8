/*
 * Builds and parses a version number as a DER SEQUENCE of major and minor integers, followed by an
 * optional build integer tagged [0] and an optional revision integer tagged [1]. A field value of
 * -1 marks that optional part as absent: construct() leaves it out, and doDecode sets both fields
 * to -1 before reading the tags. The no-argument constructor encodes the defaults as {2, 1, [0] 1,
 * [1] 1}. The byte-array constructor decodes through doDecode, which then rebuilds the content
 * with construct().
 */
package com.ellazo.ucpid.asn1;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;

import java.io.ByteArrayInputStream;

public class ModuleVersion extends DERSequence {
	private int major = 2;
	private int minor = 1;
	private int build = 1;
	private int revision = 1;
	
	private String className = this.getClass().getName();
	
	
	public ModuleVersion() {
		construct();
	}
	
	
	public ModuleVersion(int major, int minor, int build, int revision) {
		this.major = major;
		this.minor = minor;
		this.build = build;
		this.revision = revision;
		construct();
	}
	
	
	public ModuleVersion(byte[] encoded) throws ASN1Exception {
		doDecode(encoded);
	}
	
	
	/**
	 * Needs a SEQUENCE of at least two INTEGERs, and any further elements must be objects tagged 0
	 * or 1. For example, {3, 0, [1] 7} gives major 3, minor 0, build -1 and revision 7, and is
	 * rebuilt as {3, 0, [1] 7}. Every failure here is caught and rethrown as code 5003 with the
	 * cause attached.
	 */
	public void doDecode(byte[] encoded) throws ASN1Exception {
		ASN1InputStream asn1In = null;

		try {
			asn1In = new ASN1InputStream(new ByteArrayInputStream(encoded));
			ASN1Sequence seq = (ASN1Sequence) asn1In.readObject();			

			if(seq == null) {
				throw new ASN1Exception(5003, new Object[] { className });
			}
			else if(seq.size() < 2) {
				throw new ASN1Exception(5003, new Object[] { className, 2 });
			}
			
			major = ((DERInteger) seq.getObjectAt(0)).getValue().intValue();
			minor = ((DERInteger) seq.getObjectAt(1)).getValue().intValue();
			// Reset before the loop so that a tag missing from this encoding does not keep the
			// value of 1 set by the field initializer.
			build = -1;
			revision = -1;
			if (seq.size() > 2) {
				// A missing [0] or [1] leaves that field at -1, so construct() leaves it out of
				// the rebuilt sequence.
				for(int loop = 0; loop < seq.size() - 2; loop++) {
					// Elements are matched by tag number, not by position, so [1] before [0]
					// decodes the same way; a repeated tag keeps its last value.
					ASN1TaggedObject taggedObj = (ASN1TaggedObject) seq.getObjectAt(loop + 2);
					// [0] 빌드, [1] 리비젼
					switch (taggedObj.getTagNo()) {
						case 1:
							revision = ((DERInteger) taggedObj.getObject()).getValue().intValue();
							break;
						case 0:
							build = ((DERInteger) taggedObj.getObject()).getValue().intValue();
							break;
						default:
							// Code 50 does not reach the caller directly, because the catch below
							// wraps it as 5003.
							throw new ASN1Exception(50, new Object[] { className, taggedObj.getTagNo() });
					}
				}
			}
			/*
			 * ASN.1 구조 그대로 생성
			 */
			construct();
		}
		catch(Exception e) {
			throw new ASN1Exception(5003, new Object[] { className }, e);
		}
		finally {
			if(asn1In != null) {
				try {
					asn1In.close();
				} catch (Exception e) {
					throw new ASN1Exception(5003, new Object[] { className }, e);
				}
			}
		}
	}

	
	/**
	 * Optional parts are always written in tag order, [0] then [1], whatever order the decoded
	 * input used, so the rebuilt encoding can differ from the parsed bytes.
	 */
	private void construct() {
		// 메이저 버젼
		this.addObject(new DERInteger(major));
		// 마이너 버젼
		this.addObject(new DERInteger(minor));
		// 빌드 (-1 이면 생략)
		if (build != -1) {
			this.addObject(new DERTaggedObject(0, new DERInteger(build)));
		}
		// 리비젼 (-1 이면 생략)
		if (revision != -1) {
			this.addObject(new DERTaggedObject(1, new DERInteger(revision)));
		}
	}

	
	/**
	 * Returns the DER bytes of this sequence, or null when getEncoded throws.
	 */
	public byte[] getEncodedData() {
		byte[] tmp = null;
		
		try {
			tmp = this.getEncoded();
		}
		catch(Exception e) { }
		
		return tmp;
	}
	
	
	/**
	 * A build or revision that is absent prints as -1.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

          // Print: Header
		sb.append(Utils.getDecoration(className, ASN1Dump.dumpAsString(this)));

        // Print: Content
		sb.append( String.format(" Structure\n"						
						+ "\t1.major: %d\n"
						+ "\t2.minor: %d\n"
						+ "\t3.build: %d\n"
						+ "\t4.revision: %d\n"
				, major 
				, minor
				, build
				, revision
				));

		String outString = sb.toString();
		sb.setLength(0);

		return outString;
	}
	
	
	/***********************************************************
	 * Getters...
	 **********************************************************/
	
	/**
	 * @return the build
	 */
	public int getBuild() {
		return build;
	}
	/**
	 * @return the major
	 */
	public int getMajor() {
		return major;
	}
	/**
	 * @return the minor
	 */
	public int getMinor() {
		return minor;
	}
	/**
	 * @return the revision
	 */
	public int getRevision() {
		return revision;
	}
	
	/**
	 * Reports only whether the argument is null and reads no field of this object.
	 */
	public boolean isNull(DEREncodable value) {
		return value == null ? true : false;
	}
}
