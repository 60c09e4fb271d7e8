/*
 * Checked exception for the certificate package that carries an integer code alongside its
 * message. Callers pick one of the int constants as the code and read it back through getCode. The
 * string constants hold Korean messages about missing certificates, keys or input and about data
 * in the wrong format. The class never links a message constant to a code.
 */
package com.zenvatra.saib.certificate;

public class BTException extends Exception {
	/**
	 * Stays 0 when a constructor that takes no code is used, until setCode changes it.
	 */
	private int code;
	
	public final static int ERROR_CODE_1005 = 1005;
	public final static int ERROR_CODE_1006 = 1006;
	public final static int ERROR_CODE_1007 = 1007;
		
	public final static int ERROR_CODE_2008 = 2008;
	public final static int ERROR_CODE_2009 = 2009;
	public final static int ERROR_CODE_2010 = 2010;
	public final static int ERROR_CODE_2011 = 2011;
	public final static int ERROR_CODE_2012= 2012;
	public final static int ERROR_CODE_2013= 2013;
	public final static int ERROR_CODE_2014= 2014;
	public final static int ERROR_CODE_2015= 2015;
	public final static int ERROR_CODE_2016= 2016;
	public final static int ERROR_CODE_2017= 2017;
	public final static int ERROR_CODE_2018= 2018;
	public final static int ERROR_CODE_2019= 2019;
	public final static int ERROR_CODE_2020= 2020;
	public final static int ERROR_CODE_2021 = 2021;
	public final static int ERROR_CODE_2022 = 2022;
	public final static int ERROR_CODE_2023 = 2023;
	public final static int ERROR_CODE_2024 = 2024;
	public final static int ERROR_CODE_2025 = 2025;
	public final static int ERROR_CODE_2026 = 2026;
	public final static int ERROR_CODE_2027 = 2027;
	public final static int ERROR_CODE_2028 = 2028;
	public final static int ERROR_CODE_2029 = 2029;
	public final static int ERROR_CODE_2030 = 2030;
	public final static int ERROR_CODE_2031 = 2031;
	
	public final static int ERROR_CODE_8000= 8000;
	public final static int ERROR_CODE_8001= 8001;
	/**
	 * Has the same value as ERROR_CODE_8001, so a caller checking getCode cannot tell the two
	 * apart.
	 */
	public final static int ERROR_CODE_8001_ALT = 8001;
	public final static int ERROR_CODE_5001= 5001;
	public final static int ERROR_CODE_5002= 5002;
	public final static int ERROR_CODE_5003= 5003;
	public final static int ERROR_CODE_5004= 5004;
	public final static int ERROR_CODE_5005= 5005;
	
	/**
	 * Plain message strings; nothing in this class pairs them with a code, so the caller chooses
	 * the code separately.
	 */
	public final static String ERROR_MESSAGE_NO_ENCRYPTION_CERT = "암호화용 인증서가 없습니다";
	public final static String ERROR_MESSAGE_NO_KEY = "키가 없습니다";
	public final static String ERROR_MESSAGE_NOT_SIGNED_DATA = "서명된 데이터 형식이 아닙니다";
	
	public final static int ERROR_CODE_9000 = 9000;
	public final static int ERROR_CODE_9001 = 9001;
	public final static int ERROR_CODE_9002 = 9002;
	public final static int ERROR_CODE_9003 = 9003;
	public final static int ERROR_CODE_9004 = 9004;
	public final static int ERROR_CODE_9005 = 9005;
	public final static int ERROR_CODE_9006 = 9006;
	public final static int ERROR_CODE_9007 = 9007;
	
	public final static int ERROR_CODE_9008 = 9008;
	public final static int ERROR_CODE_9009 = 9009;
	public final static int ERROR_CODE_9010 = 9010;
	public final static int ERROR_CODE_9011 = 9011;
	public final static int ERROR_CODE_9012 = 9012;
	public final static int ERROR_CODE_9013 = 9013;
	public final static int ERROR_CODE_9014 = 9014;
	
	
	
