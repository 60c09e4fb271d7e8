/*
 * Decodes the SEQUENCE of Extension entries in a certificate into one field per recognised
 * extension. The constructor runs dExtensions, which calls dExtension once per entry and stores
 * the total bytes consumed in ret for the caller to advance by. Each entry's OID is matched as raw
 * bytes. A recognised entry has its OCTET STRING contents copied, still DER-encoded, into the
 * matching field, and policies go to CertificatePolicies. Unrecognised entries are skipped using
 * their SEQUENCE length.
 */
package com.seltavel.cloud.core;

public class X509Extension {

    /**
     * Each field holds the contents of its extension's value, or stays null when the certificate
     * lacks it; a repeated extension overwrites the earlier one.
     */
    public byte[]                      authorityInfoAccess;
    public byte[]                      authorityKeyIdentifier;
    public byte[]                      crlDistributionPoints;
    public byte[]                      issuerAltName;
    public byte[]                      subjectAltName;
    public byte[]                      subjectKeyIdentifier;
    public byte[]                      keyUsage;
    public CertificatePolicies         certificatePolicies;

    /**
     * Bytes consumed by dExtensions from the constructor's offset, outer header included.
     */
    public int ret;

    public X509Extension(byte[] cert, int dest) throws Exception{
        ret = dExtensions(cert, dest);
    }

    /**
     * Decodes one Extension and returns the bytes consumed from dest. That count is the SEQUENCE
     * header, the OID constant, an optional BOOLEAN when its tag is present, and the OCTET STRING,
     * using ret.ret as its size.
     */
    public int dExtension( byte[] cert, int dest ) throws Exception {
        DerType ret;
        int i = 0;
        ret = Der.dSEQUENCE(cert, i + dest);
        i += ret.ret;
        // Content length of this Extension, used only to skip an unrecognised one.
        int endSeq = ret.len;

        // a BOOLEAN tag (1) after the OID marks the critical flag
        if( Der.byteCompare(Oid.authorityKeyIdentifier, 0, cert,
                i + dest, Oid.authorityKeyIdentifier.length) == 0 ) {
            i += Oid.authorityKeyIdentifier.length;
            // For this OID and the subject key identifier, the next element is read straight away
            // as an OCTET STRING, with no BOOLEAN check.
            ret = Der.dOCTETSTRING(cert, i + dest);
            i += ret.ret;
            authorityKeyIdentifier = new byte[ret.dest.length];
            System.arraycopy(ret.dest, 0, authorityKeyIdentifier, 0, ret.dest.length);

        }else if ( Der.byteCompare(Oid.subjectKeyIdentifier, 0, cert,
                    i + dest, Oid.subjectKeyIdentifier.length) == 0 ){
               i += Oid.subjectKeyIdentifier.length;
               ret = Der.dOCTETSTRING(cert, i + dest);
               i += ret.ret;
               subjectKeyIdentifier = new byte[ret.dest.length];
               System.arraycopy(ret.dest, 0, subjectKeyIdentifier, 0, ret.dest.length);

        }else if ( Der.byteCompare(Oid.keyUsage, 0, cert,
                    i + dest, Oid.keyUsage.length) == 0 ){
               i += Oid.keyUsage.length;
               // The critical flag is stepped over, not stored, so no field records whether an
               // extension is critical.
               if (cert[i + dest] == 1) {
                   ret = Der.dBOOLEAN(cert, i + dest);
                   i += ret.ret;
               }
               ret = Der.dOCTETSTRING(cert, i + dest);
               i += ret.ret;
               keyUsage = new byte[ret.dest.length];
               System.arraycopy(ret.dest, 0, keyUsage, 0, ret.dest.length);

        }else if ( Der.byteCompare(Oid.certificatePolicies, 0, cert,
                    i + dest, Oid.certificatePolicies.length) == 0 ){
               i += Oid.certificatePolicies.length;
               if (cert[i + dest] == 1) {
                    ret = Der.dBOOLEAN(cert, i + dest);
                    i += ret.ret;
               }
               ret = Der.dOCTETSTRING(cert, i + dest);
               i += ret.ret;
               // Policies are decoded at once from the OCTET STRING contents, so a malformed
               // policy block throws, and the exception passes up through X509.
               certificatePolicies = new CertificatePolicies(ret.dest);

        }else if (Der.byteCompare(Oid.subjectAltName, 0, cert,
                    i + dest, Oid.subjectAltName.length) == 0) {
                i += Oid.subjectAltName.length;
                if (cert[i + dest] == 1) {
                    ret = Der.dBOOLEAN(cert, i + dest);
                    i += ret.ret;
                }
                ret = Der.dOCTETSTRING(cert, i + dest);
                i += ret.ret;
                subjectAltName = new byte[ret.dest.length];
                System.arraycopy(ret.dest, 0, subjectAltName, 0, ret.dest.length);

        }else if (Der.byteCompare(Oid.issuerAltName, 0, cert,
                    i + dest, Oid.issuerAltName.length) == 0) {
                i += Oid.issuerAltName.length;
                if (cert[i + dest] == 1) {
                    ret = Der.dBOOLEAN(cert, i + dest);
                    i += ret.ret;
                }
                ret = Der.dOCTETSTRING(cert, i + dest);
                i += ret.ret;
                issuerAltName = new byte[ret.dest.length];
                System.arraycopy(ret.dest, 0, issuerAltName, 0, ret.dest.length);

        }else if (Der.byteCompare(Oid.crlDistributionPoint, 0, cert,
                    i + dest, Oid.crlDistributionPoint.length) == 0) {
                i += Oid.crlDistributionPoint.length;
                if (cert[i + dest] == 1) {
                    ret = Der.dBOOLEAN(cert, i + dest);
                    i += ret.ret;
                }
                ret = Der.dOCTETSTRING(cert, i + dest);
                i += ret.ret;
                crlDistributionPoints = new byte[ret.dest.length];
                System.arraycopy(ret.dest, 0, crlDistributionPoints, 0, ret.dest.length);

        }else if (Der.byteCompare(Oid.authorityInfoAccess, 0, cert,
                    i + dest, Oid.authorityInfoAccess.length) == 0) {
                i += Oid.authorityInfoAccess.length;
                if (cert[i + dest] == 1) {
                    ret = Der.dBOOLEAN(cert, i + dest);
                    i += ret.ret;
                }
                ret = Der.dOCTETSTRING(cert, i + dest);
                i += ret.ret;
                authorityInfoAccess = new byte[ret.dest.length];
                System.arraycopy(ret.dest, 0, authorityInfoAccess, 0, ret.dest.length);
        }else{
               // Adding endSeq on top of the header already counted makes the return header plus
               // content, skipping the entry whole.
               i += endSeq;
        }
        return i;
    }

    /**
     * Reads the outer SEQUENCE, then calls dExtension until i reaches header plus content length;
     * i counts from dest and includes the header. With a 3-byte header and 200 content bytes, the
     * loop stops once i reaches 203.
     */
    public int dExtensions( byte[] cert, int dest ) throws Exception {
        DerType ret;
        int i = 0;
        ret = Der.dSEQUENCE(cert, i + dest);
        int extEnd = ret.len;
        i += ret.ret;
        do{
            i += dExtension(cert, i + dest);
            // A negative running offset ends parsing with an exception instead of reading from a
            // position before dest.
            if (i + dest < 0) throw new Exception("Invalid parse");
        }while (i < extEnd + ret.ret);
        return i;
    }
}
