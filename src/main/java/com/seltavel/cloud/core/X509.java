/*
 * Decodes a DER-encoded X.509 certificate held in a byte array into public fields.
 * CerificateStructure walks the top-level SEQUENCE in order: dTBSCertificate, then the outer
 * signature algorithm, then the signature BIT STRING. Each d-method takes an absolute offset and
 * returns the bytes it consumed, which the caller adds to its running offset. Every step therefore
 * depends on the previous one returning an exact size. Names are decoded by X501Name and the
 * extensions block by X509Extension.
 */
package com.seltavel.cloud.core;

public class X509 {

    /**
     * Values that dSignature stores in signatureAlgorithm; the field otherwise holds "empty"
     * before parsing or "Unknown".
     */
    public final static String SignatureAlgorithmShaRsa     = "sha1RSA";
    public final static String SignatureAlgorithmMd5Rsa     = "md5RSA";
    public final static String SignatureAlgorithmSha256Rsa  = "sha256RSA";

    /**
     * serialNumberBytes holds the INTEGER content and serialNumber its int value from
     * Der.dINTEGER; serialNumberEncoded keeps the full encoding.
     */
    public  byte[] serialNumberBytes;
    public  byte[] serialNumberEncoded;
    public  int version;
    public  int serialNumber;
    public  String signatureAlgorithm = "empty";
    public  X501Name issuer;
    /**
     * Raw DER bytes of the issuer Name, header included, copied by dIssuer.
     */
    public  byte[] issuerBytes;
    public  byte[] notBefore;
    public  byte[] notAfter;
    public  X501Name subject;
    public  byte[] subjectBytes;
    public  byte[] publicKeyAlgorithm;
    public  byte[] publicKey;
    public  byte[] issuerUniqueId;
    public  byte[] subjectUniqueId;
    public  X509Extension extensions;
    public  byte[] signature;

    public X509() {}

    /**
     * Parses cert at once and propagates any decoding exception; the no-argument constructor
     * leaves every field unset.
     */
    public X509( byte[] cert ) throws Exception {
        CerificateStructure(cert);
    }

    /**
     * Reads only the outer SEQUENCE header, then the three parts back to back; the final offset is
     * not returned.
     */
    public void CerificateStructure( byte[] cert ) throws Exception {
        int i = 0;
        DerType ret = Der.dSEQUENCE(cert, i);
        i += ret.ret;
        i += dTBSCertificate(cert, i);
        i += dSignatureAlgorithm(cert, i);
        i += dSignatureValue(cert, i);
    }

    /**
     * Returns nameLen, so the caller's offset lands just past the Name, and issuerBytes receives
     * exactly those bytes.
     */
    public int dIssuer(byte[] cert, int dest) throws Exception {
        issuer = new X501Name(cert, dest);
        issuerBytes = new byte[issuer.getNameLen()];
        System.arraycopy(cert, dest, issuerBytes, 0, issuer.getNameLen());
        return issuer.getNameLen();
    }

    /**
     * Reads an implicit [1] field, where ret.ret is the tag-and-length header and ret.len the
     * content length. The first content byte is the BIT STRING unused-bits count and is skipped,
     * so len - 1 bytes are kept. The return is header plus content.
     */
    public int dIssuerUniqueID(byte[] cert, int dest) throws Exception{
        DerType ret;
        ret = Der.dCONTEXTSPECIFIC(cert, dest);
        issuerUniqueId = new byte[ret.len - 1];
        System.arraycopy(cert, dest + ret.ret + 1, issuerUniqueId, 0, ret.len - 1);
        return ret.ret + ret.len;
    }

    /**
     * Handles one optional trailing TBS field, chosen by its context tag number. For [1] and [2],
     * the unique-ID readers re-read the tag themselves. For [3], the explicit wrapper header is
     * skipped here before X509Extension parses the inner SEQUENCE. Any other number throws.
     */
    public int dOptional(byte[] cert, int dest) throws Exception{
        DerType ret;
        int i = 0;
        ret = Der.dCONTEXTSPECIFIC(cert, i + dest);
        switch(ret.spec){
            case 1:
                i += dIssuerUniqueID(cert, i + dest);
                break;
            case 2:
                i += dSubjectUniqueID(cert, i + dest);
                break;
            case 3:
                i += ret.ret;
                extensions = new X509Extension(cert, i + dest);
                i += extensions.ret;
                break;
            default:
                throw new Exception("Invalid Tag");
        }
        return i;
    }

