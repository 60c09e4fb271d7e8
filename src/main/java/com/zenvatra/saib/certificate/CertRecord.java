/*
 * Mutable holder for one certificate entry. It keeps the file paths, subject and issuer details,
 * validity dates, serial number and OID as strings, along with the parsed X509Certificate and an
 * index. toInfoString renders the scalar fields as one line of quoted name-value pairs.
 */
package com.zenvatra.saib.certificate;

import java.security.cert.X509Certificate;

public class CertRecord {	
	public int index;
	public String certPath;
	public String keyPath;
	public String subjectDN;
	public String subjectName;
	public String issuerDN;
	public String issuerName;
	public String notBefore;
	public String notAfter;
	public String serialNumber;
	public String oid;
	public X509Certificate certificate;
	
	/**
	 * Paths and certificate start as null, text fields as empty strings and index as 0, so
	 * toInfoString prints "null" for paths that were never set.
	 */
	public CertRecord() {
		certPath = null;
		keyPath = null;
		subjectDN = "";
		subjectName = "";
		issuerDN = "";
		issuerName = "";
		notBefore = "";
		notAfter = "";
		serialNumber = "";
		oid = "";
		certificate = null;
	}

	/**
	 * Leaves out the certificate object and quotes index like the strings, so index 3 becomes
	 * "index"="3".
	 */
	public String toInfoString() {
		String str;
		
		str = "{";		
		str += "\t\"index\"=" + "\"" + index + "\"" + ",";
		str += "\t\"certPath\"=" + "\"" + certPath + "\"" +  ",";
		str += "\t\"keyPath\"=" + "\"" + keyPath + "\"" +  ",";
		str += "\t\"subjectDN\"=" + "\"" + subjectDN + "\"" + ",";
		str += "\t\"subjectName\"=" + "\"" + subjectName + "\"" + ",";
		str += "\t\"issuerDN\"=" + "\"" + issuerDN + "\"" + ",";
		str += "\t\"issuerName\"=" + "\"" + issuerName + "\"" + ",";
		str += "\t\"notBefore\"=" + "\"" + notBefore + "\"" + ",";
		str += "\t\"notAfter\"=" + "\"" + notAfter + "\"" + ",";
		str += "\t\"serialNumber\"=" + "\"" + serialNumber + "\"" + ",";
		str += "\t\"oid\"=" + "\"" + oid + "\"";
		str += "}";
		return str;
	}
}
