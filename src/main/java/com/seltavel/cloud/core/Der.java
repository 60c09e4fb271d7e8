/*
 * Builds and parses ASN.1 DER tag-length-value byte encodings. Most builders pass through
 * setTypeLen, which writes the tag, then a short or long-form length, then the content; INTEGER
 * assembles its bytes directly. Most d-prefixed parsers read one element at a given offset, check
 * its tag, decode its length with getLen, bound it with checkLen and return a DerType whose ret is
 * the number of bytes consumed. For SEQUENCE, SET and context-specific elements, ret covers only
 * the tag and length header, so the caller steps into the body and parses the children in order.
 */
package com.seltavel.cloud.core;

import java.io.Serializable;

public class Der implements Serializable {

    /**
     * Universal tag bytes; the SEQUENCE, SET and context-specific values already include the
     * constructed bit 0x20.
     */
    public static final byte DERTYPE_BITSTRING = 3;
    public static final byte DERTYPE_BMPSTRING = 30;
    public static final byte DERTYPE_BOOLEAN = 1;
    public static final byte DERTYPE_CONTEXTSPECIFIC = (byte)0xA0;
    public static final byte DERTYPE_GENERALIZEDTIME = 24;
    public static final byte DERTYPE_IA5STRING = 22;
    public static final byte DERTYPE_INTEGER = 2;
    public static final byte DERTYPE_NULL = 5;
    public static final byte DERTYPE_OBJECTIDENTIFIER = 6;
    public static final byte DERTYPE_OCTETSTRING = 4;
    public static final byte DERTYPE_PRINTABLESTRING = 19;
    public static final byte DERTYPE_SEQUENCE = (byte)0x30;
    public static final byte DERTYPE_SET = (byte)0x31;
    public static final byte DERTYPE_T61STRING = 20;
    public static final byte DERTYPE_UTCTIME = 23;
    public static final byte DERTYPE_UTF8STRING = 12;

    


    /**
     * Wraps content in a constructed context-specific tag, so tag 3 becomes the tag byte 0xA3.
     */
    public static byte[] CONTEXTSPECIFIC(byte[] content, byte tag) {
        return Der.setTypeLen((byte)(tag + 0xa0), content);
    }

    /**
     * Primitive variant that adds the tag number to 0x80 instead, so tag 0 gives 0x80;
     * dCONTEXTSPECIFIC reverses either form.
     */
    public static byte[] CONTEXTSPECIFIC0(byte[] content, byte tag) {
        return Der.setTypeLen((byte)((tag + 0x80)), content);
    }

    /**
     * When tmp[0] is non-zero, offset stays 0 and all four bytes are kept; otherwise leading zero
     * bytes are dropped.
     */
    public static byte[] INTEGER(int content) {
        byte[] tmp = Util.intToByte(content);
        byte[] der;
        // Zero is handled here because the loop below would find no non-zero byte, leave offset at
        // 0 and emit four zero bytes.
        if (content == 0) {
            der = new byte[3];
            der[0] = DERTYPE_INTEGER;
            der[1] = 1;
            der[2] = 0;
            return der;
        }
        // skip leading zero bytes
        int offset = 0;
        // Keeps the first four bytes of tmp from the first non-zero one on, so the content length
        // is 4 - offset, from 1 to 4. One 0x00 byte is kept when the next byte has its top bit set.
        for (int i = 0; i < 4; i++) {
            if(tmp[i] != 0){
                offset = i;
                break;
            }
        }
        // For 0x80 the loop stops at offset 3, and tmp[3] is negative as a signed byte, so offset
        // drops to 2 and the result is 02 02 00 80.
        if (offset > 0 && tmp[offset] < 0) {
            offset--;
        }
        // Two header bytes plus 4 - offset content bytes.
        der = new byte[6 - offset];
        der[0] = DERTYPE_INTEGER;
        der[1] = (byte)(4 - offset);
        System.arraycopy(tmp, offset, der, 2, 4 - offset);
        return der;
    }


    public static byte[] OCTETSTRING(byte[] content){
        return Der.setTypeLen(DERTYPE_OCTETSTRING, content);
    }

    public static byte[] SEQUENCE(byte[] content){
        return Der.setTypeLen(DERTYPE_SEQUENCE, content);
    }

    public static byte[] SET(byte[] content){
        return Der.setTypeLen(DERTYPE_SET, content);
    }


