package com.ellazo.security.asn1.kisa;

import org.bouncycastle.asn1.DERObjectIdentifier;

/**
 * BouncyCastle's KISA identifiers plus the NPKI ones that it lacks.
 */
public interface KISAObjectIdentifiers extends org.bouncycastle.asn1.kisa.KISAObjectIdentifiers {
    /** identifyData, the otherName of subjectAltName that holds the real name and the VID */
    DERObjectIdentifier id_kisa_identifyData = new DERObjectIdentifier("1.2.410.200004.10.1.1");
    /** VID, a user information entry of identifyData */
    DERObjectIdentifier id_VID = new DERObjectIdentifier("1.2.410.200004.10.1.1.1");
    /** randomNum, the private key attribute that holds the VID salt */
    DERObjectIdentifier id_randomNum = new DERObjectIdentifier("1.2.410.200004.10.1.1.3");
    /** pbeWithSHA1AndSEED-CBC */
    DERObjectIdentifier id_seedCBCWithSHA1 = new DERObjectIdentifier("1.2.410.200004.1.15");
}
