/*
 * Bundles what a certificate update needs: an algorithm name, encoded X.509 bytes, a CA address, a
 * byte code and a token. Builder.build and fromJson both call validate, which requires algorithm,
 * caAddress and certificationToken to be non-empty and the certificate bytes to be non-null.
 * magicCode is not checked. Serialization goes through GsonHelper's shared Gson, so the field
 * names are the JSON keys.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

/**
 * A structure for CertificateUpdateInfo
 */
public class CertificateUpdateInfo implements Message {


    /**
     * Required to be non-empty. The accepted values are not restricted here, so any non-empty
     * string passes.
     */
    private final String algorithm;
    /**
     * Only null is rejected; an empty array passes validate.
     */
    private final byte[] encodedX509Certificate;
    private final String caAddress;
    /**
     * Optional. When it is null, Gson omits it from the JSON.
     */
    private final byte[] magicCode;
    private final String certificationToken;

    private CertificateUpdateInfo(@NonNull Builder builder) {
        this.algorithm = builder.algorithm;
        this.encodedX509Certificate = builder.encodedX509Certificate;
        this.caAddress = builder.caAddress;
        this.magicCode = builder.magicCode;
        this.certificationToken = builder.certificationToken;
    }

    public static CertificateUpdateInfo.Builder newBuilder(String algorithm, byte[] encodedX509Certificate, String caAddress, byte[] magicCode, String certificationToken) {
        return new CertificateUpdateInfo.Builder(algorithm, encodedX509Certificate, caAddress, magicCode, certificationToken);
    }

    /**
     * Deserialize from json
     *
     * @param json json string
     * @return deserialized {@link CertificateUpdateInfo}
     * @throws IllegalArgumentException if json string is a invalid json format
     */
    public static CertificateUpdateInfo fromJson(String json) {
        CertificateUpdateInfo result;
        try {
            // Gson sets the fields reflectively without using the Builder, so validate must run on
            // the parsed result.
            result = GsonHelper.fromJson(json, CertificateUpdateInfo.class);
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
        // TextUtils.isEmpty is true for null and for "", so the three string checks reject both
        // cases.
        Preconditions.checkArgument(!TextUtils.isEmpty(algorithm), "algorithm is invalid");
        Preconditions.checkArgument(encodedX509Certificate != null, "encodedX509Certificate is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(caAddress), "caAddress is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(certificationToken), "certificationToken is invalid");
    }

    @Override
    public String toString() {
        // Returns the same JSON as toJson, so logging an instance writes out the token.
        return this.toJson();
    }

    public String getAlgorithm() { return algorithm; }
    public String getCaAddress() { return caAddress; }
    public String getCertificationToken() { return certificationToken; }
    public byte[] getEncodedX509Certificate() { return encodedX509Certificate; }
    public byte[] getMagicCode() { return magicCode; }

    public static final class Builder implements Message.Builder {


        private final String algorithm;
        private final byte[] encodedX509Certificate;
        private final String caAddress;
        private final byte[] magicCode;
        private final String certificationToken;

        public Builder(String algorithm, byte[] encodedX509Certificate, String caAddress, byte[] magicCode, String certificationToken) {
            this.algorithm = algorithm;
            this.encodedX509Certificate = encodedX509Certificate;
            this.caAddress = caAddress;
            this.magicCode = magicCode;
            this.certificationToken = certificationToken;
        }

        @Override
        public CertificateUpdateInfo build() {
            CertificateUpdateInfo result = new CertificateUpdateInfo(this);
            // Validation at build time means a missing algorithm, for example, is rejected before
            // the object is ever handed out.
            result.validate();
            return result;
        }
    }
}