    /**
     * Copies the full INTEGER encoding into serialNumberEncoded, treating ret.ret as its total
     * size; dest - dest cancels, so the length is just ret.ret.
     */
    public int dSerialNumber(byte[] data, int dest) throws Exception {
        DerType ret = Der.dINTEGER(data, dest);
        serialNumberBytes = ret.dest;
        serialNumber = ret.num;
        serialNumberEncoded = new byte[ret.ret + dest - dest];
        System.arraycopy(data, dest, serialNumberEncoded, 0, serialNumberEncoded.length);
        return serialNumberEncoded.length;
    }

    /**
     * Matches the TBS signature AlgorithmIdentifier against three raw Oid constants at dest: SHA-1
     * first, then SHA-256, then MD5. The first match sets signatureAlgorithm and advances by that
     * constant's length. With no match the value becomes "Unknown" and the whole SEQUENCE, header
     * plus content, is skipped.
     */
    public int dSignature(byte[] data, int dest) throws Exception {

        if(Der.byteCompare(Oid.SHA1WithRSAEncryption, 0,
                data, dest, Oid.SHA1WithRSAEncryption.length) == 0){
            signatureAlgorithm = X509.SignatureAlgorithmShaRsa;
            return Oid.SHA1WithRSAEncryption.length;
        }
        if(Der.byteCompare(Oid.SHA256WithRSAEncryption, 0,
                data, dest, Oid.SHA256WithRSAEncryption.length) == 0){
            signatureAlgorithm = X509.SignatureAlgorithmSha256Rsa;
            return Oid.SHA256WithRSAEncryption.length;
        }
        if(Der.byteCompare(Oid.MD5WithRSAEncryption, 0,
                data, dest, Oid.MD5WithRSAEncryption.length) == 0){
            signatureAlgorithm = X509.SignatureAlgorithmMd5Rsa;
            return Oid.MD5WithRSAEncryption.length;
        }
        signatureAlgorithm = "Unknown";
        DerType ret = Der.dSEQUENCE(data, dest);
        return (ret.ret + ret.len);
    }

    /**
     * Steps over the outer signature AlgorithmIdentifier without touching signatureAlgorithm. Only
     * the SHA-1 constant is recognised; any other encoding is skipped as a whole SEQUENCE.
     */
    public int dSignatureAlgorithm(byte[] data, int dest) throws Exception {

        if(Der.byteCompare(Oid.SHA1WithRSAEncryption, 0,
                data, dest, Oid.SHA1WithRSAEncryption.length) == 0){
            return Oid.SHA1WithRSAEncryption.length;
        }else{
            DerType ret = Der.dSEQUENCE(data, dest);
            return (ret.ret+ret.len);
        }
    }

    /**
     * Copies ret.len bytes of the decoded BIT STRING into signature and returns ret.ret, which the
     * code treats as the element's total encoded size.
     */
    public int dSignatureValue( byte[] data, int dest ) throws Exception{
        DerType ret = Der.dBITSTRING(data, dest);
        signature = new byte[ret.len];
        System.arraycopy(ret.dest, 0, signature, 0, signature.length);
        return ret.ret + dest - dest;
    }

    public int dSubject(byte[] data, int dest) throws Exception {
        subject = new X501Name(data, dest);
        subjectBytes = new byte[subject.getNameLen()];
        System.arraycopy(data, dest, subjectBytes, 0, subject.getNameLen());
        return subject.getNameLen();
    }

