package com.ellazo.security.asn1.vid;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/**
 * VID ::= SEQUENCE { hashAlg AlgorithmIdentifier, virtualID OCTET STRING }
 */
public class VID extends ASN1Encodable {
    private final AlgorithmIdentifier hashAlg;
    private final ASN1OctetString virtualID;

    public VID(AlgorithmIdentifier hashAlg, ASN1OctetString virtualID) {
        this.hashAlg = hashAlg;
        this.virtualID = virtualID;
    }

    public static VID getInstance(Object obj) {
        if (obj instanceof VID) {
            return (VID) obj;
        }
        ASN1Sequence seq = ASN1Sequence.getInstance(obj);
        return new VID(AlgorithmIdentifier.getInstance(seq.getObjectAt(0)),
                ASN1OctetString.getInstance(seq.getObjectAt(1)));
    }

    public AlgorithmIdentifier getHashAlg() {
        return hashAlg;
    }

    public ASN1OctetString getVirtualID() {
        return virtualID;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(hashAlg);
        v.add(virtualID);
        return new DERSequence(v);
    }
}
