/*
 * Represents a DER SEQUENCE of a Name and an INTEGER serial. It is built either from a DN string
 * plus a serial given as an int, a decimal string or a BigInteger, or by decoding bytes. Every
 * path sets dn and serial first and then calls construct, which encodes the Name from the dn text,
 * so decoded input is re-encoded from the recovered string.
 */
package com.ellazo.ucpid.asn1.certificateinfo;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;

/**
 * SubjectSerialNumber
 * <p>
 * <pre>
 * 설  명 :
 * - Name(dn)과 serial number로 구성된 ASN1 Object 클래스
 *
 *
 * </pre>
 */
public class SubjectSerialNumber extends DERSequence {
	
	private String dn = null;
	private BigInteger serial = null;

	private String className = this.getClass().getName();

	/**
	 * Constructor
	 * @param dn
	 * @param serial
	 */
	public SubjectSerialNumber(String dn, int serial){
		this.dn = dn;
		this.serial = BigInteger.valueOf(serial);
		this.construct();
	}
	/**
	 * Constructor
	 * @param dn
	 * @param serial
	 */
	public SubjectSerialNumber(String dn, String serial){
		this.dn = dn;
		// Parsed as decimal; non-numeric text throws NumberFormatException.
		this.serial = new BigInteger(serial);
		this.construct();
	}
    /**
     * Constructor
     * @param dn
     * @param serial
     */
    public SubjectSerialNumber(String dn, BigInteger serial){
        this.dn = dn;
        this.serial = serial;
        this.construct();
    }   

	/**
	 * Constructor
	 * @throws ASN1Exception
	 */
	public SubjectSerialNumber(byte[] bytes) throws ASN1Exception {
		doDecode(bytes);
	}

	/**
	 * Called once from each constructor, since each call appends another Name and another INTEGER.
	 */
	private void construct() {
		this.addObject(new Name(dn));
		this.addObject(new DERInteger(serial));
	}

	/**
	 * ASN1Object Decode
	 * @param bytes
	 * @throws ASN1Exception
	 */
	public void doDecode(byte[] bytes) throws ASN1Exception{
		ASN1InputStream asn1i = null;
		ASN1Sequence asn1s = null;
		try {
			asn1i = new ASN1InputStream(new ByteArrayInputStream(bytes));
			asn1s = (ASN1Sequence) asn1i.readObject();
			if(asn1s ==null) {
				throw new ASN1Exception(1001, new Object[]{className});
			}
			// Checks for exactly two elements; this error and the 1001 error above are rewrapped
			// as 1005 by the catch below.
			if(asn1s.size() != 2) {
				throw new ASN1Exception(1007, new Object[]{className, Integer.valueOf(2)});
			}
		
			DEREncodable enc1 = asn1s.getObjectAt(0);
			// The first element is re-encoded and handed to Name, which may reorder it: an encoded
			// c=KR,cn=A comes back as 'cn=A,c=KR'.
			Name n = new Name(enc1.getDERObject().getEncoded());
			this.dn = n.getName();
			// A second element that is not a DERInteger raises ClassCastException, which is also
			// reported as 1005.
			this.serial = ((DERInteger) asn1s.getObjectAt(1)).getValue();
			
			this.construct();
		
		} catch (Exception e) {
			throw new ASN1Exception(1005, new Object[]{className}, e);
		} finally{
		    if(asn1i != null) {
		    	try {
		    		asn1i.close();
		    	}catch (Exception e) {
					e.printStackTrace();
				}
		    }
		}
	}

	/**
	 * toString
	 */
	public String toString() {

		StringBuilder sb = new StringBuilder();

		sb.append(Utils.getDecoration(className, ASN1Dump.dumpAsString(this)));
		sb.append(String.format(" Structure\n\t1.dn: %s\n\t2.serial: %s\n",dn ,serial.toString()));

		String result = sb.toString();
		sb.setLength(0);
		return result;
	}

	/**
	 * 신분안전식별번호의 구분 명칭을 리턴.
	 * @return
	 */
	public String getDn() {
		return dn;
	}

    /**
     * 신분안전식별번호 획득
     * @return
     */
    public BigInteger getSerial() {
        // getSerial and getSerialNumber return the same value, as do getDn and getSubject.
        return serial;
    }

    /**
     * 신분안전식별번호 획득.
     * @return
     */
    public BigInteger getSerialNumber() {
        return serial;
    }
    
    /**
     * @return
     */
    public String getSubject() {
    	return dn;
    }

    /**
     * @return
     */
    public String getType() {
    	return "SubjectSerialNumber";
    }
}
