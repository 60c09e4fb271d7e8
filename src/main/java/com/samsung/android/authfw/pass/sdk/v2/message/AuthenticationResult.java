/*
 * Holds the product of an authentication: a required auth token plus optional certificates, a bind
 * assertion and a certification token. The builder takes the token up front and the optional
 * values through chained setters. build copies them into the immutable message and runs validate.
 * fromJson rebuilds the same message from its JSON form and also validates, so the token check
 * applies on both paths.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class AuthenticationResult implements Message {

    private AuthenticationResult(Builder builder) {
        this.authToken = builder.authToken;
        this.deviceRootKeyCert = builder.deviceRootKeyCert;
        this.accountKeyCert = builder.accountKeyCert;
        this.bindAssertion = builder.bindAssertion;
        this.certificationToken = builder.certificationToken;
    }

    public static Builder newBuilder(String authToken) {
        return new Builder(authToken);
    }

    public static AuthenticationResult fromJson(String json) {
        AuthenticationResult result;
        try {
            result = GsonHelper.fromJson(json, AuthenticationResult.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException
                | JsonIOException e) {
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
        Preconditions.checkArgument(!TextUtils.isEmpty(authToken),
                "authToken is invalid");
    }

    /**
     * When built through the builder, this is null unless setAccountKeyCert was called.
     */
    public String getAccountKeyCert() {
        return accountKeyCert;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getBindAssertion() {
        return bindAssertion;
    }

    public String getCertificationToken() {
        return certificationToken;
    }

    public String getDeviceRootKeyCert() {
        return deviceRootKeyCert;
    }

    private final String authToken;
    private final String deviceRootKeyCert;
    private final String accountKeyCert;
    private final String bindAssertion;
    private final String certificationToken;

    /**
     * Only authToken is final. The optional fields can change until build, and each setter returns
     * the same builder so calls chain, e.g. newBuilder(token).setBindAssertion(a).build(). Calling
     * a setter twice keeps the last value.
     */
    public static final class Builder implements Message.Builder {

        private Builder(String authToken) {
            this.authToken = authToken;
        }

        @Override
        public AuthenticationResult build() {
            AuthenticationResult result = new AuthenticationResult(this);
            result.validate();
            return result;
        }

        public Builder setAccountKeyCert(String accountKeyCert) {
            this.accountKeyCert = accountKeyCert;
            return this;
        }

        public Builder setBindAssertion(String bindAssertion) {
            this.bindAssertion = bindAssertion;
            return this;
        }

        public Builder setCertificationToken(String certificationToken) {
            this.certificationToken = certificationToken;
            return this;
        }

        public Builder setDeviceRootKeyCert(String deviceRootKeyCert) {
            this.deviceRootKeyCert = deviceRootKeyCert;
            return this;
        }

        private final String authToken;
        private String deviceRootKeyCert;
        private String accountKeyCert;
        private String bindAssertion;
        private String certificationToken;
    }
}
