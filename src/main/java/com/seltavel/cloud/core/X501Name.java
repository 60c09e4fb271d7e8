/*
 * Decodes a DER-encoded X.501 Name, starting at a given offset in a byte array, into one
 * byte-array field per recognised attribute, then builds a text form in dn. The constructor reads
 * the outer SEQUENCE header and passes the content length to dRelativeDistinguishedName. That
 * method calls dRdnSequence once per SET, and each call returns how many bytes it consumed so the
 * next call starts right after it. dRdnSequence matches the attribute OID bytes and reads the
 * string value with dRdnVal. nameLen records the total encoded size so callers can copy or step
 * over the whole Name.
 */
package com.seltavel.cloud.core;

public class X501Name {
    /**
     * Capacity of ou; dRdnSequence throws as soon as ouCount reaches this value after an append.
     */
    public static final int OUMAX = 10;

    /**
     * Text form built by encodeDn, turned into bytes with the platform default charset.
     */
    public byte[] dn;
    public byte[] cn;
    /**
     * Slots 0 to ouCount - 1 hold OU values in the order they were met; later slots stay null.
     */
    public byte[][] ou = new byte[OUMAX][];
    public byte[] o;
    public int ouCount;
    public byte[] c;
    public byte[] l;
    public byte[] dc;
    public byte[] rdn;
    public byte[] street;
    public byte[] st;
    public byte[] s;
    public byte[] e;
    /**
     * Bytes the whole encoded Name occupies, outer header included; a 2-byte header followed by 13
     * consumed RDN bytes gives 15.
     */
    public int nameLen;

    public X501Name(byte[] src, int dest) throws Exception {
        DerType ret;
        int nSeqLen, nTmpSeqLen, i = 0, nSeqEnd;
        // nSeqLen is the header size and nTmpSeqLen the content length; only the content length
        // bounds the RDN loop.
        ret = Der.dSEQUENCE(src, i + dest);
        nSeqLen = ret.ret;
        nTmpSeqLen = ret.len;
        i += nSeqLen;
        nSeqEnd = dest + i + dRelativeDistinguishedName(src, dest + i, nTmpSeqLen);
        setNameLen(nSeqEnd - dest);
        // encodeDn reads cn, o and c; a Name without one of them gets an empty value for it.
        encodeDn();
    }

    /**
     * Decodes one SET holding one attribute and returns the bytes consumed from dest. Each Oid
     * constant is matched as raw bytes right after the SEQUENCE header and skipped whole, so the
     * value's tag follows at once. For a known attribute the count is SET header + SEQUENCE header
     * + OID bytes + 2 + value length; headers of 2 and 2, a 5-byte OID constant and a 4-byte value
     * give 15.
     */
    public int dRdnSequence(byte[] src, int dest) throws Exception {
        DerType ret;
        int nSeqLen, nSetLen, nSeqEnd;
        int i = 0;
        ret = Der.dSET(src, i + dest);
        nSetLen = ret.len;
        i += ret.ret;
        // Absolute end of the SET, used only to skip an unrecognised attribute.
        nSeqEnd = dest + i + nSetLen;
        ret = Der.dSEQUENCE(src, i + dest);
        nSeqLen = ret.ret;
        i += nSeqLen;
        // Attributes other than OU keep one value each, so a second occurrence overwrites the
        // first.
        if (Der.byteCompare(Oid.country, 0, src, i + dest, Oid.country.length) == 0) {
            i += Oid.country.length;
            c = dRdnVal(src, i + dest);
            // The 2 covers the value's tag byte and its single length byte, which dRdnVal does not
            // count.
            i += 2 + c.length;
        } else if (Der.byteCompare(Oid.organizationName, 0, src, i + dest, Oid.organizationName.length) == 0) {
            i += Oid.organizationName.length;
            o = dRdnVal(src, i + dest);
            i += 2 + o.length;
        } else if (Der.byteCompare(Oid.organizationalUnit, 0, src, i + dest, Oid.organizationalUnit.length) == 0) {
            i += Oid.organizationalUnit.length;
            ou[ouCount] = dRdnVal(src, i + dest);
            i += 2 + ou[ouCount].length;
            ouCount++;
            if (ouCount >= OUMAX) {
                throw new Exception("ou count is larger than " + OUMAX);
            }
        } else if (Der.byteCompare(Oid.commonName, 0, src, i + dest, Oid.commonName.length) == 0) {
            i += Oid.commonName.length;
            cn = dRdnVal(src, i + dest);
            i += 2 + cn.length;
        } else if (Der.byteCompare(Oid.serialNumber, 0, src, i + dest, Oid.serialNumber.length) == 0) {
            i += Oid.serialNumber.length;
            s = dRdnVal(src, i + dest);
            i += 2 + s.length;
        } else if (Der.byteCompare(Oid.localityName, 0, src, i + dest, Oid.localityName.length) == 0) {
            i += Oid.localityName.length;
            l = dRdnVal(src, i + dest);
            i += l.length + 2;
        } else if (Der.byteCompare(Oid.stateOrProvinceName, 0, src, i + dest, Oid.stateOrProvinceName.length) == 0) {
            i += Oid.stateOrProvinceName.length;
            st = dRdnVal(src, i + dest);
            i += st.length + 2;
        } else if (Der.byteCompare(Oid.streetAddress, 0, src, i + dest, Oid.streetAddress.length) == 0) {
            i += Oid.streetAddress.length;
            street = dRdnVal(src, i + dest);
            i += street.length + 2;
        } else if (Der.byteCompare(Oid.dnQualifier, 0, src, i + dest, Oid.dnQualifier.length) == 0) {
            i += Oid.dnQualifier.length;
            rdn = dRdnVal(src, i + dest);
            i += rdn.length + 2;
        } else if (Der.byteCompare(Oid.domainComponent, 0, src, i + dest, Oid.domainComponent.length) == 0) {
            i += Oid.domainComponent.length;
            dc = dRdnVal(src, i + dest);
            i += dc.length + 2;
        } else if (Der.byteCompare(Oid.emailAddress, 0, src, i + dest, Oid.emailAddress.length) == 0) {
            i += Oid.emailAddress.length;
            e = dRdnVal(src, i + dest);
            i += e.length + 2;
        } else {
            return nSeqEnd - dest;
        }
        return i;
    }

