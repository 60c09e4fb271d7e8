/*
 * Turns a CMP PKIStatusInfo into a status code, an optional failure code and a joined free-text
 * message, all fixed in the constructor. toString renders these as text through the two
 * code-to-name lookups, and verity throws that text for any status other than granted. A granted
 * status stops parsing early, so failureInfoCode stays -1 and statusString stays null.
 */
package com.sg.welleza.api.cmp;

import org.bouncycastle.asn1.cmp.PKIFailureInfo;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.bouncycastle.asn1.cmp.PKIStatusInfo;


/**
 * PKIStatusInfo Date Message 분석용 Class
 */
public class PKIStatusInfoParser {

	/** PKIStatus Code Value */
	private int statusCode = 0;
	
	/** PKIFailureInfo Code Value */
	private int failureInfoCode = -1;
	
	/** PKIStatus Message */
	private String statusString;
	
	public String getStatus() { return getPKIStatus(statusCode); }
	
	public String getFailureInfo() { return getFailureInfo(failureInfoCode); }
	
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getStatus() + ": ");
		// -1 means no fail info was present, so the failure name is left out.
		if(getFailureInfoCode() >= 0) 
			buffer.append(getFailureInfo() + ", ");
		if(statusString != null) 
			buffer.append(statusString);
		
		return buffer.toString();
	}
	
	/**
	 * Constructor
	 * @param statusInfo
	 */
	public PKIStatusInfoParser(PKIStatusInfo statusInfo) {
		// Assigns statusCode and returns at once when it is granted, so fail info and free text of
		// a granted response are never read.
		if( (statusCode = statusInfo.getStatus().intValue()) == PKIStatus.GRANTED) return;
		
		if(statusInfo.getFailInfo() != null) {
			// PKIFailureInfo is a bit string, so this holds its flag bits as an int: a single
			// flag, or several ORed together.
			failureInfoCode = statusInfo.getFailInfo().intValue();
		}
		
		PKIFreeText pKIFreeText = statusInfo.getStatusString();
		if(pKIFreeText != null) {
			StringBuffer stringBuffer = new StringBuffer();
		
			for(int inx = 0; inx < pKIFreeText.size(); inx++) {
				if(pKIFreeText.getStringAt(inx) == null) continue;
				// Each non-null string gets a CRLF, so texts "a" and "b" become "a\r\nb\r\n", and
				// an empty free-text sequence yields "" rather than null.
				stringBuffer.append(pKIFreeText.getStringAt(inx).getString() + "\r\n");
			}
			
			statusString = stringBuffer.toString();
		}
	}
	
	/**
	 * 분석된 정보가 성공(0x00)이 아닌 경우 예외를 발생시킨다.
	 */
	public void verity() {
		if(statusCode != PKIStatus.GRANTED) throw new IllegalStateException(toString());
	}
	
	/**
	 * PKIStatusInfo PKIStatus Code를 분석하여 의미있는 문자열로 반환한다.
	 * @param statusCode
	 * @return
	 */
	String getPKIStatus(int statusCode) {
		switch(statusCode) {
			case PKIStatus.GRANTED :		return "granted";
			case PKIStatus.GRANTED_WITH_MODS :		return "grantedWithMods";
			case PKIStatus.REJECTION :		return "rejection";
			case PKIStatus.WAITING :		return "waiting";
			case PKIStatus.REVOCATION_WARNING :		return "revocationWaring";			
			case PKIStatus.REVOCATION_NOTIFICATION :		return "revocationNotification";			
			case PKIStatus.KEY_UPDATE_WARNING :		return "keyUpdateWarning";
			// Unknown codes throw here, so toString and verity can end in IllegalArgumentException
			// instead of their normal result.
			default :		throw new IllegalArgumentException("Invalid PKIStatus Data: " + statusCode);
		}
	}

	/**
	 * PKIStatusInfo PKIFailureInfo Code를 분석하여 의미있는 문자열로 반환한다.
	 * @param failureInfoCode
	 * @return
	 */
	String getFailureInfo(int failureInfoCode) {
		switch(failureInfoCode) {
			case PKIFailureInfo.badAlg :		return "badAlg";
			case PKIFailureInfo.badMessageCheck :		return "badMessageCheck";
			case PKIFailureInfo.badRequest :		return "badRequest";
			case PKIFailureInfo.badTime :		return "badTime";			
			case PKIFailureInfo.badCertId :		return "badCertId";			
			case PKIFailureInfo.badDataFormat :		return "badDataFormat";			
			case PKIFailureInfo.wrongAuthority :	 	return "wrongAuthority";			
			case PKIFailureInfo.incorrectData :		return "incorrectData";			
			case PKIFailureInfo.missingTimeStamp :		return "missingTimeStamp";			
			case PKIFailureInfo.badPOP :		return "badPOP";
			// A value matches only when it equals one of these single-flag constants; a
			// combination such as badAlg with badTime falls here and throws.
			default :		throw new IllegalArgumentException("Invalid PKIFailureInfo Data: " + new PKIFailureInfo(failureInfoCode).toString());
		}
	}
	
	/**
	 * 분석된 PKIStatusInfo의 FailureInfo Code를 반환한다.
	 * @return
	 */
	public int getFailureInfoCode() {
		return failureInfoCode;
	}
	
	/**
	 * 분석된 PKIStatusInfoParser의 StatusCode를 반환한다.
	 * @return
	 */
	public int getStatusCode() {
		return statusCode;
	}
	
	/**
	 * 분석된 PKIStatusInfoParser의 StatusMessage를 반환한다.
	 * @return
	 **/
	public String getStatusString() {
		return statusString;
	}
	
	/**
	 * 분석 정보를 초기화한다.
	 *
	 */
	public void reset() {
		// Restores the initial values; statusCode 0 is the granted value, so verity passes after
		// reset.
		statusCode = 0;
		failureInfoCode = -1;
		statusString = null;
	}
}
