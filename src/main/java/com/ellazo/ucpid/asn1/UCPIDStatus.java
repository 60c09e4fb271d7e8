/*
 * Encodes and decodes a status as a DER SEQUENCE. Its first element is a BIT STRING that holds the
 * code as a bit position, and an optional second element is a PKIFreeText holding a message. Both
 * constructors end in construct, so the object is the encoded sequence itself. Decoding derives
 * the code from the bit string's byte length and pad bits, and construct reverses that.
 */
package com.ellazo.ucpid.asn1;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.cmp.PKIFreeText;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Hex;

import java.io.ByteArrayInputStream;

public class UCPIDStatus extends DERSequence {
    private int statusCode;
    private String statusString;
    private String className;

    public UCPIDStatus(int statusCode, String statusString) {
        this.statusCode = -1;
        this.statusString = null;
        this.className = this.getClass().getName();
        this.statusCode = statusCode;
        this.statusString = statusString;
        this.construct();
    }

    public UCPIDStatus(byte[] stRan) throws ASN1Exception {
        this.statusCode = -1;
        this.statusString = null;
        this.className = this.getClass().getName();
        this.doDecode(stRan);
    }

    /**
     * An empty stream raises 1001, and no element count is checked, so element 0 must be a bit
     * string. Text is read only when there are exactly two elements, and only its first string is
     * kept.
     */
    public void doDecode(byte[] stRan) throws ASN1Exception {
        ASN1InputStream struct = null;

        try {
            struct = new ASN1InputStream(new ByteArrayInputStream(stRan));
            ASN1Sequence sq = (ASN1Sequence)struct.readObject();
            if (sq == null) {
                throw new ASN1Exception(1001, new Object[]{this.className});
            } else {
                // The status code is the position of the last used bit in the bit string
                this.statusCode = ((DERBitString)sq.getObjectAt(0)).getBytes().length * 8 - ((DERBitString)sq.getObjectAt(0)).getPadBits() - 1;
                if (sq.size() == 2) {
                    this.statusString = (new PKIFreeText((ASN1Sequence)sq.getObjectAt(1).getDERObject())).getStringAt(0).getString();
                }

                this.construct();
            }
        } catch (Exception e) {
            throw new ASN1Exception(1002, new Object[]{this.className}, e);
        } finally {
            if (struct != null) {
                try {
                    struct.close();
                } catch (Exception closeException) {
                    throw new ASN1Exception(1002, new Object[]{this.className}, closeException);
                }
            }

        }

    }

    private void construct() {
        // With n bytes, the pad count is n*8 - statusCode - 1. Decoding gives n*8 - pad - 1 =
        // statusCode again. For example, n = 1 and code 3 give 4 pad bits, and 8 - 4 - 1 = 3.
        this.addObject(new DERBitString(Hex.toByteArrayFromBitString(Hex.getBitString(this.statusCode)), Hex.getNeedByte(this.statusCode) * 8 - this.statusCode - 1));
        if (this.statusString != null) {
            this.addObject(new PKIFreeText(new DERUTF8String(this.statusString)));
        }

    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getStatusString() {
        return this.statusString;
    }
}
