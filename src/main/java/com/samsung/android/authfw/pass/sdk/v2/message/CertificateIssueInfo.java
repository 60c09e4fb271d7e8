/*
 * Describes the inputs for issuing a certificate: algorithm, reference number, authorization code,
 * a CA code and address, a byte array and a certification token. Messages are created through the
 * builder, reachable by newBuilder or its public constructor, or parsed by fromJson. Each path
 * ends in validate. toString returns the toJson output, so printing an instance emits every field,
 * including the authorization code and the token.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class CertificateIssueInfo implements Message {

    private CertificateIssueInfo(Builder builder) {
        this.algorithm = builder.algorithm;
        this.refNumber = builder.refNumber;
        this.authCode = builder.authCode;
        this.caCode = builder.caCode;
        this.caAddress = builder.caAddress;
        this.magicCode = builder.magicCode;
        this.certificationToken = builder.certificationToken;
    }

    /**
     * The certificateToken argument becomes the certificationToken field. The builder constructor
     * takes the same seven values in the same order.
     */
    public static Builder newBuilder(String algorithm, String refNumber, String authCode,
            int caCode, String caAddress, byte[] magicCode, String certificateToken) {
        return new Builder(algorithm, refNumber, authCode, caCode, caAddress, magicCode, certificateToken);
    }

    public static CertificateIssueInfo fromJson(String json) {
        CertificateIssueInfo info;
        try {
            // JSON parser failures of the caught kinds are rethrown as IllegalArgumentException
            // carrying the cause.
            info = GsonHelper.fromJson(json, CertificateIssueInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException
                | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        info.validate();
        return info;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        Preconditions.checkArgument(!TextUtils.isEmpty(algorithm),
                "algorithm is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(refNumber),
                "refNumber is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(authCode),
                "authCode is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(caAddress),
                "caAddress is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(certificationToken),
                "certificationToken is invalid");
    }

    @Override
    public String toString() {
        return toJson();
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getCaAddress() {
        return caAddress;
    }

    public int getCaCode() {
        return caCode;
    }

    public String getCertificationToken() {
        return certificationToken;
    }

    /**
     * Returns the array this object holds, which is the same one passed to the builder. Changes a
     * caller makes to it are seen through every reference.
     */
    public byte[] getMagicCode() {
        return magicCode;
    }

    public String getRefNumber() {
        return refNumber;
    }

    private final String algorithm;
    private final String refNumber;
    private final String authCode;
    private final int caCode;
    private final String caAddress;
    private final byte[] magicCode;
    private final String certificationToken;

    /**
     * Unlike the authentication builders, this constructor is public, so callers can skip
     * newBuilder. It has no setters, and build is where validation happens.
     */
    public static final class Builder implements Message.Builder {

        public Builder(String algorithm, String refNumber, String authCode,
                int caCode, String caAddress, byte[] magicCode, String certificationToken) {
            this.algorithm = algorithm;
            this.refNumber = refNumber;
            this.authCode = authCode;
            this.caCode = caCode;
            this.caAddress = caAddress;
            this.magicCode = magicCode;
            this.certificationToken = certificationToken;
        }

        @Override
        public CertificateIssueInfo build() {
            // The builder passes its array reference straight through, so the message and the
            // builder share the same magicCode array.
            CertificateIssueInfo info = new CertificateIssueInfo(this);
            info.validate();
            return info;
        }

        private final String algorithm;
        private final String refNumber;
        private final String authCode;
        private final int caCode;
        private final String caAddress;
        private final byte[] magicCode;
        private final String certificationToken;
    }
}
