/*
 * Describes the outcome of a certificate operation: the operation code, an integer error code and
 * an optional additional result string. validate only checks the code against
 * CertificateRequest.OPERATION_LIST, so any errorCode value is accepted, including 0 and negative
 * numbers. Both fromJson and Builder.build validate before they return.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

/**
 * A structure for CertificateResponse
 *
 */
public class CertificateResponse implements Message {

    private final String certificateCode;
    /**
     * A primitive field, so a JSON document without this key parses with errorCode 0 rather than
     * failing.
     */
    private final int errorCode;
    /**
     * Optional field. It stays null unless setAdditionalResult is called, and in that case the
     * shared Gson omits it from toJson output.
     */
    private final String additionalResult;

    private CertificateResponse(@NonNull Builder builder) {
        this.certificateCode = builder.certificateCode;
        this.errorCode = builder.errorCode;
        this.additionalResult = builder.additionalResult;
    }

    /**
     * Deserialize from json
     *
     * @param json json string
     * @return deserialized {@link CertificateResponse}
     * @throws IllegalArgumentException if json string is a invalid json format
     */
    public static CertificateResponse fromJson(String json) {
        CertificateResponse result;
        try {
            result = GsonHelper.fromJson(json, CertificateResponse.class);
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
        // Reuses the request's list, so a response code is valid exactly when a request with the
        // same code would be.
        Preconditions.checkArgument(CertificateRequest.OPERATION_LIST.contains(certificateCode), "certificationCode is invalid");
    }

    @Override
    public String toString() {
        return this.toJson();
    }

    public String getAdditionalResult() { return additionalResult; }
    public String getCertificateCode() { return certificateCode; }
    public int getErrorCode() { return errorCode; }

    public static final class Builder implements Message.Builder {

        private final String certificateCode;
        private final int errorCode;
        /**
         * The only optional input, which is why it is not final and is set through the chained
         * setter after construction.
         */
        private String additionalResult = null;

        private Builder(String certificateCode, int errorCode) {
            this.certificateCode = certificateCode;
            this.errorCode = errorCode;
        }

        @Override
        public CertificateResponse build() {
            CertificateResponse result = new CertificateResponse(this);
            result.validate();
            return result;
        }

        public CertificateResponse.Builder setAdditionalResult(String additionalResult) {
            this.additionalResult = additionalResult;
            return this;
        }
    }
}
