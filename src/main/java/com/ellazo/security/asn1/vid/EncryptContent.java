/*
 * Pairs a VID with a random bit string and converts between this object and its two-element ASN.1
 * sequence, getInstance reading by position and toASN1Object writing in the same order.
 */
package com.ellazo.security.asn1.vid;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERSequence;

/**
 * EncryptContent ::= SEQUENCE { vid VID, randomNum BIT STRING }, the plain text that is
 * encrypted into an EncryptedVID.
 */
public class EncryptContent extends ASN1Encodable {
    private final VID vid;
    private final DERBitString randomNum;

    public EncryptContent(VID vid, DERBitString randomNum) {
        this.vid = vid;
        this.randomNum = randomNum;
    }

    public static EncryptContent getInstance(Object obj) {
        if (obj instanceof EncryptContent) {
            return (EncryptContent) obj;
        }
        ASN1Sequence seq = ASN1Sequence.getInstance(obj);
        // Only positions 0 and 1 are read, so further elements are ignored, and a sequence with
        // fewer than two fails when the missing position is fetched.
        return new EncryptContent(VID.getInstance(seq.getObjectAt(0)), DERBitString.getInstance(seq.getObjectAt(1)));
    }

    public VID getVid() {
        return vid;
    }

    public DERBitString getRandomNum() {
        return randomNum;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(vid);
        v.add(randomNum);
        return new DERSequence(v);
    }
}
