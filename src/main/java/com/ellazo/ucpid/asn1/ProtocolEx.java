package com.ellazo.ucpid.asn1;

/**
 * A decoded UCPID response that wraps a Protocol message with the nonce and CA data.
 */
public interface ProtocolEx {
    byte[] getEncodedData();

    byte[] getCaKeyHash();

    String getCaRequestNumber();

    byte[] getNonce();

    UCPIDResponse getProtocol();

    String getType();

    int getVersion();
}
