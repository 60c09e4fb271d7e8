package com.ellazo.ucpid.constants;

/**
 * DER encodings (tag, length, value) of the PKCS#7 content type OIDs that ContentInfo.getType
 * looks for.
 */
public class Conts {
    /** 1.2.840.113549.1.7.2 signedData */
    public static final byte[] SIGNED = {0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x07, 0x02};
    /** 1.2.840.113549.1.7.3 envelopedData */
    public static final byte[] ENVELOPED = {0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x07, 0x03};
    /** 1.2.840.113549.1.7.4 signedAndEnvelopedData */
    public static final byte[] SIGNENV = {0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d, 0x01, 0x07, 0x04};
}
