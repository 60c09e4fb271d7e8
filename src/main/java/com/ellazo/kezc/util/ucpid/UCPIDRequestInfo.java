/*
 * A mutable holder for the pieces of a UCPID request, the agreement text, the agreed items, the
 * ISP URL and a nonce, each null until its setter runs.
 */
package com.ellazo.kezc.util.ucpid;

/**
 * The parts of a UCPID request as KICACert gathers them before encoding
 * (see com.ellazo.ucpid.asn1.UCPIDRequestInfo).
 */
public class UCPIDRequestInfo {
    private String userAgreement;
    private UserAgreeInfo userAgreeInfo;
    private String ispUrlInfo;
    private byte[] ucpidNonce;

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public UserAgreeInfo getUserAgreeInfo() {
        return userAgreeInfo;
    }

    public void setUserAgreeInfo(UserAgreeInfo userAgreeInfo) {
        this.userAgreeInfo = userAgreeInfo;
    }

    public String getIspUrlInfo() {
        return ispUrlInfo;
    }

    public void setIspUrlInfo(String ispUrlInfo) {
        this.ispUrlInfo = ispUrlInfo;
    }

    /**
     * Returns the stored array itself, so changes made by the caller are seen by later readers.
     */
    public byte[] getUcpidNonce() {
        return ucpidNonce;
    }

    public void setUcpidNonce(byte[] ucpidNonce) {
        this.ucpidNonce = ucpidNonce;
    }
}
