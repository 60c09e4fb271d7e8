package com.ellazo.ucpid.asn1.contentinfo;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.DERUTCTime;
import com.ellazo.security.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGSignVerifier;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.pkcs7.SGSignatureInfo;
import com.sg.welleza.api.pkcs7.SGSignedData;
import com.sg.welleza.api.pkcs7.SignedDataCommon;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import zenvetia.core.provider.ZenveTia;

/**
 * CmsSignedData
 *
 * <pre>
 * 설  명 : SignedData 클래스
 * - SignedData 구조체 분석
 * 사용방법 :
 * - initAttached() 또는 initDetached(byte[] Content) 호출
 * - update 메서드로 원문 압력
 * - verify() 호출 시 decoding 과정 성공시 unwrap한 원본 Content Return
 * 
 *
 * </pre>
 */
public class CmsSignedData extends SignedDataCommon{
	
	protected int                    type        = 0;
	private   SignedData			 signedData = null;
	private   ByteArrayOutputStream  contents    = new ByteArrayOutputStream();
	private   SGMessageDigest[]      digesters   = null;
	private   HashMap                digestMap   = null;
	private   HashMap			     verifierMap = null;
	private   SGSignVerifier[]	     signVerifiers = null;
	
    public void initDetached(byte[] encodedSD) throws SGCryptoException, SGException, Exception {
        type = 1;
        doDecode(encodedSD);
        initDigesters();
    }


	private void doDecode(byte[] bytes) throws SGPkcs7Exception, Exception {
		 signedData = SignedData.getInstance(this.getDEREncodableFromBytes(bytes));
	}
	
