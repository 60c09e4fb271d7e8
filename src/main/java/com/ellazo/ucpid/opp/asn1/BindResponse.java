package com.ellazo.ucpid.opp.asn1;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERUTF8String;
import com.ellazo.security.util.OID;
import com.ellazo.ucpid.exception.ASN1Exception;

import java.io.ByteArrayInputStream;

/**
 *  바인드(log-in) 응답 정보를 나타내는 ASN1 객체. <br/>
 * <pre>
 * BindResponse ::= SEQUENCE {
 *     status          INTEGER,
 *     operator        UTF8String,
 *     encSymmkey      BIT STRING,
 *     selectedSymmAlgorithm   [0] SymmCipherAlgorithm OPTIONAL,
 *     selectedASymmAlgorithm  [1] ASymmCipherAlgorithm OPTIONAL,
 *     ...
 * }
 * </pre>
 */
public final class BindResponse extends DERSequence {

    /** 응답 상태(성공/에러) */
    private int status;

    /** 서버 운영자 */
    private String operator = null;

    /** 키분배센터 세션키 */
    private byte[] encSymmKey = null;

    /** 서버 대칭키알고리즘명 */
    private String symmAlg = null;

    /** 서버 비대칭키알고리즘명 */
    private String asymmAlg = null;

    /** 클래스명 */
    private String className = this.getClass().getName();

    /**
     * constructor.
     *
     * @param status 응답 상태(성공/에러)
     * @param operator 서버 운영자 DN
     * @param encSymmKey 키분배센터 세션키
     * @param symmAlg 대칭키알고리즘명
     * @param asymmAlg 공개키알고리즘명
     * @exception ASN1Exception
     */

    public BindResponse(int status, String operator, byte[] encSymmKey, String symmAlg, String asymmAlg) throws ASN1Exception
    {
        this.status = status;
        this.operator = operator;
        this.encSymmKey = encSymmKey;
        this.symmAlg = symmAlg;
        this.asymmAlg = asymmAlg;
        // construct() reads all five fields, so they are set before it runs.
        construct();
    }

    /**
     * constructor.
     *
     * @param encoded decode 할 ASN.1 객체의 DER-encoded 바이트열
     * @exception ASN1Exception
     */
    public BindResponse(byte[] encoded) throws ASN1Exception
    {
        doDecode(encoded);
    }

    /**
     * ASN1 객체 구조화.
     */
    public void construct()
    {
        // Element order is fixed: status, operator, key, then the optional algorithms.
        addObject(new DERInteger(status));
        addObject(new DERUTF8String(operator));
        addObject(new DERBitString(encSymmKey));
        // A null algorithm name leaves that element out. A response with only symmAlg has four
        // elements.
        if (symmAlg != null)
            addObject(new DERTaggedObject(0, new DERSequence(new DERObjectIdentifier(OID.getAlgOid(symmAlg)))));
        if (asymmAlg != null)
            addObject(new DERTaggedObject(1, new DERSequence(new DERObjectIdentifier(OID.getAlgOid(asymmAlg)))));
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

            ASN1Sequence seq = (ASN1Sequence) is.readObject();

            if (seq == null) {
                throw new ASN1Exception(20, new Object[] {className});
            }
            // Any ASN1Exception from this block, including error 1006 below, is caught and
            // rethrown as error 22.
            if (seq.size() < 2) {
                throw new ASN1Exception(20, new Object[] {className, 2});
            }

            // Each fixed element must have exactly the expected type, or the cast fails and error
            // 22 is raised.
            status = ((DERInteger) seq.getObjectAt(0).getDERObject()).getValue().intValue();
            operator = ((DERUTF8String) seq.getObjectAt(1).getDERObject()).getString();
            encSymmKey = ((DERBitString) seq.getObjectAt(2).getDERObject()).getBytes();

            DERTaggedObject taggedAlg = null;

            // Elements from index 3 on are optional tagged choices and may come in any order. If a
            // tag number repeats, the later element overwrites the earlier value.
            for(int i=3; i<seq.size(); i++) {
                // a missing element ends decoding without rebuilding the sequence
                if (seq.getObjectAt(i) == null)
                    return;

                // An untagged element here fails the cast and ends as error 22.
                taggedAlg = (DERTaggedObject) seq.getObjectAt(i);

                if(taggedAlg.getTagNo() == 0) {
                    // The tagged content must be a sequence whose first element is the algorithm
                    // OID. Tag 0 sets the symmetric name, and tag 1 sets the asymmetric name.
                    symmAlg = OID.getAlgName(((DERObjectIdentifier) ((DERSequence) taggedAlg.getObject().getDERObject()).getObjectAt(0)).getId());
                } else if(taggedAlg.getTagNo() == 1) {
                    asymmAlg = OID.getAlgName(((DERObjectIdentifier) ((DERSequence) taggedAlg.getObject().getDERObject()).getObjectAt(0)).getId());
                } else
                    throw new ASN1Exception(1006 , new Object[] {className, taggedAlg.getTagNo()});
            }

            // Reached only when every trailing element was present and recognised.
            construct();
        } catch (Exception e) {
            throw new ASN1Exception(22, new Object[] {className}, e);
        } finally {
            // Close errors are printed, not thrown.
            try { if (is != null) is.close(); } catch (Exception e) { e.printStackTrace(); }
        }
    }

    /**
     * 응답 상태(성공/에러) 반환.
     * 
     * @return status 응답 상태
     */
    public int getStatus() {
        return status;
    }

    /**
     * 키배송센터 서버 운영자 반환.
     * 
     * @return operator 서버 운영자
     */
    public String getOperator() {
        return operator;
    }

    /**
     * 키분배센터 세션키 반환.
     * 
     * @return encSymmKey 세션키 값
     */
    public byte[] getEncSymmKey() {
        return encSymmKey;
    }


    /**
     * 키분배센터 서버의 대칭키 알고리즘명 반환.
     * 
     * @return symmAlg 서버의 대칭키 알고리즘명
     */
    public String getSymmAlgorithm() {
        return symmAlg;
    }

    /**
     * 키분배센터 서버의 공개키 알고리즘명 반환.
     * 
     * @return asymmAlg 서버의 공개키 알고리즘명
     */
    public String getAsymmAlgorithm() {
        return asymmAlg;
    }

}
