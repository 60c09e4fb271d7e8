package com.ellazo.ucpid.opp.asn1;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.util.OID;
import com.ellazo.ucpid.exception.ASN1Exception;

import java.io.ByteArrayInputStream;

/**
 * 바인드(log-in) 요구 정보를 나타내는 ASN1 객체. <br/>
 * <pre>
 *      BindRequest     ::= SEQUENCE {
 *          bindRequestInput  BindRequestInput,
 *          signAlg           AlgorithmIdentifer OBJECT IDENTIFIER,
 *          signature         BIT STRING
 *      }
 *
 *      BindRequestInput ::= SEQUENCE {
 *          certificate Certificate,
 *          ...
 *      }
 * </pre>
 */
public final class BindRequest extends DERSequence {

    /** 바인드(log-in) 요구 정보 */
    private BindRequestInput bindRequestInput = null;

    /** 서명에 사용된 서명 알고리즘 */
    private String algorithm = null;

    /** 서명 값(SignAlg 알고리즘으로 서명된 BindReqInput DER Encoding 값) */
    private byte[] signature = null;

    /** 클래스명 */
    private String className = this.getClass().getName();

    /**
     * constructor.
     *
     * @param bindRequestInput 바인드 요구 정보
     * @param algorithm 바인드 요구 정보 서명에 사용된 서명 알고리즘
     * @param signature 서명된 바인드 요구 정보 값
     */
    public BindRequest(BindRequestInput bindRequestInput, String algorithm, byte[] signature)
    {
        this.bindRequestInput = bindRequestInput;
        this.algorithm = algorithm;
        this.signature = signature;

        // construct() reads the fields, so they must be assigned before this call.
        construct();
    }

    /**
     * constructor.
     *
     * @param encoded decode 할 ASN.1 객체의 DER-encoded 바이트열
     * @exception ASN1Exception
     */
    public BindRequest(byte[] encoded) throws ASN1Exception
    {
        // Decoding fills the fields and then rebuilds this sequence's elements from them.
        doDecode(encoded);
    }

    /**
     * ASN1 객체 구조화.
     */
    private void construct() {

        /** 바인드(log-in) 요구 정보 */
        addObject(bindRequestInput);
        /** 서명에 사용된 서명 알고리즘 */
        addObject(new AlgorithmIdentifier(OID.getAlgOid(algorithm)));
        /** 서명 값 */
        addObject(new DERBitString(signature));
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

            is = new ASN1InputStream(new ByteArrayInputStream(encoded));

            // A top-level element that is not a sequence fails this cast. The catch below reports
            // that as error 22.
            ASN1Sequence seq = (ASN1Sequence) is.readObject();

            // Any ASN1Exception thrown inside this try is caught below and rethrown as error 22,
            // with the original as its cause.
            if (seq == null) {
                throw new ASN1Exception(20, new Object[] {className});
            }
            if (seq.size() != 3) {
                throw new ASN1Exception(20, new Object[] {className, 3});
            }

            // Element 0 is re-encoded and parsed by BindRequestInput, so that class's own checks
            // and certificate parsing apply to it.
            bindRequestInput = new BindRequestInput(seq.getObjectAt(0).getDERObject().getEncoded());
            // The OID is kept as an algorithm name. construct() maps it back with OID.getAlgOid.
            algorithm = OID.getAlgName(AlgorithmIdentifier.getInstance(seq.getObjectAt(1)).getObjectId().getId());
            signature = ((DERBitString) seq.getObjectAt(2)).getBytes();

            // The decoded values are appended as children, so the object ends up with the same
            // element layout as one built from values.
            construct();
            
        } catch (Exception e) {
            throw new ASN1Exception(22, new Object[] {className}, e);
        } finally {
            // A close failure is only printed, so it never replaces the decode result or its
            // exception.
            try { if (is != null) is.close(); } catch (Exception e) { e.printStackTrace(); }
        }
    }

}