    /**
     * Compares l bytes from a[s] and b[s2]; returns the 1-based position of the first difference,
     * or 0 when all match, so the result is not an ordering.
     */
    public static int byteCompare(byte[] a, int s, byte[] b, int s2, int l){
        for(int i=0; i<l; i++){
            if(a[s+i] != b[s2+i]) return i+1;
        }
        return 0;
    }

    /**
     * Arrays of different length return the length difference instead of a position.
     */
    public static int byteCompare(byte[] a, byte[] b){
        if(a.length != b.length){
            return a.length - b.length;
        }
        for(int i=0; i<a.length; i++){
            if(a[i] != b[i]) return i+1;
        }
        return 0;
    }

    /**
     * Reads a byte as unsigned, so 0x81 gives 129 rather than -127.
     */
    public static int cint(byte b){
        return (int)b & 0xFF;
    }

    /**
     * Throws when len bytes from offset would pass the end of content; the subtraction form keeps
     * a large len from overflowing offset + len.
     */
    private static void checkLen(byte[] content, int offset, int len)
			throws CryptoException {
        if(len < 0 || offset > content.length || len > content.length - offset){
            throw new CryptoException("Invalid length " + len + " in offset " + offset);
        }
    }


    /**
     * The first content byte is stored as unusedBit and left out of dest, so len is reduced by one
     * to match. A zero length is rejected because that leading byte is required.
     */
    public static DerType dBITSTRING(byte[] content, int offset)
			throws CryptoException {
        int i = offset;
        if(content[i++] != DERTYPE_BITSTRING){
            throw new CryptoException("Tag is not BITSTRING (3)");
        }
        DerType ret = Der.getLen(content, i);
        i += ret.ret;
        Der.checkLen(content, i, ret.len);
        if(ret.len < 1){
            throw new CryptoException("Invalid BITSTRING length");
        }
        ret.unusedBit = (int)content[i++];
        ret.len--;
        ret.dest = new byte[ret.len];
        System.arraycopy(content, i, ret.dest, 0, ret.len);
        // ret becomes the full element size from offset: tag, length bytes, unused-bits byte and
        // data.
        ret.ret = i + ret.len - offset;
        return ret;
    }

    /**
     * BMPSTRING content is copied as raw bytes; no character decoding happens here.
     */
    public static DerType dBMPSTRING(byte[] content, int offset)
			throws CryptoException {
        int i = offset;
        if(content[i++] != DERTYPE_BMPSTRING){
            throw new CryptoException("Tag is not BMPSTRING (30)");
        }
        DerType ret = Der.getLen(content, i);
        i += ret.ret;
        Der.checkLen(content, i, ret.len);
        ret.dest = new byte[ret.len];
        System.arraycopy(content, i, ret.dest, 0, ret.len);
        ret.ret = i + ret.len - offset;
        return ret;
    }

    /**
     * Only the form 01 01 xx is accepted; any non-zero value byte reads as true, and ret is always
     * 3.
     */
    public static DerType dBOOLEAN(byte[] content, int offset)
			throws CryptoException {
        DerType ret = new DerType();
        int i = offset;
        if(content[i++] != DERTYPE_BOOLEAN){
            throw new CryptoException("Tag is not BOOLEAN (1)");
        }
        if(content[i++] != 1){
            throw new CryptoException("Invalid boolean length");
        }
        if(content[i++] == 0){
            ret.bool = false;
        } else {
            ret.bool = true;
        }
        ret.ret = i - offset;
        return ret;
    }

    /**
     * Accepts any tag whose top two bits are 10, the context-specific class, and stores its tag
     * number in spec: 0xA1 gives 1 through the constructed branch and 0x82 gives 2 through the
     * primitive one. ret covers only tag and length, so the contents are read next by the caller.
     */
    public static DerType dCONTEXTSPECIFIC(byte[] content, int offset)
			throws CryptoException {
        int i = offset;
        int type = Der.cint(content[i++]);
        if(type >>> 6 != 0x02){
            throw new CryptoException("Tag >> 6 is not 0x02");
        }
        if((type >>> 5) == 0x04){
            type = type - 0x80;
        } else {
            type = type - 0xa0;
        }
        DerType ret = Der.getLen(content, i);
        // Adds one for the tag byte, since getLen counted only the length bytes.
        ret.ret ++;
        ret.spec = type;
        return ret;
    }

