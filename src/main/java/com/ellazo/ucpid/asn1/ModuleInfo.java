/*
 * Builds and parses a three-element DER SEQUENCE: a module name and a vendor name as UTF8 strings,
 * followed by a caller-supplied version element. The one-argument constructor keeps the field
 * defaults for both strings, and the three-argument one replaces them. The byte-array constructor
 * reads all three values from an encoding through doDecode. Each of these paths ends in
 * construct(), which appends the elements to this sequence in that order, so the object's DER
 * encoding is available through getEncodedData.
 */
package com.ellazo.ucpid.asn1;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;

import java.io.ByteArrayInputStream;

public class ModuleInfo extends DERSequence {
	/**
	 * Defaults used only by the one-argument constructor; doDecode and the three-argument
	 * constructor overwrite both.
	 */
	private String moduleName = "KICA_UCPID_COMMON";
	private String moduleVendorName = "KICA";

	private DEREncodable moduleVersion	= null;
	
	private String className = this.getClass().getName();
	
	
	public ModuleInfo(DEREncodable moduleVersion) {
		this.moduleVersion = moduleVersion;
		construct();
	}
	
	
	public ModuleInfo(String moduleName, String moduleVendorName, DEREncodable moduleVersion) {
		this.moduleName = moduleName;
		this.moduleVendorName = moduleVendorName;
		this.moduleVersion = moduleVersion;
		construct();
	}
	
	
	public ModuleInfo(byte[] encoded) throws ASN1Exception {
		doDecode(encoded);
	}
	
	
	/**
	 * Requires a SEQUENCE of exactly three elements: a UTF8String, a second UTF8String, then any
	 * element, which is kept as-is. Null, size and cast failures are all caught below and rethrown
	 * as code 1002 with the cause attached.
	 */
	public void doDecode(byte[] encoded) throws ASN1Exception {
		ASN1InputStream asn1In = null;

		try {
			asn1In = new ASN1InputStream(new ByteArrayInputStream(encoded));
			ASN1Sequence seq = (ASN1Sequence) asn1In.readObject();			

			if(seq == null) {
				throw new ASN1Exception(1001, new Object[] { className });
			}
			else  if(seq.size() != 3) {
				throw new ASN1Exception(1004, new Object[] { className, 3 });
			}
			
			// 1.모듈명
			moduleName = ((DERUTF8String) seq.getObjectAt(0)).getString();			
			// 2.모듈공급자명
			moduleVendorName = ((DERUTF8String) seq.getObjectAt(1)).getString();
			// 3.모듈 버전
			moduleVersion = (DEREncodable) seq.getObjectAt(2);
			/*
			 * ASN.1 구조 그대로 생성
			 */
			construct();
		}
		catch(Exception e) {
			throw new ASN1Exception(1002, new Object[] { className }, e);
		}
		finally {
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
	 * Appends the elements in wire order, so it must run once all three fields hold their final
	 * values.
	 */
	private void construct() {
		/*
		 * ASN.1 구조 그대로 생성
		 */
		this.addObject(new DERUTF8String(moduleName));
		this.addObject(new DERUTF8String(moduleVendorName));
		this.addObject(moduleVersion);
	}
	
	
	/**
	 * Returns the DER bytes of this sequence, or null if encoding throws, so callers must check
	 * for null.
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
	 * moduleVersion is formatted through its own toString via %s; a null value prints as the text
	 * null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

        // Print: Header
		sb.append(Utils.getDecoration(className, ASN1Dump.dumpAsString(this)));

      // Print: Content
		sb.append( String.format(" Structure\n"						
						+ "\t1.moduleName: %s\n"
						+ "\t2.moduleVendorName: %s\n"
						+ "\t3.moduleVersion: %s\n"
				, moduleName
				, moduleVendorName
				, moduleVersion
				));

		String outString = sb.toString();
		sb.setLength(0);

		return outString;
	}
	
	
	/***********************************************************
	 * Getters...
	 **********************************************************/
	
	/**
	 * @return the moduleName
	 */
	public String getModuleName() {
		return moduleName;
	}
	/**
	 * @return the moduleVendorName
	 */
	public String getModuleVendorName() {
		return moduleVendorName;
	}
	/**
	 * @return the moduleVersion
	 */
	public DEREncodable getModuleVersion() {
		return moduleVersion;
	}
}
