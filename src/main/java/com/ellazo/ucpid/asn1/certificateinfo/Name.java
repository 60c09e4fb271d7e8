/*
 * Encodes a distinguished name, given as comma-separated key=value text, into a DER SEQUENCE of
 * RDNs, each a SET holding one SEQUENCE of object identifier and value. It also decodes such bytes
 * back into that text. Both paths end in construct: the string constructor calls it directly,
 * while the byte constructor first rebuilds dn from the decoded RDNs and then re-encodes it.
 */
package com.ellazo.ucpid.asn1.certificateinfo;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.util.ASN1Dump;
import com.ellazo.security.util.OID;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * ASN1_Name
 * <p>
 * <pre>
 * 설  명 :
 * - 국가, 신분안전식별번호등에 대한 ASN1 Object 클래스
 * 사용방법 :
 * - 인식번호 필드를 위한 Name
 * - 국가명을 먼저 기입하며 [예:c=KR] 다시 반대의 경우도 자동으로 변환하여 적용됨.
 *
 *
 * </pre>
 */
public class Name  extends DERSequence {
	
	private String dn = null;
	/**
	 * Initialised before any constructor body runs, so doDeocde can already use it in its error
	 * codes.
	 */
	private String className = this.getClass().getName();

	/**
	 * Constructor
	 * @param dn
	 */
	public Name(String dn) {
		this.dn = dn;
		this.construct();
	}

	/**
	 * Constructor
	 * @param bytes
	 * @throws ASN1Exception
	 */
	public Name(byte[] bytes) throws ASN1Exception {

		doDeocde(bytes);
	}

	/**
	 * ASN1Object 생성.
	 */
	public void construct() {

		// Parts are not trimmed, and each RDN is added from the last part to the first:
		// 'cn=A,c=KR' encodes c=KR first, then cn=A.
		String[] strParse = dn.split("\\,");
		// DN 문자열의 마지막 요소부터 역순으로 RDN을 추가
		for(int i=strParse.length-1; i>=0; i-- ){
			ASN1EncodableVector dnSequence = new ASN1EncodableVector();
			// Only piece 1 is used as the value; a part with no '=' or with an empty value such as
			// 'cn=' throws ArrayIndexOutOfBoundsException.
			String[] strParse2 = strParse[i].split("\\=");
			dnSequence.add(new DERObjectIdentifier(OID.getAlgOid(strParse2[0])));
			// The country key is matched case-sensitively and encoded as a PrintableString; every
			// other key is encoded as a UTF8String.
			if(strParse2[0].equals("c")) {
				dnSequence.add(new DERPrintableString(strParse2[1]));
			}else {
				dnSequence.add(new DERUTF8String(strParse2[1]));
			}
			// construct appends without clearing, so a second call repeats every RDN.
			this.addObject(new DERSet(new DERSequence(dnSequence)));
		}
	}

	/**
	 * ASN1Object Decode
	 * @param bytes
	 * @throws ASN1Exception
	 */
	public void doDeocde(byte[] bytes) throws ASN1Exception {
		
		ASN1InputStream asn1i = null;
		ASN1Sequence asn1s = null;
		try {
			asn1i = new ASN1InputStream(new ByteArrayInputStream(bytes));
			asn1s = (ASN1Sequence) asn1i.readObject();
			if(asn1s ==null) {
				// Empty input reaches this 1001 error, which the catch below rewraps as 1005.
				throw new ASN1Exception(1001, new Object[]{className});
			}
			DERSequence dnSequence = null;
			DERSet dnSet = null;
			DERUTF8String uutf8;
			DERPrintableString uprs;
			DERObjectIdentifier uoid;
			ArrayList al = new ArrayList();
			StringBuilder sb = new StringBuilder();
			
    		for(int i=0; i<asn1s.size(); i++) {
    			dnSet = (DERSet) asn1s.getObjectAt(i);
    			// Only the first member of each SET is read.
    			dnSequence = (DERSequence) dnSet.getObjectAt(0);
    			uoid = (DERObjectIdentifier) dnSequence.getObjectAt(0);
    			if(OID.getAlgName(uoid.getId()).equals("c")) {	// 국가명은 PrintableString으로 처리
    				uprs = (DERPrintableString) dnSequence.getObjectAt(1);
    				al.add(OID.getAlgName(uoid.getId())+"="+uprs.getString());
    			}else {
    				uutf8 = (DERUTF8String) dnSequence.getObjectAt(1);
    				al.add(OID.getAlgName(uoid.getId())+"="+uutf8.getString());
    			}
    		}
    		
    		// Decoding c=KR,cn=A yields the list [c=KR, cn=A]; reversing it gives 'cn=A,c=KR',
    		// which construct encodes back in the original order. An empty sequence throws here
    		// and is reported as 1005.
    		if(((String)al.get(0)).toLowerCase().startsWith("c=kr")){
    			// c=KR이 처음에 오는 경우는 문자열로 붙이기위해 ArrayList 역순으로 변환
    			Collections.reverse(al);
    		} 
    		
    		for(int i=0; i<al.size(); i++) {
    			if(i == (al.size()-1)) {
    				sb.append(((String)al.get(i)));
    			}else {
    				sb.append(((String)al.get(i))+",");
    			}
    		}		
    		
    		dn = sb.toString();
    		sb.setLength(0);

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

		sb.append(Utils.getDecoration(this.getClass().getName(), ASN1Dump.dumpAsString(this)));
		sb.append(String.format(" Structure\n\t1.name: %s\n", dn));

		String result = sb.toString();
		sb.setLength(0);
		return result;
	}

	/**
	 * ASN1_Name
	 * @return ASN1_Name
	 */
	public String getName() {
		return dn;
	}
}
