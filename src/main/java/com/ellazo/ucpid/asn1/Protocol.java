package com.ellazo.ucpid.asn1;

import org.bouncycastle.asn1.DEREncodable;

/**
 * A decoded UCPID response message.
 */
public interface Protocol {
    byte[] getEncodedData();

    DEREncodable getContentInfo();

    String getCpCode();

    byte[] getIssuerKeyHash();

    UCPIDStatus getStatus();

    String getType();
}
