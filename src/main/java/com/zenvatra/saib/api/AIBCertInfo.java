package com.zenvatra.saib.api;

/** What the SDK reads from a sign certificate (signCert.der) and where it lies. */
public class AIBCertInfo {
    public String subjectDN;
    public String issuerDN;
    public String notBefore;
    public String notAfter;
    public String serialNumber;
    public String certDirectory;
    public String oid;
}
