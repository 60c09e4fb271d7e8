package com.ellazo.security.asn1.vid;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.crmf.AttributeTypeAndValue;

/**
 * IdentityData ::= SEQUENCE { realName UTF8String, userInfo SEQUENCE OF AttributeTypeAndValue },
 * the identifyData otherName of a certificate's subjectAltName (a VID is one userInfo entry).
 */
public class IdentityData extends ASN1Encodable {
    private final DERUTF8String realName;
    private final AttributeTypeAndValue[] userInfo;

    public IdentityData(DERUTF8String realName, AttributeTypeAndValue[] userInfo) {
        this.realName = realName;
        this.userInfo = userInfo;
    }

    public static IdentityData getInstance(Object obj) {
        if (obj instanceof IdentityData) {
            return (IdentityData) obj;
        }
        ASN1Sequence seq = ASN1Sequence.getInstance(obj);
        ASN1Sequence infos = ASN1Sequence.getInstance(seq.getObjectAt(1));
        AttributeTypeAndValue[] userInfo = new AttributeTypeAndValue[infos.size()];
        for (int i = 0; i < userInfo.length; i++) {
            userInfo[i] = AttributeTypeAndValue.getInstance(infos.getObjectAt(i));
        }
        return new IdentityData(DERUTF8String.getInstance(seq.getObjectAt(0)), userInfo);
    }

    public DERUTF8String getRealName() {
        return realName;
    }

    public AttributeTypeAndValue[] getUserInfo() {
        return userInfo;
    }

    @Override
    public DERObject toASN1Object() {
        ASN1EncodableVector infos = new ASN1EncodableVector();
        for (AttributeTypeAndValue atv : userInfo) {
            infos.add(atv);
        }
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(realName);
        v.add(new DERSequence(infos));
        return new DERSequence(v);
    }
}
