/*
 * Immutable result record built through Builder: newBuilder fixes the operation and status codes,
 * the optional setters fill the three strings, and build copies everything into the final fields.
 * toJson writes the fields through the shared Gson, and fromJson reads them back, turning Gson
 * errors and empty input into IllegalArgumentException. validate accepts anything, so fromJson
 * returns whatever the JSON held, with absent strings null and absent codes 0.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

/**
 * The result of one service operation as the Pass service hands it to an IPassListener:
 * the operation code, its status and, by operation, the authentication result or extra data.
 */
public class ResultDataArgs implements Arguments {

    private final int opCode;
    private final int statusCode;
    private final String authenticateResult;
    private final String additionalData;
    private final String simpleLoginAuthToken;

    /**
     * Private, so instances come only from Builder.build or from Gson, which fills the fields by
     * reflection.
     */
    private ResultDataArgs(ResultDataArgs.Builder builder) {
        this.opCode = builder.opCode;
        this.statusCode = builder.statusCode;
        this.authenticateResult = builder.authenticateResult;
        this.additionalData = builder.additionalData;
        this.simpleLoginAuthToken = builder.simpleLoginAuthToken;
    }

    public static ResultDataArgs.Builder newBuilder(int opCode, int statusCode) {
        return new ResultDataArgs.Builder(opCode, statusCode);
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
    }

    public static ResultDataArgs fromJson(String str) {
        try {
            ResultDataArgs args = JsonHelper.fromJson(str, ResultDataArgs.class);
            // Gson returns null for an empty string, a null string or the JSON literal null
            // instead of throwing, hence this check.
            if (args == null) {
                throw new IllegalArgumentException("empty result");
            }
            return args;
        } catch (JsonSyntaxException |
                ClassCastException |
                JsonIOException ex) {
            // The three Gson failure types are wrapped, so callers catch only
            // IllegalArgumentException from this method.
            throw new IllegalArgumentException(ex);
        }
    }

    public int getOpCode() {
        return opCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getAuthenticateResult() {
        return authenticateResult;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getSimpleLoginAuthToken() {
        return simpleLoginAuthToken;
    }

    public static final class Builder implements Arguments.Builder {

        private final int opCode;
        private final int statusCode;
        private String authenticateResult;
        private String additionalData;
        private String simpleLoginAuthToken;

        /**
         * Reachable only through newBuilder, so both codes are always given; any string that is
         * not set stays null.
         */
        private Builder(int opCode, int statusCode) {
            this.opCode = opCode;
            this.statusCode = statusCode;
        }

        @Override
        public ResultDataArgs build() {
            return new ResultDataArgs(this);
        }

        /**
         * Each setter returns this, so calls chain, e.g. newBuilder(op,
         * 0).setAdditionalData(x).build().
         */
        public Builder setAuthenticateResult(String authenticateResult) {
            this.authenticateResult = authenticateResult;
            return this;
        }

        public Builder setAdditionalData(String additionalData) {
            this.additionalData = additionalData;
            return this;
        }

        public Builder setSimpleLoginAuthToken(String simpleLoginAuthToken) {
            this.simpleLoginAuthToken = simpleLoginAuthToken;
            return this;
        }
    }
}
