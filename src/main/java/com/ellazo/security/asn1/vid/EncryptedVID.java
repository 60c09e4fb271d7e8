/*
 * Converts between this object and its ASN.1 sequence of four or five elements, with the optional
 * version recognised on reading by the type of the first element.
 */
package com.ellazo.security.asn1.vid;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.IssuerAndSerialNumber;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/**
 * EncryptedVID ::= SEQUENCE { version INTEGER OPTIONAL, vidHashAlg AlgorithmIdentifier,
 * keyEncryptionAlg AlgorithmIdentifier, recipient IssuerAndSerialNumber, encryptedVID OCTET STRING }.
 * A null version is left out of the encoding.
 */
public class EncryptedVID extends ASN1Encodable {
    private final DERInteger version;
    private final AlgorithmIdentifier vidHashAlg;
    private final AlgorithmIdentifier keyEncryptionAlg;
    private final IssuerAndSerialNumber recipient;
    private final ASN1OctetString encryptedVID;

    /**
     * version may be null, which gives the four-element form.
     */
    public EncryptedVID(DERInteger version, AlgorithmIdentifier vidHashAlg, AlgorithmIdentifier keyEncryptionAlg,
                        IssuerAndSerialNumber recipient, ASN1OctetString encryptedVID) {
        this.version = version;
        this.vidHashAlg = vidHashAlg;
        this.keyEncryptionAlg = keyEncryptionAlg;
        this.recipient = recipient;
        this.encryptedVID = encryptedVID;
    }

    public static EncryptedVID getInstance(Object obj) {
        if (obj instanceof EncryptedVID) {
            return (EncryptedVID) obj;
        }
        ASN1Sequence seq = ASN1Sequence.getInstance(obj);
        // i is the position of the next field: it starts at 0 and moves to 1 only when a version
        // is present. With five elements the two algorithms, the recipient and the octet string
        // sit at positions 1 to 4; with four, at 0 to 3.
        int i = 0;
        DERInteger version = null;
        if (seq.getObjectAt(0) instanceof DERInteger) {
            version = (DERInteger) seq.getObjectAt(i++);
        }
        return new EncryptedVID(version,
                AlgorithmIdentifier.getInstance(seq.getObjectAt(i++)),
                AlgorithmIdentifier.getInstance(seq.getObjectAt(i++)),
                IssuerAndSerialNumber.getInstance(seq.getObjectAt(i++)),
                ASN1OctetString.getInstance(seq.getObjectAt(i)));
    }

    public DERInteger getVersion() {
        return version;
    }

    public AlgorithmIdentifier getVidHashAlg() {
        return vidHashAlg;
    }

    public AlgorithmIdentifier getKeyEncryptionAlg() {
        return keyEncryptionAlg;
    }

    public IssuerAndSerialNumber getRecipient() {
        return recipient;
    }

    public ASN1OctetString getEncryptedVID() {
        return encryptedVID;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // Because a null version is left out, a four-element input read by getInstance is written
        // back as four elements, not five.
        if (version != null) {
            v.add(version);
        }
        v.add(vidHashAlg);
        v.add(keyEncryptionAlg);
        v.add(recipient);
        v.add(encryptedVID);
        return new DERSequence(v);
    }
}
