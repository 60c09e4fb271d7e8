/*
 * Wraps one encoded certificate and parses it once, at construction, into an SGCertificate through
 * the library's certificate factory. Every getter except getEncoded then reads from that parsed
 * object, while getEncoded returns the bytes that were parsed.
 */
package com.ellazo.ucpid.asn1.certificateinfo;

import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;

/**
 * Certificate
 * <p>
 * <pre>
 * 설  명 :
 * - Certificate 출력용 클래스
 * </pre>
 */
public class Certificate {

    /**************************************************************
     * Attributes
     **************************************************************/
    private  SGCertificate	cert	= null;	// SGCryptoAPI 용 Certificate
    private  byte[]			certBytes;		// 인증서 byte array


    /**************************************************************
     * Constructor/Finalizer
     **************************************************************/

    /**
     * Constructor
     */
    public Certificate(byte[] certBytes) {
        // The caller's array is kept by reference, not copied.
        this.certBytes = certBytes;
        construct();
    }

    /**
     * Constructor
     */
    public Certificate(SGCertificate certificate) {
        certBytes = null;
        // The argument itself is not stored; its encoding is taken and parsed again by construct,
        // so both constructors share one path.
        this.certBytes = certificate.getEncoded();
        construct();
    }

    /**
     * 인증서 byte array로부터 SGCertificate 생성
     */
    private void construct(){
        // Parse errors are caught and printed here, so no constructor throws; cert then stays
        // null, and every getter other than getEncoded dereferences it.
        try {
            cert = SGCertificateFactory.getInstance().generateCertificate(certBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /***************************************************************
     * Public methods
     ***************************************************************/

    /**
     * 인증서 주체명
     */
    public String getSubjectDn() {
        return cert.getSubjectDN();
    }

    /**
     * 인증서 발행자명
     */
    public String getIssuerDn() {
        return cert.getIssuerDN();
    }

    /**
     * 인증서 serial number
     */
    public String getSerialNumber() {
        return cert.getSerialNumber();
    }

    /**
     * 인증서에 사용된 서명 알고리즘
     */
    public String getSignAlgorithm() {
        return cert.getSigAlgName();
    }

    /**
     * 인증서 서명값
     */
    public byte[] getSignValue() {
        // The signature bytes come from the standard X509Certificate view rather than from the SG
        // wrapper.
        return cert.getX509Certificate().getSignature();
    }

    /**
     * toString
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("------" + this.getClass().getName());
        // Only the subject DN is printed.
        sb.append(String.format(" Structure\n\t1.subjectDN: %s\n", cert.getSubjectDN()));

        String result = sb.toString();
        sb.setLength(0);
        return result;
    }


    /**
     *
     * @return 인증서 byte array
     */
    public byte[] getEncoded() {
        return certBytes;
    }


    /**
     *
     * @return SGCryptoAPI용 Certificate
     */
    public SGCertificate getSGCertificate() {
        return cert;
    }

}
