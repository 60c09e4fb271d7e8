/*
 * Maps an integer message-type code to a concrete builder bound to one UserInfo, and gives every
 * builder one shared SecureRandom for nonces. Callers obtain a builder from getInstance, then call
 * getRequest to produce a PKIMessage.
 */
package com.sg.welleza.api.cmp2.crmf;

import org.bouncycastle.asn1.cmp.PKIMessage;
import com.sg.welleza.api.cmp2.impl.CMPException;
import com.sg.welleza.api.cmp.UserInfo;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;

public abstract class RequestBuilder {
	
	/**
	 * Type codes run from 0 to 26 in declaration order, but getInstance accepts only six of them.
	 */
	public static final int IR = 0 ;
	public static final int IP = 1 ;
	public static final int CR = 2 ;
	public static final int CP = 3 ;
	public static final int P10CR = 4 ;
	public static final int POPDECC = 5 ;
	public static final int POPDECR = 6 ;
	public static final int KUR = 7 ;
	public static final int KUP = 8 ;
	public static final int KRR = 9 ;
	public static final int KRP = 10 ;
	public static final int RR = 11 ;
	public static final int RP = 12 ;
	public static final int CCR = 13 ;
	public static final int CCP = 14 ;
	public static final int CKUANN = 15 ;
	public static final int CANN = 16 ;
	public static final int RANN = 17 ;
	public static final int CRLANN = 18 ;
	public static final int PKICONF = 19 ;
	public static final int NESTED = 20 ;
	public static final int GENM = 21 ;
	public static final int GENP = 22 ;
	public static final int ERROR = 23 ;
	public static final int CERTCONF = 24 ;
	public static final int POLLREQ = 25 ;
	public static final int POLLREP = 26 ;
	
	protected UserInfo userInfo ;
	private static RequestBuilder instance ;
	
	/**
	 * Builds a fresh builder on every call instead of reusing one. Any code without a case, such
	 * as IP (1), ends in an IllegalArgumentException that names the code.
	 */
	public static synchronized RequestBuilder getInstance(int type, UserInfo userInfo) {
		
		switch (type) {
			case IR :
				return new IR(userInfo) ;
			case KUR :
				return new KUR(userInfo) ;
			case KRR :
				return new KRR(userInfo) ;
			case RR :
				return new RR(userInfo) ;
			case GENM :
				return new GEMM(userInfo) ;
			case PKICONF :
				return new PKICONF(userInfo) ;
			default :
				throw new IllegalArgumentException("Illegal Message Type ,TYPE=" + type) ; 
		}
		
	}
	
	public RequestBuilder(UserInfo userInfo) {
		this.userInfo = userInfo ;
	}
	
	/**
	 * Passes a null parameter map, so subclasses must accept null in getRequest(Map).
	 */
	public PKIMessage getRequest() throws CMPException {
		return getRequest(null) ;
	}
	
	public abstract PKIMessage getRequest(Map param) throws CMPException ;
	
	static final Random random = new SecureRandom();
	
	/**
	 * Each call fills a new 20-byte array from the one SecureRandom that all builders share.
	 */
	byte[] newNonce(){
		byte[] nonce = new byte [20];
	
		random.nextBytes(nonce);
		
		return nonce;
	}

}