	public DEREncodable getDEREncodableFromBytes(byte[] obj) throws Exception {
        ASN1Sequence der = null;
        ASN1InputStream is = null;
        try {
            is = new ASN1InputStream(new ByteArrayInputStream(obj));
            der = (ASN1Sequence) is.readObject();
            if (der == null) {
                throw new SGPkcs7Exception("converting byte array to der "
                        + " object!! obj is null");
            }
            if (der.size() == 0) {
                throw new SGPkcs7Exception("converting byte array to der "
                        + " object!! obj size = 0");
            }
        } catch (SGPkcs7Exception pcse) {
            throw new Exception("converting byte array to der "
                    + " object!! obj size = 0");
        } catch (Exception e) {
            throw new Exception("converting byte array to der "
                    + " object!! obj size = 0");
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e1) {
                	e1.printStackTrace();
                }
            }
        }
        return der;
    }

	
	/**
     * update
     *
     * <pre>
     * 설  명 :
     * - 메시지 정보를 포함한 byte 배열이 입력받아 digesters 와 signVerifiers를 업데이트
     * 사용방법 :
     * - 메시지 버퍼 전체로 digesters 와 signVerifiers를 업데이트
     *
     * </pre>
     *
     * @param msg [in] byte array type의 메시지
     *
     * @return N/A
     *
     * @throws SGPkcs7Exception
     **/
    public void update(byte[] msg) throws SGPkcs7Exception {
        this.update(msg, 0, msg.length);
    }

    
    
    
    /**
     * update
     *
     * <pre>
     * 설  명 :
     * - 메시지 정보를 포함한 byte 배열이 입력받아 digesters 와 signVerifiers를 업데이트
     * 사용방법 :
     * - 메시지 버퍼와 offset, length를 통해 digesters 와 signVerifiers를 업데이트
     *
     * </pre>
     *
     * @param msg [in] byte array type의 메시지
     * @param offset [in] 메시지 해쉬 포지션
     * @param len [in] 메시지 길이
     *
     * @return N/A
     *
     * @throws SGPkcs7Exception
     **/
    public void update(byte[] msg, int offset, int len)
        throws SGPkcs7Exception {

        if(type == 0) {
            contents.write(msg, offset, len);
            return;
        }

        if(digesters != null) {
            for(int i=0;i<digesters.length;i++)
            	digesters[i].update(msg, offset, len);
        }
        if(signVerifiers != null) {
            try {
                for(int i=0;i<signVerifiers.length;i++)
                	signVerifiers[i].update(msg, offset, len);
            } catch(SGCryptoException cce) {
                throw new SGPkcs7Exception(cce);
            } catch(SGException e) {
                throw new SGPkcs7Exception(e);
            }
        }
    }

    /**
     * verify
     *
     * <pre>
     * 설  명 :
     * - attached 방식인 경우 입력된 SignedData를 decode하고 원문으로 digesters 와 signVerifiers를 업데이트
     * 사용방법 :
     * - update로 입력한 데이터를 SignedData로 분석
     * - 포함된 원문 Content를 반환
     *
     * </pre>
     *
     * @return 원문 Content
     *
     * @throws SGPkcs7Exception
     **/
    public byte[] verify() throws SGPkcs7Exception, Exception {
        if(type == 0) {
            DEREncodable      derEncodable;
            ASN1OctetString         derOctetData;

            this.doDecode(contents.toByteArray());
            contents.reset();

            // 서명자 정보에 대한 hash 알고리즘 종류를 파악하고 초기화하여 둔다.
            initDigesters();

            derEncodable = signedData.getEncapContentInfo().getContent();
            derOctetData = ASN1OctetString.getInstance(derEncodable);

            contentData = derOctetData.getOctets();
            if(contentData == null) {
                throw new IllegalArgumentException("Illegal SignedData: Content is null!!");
            }
            if(digesters != null) {
                for(int i=0;i<digesters.length;i++)
                	digesters[i].update(contentData);
            }

            if(signVerifiers != null) {
                try {
                    for(int i=0;i<signVerifiers.length;i++)
                    	signVerifiers[i].update(contentData);
                } catch(SGCryptoException cce) {
                    throw new SGPkcs7Exception(cce);
                } catch(SGException e) {
                    throw new SGPkcs7Exception(e);
                }
            }
        }
        return contentData;
    }

    /**
     * initDigesters
     *
     * <pre>
     * 설  명 :.
     * - SignedData에 대한 digesters, verifierMap 초기 생성
     * 사용방법 :
     * - signedData 객체의 signerInfos 필드에서 각각의 SignerInfo 객체를 이용
     * - AuthenticatedAttribute가 없으면 SignerIdentifier에 의해 대응되는 인증서를 선택하고,
     *   verifier(digest 알고리즘 이름+'with'+인증서의 알고리즘) 생성 
     *   SignerIdentifier 통해 찾은 대응 인증서로 초기화
     *   IssuerAndSerialNumber 객체를 key로 사용하여 verifierMap에 저장
     * - AuthenticatedAttribute가 있으면 설정되어 있는 digest 알고리즘 (ex. MD5)들을 생성하며 HashMap에 저장 (각각의 이름을 key로 사용)
     * - digestMap, verifierMap을 각각 배열로 저장한다.
     *  
     *
     * </pre>
     *
     * @return N/A
     *
     * @throws SGPkcs7Exception
     **/
    private void initDigesters() throws SGPkcs7Exception {
        
    	verifierMap = new HashMap();
        // messageDigest 저장을 위한 HashMap을 각각 생성한다.
        digestMap = new HashMap();

        Enumeration signerInfos = signedData.getSignerInfos().getObjects();
        SignerInfo  info;

        try {
        	// SignerInfo에 대한 digest 알고리즘을 모두 생성하여 둔다.
            while(signerInfos.hasMoreElements()) {
                info = SignerInfo.getInstance(signerInfos.nextElement());
                // AuthenticatedAttribute가 없다면
                if (info.getAuthenticatedAttributes() == null) {
                    // 서명자의 Signature 알고리즘 종류를 파악하고 초기화하여 둔다.
                    SGCertificate cert = this.findCertificate(info);
                    if (cert == null) {
                        throw new SGPkcs7Exception("cannot find certificate"
                                + " with (issuer = "
                                + IssuerAndSerialNumber.getInstance(
                                   		info.getSID().getId()
                                ).getName().toString()
                                + ", sn = "
                                + IssuerAndSerialNumber.getInstance(
                                   		info.getSID().getId()
                                ).getSerialNumber().getValue().intValue());
                    }
                    // SignerIdentifier 통해 대응 인증서 선택
                    
                    SGSignVerifier verifier = new SGSignVerifier(
                    	OID.getAlgName(info.getDigestAlgorithm().getObjectId().getId())
                    	+ "with"
                    	+ cert.getKeyAlgorithm()
                    	);
                    
                    try{
                    	verifier.init(cert);
                    } catch (SGException e) {
                    	throw new SGPkcs7Exception(e);
                    }
                    
                    
                    // IssuerAndSerialNumber 객체를 key로 사용
                    verifierMap.put(
                    		IssuerAndSerialNumber.getInstance(info.getSID().getId()),
                    		verifier);
                    
                    
                } else {
	                SGMessageDigest digest = new SGMessageDigest(OID.getAlgName(info.getDigestAlgorithm().getObjectId().getId()));
	                digestMap.put(OID.getAlgName(info.getDigestAlgorithm().getObjectId().getId()), digest);
                }
            }
        } catch(SGCryptoException cce) {
            throw new SGPkcs7Exception("sg.pkcs7.verifyFail", cce);
        }
        
        // digestMap, verifierMap을 각각 배열로 저장한다.
        digesters = new SGMessageDigest[digestMap.size()];
        digestMap.values().toArray(digesters);
        
        signVerifiers = new SGSignVerifier[verifierMap.size()];
        verifierMap.values().toArray(signVerifiers);
        
    }

    /**
     * findCertificate
     *
     * <pre>
     * 설  명 :
     * - 서명자 정보에 대한 signer 의 certificate정보를 내부에 CMS 구조체에서 추출
     * 사용방법 :
     * - 서명자 정보를 분석한 SignerInfo 객체의 SignerIdentifier에서
     *  IssuerAndSerialNumber(name value..)를 이용하여 인증서 추출
     * - 해당 인증서의 issuerDN(대문자)과 serialnumber(BigInteger형식으로 형변환)를 서명자의 issuerDN과 serialNumber와 비교하여
     *   해당 CMS의 인증서 추출 
     *
     * </pre>
     *
     * @return 서명자의 인증서, 없으면 null
     *
     * @throws SGCryptoException
     **/
    private SGCertificate findCertificate(SignerInfo info) throws SGCryptoException {
        // CMS 에 포함되어 있는 인증서모음 정보를 추출한다.
        ASN1Set                         certs = signedData.getCertificates();
        // 현재의 SignerIdentifier에 대응되는 IssuerAndSerialNumber 객체를 추출
        IssuerAndSerialNumber           issuerAndSerialNumber =
                IssuerAndSerialNumber.getInstance(info.getSID().getId());
        //IssuserAndSerialNumber 객체에서 name value 추출하여 String 객체로 변환하고 이를 대문자화
        String                          issuerDN =
                issuerAndSerialNumber.getName().toString().toUpperCase();
        //IssuerAndSerialNumber 객체에서 serial number value 추출하여 BigInteger 객체로 변환
        BigInteger                      serialNumber =
                issuerAndSerialNumber.getSerialNumber().getValue();
        Enumeration                     e = certs.getObjects();
        SGCertificate                   signerCert = null;

        WHILE_LOOP: while(e.hasMoreElements()) {
            // ASN1Object 상속 객체에서 인증서 객체를 분리한다.
            signerCert = SGCertificateFactory.getInstance().generateCertificate(((ASN1Object) e.nextElement()).getDEREncoded());
            //현재 인증서 객체와 Signer 분석에서 추출된 issuser 명칭과 serialNumber가 동일한지 확인해서 동일하면 while loop를 중단하여 현재 signerCert를 Return
            if( (signerCert.getIssuerDN().toUpperCase().equals(issuerDN)) &&
                (serialNumber.compareTo(new BigInteger(signerCert.getSerialNumber())) == 0)) {

                break WHILE_LOOP;
            }
            signerCert = null;
        }

        return signerCert;
    }

    /**
     * getSignatureInfos
     *
     * <pre>
     * 설  명 :
     * - SignerInfo에서 signature 관련 정보를 추출하여 SignatureInfo 객체에 매칭시켜 리스트로 리턴
     * 사용방법 :
     * - signedData 객체의 signerInfos 필드에서 각각의 SignerInfo 객체를 추출
     * - 각각 Signerinfo 객체에 SignatureInfo 객체를 생성하며 리스트로 보관
     *
     * </pre>
     *
     * @return 서명자 리스트
     *
     * @throws SGPkcs7Exception
     **/
    public List getSignatureInfos() throws SGPkcs7Exception {
    	// SigedData 객체에서 SignerInfo 리스트를 Enumeration으로 추출
        Enumeration     signerInfos = signedData.getSignerInfos().getObjects();
        SignerInfo      signerInfo;
        SGCertificate   signerCert;
        SGSignatureInfo sigInfo;
        List            sigInfos    = new ArrayList();
        while(signerInfos.hasMoreElements()) {
            signerInfo = SignerInfo.getInstance(signerInfos.nextElement());
            //SignerIdentifier가 Tagging되어 있으면
            if(signerInfo.getSID().isTagged()) {
                throw new SGPkcs7Exception("not supported signed message because SignerIdentifier is not IssuerAndSerialNumber!");
            }
            
            // SignedData의 인증서 리스트에서 각각의 SignerInfo의 SignerIdentifer에 대응되는 인증서 추출
            signerCert = this.getCertificate(
                                             signedData.getCertificates(),
                                             IssuerAndSerialNumber.getInstance(
                                               signerInfo.getSID().getId()
                                             )
                                        );
            // 각각의 SignerInfo에서 Signing Time이라는 OID명칭에 대응되는 Attribute를 시간 정보로 추출
            if (signerInfo.getAuthenticatedAttributes() != null) {
                Enumeration    attributes =
                    signerInfo.getAuthenticatedAttributes().getObjects();
                AttributeTypeAndValue typeAndVal;
                sigInfo = null;
                while(attributes.hasMoreElements()) {
                    typeAndVal = AttributeTypeAndValue.getInstance(
                    								attributes.nextElement()
                                                 );
                    if(typeAndVal.getType().equals(PKCSObjectIdentifiers.pkcs_9_at_signingTime)) {
                        sigInfo = new SGSignatureInfo(
                            signerCert,
                            DERUTCTime.getInstance(DERSet.getInstance(
                                                       typeAndVal.getValue()
                                                   ).getObjectAt(0)).getTime()
                        );
                    }
                }
            } else {
                sigInfo = null;
            }
            //SignedData객체에 Signing Time이라는 OID 명칭을 가지는 Attribute가 없거나 AuthenticatedAttribute가 없으면 시간정보에 null 설정
            if(sigInfo == null) {
                sigInfo = new SGSignatureInfo(signerCert, null);
            }
            sigInfos.add(sigInfo);
        }
        return sigInfos;
    }

    /**
     * getSignatureInfos
     *
     * <pre>
     * 설  명 :
     * - SignerInfo에서 서명자 정보에 대한 signer 의 certificate정보를 내부에 CMS정보를 이용하여 추출
     *   서명된 시간에 대한 정보를 서명자의 SignerInfo에서 분석하여 획득
     * 부가정보 :
     * - 인증서 리스트 추출
     * - 각각의 서명자에 대해서 signer 정보 및 Signing Time 저장 리스트 추출 
     *
     * </pre>
     *
     * @param byte array 형태의 CMS Object
     *
     * @return 서명자 리스트(signer 정보 및 Signing Time)
     *
     * @throws SGCryptoException
     * @throws SGException
     **/
    public static List getSignatureInfos(byte[] signedData)
    	throws SGCryptoException, SGException {
        
    	ZenveTia.addProvider();
        SGSignedData sd = new SGSignedData();
        sd.initAttached();
        sd.update(signedData);
        sd.verify();
        return sd.getSignatureInfos();
    }



    /**
     * verify
     *
     * <pre>
     * 설  명 : 
     * - CMS 형태의 Object(byte array)를 입력 받고 결과값에 원문 정보 추출
     * 부가정보 :
     * - CmsSignedData 인스턴스 생성
     * - initAttached, update, verify 함수 수행
     * - 결과값에 Exception 처리
     *
     * </pre>
     *
     * @param byte array 형태의 CMS Object
     *
     * @return byte array 형태의 원문 메시지 정보
     *
     * @throws N/A
     **/
    public static byte[] verify(byte[] signedData) {

    	byte[] result = null;

    	try {
            CmsSignedData sd = new CmsSignedData();
            sd.initAttached();
            sd.update(signedData);
            result = sd.verify();
	    } catch (SGException e) {
	        e.printStackTrace();
	        System.out.println(e.getMessage());
	    } catch (IllegalArgumentException e) {
	        e.printStackTrace();
	        System.out.println(e.getMessage());
	    } catch (Exception e) {
	        e.printStackTrace();
	        System.out.println(e.getMessage());
	    }

	    return result;
    }
    
    


    /**
     * initAttached
     *
     * <pre>
     * 설  명 :
     * - attached 구조에 대해서만 지원하는 업무에 맞게 초기화
     *
     * </pre>
     *
     * @return N/A
     *
     * @throws N/A
     **/
    public void initAttached() {
        this.type = 0;
    }

    /**
     * getSignedData
     *
     * <pre>
     * 설  명 :
     * - SignedData 반환
     * 
     *
     * </pre>
     *
     * @return org.bouncycastle.asn1.cms.SignedData
     **/
    public SignedData getSignedData() {
        return this.signedData;
    }

    /**
     * getEncoded
     *
     * <pre>
     * 설  명 :
     * - CMS ContentInfo 인코딩
     * 
     *
     * </pre>
     *
     * @return 서명된 Signed Data 구조체를 포함한 ByteArray
     **/
    public byte[] getEncoded() throws SGPkcs7Exception {
        if(this.signedData == null) {
            throw new IllegalStateException("is not verified SignedData.");
        }

        ContentInfo contentInfo;

        contentInfo = new ContentInfo(
            CMSObjectIdentifiers.signedData,
            this.signedData
        );

        return contentInfo.getDEREncoded();
    }

    /**
     * reset
     *
     * <pre>
     * 설  명 :
     * - 내부 정보 초기화
     * 
     *
     * </pre>
     *
     * @return N/A
     **/
    public void reset() {
        this.contents.reset();
        this.signedData = null;
        this.digesters  = null;
        this.digestMap  = null;
    }
}