    public static DerType dIA5STRING(byte[] content, int offset)
			throws CryptoException {
        int i = offset;
        if(content[i++] != DERTYPE_IA5STRING){
            throw new CryptoException("Tag is not IA5STRING (22)");
        }
        DerType ret = Der.getLen(content, i);
        i += ret.ret;
        Der.checkLen(content, i, ret.len);
        ret.dest = new byte[ret.len];
        System.arraycopy(content, i, ret.dest, 0, ret.len);
        ret.ret = i + ret.len - offset;
        return ret;
    }

    /**
     * Copies the raw content into dest and also accumulates it in num as unsigned big-endian
     * bytes, so 01 00 gives 256.
     */
    public static DerType dINTEGER(byte[] content, int offset)
			throws CryptoException {
        int i = offset;
        if(content[i++] != DERTYPE_INTEGER){
            throw new CryptoException("Tag is not INTEGER (2)");
        }
        DerType ret = Der.getLen(content, i);
        i += ret.ret;
        Der.checkLen(content, i, ret.len);
        ret.dest = new byte[ret.len];
        System.arraycopy(content, i, ret.dest, 0, ret.len);
        for(int j=1; j<=ret.len; j++){
        ret.num += Der.cint(content[i++]) << ((ret.len-j)*8);
        }
        ret.ret = i - offset;
        return ret;
    }

    /**
     * The encoded identifier bytes are returned as they are, without splitting them into arcs.
     */
    public static DerType dOBJECTIDENTIFIER(byte[] content, int offset)
			throws CryptoException {
        int i = offset;
        if(content[i++] != DERTYPE_OBJECTIDENTIFIER){
            throw new CryptoException("Tag is not OBJECTIDENTIFIER (6)");
        }
        DerType ret = Der.getLen(content, i);
        i += ret.ret;
        Der.checkLen(content, i, ret.len);
        ret.dest = new byte[ret.len];
        System.arraycopy(content, i, ret.dest, 0, ret.len);
        ret.ret = i + ret.len - offset;
        return ret;
    }

    public static DerType dOCTETSTRING(byte[] content, int offset)
			throws CryptoException {
        int i = offset;
        if(content[i++] != DERTYPE_OCTETSTRING){
            throw new CryptoException("Tag is not OCTETSTRING (4)");
        }
        DerType ret = Der.getLen(content, i);
        i += ret.ret;
        Der.checkLen(content, i, ret.len);
        ret.dest = new byte[ret.len];
        System.arraycopy(content, i, ret.dest, 0, ret.len);
        ret.ret = i + ret.len - offset;
        return ret;
    }

    /**
     * Nothing is copied and checkLen is not applied; len is the body length and ret the header
     * size, so the first child starts at offset + ret.
     */
    public static DerType dSEQUENCE(byte[] content, int offset)
			throws CryptoException {
        int i = offset;
        if(content[i++] != DERTYPE_SEQUENCE){
            throw new CryptoException("Tag is not " +
                "SEQUENCE (assumed 48, but " + content[i] + " in offset " + i + ")");
        }
        DerType ret = Der.getLen(content, i);
        ret.ret ++;
        return ret;
    }

    /**
     * Same as dSEQUENCE for tag 0x31: ret holds the header size and len the body length.
     */
    public static DerType dSET(byte[] content, int offset)
			throws CryptoException {
        int i = offset;
        if(content[i++] != DERTYPE_SET){
            throw new CryptoException("Tag is not SET (49)");
        }
        DerType ret = Der.getLen(content, i);
        ret.ret ++;
        return ret;
    }

    
    /**
     * offset points just past the tag; ret is the number of length bytes read. A first byte below
     * 128 is the length itself, so 0x05 gives len 5 and ret 1.
     */
    public static DerType getLen(byte[] content, int offset) {
        DerType ret = new DerType();
        int i = offset;
        int type = Der.cint(content[i++]);
        if(type < 128){
            ret.len = Der.cint(content[offset]);
            ret.ret = i - offset;
            return ret;
        }

        // long form: the low bits of the first byte give the number of length bytes
        i++;
        // 82 01 2C gives len 300 and ret 3; any first byte of 128 or more other than 0x81 to 0x83
        // is read as four following length bytes.
        if(type == 0x81){
            ret.len = Der.cint(content[offset+1]);
        } else if(type == 0x82){
            ret.len = Der.cint(content[offset+1]) * 0x100;
            ret.len += Der.cint(content[offset+2]);
            i++;
        } else if(type == 0x83){
            ret.len = Der.cint(content[offset+1]) * 0x10000;
            ret.len += Der.cint(content[offset+2]) * 0x100;
            ret.len += Der.cint(content[offset+3]);
            i += 2;
        } else {
            ret.len = Der.cint(content[offset+1]) * 0x1000000;
            ret.len += Der.cint(content[offset+2]) * 0x10000;
            ret.len += Der.cint(content[offset+3]) * 0x100;
            ret.len += Der.cint(content[offset+4]);
            i += 3;
        }
        ret.ret = i - offset;
        return ret;
    }