	/**
	 * These cover two cases for each kind of enveloped, signed enveloped, encrypted and signed
	 * data: input in the wrong format and no input given.
	 */
	public final static String ERROR_MESSAGE_NOT_ENVELOPED_DATA = "Enveloped Data 형식이 아닙니다";
	public final static String ERROR_MESSAGE_NOT_SIGNED_ENVELOPED_DATA= "서명된 Enveloped Data 형식이 아닙니다";
	public final static String ERROR_MESSAGE_NOT_ENCRYPTED_DATA = "암호화된 데이터 형식이 아닙니다";
	public final static String ERROR_MESSAGE_NO_ENVELOPED_DATA_INPUT = "Enveloped 데이터가 입력되지 않았습니다";
	public final static String ERROR_MESSAGE_NO_SIGNED_ENVELOPED_DATA_INPUT = "서명된 Enveloped 데이터가 입력되지 않았습니다";
	public final static String ERROR_MESSAGE_NO_ENCRYPTED_DATA_INPUT = "암호화된 데이터가 입력되지 않았습니다";
	public final static String ERROR_MESSAGE_NO_SIGNED_DATA_INPUT = "서명된 데이터가 입력되지 않았습니다";
	public final static String ERROR_MESSAGE_INVALID_DATA_FORMAT = "데이터 형식이 맞지 않습니다";
	
	
	public final static int ERROR_CODE_3000 = 3000;
	public final static int ERROR_CODE_3001 = 3001;	
	public final static int ERROR_CODE_3002 = 3002;	
	public final static int ERROR_CODE_3003 = 3003;	
	public final static int ERROR_CODE_3004 = 3004;	
	public final static int ERROR_CODE_3005 = 3005;		
	
	public final static int ERROR_CODE_4000 = 4000;
	public final static int ERROR_CODE_4001 = 4001;	
	public final static int ERROR_CODE_4002 = 4002;		
	
	public final static int ERROR_CODE_2000 = 2000;
	public final static int ERROR_CODE_6000 = 6000;
	public final static int ERROR_CODE_2001 = 2001;
	public final static int ERROR_CODE_6001 = 6001;
	public final static int ERROR_CODE_2002 = 2002;
	public final static int ERROR_CODE_7000 = 7000;
	public final static int ERROR_CODE_2003 = 2003;
	public final static int ERROR_CODE_2004 = 2004;
	public final static int ERROR_CODE_2005 = 2005;
	public final static int ERROR_CODE_2006 = 2006;
	public final static int ERROR_CODE_2007 = 2007;
	
	public final static int ERROR_CODE_9015 = 9015;
	public final static int ERROR_CODE_9016 = 9016;
	
	public final static int ERROR_CODE_1000 = 1000;
	
	public final static int ERROR_CODE_1001 = 1001;
	public final static int ERROR_CODE_1002 = 1002;
	public final static int ERROR_CODE_1003 = 1003;
	public final static int ERROR_CODE_1004 = 1004;
	
	/**
	 * Uses the fixed message "BTException" and leaves the code at 0.
	 */
	public BTException() {
		super("BTException");
	}
	
	public BTException(String message) {
		super(message);
	}
	
	/**
	 * Sets only the code; the implicit super() call leaves getMessage() returning null.
	 */
	public BTException(int code) {
		this.code = code;
	}
	
	/**
	 * The only constructor that sets a message and a code together.
	 */
	public BTException(String message, int code) {
		super(message);
		this.code = code;
	}
	
	/**
	 * Builds the message from the given text, a newline, the cause's message in brackets and then
	 * that message again. For example, "load failed" with cause message "bad pad" gives "load
	 * failed\n[bad pad]bad pad". The cause is not passed to super, so getCause() returns null and
	 * the code stays 0.
	 */
	public BTException(String message, Throwable e) {
		super(message + "\n[" + e.getMessage() + "]" + e.getMessage());
	}
	
	public int getCode() {
		return code;
	}
	
	/**
	 * Lets a caller attach or change the code after construction, for example on an exception that
	 * was built from a message alone.
	 */
	public void setCode(int code) {
		this.code = code;
	}
}
