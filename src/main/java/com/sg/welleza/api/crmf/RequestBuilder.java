/*
 * Holds the common base for builders of CMP request messages and a factory that picks the concrete
 * builder. getInstance maps a message-type constant to a new builder that keeps the caller's
 * UserInfo. Subclasses read that UserInfo through the protected field when they assemble the
 * PKIMessage. Callers then request the message either with a parameter map or without one.
 */
package com.sg.welleza.api.crmf;

import org.bouncycastle.asn1.cmp.PKIMessage;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.impl.GEMM;
import com.sg.welleza.api.crmf.impl.IR;
import com.sg.welleza.api.crmf.impl.KRR;
import com.sg.welleza.api.crmf.impl.KUR;
import com.sg.welleza.api.crmf.impl.PKICONF;
import com.sg.welleza.api.crmf.impl.RR;

import java.util.Map;

public abstract class RequestBuilder 
{
	/**
	 * Type codes follow the CMP PKIBody choice tags, from ir at 0 to pollRep at 26, though only a
	 * few have builders.
	 */
	public static final int IR 	= 0;
	public static final int IP 		= 1;
	public static final int CR 		= 2;
	public static final int CP 		= 3;
	public static final int P10CR 	= 4;
    public static final int POPDECC = 5;
    public static final int POPDECR = 6;
    public static final int KUR 	= 7;
    public static final int KUP 	= 8;
    public static final int KRR 	= 9;
    public static final int KRP 	= 10;
    public static final int RR 		= 11;
    public static final int RP 		= 12;
    public static final int CCR 	= 13;
    public static final int CCP 	= 14;
    public static final int CKUANN 	= 15;
    public static final int CANN 	= 16;
    public static final int RANN 	= 17;
    public static final int CRLANN 	= 18;
    public static final int PKICONF = 19;
    public static final int NESTED 	= 20;
    public static final int GENM 	= 21;
    public static final int GENP 	= 22;
    public static final int ERROR 	= 23;
    public static final int CERTCONF= 24;
    public static final int POLLREQ = 25;
    public static final int POLLREP = 26;

    protected UserInfo userInfo= null;
    
    private static RequestBuilder instance = null;
      
    /**
     * Each call returns a new builder. Only IR, KUR, KRR, RR, PKICONF and GENM are supported, with
     * GENM built by the GEMM class. Any other code, including response types such as IP, throws
     * IllegalArgumentException.
     */
    public static synchronized RequestBuilder getInstance(int type, UserInfo userInfo) 
    { 
        RequestBuilder instance = null;
                
        switch (type) {
            case RequestBuilder.IR: 
                instance = new IR(userInfo); break;
            case RequestBuilder.KUR:            	
            	instance = new KUR(userInfo); break;
            case RequestBuilder.KRR:            	
            	instance = new KRR(userInfo); break;
            case RequestBuilder.RR:            	
            	instance = new RR(userInfo); break;
            case RequestBuilder.PKICONF:            	
            	instance = new PKICONF(userInfo); break;
            case RequestBuilder.GENM:            	
            	instance = new GEMM(userInfo); break;
            default:
                throw new IllegalArgumentException("Illegal Message Type ,TYPE="+type);
        }
        return instance;
    }

    public RequestBuilder(UserInfo userInfo) 
	{
    	this.userInfo = userInfo;
	}
	
    /**
     * Passes a null map, so every implementation of getRequest(Map) must accept null parameters.
     */
    public PKIMessage getRequest() throws CMPException 
    {
    	return getRequest(null);
    }
    
	/**
	 * Builds the complete PKIMessage for this builder's type and reports failures as CMPException.
	 */
	public abstract PKIMessage getRequest(Map params) throws CMPException;
}
