/*
 * Reads a CMP PKIStatusInfo, optionally wrapped in ErrorMsgContent, into a status code, a
 * failure-info code and joined status text, and renders them as one readable message. verity
 * throws IllegalStateException carrying that message whenever the status is not granted.
 */
package com.sg.welleza.api.cmp2.impl;

import org.bouncycastle.asn1.cmp.ErrorMsgContent;
import org.bouncycastle.asn1.cmp.PKIFailureInfo;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;

/**
<pre>
 PKIStatusInfo ::= SEQUENCE {
   status        PKIStatus,
   statusString  PKIFreeText     OPTIONAL,
   failInfo      PKIFailureInfo  OPTIONAL }
   </pre>
 */
public class PKIStatusInfoParser {
	/**
	 * Zero is PKIStatus.GRANTED, which is also what reset restores.
	 */
	private int statusCode = 0;
	/**
	 * Minus one means no failInfo was read, and toString prints failure info only when this is
	 * zero or more.
	 */
	private int failureInfoCode = -1;
	
	private String statusString;
	
	public String getStatus() {return getPKIStatus(this.statusCode);}
	public String getFailureInfo() {return getFailureInfo(failureInfoCode);}
	
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append(getStatus()+": ");
		// A code that matches no single case in getFailureInfo, such as two failure bits set
		// together, makes toString throw IllegalArgumentException.
		if(getFailureInfoCode() >= 0) sbuf.append(getFailureInfo()+", ");
		if(statusString != null) sbuf.append(statusString);
		
		return sbuf.toString();
	}
	
	/**
	 * Only the first error-details string is used; it is appended after any status text and ends
	 * with CRLF.
	 */
	public PKIStatusInfoParser(ErrorMsgContent err) {
		this(err.getPKIStatusInfo());
		if(err.getErrorDetails() != null)
			statusString = (statusString == null ? "" : statusString)
				+ err.getErrorDetails().getStringAt(0).getString() + "\r\n";
	}

	public PKIStatusInfoParser(PKIStatusInfo statusInfo) {
		statusCode = statusInfo.getStatus().intValue();
		// For granted, the fail info and status text are never read, so failureInfoCode stays -1
		// and statusString stays null.
		if(statusCode == PKIStatus.GRANTED) return;
		if(statusInfo.getFailInfo() != null)
			failureInfoCode = statusInfo.getFailInfo().intValue();
		PKIFreeText statusText = statusInfo.getStatusString();
		if(statusText != null) {
			StringBuffer sbuf = new StringBuffer();
			for(int i=0; i<statusText.size(); i++) {
				// Null entries are skipped and each other entry ends with CRLF, so the texts "a"
				// and "b" give "a\r\nb\r\n".
				if(statusText.getStringAt(i) == null) continue;
				sbuf.append(statusText.getStringAt(i).getString() + "\r\n");
			}
			statusString = sbuf.toString();
		}
	}
	
	public void verity() {
		// For a status outside getPKIStatus's cases, toString throws IllegalArgumentException
		// first, so that exception replaces the IllegalStateException.
		if(statusCode != PKIStatus.GRANTED) throw new IllegalStateException(this.toString());
	}
	
	
	/**
	 * Maps each PKIStatus value to its name, and any other value throws IllegalArgumentException.
	 */
	String getPKIStatus(int value) {
		switch (value) {
		case PKIStatus.GRANTED: 
            return "granted";
		case PKIStatus.GRANTED_WITH_MODS:
			return "grantedWithMods";
		case PKIStatus.REJECTION:
			return "rejection";
		case PKIStatus.WAITING:
			return "waiting";
		case PKIStatus.REVOCATION_WARNING:
			return "revocationWaring";
		case PKIStatus.REVOCATION_NOTIFICATION:
			return "revocationNotification";
		case PKIStatus.KEY_UPDATE_WARNING:
			return "keyUpdateWarning";
		default: 
			throw new IllegalArgumentException("Invalid PKIStatus Data: " + value);
		}
	}

	String getFailureInfo(int value) {
		switch (value) {
		case PKIFailureInfo.badAlg: 
            return "badAlg";
		case PKIFailureInfo.badMessageCheck:
			return "badMessageCheck";
		case PKIFailureInfo.badRequest:
			return "badRequest";
		case PKIFailureInfo.badTime:
			return "badTime";
		case PKIFailureInfo.badCertId:
			return "badCertId";
		case PKIFailureInfo.badDataFormat:
			return "badDataFormat";
		case PKIFailureInfo.wrongAuthority:
			return "wrongAuthority";
		case PKIFailureInfo.incorrectData:
			return "incorrectData";
		case PKIFailureInfo.missingTimeStamp:
			return "missingTimeStamp";
		case PKIFailureInfo.badPOP:
			return "badPOP";
		default: 
			throw new IllegalArgumentException("Invalid PKIFailureInfo Data: " + new PKIFailureInfo(value).toString());
		}
	}

	public int getFailureInfoCode() {return failureInfoCode;}
	public int getStatusCode() {return statusCode;}
	public String getStatusString() {return statusString;}
	
	/**
	 * Returns every field to its initial default, so getStatus then reports granted.
	 */
	public void reset() {
		statusCode = 0;
		failureInfoCode = -1;
		statusString = null;
	}
}
