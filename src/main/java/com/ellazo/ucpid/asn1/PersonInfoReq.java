package com.ellazo.ucpid.asn1;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERBoolean;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;

import java.io.ByteArrayInputStream;

/**
 * SEQUENCE of userAgreement UTF8String, userAgreeInfo BIT STRING (the agreed items, see
 * kezc.util.ucpid.UserAgreeInfo) and certInfoReq BOOLEAN (whether the certificate is asked for
 * too).
 */
public class PersonInfoReq extends DERSequence {
    private String userAgreement;
    private byte[] userAgreeInfo;
    private boolean certInfoReq;
    private String className = getClass().getName();

    public PersonInfoReq(String userAgreement, byte[] userAgreeInfo, boolean certInfoReq) {
        this.userAgreement = userAgreement;
        this.userAgreeInfo = userAgreeInfo;
        this.certInfoReq = certInfoReq;
        construct();
    }

    public PersonInfoReq(byte[] encoded) throws ASN1Exception {
        ASN1InputStream in = null;
        try {
            in = new ASN1InputStream(new ByteArrayInputStream(encoded));
            ASN1Sequence sq = (ASN1Sequence) in.readObject();
            if (sq == null) {
                throw new ASN1Exception(1001, new Object[]{className});
            }
            if (sq.size() != 3) {
                throw new ASN1Exception(1004, new Object[]{className, Integer.valueOf(3)});
            }
            userAgreement = ((DERUTF8String) sq.getObjectAt(0)).getString();
            userAgreeInfo = ((DERBitString) sq.getObjectAt(1)).getBytes();
            certInfoReq = ((DERBoolean) sq.getObjectAt(2)).isTrue();
            construct();
        } catch (ASN1Exception e) {
            throw e;
        } catch (Exception e) {
            throw new ASN1Exception(1002, new Object[]{className}, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void construct() {
        addObject(new DERUTF8String(userAgreement));
        addObject(new DERBitString(userAgreeInfo, 3));
        addObject(new DERBoolean(certInfoReq));
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public byte[] getUserAgreeInfo() {
        return userAgreeInfo;
    }

    public boolean isCertInfoReq() {
        return certInfoReq;
    }

    @Override
    public String toString() {
        return Utils.getDecoration(className, ASN1Dump.dumpAsString(this));
    }
}
