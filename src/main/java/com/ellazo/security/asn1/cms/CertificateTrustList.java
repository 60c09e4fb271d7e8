/*
 * Reads and writes the certificate trust list structure as BouncyCastle ASN.1: getInstance parses
 * a seven-element sequence into fields that are fixed once built, and toASN1Object writes them
 * back in the same order, with the trusted certificate hashes carried in a TrustedSubjects.
 */
package com.ellazo.security.asn1.cms;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTCTime;

/**
 * CertificateTrustList ::= SEQUENCE { version INTEGER (1), subjectUsage SEQUENCE OF OBJECT IDENTIFIER,
 * sequenceNumber INTEGER, thisUpdate UTCTime, nextUpdate UTCTime,
 * subjectAlgorithm SEQUENCE { OBJECT IDENTIFIER }, trustedSubjects TrustedSubjects }
 */
public class CertificateTrustList extends ASN1Encodable {
    private final DERInteger version;
    private final ASN1Sequence subjectUsage;
    private final DERInteger sequenceNumber;
    private final DERUTCTime thisUpdate;
    private final DERUTCTime nextUpdate;
    private final ASN1Sequence subjectAlgorithm;
    private final TrustedSubjects trustedSubjects;

    /**
     * Builds a new list with version fixed at 1; sequenceNumber comes first in this parameter
     * list, while the private constructor and the encoding put subjectUsage before it.
     */
    public CertificateTrustList(DERInteger sequenceNumber, ASN1Sequence subjectUsage, DERUTCTime thisUpdate,
                                DERUTCTime nextUpdate, ASN1Sequence subjectAlgorithm, TrustedSubjects trustedSubjects) {
        this(new DERInteger(1), subjectUsage, sequenceNumber, thisUpdate, nextUpdate, subjectAlgorithm, trustedSubjects);
    }

    private CertificateTrustList(DERInteger version, ASN1Sequence subjectUsage, DERInteger sequenceNumber,
                                 DERUTCTime thisUpdate, DERUTCTime nextUpdate, ASN1Sequence subjectAlgorithm,
                                 TrustedSubjects trustedSubjects) {
        this.version = version;
        this.subjectUsage = subjectUsage;
        this.sequenceNumber = sequenceNumber;
        this.thisUpdate = thisUpdate;
        this.nextUpdate = nextUpdate;
        this.subjectAlgorithm = subjectAlgorithm;
        this.trustedSubjects = trustedSubjects;
    }

    /**
     * An existing instance is returned as is. Otherwise the input must convert to a sequence of
     * exactly seven elements, read by position; each position goes through its own type's
     * getInstance, which rejects an element of the wrong type. The version read is kept as found
     * and not checked against 1, since it goes through the private constructor.
     */
    public static CertificateTrustList getInstance(Object obj) {
        if (obj instanceof CertificateTrustList) {
            return (CertificateTrustList) obj;
        }
        ASN1Sequence seq = ASN1Sequence.getInstance(obj);
        if (seq.size() != 7) {
            throw new IllegalArgumentException("CertificateTrustList needs 7 elements, not " + seq.size());
        }
        return new CertificateTrustList(DERInteger.getInstance(seq.getObjectAt(0)),
                ASN1Sequence.getInstance(seq.getObjectAt(1)),
                DERInteger.getInstance(seq.getObjectAt(2)),
                DERUTCTime.getInstance(seq.getObjectAt(3)),
                DERUTCTime.getInstance(seq.getObjectAt(4)),
                ASN1Sequence.getInstance(seq.getObjectAt(5)),
                TrustedSubjects.getInstance(seq.getObjectAt(6)));
    }

    public DERInteger getVersion() {
        return version;
    }

    public ASN1Sequence getSubjectUsage() {
        return subjectUsage;
    }

    public DERUTCTime getThisUpdate() {
        return thisUpdate;
    }

    public DERUTCTime getNextUpdate() {
        return nextUpdate;
    }

    public ASN1Sequence getSubjectAlgorithm() {
        return subjectAlgorithm;
    }

    public TrustedSubjects getTrustedSubjects() {
        return trustedSubjects;
    }

    @Override
    public DERObject toASN1Object() {
        // The order here must match the positions read in getInstance, so an instance parsed and
        // written again gives the same sequence; trustedSubjects is encoded through its own
        // toASN1Object.
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(subjectUsage);
        v.add(sequenceNumber);
        v.add(thisUpdate);
        v.add(nextUpdate);
        v.add(subjectAlgorithm);
        v.add(trustedSubjects);
        return new DERSequence(v);
    }
}