    /**
     * Reads the outer SEQUENCE header and the AlgorithmIdentifier header, then the algorithm OID
     * into publicKeyAlgorithm and the key BIT STRING into publicKey.
     */
    public int dSubjectPublicKeyInfo( byte[] data, int dest ) throws Exception{
        DerType ret;
        int i = 0;
        DerType derTemp = Der.dSEQUENCE(data, i + dest);
        i += derTemp.ret;
        ret = Der.dSEQUENCE(data, i + dest);
        i += ret.ret;
        // end of the AlgorithmIdentifier sequence
        int subEnd = i + ret.len;
        ret = Der.dOBJECTIDENTIFIER(data, i + dest);
        publicKeyAlgorithm = new byte[ret.len];
        System.arraycopy(ret.dest, 0, publicKeyAlgorithm, 0, publicKeyAlgorithm.length);
        // Jumping to subEnd skips any parameters after the OID. With 13 content bytes made of an
        // 11-byte OID element and a 2-byte NULL, i moves 13 bytes past the AlgorithmIdentifier
        // header, landing after the NULL.
        i = subEnd;
        ret = Der.dBITSTRING(data, i + dest);
        publicKey = new byte[ret.len];
        System.arraycopy(ret.dest, 0, publicKey, 0, publicKey.length);
        // Returns the offset past the BIT STRING, measured from dest; the + dest - dest terms
        // cancel.
        return i + ret.ret + dest - dest;
    }

    public int dSubjectUniqueID(byte[] cert, int dest) throws Exception{
        DerType ret;
        ret = Der.dCONTEXTSPECIFIC(cert, dest);
        subjectUniqueId = new byte[ret.len - 1];
        System.arraycopy(cert, dest + ret.ret + 1, subjectUniqueId, 0, ret.len - 1);
        return ret.ret + ret.len;
    }

    /**
     * Walks the TBSCertificate fields in their fixed order, each call starting where the previous
     * one stopped; reordering these calls shifts every later offset.
     */
    public int dTBSCertificate(byte[] cert, int dest) throws Exception {
        DerType ret;

        int i = 0;
        ret = Der.dSEQUENCE(cert, i + dest);
        i += ret.ret;
        // Content length of the TBS SEQUENCE; while i stays below it, up to three optional [1],
        // [2] or [3] fields are read by dOptional.
        int maxIndex = ret.len;

        // explicit [0] version tag
        if (cert[i + dest] == (byte) 0xA0) {
            i += dVersion(cert, i + dest);
        } else {
            // Without a [0] tag the certificate is taken as version 1, the default in X.509.
            version = 1;
        }
        i += dSerialNumber(cert, i + dest);
        i += dSignature(cert, i + dest);
        i += dIssuer(cert, i + dest);
        i += dValidity(cert, i + dest);
        i += dSubject(cert, i + dest);
        i += dSubjectPublicKeyInfo(cert, i + dest);
        if (i < maxIndex) i += dOptional(cert, i + dest);
        if (i < maxIndex) i += dOptional(cert, i + dest);
        if (i < maxIndex) i += dOptional(cert, i + dest);
        return i;
    }

    /**
     * Accepts only tag 23, so a GeneralizedTime (tag 24) throws. The length must fit in one byte
     * below 0x80 and stay within the array. Only the content is returned, so the caller adds 2 for
     * tag and length.
     */
    public byte[] dUTCTime(byte[] data, int dest) throws Exception {
        byte[] value;
        byte len;
        // UTCTime tag
        if (data[dest++] != 23) {
            throw new Exception("Tag is not UTCTime");
        }
        len = data[dest++];
        if (len < 0 || len > data.length - dest) {
            throw new Exception("Invalid UTCTime length");
        }
        value = new byte[len];
        System.arraycopy(data, dest, value, 0, len);
        return (value);
    }

    /**
     * Returns the SEQUENCE header size plus both time elements; a 2-byte header and two 13-byte
     * times give 2 + 15 + 15 = 32.
     */
    public int dValidity(byte[] data, int dest) throws Exception {
        int i;
        DerType ret = Der.dSEQUENCE(data, dest);
        i = ret.ret;
        notBefore = dUTCTime(data, i + dest);
        i += notBefore.length + 2;
        notAfter = dUTCTime(data, i + dest);
        i += notAfter.length + 2;
        return i;
    }

    /**
     * Expects an explicit [0] around an INTEGER; version is the encoded value plus one, so an
     * encoded 2 gives 3.
     */
    public int dVersion( byte[] data, int dest ) throws Exception{
        DerType ret;
        int i = 0;
        ret = Der.dCONTEXTSPECIFIC(data, dest);
        if (ret.spec != 0) {
            throw new Exception("Tag is not constructed type");
        }
        i += ret.ret;
        ret = Der.dINTEGER(data, i + dest);
        version = ret.num + 1;
        i += ret.ret;
        return i;
    }
}
