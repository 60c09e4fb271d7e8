/*
 * Builds and parses a request as a DER SEQUENCE of five elements in fixed order: INTEGER version,
 * OCTET STRING nonce, the person-info request, the module info and a UTF8String URL. The instance
 * is itself that sequence. Each constructor sets the fields and then calls construct, which
 * appends them, so encoding the object gives the wire form. The byte-array path reads the bytes,
 * checks the element count, casts each element and reuses construct, so a parsed request encodes
 * the same fields again.
 */
package com.ellazo.ucpid.asn1;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;

import java.io.ByteArrayInputStream;

public class UCPIDRequestInfo extends DERSequence{
    private int version;
    private byte[] nonce;
    private DEREncodable persionInfoReq;
    private DEREncodable moduleInfo;
    private String ispUrlInfo;
    private String className;

    /**
     * Every field comes from the caller, and version is used as given rather than kept at the
     * default 2.
     */
    public UCPIDRequestInfo(int version, byte[] nonce, DEREncodable persionInfoReq, DEREncodable moduleInfo, String ispUrlInfo) {
        this.version = 2;
        this.nonce = null;
        this.persionInfoReq = null;
        this.moduleInfo = null;
        this.ispUrlInfo = null;
        this.className = this.getClass().getName();
        this.version = version;
        this.nonce = nonce;
        this.persionInfoReq = persionInfoReq;
        this.moduleInfo = moduleInfo;
        this.ispUrlInfo = ispUrlInfo;
        this.construct();
    }

    /**
     * Keeps the default version 2, takes a fresh nonce from Utils.getRandomBytes(20) and wraps a
     * default ModuleVersion in a ModuleInfo.
     */
    public UCPIDRequestInfo(DEREncodable persionInfoReq, String ispUrlInfo) {
        this.version = 2;
        this.nonce = null;
        this.persionInfoReq = null;
        this.moduleInfo = null;
        this.ispUrlInfo = null;
        this.className = this.getClass().getName();
        this.nonce = Utils.getRandomBytes(20);
        this.persionInfoReq = persionInfoReq;
        this.moduleInfo = new ModuleInfo(new ModuleVersion());
        this.ispUrlInfo = ispUrlInfo;
        this.construct();
    }

    /**
     * Also keeps version 2, but uses the caller's nonce instead of a random one and builds
     * ModuleInfo from two fixed strings plus a default ModuleVersion.
     */
    public UCPIDRequestInfo(DEREncodable persionInfoReq, String ispUrlInfo, byte[] nonce) {
        this.version = 2;
        this.nonce = null;
        this.persionInfoReq = null;
        this.moduleInfo = null;
        this.ispUrlInfo = null;
        this.className = this.getClass().getName();
        this.nonce = nonce;
        this.persionInfoReq = persionInfoReq;
        this.moduleInfo = new ModuleInfo("KICA_MYDATA_COMMON", "KICA", new ModuleVersion());
        this.ispUrlInfo = ispUrlInfo;
        this.construct();
    }

    public UCPIDRequestInfo(byte[] reqInfo) throws ASN1Exception {
        this.version = 2;
        this.nonce = null;
        this.persionInfoReq = null;
        this.moduleInfo = null;
        this.ispUrlInfo = null;
        this.className = this.getClass().getName();
        this.doDecode(reqInfo);
    }

    /**
     * Empty input makes readObject return null, raising 1001, and any length other than five
     * raises 1004 with the expected count. An element of the wrong type throws ClassCastException,
     * which the catch wraps as 1002. Elements 2 and 3 are stored as read and are not parsed into
     * their own classes.
     */
    public void doDecode(byte[] reqInfo) throws ASN1Exception {
        ASN1InputStream struct = null;

        try {
            struct = new ASN1InputStream(new ByteArrayInputStream(reqInfo));
            ASN1Sequence sq = (ASN1Sequence)struct.readObject();
            if (sq == null) {
                throw new ASN1Exception(1001, new Object[]{this.className});
            } else if (sq.size() != 5) {
                throw new ASN1Exception(1004, new Object[]{this.className, Integer.valueOf(5)});
            } else {
                this.version = ((DERInteger)sq.getObjectAt(0)).getValue().intValue();
                this.nonce = ((DEROctetString)sq.getObjectAt(1)).getOctets();
                this.persionInfoReq = sq.getObjectAt(2);
                this.moduleInfo = sq.getObjectAt(3);
                this.ispUrlInfo = ((DERUTF8String)sq.getObjectAt(4)).getString();
                // Rebuilds this sequence from the decoded fields, so a parsed instance encodes the
                // same five elements.
                this.construct();
            }
        } catch (Exception e) {
            throw new ASN1Exception(1002, new Object[]{this.className}, e);
        } finally {
            if (struct != null) {
                try {
                    // An exception thrown from finally replaces any exception already leaving the
                    // try block.
                    struct.close();
                } catch (Exception closeException) {
                    throw new ASN1Exception(1002, new Object[]{this.className}, closeException);
                }
            }

        }

    }

    /**
     * Appends in wire order. addObject adds to the end, so each instance must run this once, and
     * each constructor path does.
     */
    private void construct() {
        this.addObject(new DERInteger(this.version));
        this.addObject(new DEROctetString(this.nonce));
        this.addObject(this.persionInfoReq);
        this.addObject(this.moduleInfo);
        this.addObject(new DERUTF8String(this.ispUrlInfo));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Puts the ASN1Dump tree of this sequence ahead of the field-by-field listing.
        sb.append(Utils.getDecoration(this.className, ASN1Dump.dumpAsString(this)));
        sb.append(String.format(" Structure\n\t1.version: %d\n\t2.nonce: %s\n\t3.persionInfo: %s\n\t4.moduleInfo: %s\n\t5.ispUrlInfo: %s\n", this.version, this.nonce, this.persionInfoReq, this.moduleInfo, this.ispUrlInfo));
        String ret = sb.toString();
        sb.setLength(0);
        return ret;
    }

    public String getIspUrlInfo() {
        return this.ispUrlInfo;
    }

    public DEREncodable getModuleInfo() {
        return this.moduleInfo;
    }

    public byte[] getNonce() {
        return this.nonce;
    }

    public DEREncodable getPersionInfoReq() {
        return this.persionInfoReq;
    }

    public int getVersion() {
        return this.version;
    }
}