    /**
     * Reads a value at dest as a tag, one length byte and then the content, and returns only the
     * content. A length byte of 0x80 or above is negative as a Java byte, so long-form lengths are
     * rejected, as are lengths running past the array end.
     */
    public byte[] dRdnVal(byte[] src, int dest) throws Exception {
        byte tag = src[dest++];
        byte len;
        byte[] value;
        switch (tag) {
            // PrintableString, UTF8String, IA5String, TeletexString
            case 19:
            case 12:
            case 22:
            case 20:
                len = src[dest++];
                if (len < 0 || len > src.length - dest) {
                    throw new Exception("Invalid RDN length");
                }
                value = new byte[len];
                System.arraycopy(src, dest, value, 0, len);
                break;
            // Any other string type, such as BMPString or UniversalString, throws and aborts the
            // whole Name.
            default:
                throw new Exception("Invalid RDN tag");
        }
        return (value);
    }

    /**
     * Calls dRdnSequence repeatedly, each call starting where the last one ended. It stops once
     * the running count reaches nLength or turns negative, and returns that count.
     */
    public int dRelativeDistinguishedName(byte[] src, int dest, int nLength) throws Exception {
        int i = 0;
        do {
            i += dRdnSequence(src, dest + i);
            if (i < nLength) {
                continue;
            } else {
                break;
            }
        } while (i >= 0);
        return i;
    }


    /**
     * Writes cn, each OU in order, then o and c, as cn=A,ou=B,o=C,c=D. With cn "A", no OU, o null
     * and c "D", the result is cn=A,o=,c=D. Locality, state, e-mail and the other attributes are
     * not included.
     */
    public void encodeDn() throws Exception {
        StringBuffer sb = new StringBuffer();
        sb.append("cn=");
        sb.append(cn == null ? "" : new String(cn));
        sb.append(',');
        int i = 0;
        for (i = 0; i < ouCount; i++) {
            sb.append("ou=");
            sb.append(new String(ou[i]));
            sb.append(',');
        }
        sb.append("o=");
        sb.append(o == null ? "" : new String(o));
        sb.append(',');
        sb.append("c=");
        sb.append(c == null ? "" : new String(c));
        dn = sb.toString().getBytes();
    }


    public byte[] getC() {
        return c;
    }

    public byte[] getCn() {
        return cn;
    }

    public byte[] getDc() {
        return dc;
    }

    public byte[] getDn() {
        return dn;
    }

    public byte[] getE() {
        return e;
    }

    public byte[] getL() {
        return l;
    }

    public int getNameLen() {
        return nameLen;
    }

    public byte[] getO() {
        return o;
    }

    /**
     * Returns the field array itself with all OUMAX slots; ouCount tells how many are filled.
     */
    public byte[][] getOu() {
        return ou;
    }

    public byte[] getRdn() {
        return rdn;
    }

    public byte[] getS() {
        return s;
    }

    public byte[] getSt() {
        return st;
    }

    public byte[] getStreet() {
        return street;
    }

    public void setNameLen(int nLen) {
        nameLen = nLen;
    }

}
