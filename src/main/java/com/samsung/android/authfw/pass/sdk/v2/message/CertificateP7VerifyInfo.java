/*
 * Carries a signed-data byte array, an optional result hash and a file descriptor for large plain
 * data as one message. Instances come from newBuilder(...).build() or from fromJson, and both
 * paths end in validate, so every returned object has a non-empty p7SignedData. toJson writes the
 * fields through the shared Gson instance from GsonHelper.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

/**
 * A structure for CertificateP7VerifyInfo
 */
public class CertificateP7VerifyInfo implements Message {

    /**
     * The only field validate checks: it must be non-null and at least one byte long, so
     * resultHash and largePlainData may be null.
     */
    private final byte[] p7SignedData;
    private final byte[] resultHash;
    private final ParcelFileDescriptor largePlainData;

    private CertificateP7VerifyInfo(@NonNull Builder builder) {
        this.p7SignedData = builder.p7SignedData;
        this.resultHash = builder.resultHash;
        this.largePlainData = builder.largePlainData;
    }

    public static CertificateP7VerifyInfo.Builder newBuilder(byte[] p7SignedData, byte[] resultHash, ParcelFileDescriptor largePlainData) {
        return new CertificateP7VerifyInfo.Builder(p7SignedData, resultHash, largePlainData);
    }

    /**
     * Deserialize from json
     *
     * @param json json string
     * @return deserialized {@link CertificateP7VerifyInfo}
     * @throws IllegalArgumentException if json string is a invalid json format
     */
    public static CertificateP7VerifyInfo fromJson(String json) {
        CertificateP7VerifyInfo result;
        try {
            // Gson fills the private final fields directly by reflection and skips the Builder, so
            // the validate call below is the only check on parsed input.
            result = GsonHelper.fromJson(json, CertificateP7VerifyInfo.class);
        } catch (JsonSyntaxException | NullPointerException |
                ClassCastException | JsonIOException e) {
            // Each listed parse failure is rewrapped with the original kept as its cause, so
            // callers handle one exception type.
            throw new IllegalArgumentException(e);
        }

        result.validate();
        return result;
    }

    @Override
    public String toJson() {
        // Field names become the JSON keys, and null fields are left out because the shared Gson
        // is built without serializeNulls. Renaming a field therefore changes the JSON that
        // fromJson reads back.
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        Preconditions.checkArgument(p7SignedData != null && p7SignedData.length != 0,
                "p7SignedData is invalid");
    }
    
    public ParcelFileDescriptor getLargePlainData() {
        return largePlainData;
    }
    
    public byte[] getP7SignedData() {
        return p7SignedData;
    }
    
    public byte[] getResultHash() {
        return resultHash;
    }

    public static final class Builder implements Message.Builder {


        private final byte[] p7SignedData;
        private final byte[] resultHash;
        private final ParcelFileDescriptor largePlainData;

        public Builder(byte[] p7SignedData, byte[] resultHash, ParcelFileDescriptor largePlainData) {
            this.p7SignedData = p7SignedData;
            this.resultHash = resultHash;
            this.largePlainData = largePlainData;
        }

        @Override
        public CertificateP7VerifyInfo build() {
            CertificateP7VerifyInfo result = new CertificateP7VerifyInfo(this);
            // Validating here keeps build in line with fromJson; for example, a zero-length
            // p7SignedData array is rejected at this point.
            result.validate();
            return result;
        }
    }
}
