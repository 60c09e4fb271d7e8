package com.ellazo.ucpid.asn1.certificateinfo;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEREncodable;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.sg.welleza.api.key.SGCertificate;

import java.io.ByteArrayInputStream;

/**
 * CertificateInfo
 * <p>
 * <pre>
 * 설  명 :
 * - SGCertificate객체로부터 ASN1 Object를 얻도록 한다.
 * 사용방법 :
 * - getCertificateInfo 메소드 호출
 * </pre>
 */

public class CertificateInfo {
	public CertificateInfo() {
	}

	/**
	 * 인증서의 상세 정보를 획득하는 메소드
	 * @param encoded 인증서 byte 생성자
	 * @return DEREncodable
	 * @throws ASN1Exception
	 */
	public static DEREncodable getCertificateInfo(byte[] encoded) throws ASN1Exception {
		DEREncodable dobj = null;
		ASN1InputStream asn1in = null;
		try {
			try{
				asn1in = new ASN1InputStream(new ByteArrayInputStream(encoded));
		        dobj = (ASN1Sequence) asn1in.readObject();
			}catch(Exception e)
		    {
		    	throw new ASN1Exception(1005, new Object[]{CertificateInfo.class.getName()}, e);
		    }
		} finally{
		    if(asn1in != null) {
		    	try {
		    		asn1in.close();
		    	} catch (Exception e1) {
					e1.printStackTrace();
				}
		    }
		}
		return dobj;	}

	/**
	 * 인증서의 상세 정보를 획득하는 메소드
	 * @param cert SGCertificate 객체
	 * @return DEREncodable
	 * @throws ASN1Exception
	 */
	public static DEREncodable getCertificateInfo(SGCertificate cert) throws ASN1Exception {
		return (getCertificateInfo(cert.getEncoded()));
	}
}
