/*
 * Holds a signing request: relying-party info, a token, the plain bytes to sign and optional
 * additional data, exchanged as JSON. Instances are made through newBuilder plus build or parsed
 * by fromJson. Both paths run validate, which requires rpInfo, a non-empty token and non-null
 * plain data. toJson serializes through the Gson instance from GsonHelper.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class SignRequest implements Message {
    public static final String KEY_SIGN_RESPONSE = "key_sign_response";

    /**
     * Parse errors, null pointer and cast failures from Gson are all reported as
     * IllegalArgumentException.
     */
    public static SignRequest fromJson(String json) {
        SignRequest request;

        try {
            request = GsonHelper.fromJson(json, SignRequest.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        // Gson skips the Builder, so parsed requests get the same checks here.
        request.validate();

        return request;
    }

    private final RpInfo rpInfo;
    private final String token;
    /**
     * The caller's array is stored and returned by reference, without a copy. A zero-length array
     * passes validate.
     */
    private final byte[] plainData;
    private final AdditionalData additionalData;

    private SignRequest(Builder builder) {
        this.rpInfo = builder.rpInfo;
        this.token = builder.token;
        this.plainData = builder.plainData;
        this.additionalData = builder.additionalData;
    }

    /**
     * This function returns Builder of SignRequest class.
     *
     * @param rpInfo         instance of RpInfo.
     * @param token          token string.
     * @param plainData      plain data.
     * @param additionalData instance of AdditionalData.
     * @return Builder of SignRequest class.
     */
    public static Builder newBuilder(RpInfo rpInfo, String token, byte[] plainData, AdditionalData additionalData) {
        return new Builder(rpInfo, token, plainData, additionalData);
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this, SignRequest.class);
    }

    /**
     * additionalData is the one field left unchecked, so it may be null. The token is rejected
     * when null or "".
     */
    @Override
    public void validate() {
        Preconditions.checkArgument(rpInfo != null, "RpInfo is null");
        Preconditions.checkArgument(!TextUtils.isEmpty(token), "Token is invalid");
        Preconditions.checkArgument(plainData != null, "PlainData is null");
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public byte[] getPlainData() {
        return plainData;
    }

    public RpInfo getRpInfo() {
        return rpInfo;
    }

    public String getToken() {
        return token;
    }

    /**
     * Builder class of SignRequest.
     */
    public static final class Builder implements Message.Builder {
        private final RpInfo rpInfo;
        private final String token;
        private final byte[] plainData;
        /**
         * Unlike the other builders in this package, additional data is fixed when newBuilder is
         * called, and there is no setter for it.
         */
        private final AdditionalData additionalData;

        private Builder(RpInfo rpInfo, String token, byte[] plainData, AdditionalData additionalData) {
            this.rpInfo = rpInfo;
            this.token = token;
            this.plainData = plainData;
            this.additionalData = additionalData;
        }

        @Override
        public SignRequest build() {
            // Construction comes before validation, so build throws on a missing rpInfo, token or
            // plain data.
            SignRequest request = new SignRequest(this);
            request.validate();
            return request;
        }
    }
}
