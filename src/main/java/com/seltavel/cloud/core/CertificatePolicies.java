/*
 * Parses the DER content of a certificatePolicies extension and keeps the first policy OID as
 * dotted text.
 */
package com.seltavel.cloud.core;

/**
 * The certificatePolicies extension: the policy identifier of its first PolicyInformation, in
 * dotted form (the certificate's policy OID).
 */
public class CertificatePolicies {
    public final String policyIdentifier;

    public CertificatePolicies(byte[] content) throws CryptoException {
        // Steps past the outer SEQUENCE and then the first PolicyInformation SEQUENCE, by what
        // each read consumed, to reach its OID.
        int i = Der.dSEQUENCE(content, 0).ret;
        i += Der.dSEQUENCE(content, i).ret;
        policyIdentifier = toDotted(Der.dOBJECTIDENTIFIER(content, i).dest);
    }

    static String toDotted(byte[] oid) {
        StringBuilder sb = new StringBuilder();
        // The first byte holds 40*X+Y, so 0x2A (42) gives "1.2".
        sb.append(Der.cint(oid[0]) / 40).append('.').append(Der.cint(oid[0]) % 40);
        long value = 0;
        for (int i = 1; i < oid.length; i++) {
            // Each arc is base-128 and a set high bit means more bytes follow. For example, 0x86
            // 0x48 gives (6<<7)|0x48 = 840, which makes 1.2.840.
            value = (value << 7) | (oid[i] & 0x7F);
            if ((oid[i] & 0x80) == 0) {
                sb.append('.').append(value);
                value = 0;
            }
        }
        return sb.toString();
    }
}
