/*
 * Holds the trusted certificate hashes, taking raw byte arrays or octet strings in the constructor
 * and storing them all as octet strings, parsing an encoded sequence in getInstance and writing
 * the list in its stored order in toASN1Object.
 */
package com.ellazo.security.asn1.cms;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

import java.util.ArrayList;
import java.util.List;

/**
 * TrustedSubjects ::= SEQUENCE OF OCTET STRING, the hashes of the trusted certificates.
 */
public class TrustedSubjects extends ASN1Encodable {
    private final List<ASN1OctetString> certsHash = new ArrayList<>();

    /**
     * @param hashes the certificate hashes, as byte[] or ASN1OctetString
     */
    public TrustedSubjects(List hashes) {
        // Any element that is neither an ASN1OctetString nor a byte[] makes the cast throw
        // ClassCastException; an empty list gives an empty sequence.
        for (Object h : hashes) {
            certsHash.add(h instanceof ASN1OctetString ? (ASN1OctetString) h : new DEROctetString((byte[]) h));
        }
    }

    public static TrustedSubjects getInstance(Object obj) {
        if (obj instanceof TrustedSubjects) {
            return (TrustedSubjects) obj;
        }
        ASN1Sequence seq = ASN1Sequence.getInstance(obj);
        List<ASN1OctetString> list = new ArrayList<>();
        for (int i = 0; i < seq.size(); i++) {
            list.add(ASN1OctetString.getInstance(seq.getObjectAt(i)));
        }
        return new TrustedSubjects(list);
    }

    /**
     * @return the hashes as ASN1OctetString
     */
    public List getCertsHash() {
        // The stored list itself is returned, so adding to it changes what toASN1Object writes.
        return certsHash;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (ASN1OctetString h : certsHash) {
            v.add(h);
        }
        return new DERSequence(v);
    }
}