    /**
     * Builds only the length bytes, in the same forms setTypeLen writes: 300 gives 82 01 2C, and
     * ret.len holds how many bytes were produced.
     */
    public static DerType setLen(int len){
        DerType ret = new DerType();
        if(len < 128){
            ret.len = 1;
            ret.dest = new byte[ret.len];
            ret.dest[0] = (byte)(len % 0x100);
        } else if(len >= 128 && len < 0x100){
            ret.len = 2;
            ret.dest = new byte[ret.len];
            ret.dest[0] = (byte)(0x81);
            ret.dest[1] = (byte)(len % 0x100);
        } else if(len >= 0x100 && len < 0x10000){
            ret.len = 3;
            ret.dest = new byte[ret.len];
            ret.dest[0] = (byte)(0x82);
            ret.dest[1] = (byte)((len / 0x100) % 0x100);
            ret.dest[2] = (byte)(len % 0x100);
        } else if(len >= 0x10000 && len < 0x1000000){
            ret.len = 4;
            ret.dest = new byte[ret.len];
            ret.dest[0] = (byte)(0x83);
            ret.dest[1] = (byte)(((len >>> 16) & 0xFF) % 0x100);
            ret.dest[2] = (byte)(((len >>> 8) & 0xFF) % 0x100);
            ret.dest[3] = (byte)((len & 0xFF) % 0x100);
        } else {
            ret.len = 5;
            ret.dest = new byte[ret.len];
            ret.dest[0] = (byte)(0x84);
            ret.dest[1] = (byte)(((len >>> 24) & 0xFF) % 0x100);
            ret.dest[2] = (byte)(((len >>> 16) & 0xFF) % 0x100);
            ret.dest[3] = (byte)(((len >>> 8) & 0xFF) % 0x100);
            ret.dest[4] = (byte)((len & 0xFF) % 0x100);
        }
        return ret;
    }


    public static byte[] setTypeLen(byte type, byte[] content){
        return Der.setTypeLen(type, content, content.length);
    }

    /**
     * Copies the first len bytes of content, so len must not exceed content.length or the copy
     * throws. A len of 200 gives the header type 81 C8, three bytes before the content.
     */
    public static byte[] setTypeLen(byte type, byte[] content, int len){
        byte[] ret;
        int i;
        if(len < 128){
            ret = new byte[len+2];
            ret[0] = type;
            ret[1] = (byte)(len % 0x100);
            i = 2;
        } else if(len >= 128 && len < 0x100){
            ret = new byte[len+3];
            ret[0] = type;
            ret[1] = (byte)(0x81);
            ret[2] = (byte)(len % 0x100);
            i = 3;
        } else if(len >= 0x100 && len < 0x10000){
            ret = new byte[len+4];
            ret[0] = type;
            ret[1] = (byte)(0x82);
            ret[2] = (byte)((len / 0x100) % 0x100);
            ret[3] = (byte)(len % 0x100);
            i = 4;
        } else if(len >= 0x10000 && len < 0x1000000){
            ret = new byte[len+5];
            ret[0] = type;
            ret[1] = (byte)(0x83);
            ret[2] = (byte)(((len >>> 16) & 0xFF) % 0x100);
            ret[3] = (byte)(((len >>> 8) & 0xFF) % 0x100);
            ret[4] = (byte)((len & 0xFF) % 0x100);
            i = 5;
        } else {
            ret = new byte[len+6];
            ret[0] = type;
            ret[1] = (byte)(0x84);
            ret[2] = (byte)(((len >>> 24) & 0xFF) % 0x100);
            ret[3] = (byte)(((len >>> 16) & 0xFF) % 0x100);
            ret[4] = (byte)(((len >>> 8) & 0xFF) % 0x100);
            ret[5] = (byte)((len & 0xFF) % 0x100);
            i = 6;
        }
        // i is the header size chosen above, so the content lands right after the length bytes.
        System.arraycopy(content, 0, ret, i, len);
        return ret;
    }


}
