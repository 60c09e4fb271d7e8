/*
 * Wraps a reply in an outer DER SEQUENCE with these elements in order: INTEGER version, a status
 * sequence, OCTET STRING nonce, OCTET STRING CA key hash, a PrintableString request number and,
 * when present, a nested UCPIDResponse. The object is itself the sequence: constructors set the
 * fields and call construct, which appends them in that order. Decoding parses the status and the
 * nested reply through their own classes before construct rebuilds the outer sequence, so
 * getProtocol returns a typed UCPIDResponse.
 */
package com.ellazo.ucpid.asn1;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERPrintableString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;
import com.sg.welleza.api.util.Hex;

import java.io.ByteArrayInputStream;

public class UCPIDResponseEx extends DERSequence implements ProtocolEx {
    private int version;
    private UCPIDStatus status;
    private byte[] nonce;
    private byte[] caKeyHash;
    private String caRequestNumber;
    private UCPIDResponse response;
    private String className;

    /**
     * Fields from the caller are used as given. Passing a null response gives the five-element
     * form without the nested reply.
     */
    public UCPIDResponseEx(int version, UCPIDStatus status, byte[] nonce, byte[] caKeyHash, String caRequestNumber, UCPIDResponse response) {

        this.version = 0;
        this.status = null;
        this.nonce = null;
        this.caKeyHash = null;
        this.caRequestNumber = null;
        this.response = null;
        this.className = this.getClass().getName();
        this.version = version;
        this.status = status;
        this.nonce = nonce;
        this.caKeyHash = caKeyHash;
        this.caRequestNumber = caRequestNumber;
        this.response = response;
        this.construct();
    }

    public UCPIDResponseEx(byte[] response) throws ASN1Exception {
        this.version = 0;
        this.status = null;
        this.nonce = null;
        this.caKeyHash = null;
        this.caRequestNumber = null;
        this.response = null;
        this.className = this.getClass().getName();
        this.doDecode(response);
    }

    /**
     * The first five elements are always appended in this order. The nested response is the only
     * optional one and comes last.
     */
    private void construct() {
        this.addObject(new DERInteger(this.version));
        this.addObject(this.status);
        this.addObject(new DEROctetString(this.nonce));
        this.addObject(new DEROctetString(this.caKeyHash));
        this.addObject(new DERPrintableString(this.caRequestNumber));
        if (this.response != null) {
            this.addObject(this.response);
        }

    }

    /**
     * Fewer than five elements raises 1004. Exactly six adds the nested response, and any other
     * length of five or more leaves response null. An element of the wrong type throws
     * ClassCastException, which the catch wraps as 1002.
     */
    public void doDecode(byte[] resEx) throws ASN1Exception {
        ASN1InputStream struct = null;

        try {
            struct = new ASN1InputStream(new ByteArrayInputStream(resEx));
            ASN1Sequence sq = (ASN1Sequence)struct.readObject();
            if (sq == null) {
                throw new ASN1Exception(1001, new Object[]{this.className});
            } else if (sq.size() < 5) {
                throw new ASN1Exception(1004, new Object[]{this.className, Integer.valueOf(4)});
            } else {
                this.version = ((DERInteger)sq.getObjectAt(0)).getValue().intValue();
                // The status and the nested reply are re-encoded and decoded by their own classes,
                // so a malformed inner part fails the whole outer decode.
                this.status = new UCPIDStatus(sq.getObjectAt(1).getDERObject().getEncoded());
                this.nonce = ((DEROctetString)sq.getObjectAt(2)).getOctets();
                this.caKeyHash = ((DEROctetString)sq.getObjectAt(3)).getOctets();
                this.caRequestNumber = ((DERPrintableString)sq.getObjectAt(4)).getString();
                if (sq.size() == 6) {
                    this.response = new UCPIDResponse(sq.getObjectAt(5).getDERObject().getEncoded());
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

    public static UCPIDResponseEx getUCPIDResponseEx(byte[] data) throws ASN1Exception {
        return new UCPIDResponseEx(data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.getDecoration(this.className, ASN1Dump.dumpAsString(this)));
        // Nonce and key hash are hex-encoded for display, and the nested response prints through
        // its own toString.
        sb.append(String.format(" Structure\n\t1.nonce: %s\n\t1.caKeyHash: %s\n\t1.caRequestNumber: %s\n\t2.response: %s\n", Hex.encode(this.nonce), Hex.encode(this.caKeyHash), this.caRequestNumber, this.response));
        String ret = sb.toString();
        sb.setLength(0);
        return ret;
    }

    @Override
    public byte[] getEncodedData() {
        // Null on encoding failure rather than an exception.
        try {
            return this.getEncoded();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null instead of throwing on any parse failure, so it serves as a check on whether
     * bytes hold this structure.
     */
    public static ProtocolEx isUCPIDResponseEx(byte[] response) {
        try {
            return new UCPIDResponseEx(response);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public byte[] getCaKeyHash() {
        return this.caKeyHash;
    }

    @Override
    public String getCaRequestNumber() {
        return this.caRequestNumber;
    }

    @Override
    public byte[] getNonce() {
        return this.nonce;
    }

    @Override
    public UCPIDResponse getProtocol() {
        return this.response;
    }

    public UCPIDStatus getStatus() {
        return this.status;
    }

    @Override
    public String getType() {
        // Type tag that tells this extended form apart from the plain response's "RESPONSE".
        return "RESPONSEEX";
    }

    @Override
    public int getVersion() {
        return this.version;
    }
}
