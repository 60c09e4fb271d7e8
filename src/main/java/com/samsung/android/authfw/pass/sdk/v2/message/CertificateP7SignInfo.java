/*
 * Gathers the inputs for a signing operation: algorithm, authenticator, certificate token JSON and
 * additional data JSON. It also holds an encoded X.509 certificate, the data as a byte array or as
 * a ParcelFileDescriptor, and a detached-mode flag. As with the other message types, the builder
 * takes every value in its constructor and build runs validate, and fromJson parses and validates
 * as well. Only the algorithm and the two JSON strings are checked, so nothing here requires
 * plainData or largePlainData to be set.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class CertificateP7SignInfo implements Message {

    private CertificateP7SignInfo(Builder builder) {
        this.algorithm = builder.algorithm;
        this.authenticator = builder.authenticator;
        this.certTokenJson = builder.certTokenJson;
        this.additionalDataJson = builder.additionalDataJson;
        this.encodedX509Certificate = builder.encodedX509Certificate;
        this.plainData = builder.plainData;
        this.largePlainData = builder.largePlainData;
        this.detachedMode = builder.detachedMode;
    }

    /**
     * Arguments are passed unchanged, and in the same order, to the public Builder constructor.
     */
    public static Builder newBuilder(String algorithm, String authenticator, String certTokenJson,
            String additionalDataJson, byte[] encodedX509Certificate, byte[] plainData, ParcelFileDescriptor largePlainData, boolean detachedMode) {
        return new Builder(algorithm, authenticator, certTokenJson, additionalDataJson,
                encodedX509Certificate, plainData, largePlainData, detachedMode);
    }

    public static CertificateP7SignInfo fromJson(String json) {
        CertificateP7SignInfo info;
        try {
            // Caught parser exceptions are rethrown as IllegalArgumentException wrapping the
            // cause.
            info = GsonHelper.fromJson(json, CertificateP7SignInfo.class);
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
        Preconditions.checkArgument(!TextUtils.isEmpty(certTokenJson),
                "certTokenJson is invalid");
        Preconditions.checkArgument(!TextUtils.isEmpty(additionalDataJson),
                "additionalDataJson is invalid");
    }

    public String getAdditionalDataJson() {
        return additionalDataJson;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getAuthenticator() {
        return authenticator;
    }

    public String getCertTokenJson() {
        return certTokenJson;
    }

    /**
     * validate places no rule on this flag, so either value is accepted with any combination of
     * data fields.
     */
    public boolean getDetachedMode() { return detachedMode; }

    public byte[] getEncodedX509Certificate() {
        return encodedX509Certificate;
    }

    /**
     * The descriptor is returned as stored, and nothing in this class opens, reads or closes it.
     */
    public ParcelFileDescriptor getLargePlainData() {
        return largePlainData;
    }

    /**
     * This is the same array the builder received, with no copy made on the way in or out.
     */
    public byte[] getPlainData() {
        return plainData;
    }

    private final String algorithm;
    private final String authenticator;
    private final String certTokenJson;
    private final String additionalDataJson;
    private final byte[] encodedX509Certificate;
    private final byte[] plainData;
    private final ParcelFileDescriptor largePlainData;
    private final boolean detachedMode;

    /**
     * The public constructor takes eight positional arguments and there are no setters. Adjacent
     * parameters share types: three Strings after algorithm, then two byte[]. The compiler cannot
     * catch a swapped pair, and validate does not inspect the byte arrays.
     */
    public static final class Builder implements Message.Builder {

        public Builder(String algorithm, String authenticator, String certTokenJson,
                String additionalDataJson, byte[] encodedX509Certificate, byte[] plainData, ParcelFileDescriptor largePlainData, boolean detachedMode) {
            this.algorithm = algorithm;
            this.authenticator = authenticator;
            this.certTokenJson = certTokenJson;
            this.additionalDataJson = additionalDataJson;
            this.encodedX509Certificate = encodedX509Certificate;
            this.plainData = plainData;
            this.largePlainData = largePlainData;
            this.detachedMode = detachedMode;
        }

        @Override
        public CertificateP7SignInfo build() {
            CertificateP7SignInfo info = new CertificateP7SignInfo(this);
            info.validate();
            return info;
        }

        private final String algorithm;
        private final String authenticator;
        private final String certTokenJson;
        private final String additionalDataJson;
        private final byte[] encodedX509Certificate;
        private final byte[] plainData;
        private final ParcelFileDescriptor largePlainData;
        private final boolean detachedMode;
    }
}
