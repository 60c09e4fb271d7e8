/*
 * Represents a reply as a DER SEQUENCE of an OCTET STRING key hash, a status sequence and an
 * optional person-info element, and it implements Protocol. Either constructor fills the fields
 * and calls construct, which appends them to this sequence, so the instance encodes itself.
 * Decoding reads the bytes and re-parses the second element through UCPIDStatus. It then goes
 * through the same construct step, so getStatus returns a typed object for both built and parsed
 * replies.
 */
package com.ellazo.ucpid.asn1;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;
import com.sg.welleza.api.util.Hex;

import java.io.ByteArrayInputStream;

public class UCPIDResponse extends DERSequence implements Protocol {
    private byte[] issuerKeyHash;
    private UCPIDStatus status;
    private DEREncodable contentPersonInfo;
    private String className;

    public UCPIDResponse(byte[] response) throws ASN1Exception {
        this.issuerKeyHash = null;
        this.status = null;
        this.contentPersonInfo = null;
        this.className = this.getClass().getName();
        this.doDecode(response);
    }

    public UCPIDResponse(byte[] issuerKeyHash, UCPIDStatus status, DEREncodable contentPersonInfo) {
        this.issuerKeyHash = null;
        this.status = null;
        this.contentPersonInfo = null;
        this.className = this.getClass().getName();
        this.issuerKeyHash = issuerKeyHash;
        this.status = status;
        this.contentPersonInfo = contentPersonInfo;
        this.construct();
    }

    /**
     * At least two elements are needed. The content element is taken only when there are exactly
     * three, so a sequence of four or more leaves it null. A mistyped first element fails the cast
     * and is wrapped as 1002.
     */
    public void doDecode(byte[] response) throws ASN1Exception {
        ASN1InputStream struct = null;

        try {
            struct = new ASN1InputStream(new ByteArrayInputStream(response));
            ASN1Sequence sq = (ASN1Sequence)struct.readObject();
            if (sq == null) {
                throw new ASN1Exception(1001, new Object[]{this.className});
            } else if (sq.size() < 2) {
                throw new ASN1Exception(1004, new Object[]{this.className, Integer.valueOf(2)});
            } else {
                this.issuerKeyHash = ((DEROctetString)sq.getObjectAt(0)).getOctets();
                // The status element is re-encoded and parsed by UCPIDStatus, so it becomes a
                // typed object that construct can append and getStatus can return. A malformed
                // status fails the whole decode.
                this.status = new UCPIDStatus(sq.getObjectAt(1).getDERObject().getEncoded());
                if (sq.size() == 3) {
                    this.contentPersonInfo = sq.getObjectAt(2);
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

    /**
     * Only a non-null content element is appended, so a reply built with null encodes as two
     * elements and decodes back with content still null.
     */
    public void construct() {
        this.addObject(new DEROctetString(this.issuerKeyHash));
        this.addObject(this.status);
        if (this.contentPersonInfo != null) {
            this.addObject(this.contentPersonInfo);
        }

    }

    public static UCPIDResponse getUCPIDResponse(byte[] data) throws ASN1Exception {
        return new UCPIDResponse(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.getDecoration(this.className, ASN1Dump.dumpAsString(this)));
        sb.append(String.format(" Structure\n\t1.authKeyId: %s\n\t2.contentPersonInfo: %s\n", Hex.encode(this.issuerKeyHash), this.contentPersonInfo));
        String ret = sb.toString();
        sb.setLength(0);
        return ret;
    }

    @Override
    public byte[] getEncodedData() {
        try {
            return this.getEncoded();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Any parse failure yields null instead of an exception, so a caller can test whether bytes
     * hold this structure.
     */
    public static Protocol isUCPIDResponse(byte[] response) {
        try {
            return new UCPIDResponse(response);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public DEREncodable getContentInfo() {
        return this.contentPersonInfo;
    }

    @Override
    public String getCpCode() {
        return null;
    }

    @Override
    public byte[] getIssuerKeyHash() {
        return this.issuerKeyHash;
    }

    @Override
    public UCPIDStatus getStatus() {
        return this.status;
    }

    @Override
    public String getType() {
        return "RESPONSE";
    }
}
