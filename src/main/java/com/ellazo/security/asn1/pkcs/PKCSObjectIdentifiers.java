package com.ellazo.security.asn1.pkcs;

import org.bouncycastle.asn1.DERObjectIdentifier;

/**
 * BouncyCastle's PKCS identifiers plus the ones that the CMP and trust list code also look up here.
 */
public interface PKCSObjectIdentifiers extends org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers {
    /** password based MAC of CMP messages */
    DERObjectIdentifier id_PasswordBasedMAC = new DERObjectIdentifier("1.2.840.113533.7.66.13");
    /** the same OID as CMSObjectIdentifiers.subjectUsage */
    DERObjectIdentifier subjectUsage = com.ellazo.security.asn1.cms.CMSObjectIdentifiers.subjectUsage;
}
