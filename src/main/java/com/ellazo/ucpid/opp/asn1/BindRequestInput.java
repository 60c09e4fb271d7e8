package com.ellazo.ucpid.opp.asn1;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;

import java.io.ByteArrayInputStream;

/**
 * 바인드(log-in) 요구 정보에 포함된 사용자 정보 ASN1 객체. <br/>
 * <pre>
 * BindRequestInput ::=SEQUENCE {
 *     certificate Certificate
 *     ...
 * }
 * </pre>
 */
public final class BindRequestInput extends DERSequence {

    /** 사용자 인증서 */
    private SGCertificate cert = null;

    /** 클래스명 */
    private String className = this.getClass().getName();

    /**
     * constructor.
     *
     * @param cert 사용자 인증서
     * @throws NullPointerException cert 인자가 null인 경우 예외를 발생시킨다.
     * @exception Exception
     */
    public BindRequestInput(SGCertificate cert) throws Exception
    {
        this.cert = cert;

        // construct() calls cert.getEncoded(), so a null cert fails here.
        construct();
    }

    /**
     * constructor.
     *
     * @param encoded decode 할 ASN.1 객체의 DER-encoded 바이트열
     * @exception ASN1Exception
     */
    public BindRequestInput(byte[] encoded) throws ASN1Exception
    {
        doDecode(encoded);
    }

    /**
     * ASN1 객체 구조화.
     */
    public void construct() throws Exception
    {
        // The certificate's encoding is parsed again into an ASN1Sequence, so it is embedded as a
        // structured element rather than as raw bytes.
        addObject(getASN1Certificate(cert));
    }

    /**
     * ASN1 객체 decoding.
     * 
     * @param encoded decode 할 ASN.1 객체의 DER-encoded 바이트열
     * @exception ASN1Exception
     */
    public void doDecode(byte[] encoded) throws ASN1Exception
    {
        ASN1InputStream is = null;

        try {

            try {

                is = new ASN1InputStream(new ByteArrayInputStream(encoded));

            } catch (Exception e){
                throw e;
            }

            ASN1Sequence seq = (ASN1Sequence) is.readObject();

            if (seq == null) {
                throw new ASN1Exception(20, new Object[] {className});
            }
            if (seq.size() < 1) {
                throw new ASN1Exception(20, new Object[] {className, 1});
            }

            // Element 0 must be a DERSequence. Its full DER encoding is what the certificate
            // factory parses.
            byte[] tmp = ((DERSequence) seq.getObjectAt(0)).getEncoded();

            cert = SGCertificateFactory.getInstance().generateCertificate(tmp);

            // Runs only after the certificate parses, so a failed parse adds no elements.
            construct();

        } catch (Exception e) {
            throw new ASN1Exception(22, new Object[] {className}, e);
        } finally {
            // Close errors are printed and swallowed, leaving any decode exception in place.
            try { if (is != null) is.close(); } catch (Exception e) { e.printStackTrace(); }
        }
    }

    /**
     * 인증서 인코딩.
     * 
     * @param cert 사용자 인증서
     * @return 인증서의 ASN1 시퀀스
     */
    private ASN1Sequence getASN1Certificate(SGCertificate cert) throws ASN1Exception
    {
        return getASN1Certificate(cert.getEncoded());
    }

    private ASN1Sequence getASN1Certificate(byte[] encoded) throws ASN1Exception
    {
        ASN1Sequence seq = null;
        ASN1InputStream is = null;

        try {
            try {

                is = new ASN1InputStream(new ByteArrayInputStream(encoded));

                // Any read or cast failure is turned into a plain "decode error", and the original
                // exception is not kept as a cause.
                seq = (ASN1Sequence) is.readObject();

            } catch (Exception e){

                throw new ASN1Exception("decode error");

            }

            return seq;
        }
        finally {
            try { if (is != null) is.close(); } catch (Exception e) { e.printStackTrace(); }
        }
    }

    /**
     * 사용자 인증서 반환.
     * 
     * @return cert 사용자 인증서
     */
    public SGCertificate getCertificate() {
        return cert;
    }

}
