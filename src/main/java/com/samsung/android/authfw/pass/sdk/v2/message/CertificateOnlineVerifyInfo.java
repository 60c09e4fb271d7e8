/*
 * Bundles a signed-data byte array with a CA code, an OCSP address and an extra-data JSON string
 * for an online certificate check. The builder fixes all four values in its constructor, and build
 * runs validate, as fromJson does after parsing. toJson and toString produce the same serialized
 * text.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class CertificateOnlineVerifyInfo implements Message {

    private CertificateOnlineVerifyInfo(Builder builder) {
        this.p7SignedData = builder.p7SignedData;
        this.caCode = builder.caCode;
        this.ocspAddress = builder.ocspAddress;
        this.additionalDataJson = builder.additionalDataJson;
    }

    public static Builder newBuilder(byte[] p7SignedData, int caCode, String ocspAddress,
            String additionalDataJson) {
        return new Builder(p7SignedData, caCode, ocspAddress, additionalDataJson);
    }

    public static CertificateOnlineVerifyInfo fromJson(String json) {
        CertificateOnlineVerifyInfo info;
        try {
            // Parser exceptions of the caught kinds become IllegalArgumentException with the
            // original as cause.
            info = GsonHelper.fromJson(json, CertificateOnlineVerifyInfo.class);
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
        Preconditions.checkArgument(p7SignedData != null && p7SignedData.length != 0,
                "p7SignedData is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(ocspAddress),
                "ocspAddress is invalid");
    }

    @Override
    public String toString() {
        return toJson();
    }

    public String getAdditionalDataJson() {
        return additionalDataJson;
    }

    public int getCaCode() {
        return caCode;
    }

    public String getOcspAddress() {
        return ocspAddress;
    }

    /**
     * Returns the stored array itself, not a copy, so modifying it changes what this message later
     * serializes.
     */
    public byte[] getP7SignedData() {
        return p7SignedData;
    }

    private final byte[] p7SignedData;
    private final int caCode;
    private final String ocspAddress;
    private final String additionalDataJson;

    /**
     * The constructor is public, so new Builder(...) and newBuilder(...) give the same result.
     * Nothing is checked until build.
     */
    public static final class Builder implements Message.Builder {

        public Builder(byte[] p7SignedData, int caCode, String ocspAddress, String additionalDataJson) {
            this.p7SignedData = p7SignedData;
            this.caCode = caCode;
            this.ocspAddress = ocspAddress;
            this.additionalDataJson = additionalDataJson;
        }

        @Override
        public CertificateOnlineVerifyInfo build() {
            CertificateOnlineVerifyInfo info = new CertificateOnlineVerifyInfo(this);
            info.validate();
            return info;
        }

        private final byte[] p7SignedData;
        private final int caCode;
        private final String ocspAddress;
        private final String additionalDataJson;
    }
}
