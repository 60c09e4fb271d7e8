/*
 * Bundles what a certificate revocation needs: encoded X.509 bytes, a revoke reason, a CA address,
 * a byte code and a token. Builder.build and fromJson both call validate. It requires the
 * certificate bytes to be non-null and the address and token to be non-empty, and leaves
 * revokeReason and magicCode unchecked. toJson and toString emit the fields through GsonHelper's
 * shared Gson, which writes byte arrays as JSON number arrays.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

/**
 * A structure for CertificateRevokeInfo
 */
public class CertificateRevokeInfo implements Message {

    /**
     * Only null is rejected, so a zero-length array passes validate.
     */
    private final byte[] encodedX509Certificate;
    /**
     * Not range-checked; any int is accepted, including 0 when the key is absent from parsed JSON.
     */
    private final int revokeReason;
    private final String caAddress;
    /**
     * Optional. It may be null, and Gson then leaves it out of the JSON.
     */
    private final byte[] magicCode;
    private final String certificationToken;

    private CertificateRevokeInfo(@NonNull Builder builder) {
        this.encodedX509Certificate = builder.encodedX509Certificate;
        this.revokeReason = builder.revokeReason;
        this.caAddress = builder.caAddress;
        this.magicCode = builder.magicCode;
        this.certificationToken = builder.certificationToken;
    }

    public static CertificateRevokeInfo.Builder newBuilder(byte[] encodedX509Certificate, int revokeReason, String caAddress, byte[] magicCode, String certificationToken) {
        return new CertificateRevokeInfo.Builder(encodedX509Certificate, revokeReason, caAddress, magicCode, certificationToken);
    }

    /**
     * Deserialize from json
     *
     * @param json json string
     * @return deserialized {@link CertificateRevokeInfo}
     * @throws IllegalArgumentException if json string is a invalid json format
     */
    public static CertificateRevokeInfo fromJson(String json) {
        CertificateRevokeInfo result;
        try {
            // Gson assigns the fields reflectively without using the Builder, so validate below is
            // the only check applied to parsed input.
            result = GsonHelper.fromJson(json, CertificateRevokeInfo.class);
        } catch (JsonSyntaxException | NullPointerException |
                ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        result.validate();
        return result;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        Preconditions.checkArgument(encodedX509Certificate != null, "encodedX509Certificate is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(caAddress), "caAddress is invalid");
        // Both strings go through TextUtils.isEmpty, so null and "" fail alike.
        Preconditions.checkArgument(!TextUtils.isEmpty(certificationToken), "certificationToken is invalid");
    }

    @Override
    public String toString() {
        // Same text as toJson, so any log of this object includes the token and address.
        return this.toJson();
    }

    public String getCaAddress() { return caAddress; }
    public String getCertificationToken() { return certificationToken; }
    public byte[] getEncodedX509Certificate() { return encodedX509Certificate; }
    public byte[] getMagicCode() { return magicCode; }
    public int getRevokeReason() { return revokeReason; }

    public static final class Builder implements Message.Builder {
        private final byte[] encodedX509Certificate;
        private final int revokeReason;
        private final String caAddress;
        private final byte[] magicCode;
        private final String certificationToken;

        public Builder(byte[] encodedX509Certificate, int revokeReason, String caAddress, byte[] magicCode, String certificationToken) {
            this.encodedX509Certificate = encodedX509Certificate;
            this.revokeReason = revokeReason;
            this.caAddress = caAddress;
            this.magicCode = magicCode;
            this.certificationToken = certificationToken;
        }

        @Override
        public CertificateRevokeInfo build() {
            CertificateRevokeInfo result = new CertificateRevokeInfo(this);
            // Rejects bad input at build time; for example, a null caAddress or an empty
            // certificationToken stops construction here.
            result.validate();
            return result;
        }
    }
}
