/*
 * Carries the outcome of an authentication as strings: the service user id, auth type and token,
 * plus an optional event id, account key certificate, device root key certificate and bind
 * assertion. Results come from the Builder or from fromJson, and both run validate, which requires
 * only that the user id, auth type and token are non-null. additionalData is the one field the
 * Builder does not set; it starts null and can be changed at any time through setAdditionalData.
 * toJson gives the Gson form and toString a hand-built summary of every field.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public class AuthenticateResult implements Arguments {

    private final String accountKeyCert;
    private final String bindAssertion;
    private final String deviceRootKeyCert;
    private final String svcAuthToken;
    private final String svcAuthType;
    private final String svcEventId;
    private final String svcUserId;
    /**
     * Not final and not set by the constructor, so a built object has null here until
     * setAdditionalData is called; a parsed object gets whatever the JSON holds for it.
     */
    private String additionalData = null;

    private AuthenticateResult(AuthenticateResult.Builder builder) {
        this.svcUserId = builder.svcUserId;
        this.svcEventId = builder.svcEventId;
        this.svcAuthType = builder.svcAuthType;
        this.svcAuthToken = builder.svcAuthToken;
        this.accountKeyCert = builder.accountKeyCert;
        this.deviceRootKeyCert = builder.deviceRootKeyCert;
        this.bindAssertion = builder.bindAssertion;
    }

    /**
     * The token comes second and the type third, which is the reverse of the field order; the
     * Builder constructor keeps the same order.
     */
    public static AuthenticateResult.Builder newBuilder(
            String svcUserId,
            String svcAuthToken,
            String svcAuthType) {
        return new AuthenticateResult.Builder(svcUserId, svcAuthToken, svcAuthType);
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    /**
     * Only null is rejected: empty strings pass, and the optional values are not checked.
     */
    @Override
    public void validate() {
        if (this.svcUserId == null) {
            throw new IllegalArgumentException("svcUserId is null");
        }

        if (this.svcAuthType == null) {
            throw new IllegalArgumentException("svcAuthType is null");
        }

        if (this.svcAuthToken == null) {
            throw new IllegalArgumentException("svcAuthToken is null");
        }
    }

    @Override
    public String toString() {
        return "AuthenticateResult{" +
                "svcUserId = " + this.svcUserId +
                ", svcEventId = " + this.svcEventId +
                ", svcAuthType = " + this.svcAuthType +
                ", svcAuthToken = " + this.svcAuthToken +
                ", accountKeyCert = " + this.accountKeyCert +
                ", deviceRootKeyCert = " + this.deviceRootKeyCert +
                ", bindAssertion = " + this.bindAssertion +
                ", additionalData = " + this.additionalData +
                "}";
    }

    /**
     * validate runs after the try, so a missing required field is reported with validate's own
     * message rather than wrapped.
     */
    public static AuthenticateResult fromJson(String str) {
        AuthenticateResult result;
        try {
            result = JsonHelper.fromJson(str, AuthenticateResult.class);
        } catch (JsonSyntaxException |
                NullPointerException |
                ClassCastException |
                JsonIOException ex) {
            throw new IllegalArgumentException(ex);
        }
        result.validate();
        return result;
    }

    public String getAccountKeyCert() {
        return accountKeyCert;
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getBindAssertion() {
        return bindAssertion;
    }

    public String getDeviceRootKeyCert() {
        return deviceRootKeyCert;
    }

    public String getSvcAuthToken() {
        return svcAuthToken;
    }

    public String getSvcAuthType() {
        return svcAuthType;
    }

    public String getSvcEventId() {
        return svcEventId;
    }

    public String getSvcUserId() {
        return svcUserId;
    }

    /**
     * This changes the object after it was validated, and nothing here checks it again.
     */
    public void setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
    }

    public final static class Builder implements Arguments.Builder {

        private String svcUserId;
        private String svcEventId;
        private String svcAuthType;
        private String svcAuthToken;
        private String accountKeyCert;
        private String deviceRootKeyCert;
        private String bindAssertion;

        /**
         * The event id and the three certificate or assertion values start null and are filled
         * only by their setters.
         */
        private Builder(String svcUserId, String svcAuthToken, String svcAuthType) {
            this.svcUserId = svcUserId;
            this.svcEventId = null;
            this.svcAuthType = svcAuthType;
            this.svcAuthToken = svcAuthToken;
            this.accountKeyCert = null;
            this.deviceRootKeyCert = null;
            this.bindAssertion = null;
        }

        @Override
        public AuthenticateResult build() {
            AuthenticateResult authenticateResult = new AuthenticateResult(this);
            authenticateResult.validate();
            return authenticateResult;
        }

        public Builder setAccountKeyCert(String accountKeyCert) {
            this.accountKeyCert = accountKeyCert;
            return this;
        }

        public Builder setBindAssertion(String bindAssertion) {
            this.bindAssertion = bindAssertion;
            return this;
        }

        public Builder setDeviceRootKeyCert(String deviceRootKeyCert) {
            this.deviceRootKeyCert = deviceRootKeyCert;
            return this;
        }

        public Builder setSvcEventId(String svcEventId) {
            this.svcEventId = svcEventId;
            return this;
        }
    }
}
