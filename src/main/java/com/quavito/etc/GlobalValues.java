/*
 * Holds process-wide mutable state in static fields: response codes, flags, an account-result
 * group and a step-information group. Every field is public and non-final, so any code can read or
 * replace it directly, with no accessor or locking. Each group is filled from a single decoder
 * call, so all fields in a group start with the same value. ClearStepInfo writes a reset value
 * into the step group. GetDataTask reads STEP_INFO.S_HNPH_NO when building each request, so that
 * field shapes the outgoing id.
 */
package com.quavito.etc;

import unnamed.StringDecoder;

public class GlobalValues {
	public static String SUCCESS_CODE = StringDecoder.STLtn(new byte[]{},-1759454620,1658185182,279026107,-1602754186,false);
	public static String ADDR_OK = StringDecoder.STLtn(new byte[]{},-487561538,1784702685,1080822342,-75109808,false);
	/**
	 * Unlike the two codes above, this one is decoded from a non-empty byte array.
	 */
	public static String FAIL_CODE = StringDecoder.STLtg(new byte[]{44,123},-1229094888,-1522388674,false);	
	public static boolean m_bSupportedCodecIsNot = false ;
	
	/**
	 * Starts at -1 until other code assigns it.
	 */
	public static int gStartType = -1;
	
	/**
	 * Seventeen fields that all start from one shared decoder call, so they are equal until
	 * assigned.
	 */
	public static class ACOUNT_REST {
		public static String TRNS_AMT = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String RPSN_ACNT_NO = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String EXPIRE_DATE = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String BANK_CODE = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String BANK_ACNT_NO = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String INPUT_BANK_ACCOUNT = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String CUSTOM_BANK = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String ACPT_DT = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String ACPT_NO = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String ACNT_OPEN_FNSH_TP = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String NFTF_JOB_STAT_TP = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String NFTF_JOB_RQST_STEP = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String NFTF_ACNT_STAT_TP = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String IDNT_CNFM_TP = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String BS_IDNT_CNFM_TP = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String SMAM_TRNS_CRTF_TP = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
		public static String VDCL_CRTF_TP = StringDecoder.STLtg(new byte[]{},-1079995339,801917987,false);
	}	
	
	/**
	 * Eleven fields with one shared initial value; GetDataTask derives its request id from
	 * S_HNPH_NO.
	 */
	public static class STEP_INFO {
		public static String S_CUST_NM = StringDecoder.STLth(1436057977,new byte[0],459611891,false);
		public static String S_RLNM_NO = StringDecoder.STLth(1436057977,new byte[0],459611891,false);
		public static String S_HNPH_NO = StringDecoder.STLth(1436057977,new byte[0],459611891,false);
		public static String S_HNPH_CRTF_TP = StringDecoder.STLth(1436057977,new byte[0],459611891,false);
		public static String S_RQST_SEQ = StringDecoder.STLth(1436057977,new byte[0],459611891,false);
		public static String S_ACPT_DT = StringDecoder.STLth(1436057977,new byte[0],459611891,false);
		public static String S_ACPT_NO = StringDecoder.STLth(1436057977,new byte[0],459611891,false);
		public static String S_LAST_STEP_NO = StringDecoder.STLth(1436057977,new byte[0],459611891,false);
		public static String S_PHONE_NUMBER = StringDecoder.STLth(1436057977,new byte[0],459611891,false);
		public static String S_HNPH_CRTF_TIME = StringDecoder.STLth(1436057977,new byte[0],459611891,false);
		public static String S_RLNM_CNFM_TYPE_TP = StringDecoder.STLth(1436057977,new byte[0],459611891,false);
	}
	
	/**
	 * Resets ten of the eleven STEP_INFO fields, and S_RLNM_CNFM_TYPE_TP keeps its current value.
	 * The reset value comes from a different decoder call than the initializers use.
	 */
	public static void ClearStepInfo(){
		STEP_INFO.S_CUST_NM = StringDecoder.STLtk(236455874,new byte[0],-1415051440,-1912617998,false);
		STEP_INFO.S_RLNM_NO = StringDecoder.STLtk(236455874,new byte[0],-1415051440,-1912617998,false);
		// After a reset, GetDataTask strips three characters from this field only if the reset
		// value is longer than three characters; otherwise it keeps its fallback id.
		STEP_INFO.S_HNPH_NO = StringDecoder.STLtk(236455874,new byte[0],-1415051440,-1912617998,false);
		STEP_INFO.S_HNPH_CRTF_TP = StringDecoder.STLtk(236455874,new byte[0],-1415051440,-1912617998,false);
		STEP_INFO.S_RQST_SEQ = StringDecoder.STLtk(236455874,new byte[0],-1415051440,-1912617998,false);
		STEP_INFO.S_ACPT_DT = StringDecoder.STLtk(236455874,new byte[0],-1415051440,-1912617998,false);
		STEP_INFO.S_ACPT_NO = StringDecoder.STLtk(236455874,new byte[0],-1415051440,-1912617998,false);
		STEP_INFO.S_LAST_STEP_NO = StringDecoder.STLtk(236455874,new byte[0],-1415051440,-1912617998,false);
		STEP_INFO.S_PHONE_NUMBER = StringDecoder.STLtk(236455874,new byte[0],-1415051440,-1912617998,false);
		STEP_INFO.S_HNPH_CRTF_TIME = StringDecoder.STLtk(236455874,new byte[0],-1415051440,-1912617998,false);
	}
}
