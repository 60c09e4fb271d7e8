package com.seltavel.cloud.core;

/**
 * A parsed DER certificate with the fields that the certificate list shows: DNs, serial in hex,
 * validity as "yyyy-MM-dd HH:mm:ss" and the policy OID.
 */
public class Certificate {
    private final X509 x509;

    public Certificate(byte[] der) throws Exception {
        x509 = new X509(der);
    }

    public String getSubjectDn() {
        return new String(x509.subject.getDn());
    }

    public String getIssuerDn() {
        return new String(x509.issuer.getDn());
    }

    public String getSerialNumberHex() {
        StringBuilder sb = new StringBuilder();
        for (byte b : x509.serialNumberBytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    public String getOID() {
        if (x509.extensions == null || x509.extensions.certificatePolicies == null) {
            return null;
        }
        return x509.extensions.certificatePolicies.policyIdentifier;
    }

    public String getNotBefore() {
        return utcTime(x509.notBefore);
    }

    public String getNotAfter() {
        return utcTime(x509.notAfter);
    }

    // YYMMDDHHMMSSZ; years below 50 are 20YY (RFC 5280)
    private static String utcTime(byte[] t) {
        String s = new String(t);
        int yy = Integer.parseInt(s.substring(0, 2));
        return (yy < 50 ? "20" : "19") + s.substring(0, 2) + "-" + s.substring(2, 4) + "-" + s.substring(4, 6)
                + " " + s.substring(6, 8) + ":" + s.substring(8, 10) + ":" + s.substring(10, 12);
    }
}
