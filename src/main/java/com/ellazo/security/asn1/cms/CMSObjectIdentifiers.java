package com.ellazo.security.asn1.cms;

import org.bouncycastle.asn1.DERObjectIdentifier;

/**
 * BouncyCastle's CMS identifiers plus the certificate trust list ones that it lacks.
 */
public interface CMSObjectIdentifiers extends org.bouncycastle.asn1.cms.CMSObjectIdentifiers {
    /** content type of a certificate trust list */
    DERObjectIdentifier certTrustList = new DERObjectIdentifier("1.3.6.1.4.1.311.10.1");
    /** subject usage of a trust list of root certificates */
    DERObjectIdentifier subjectUsage = new DERObjectIdentifier("1.3.6.1.4.1.311.10.3.9");
}
