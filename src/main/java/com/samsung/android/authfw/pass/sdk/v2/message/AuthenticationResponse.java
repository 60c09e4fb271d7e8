/*
 * Carries the outcome of an authentication operation: the operation code and type, a numeric error
 * code and a result string. It validates against AuthenticationRequest's shared OPERATION_LIST and
 * TYPE_LIST rather than its own sets, so a response is accepted only for codes and types a request
 * could carry. Objects are produced by newBuilder then build, or by fromJson, and both run
 * validate first. toJson is the reverse of fromJson.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class AuthenticationResponse implements Message {

    private AuthenticationResponse(Builder builder) {
        this.authenticationCode = builder.authenticationCode;
        this.type = builder.type;
        this.errorCode = builder.errorCode;
        this.authenticationResult = builder.authenticationResult;
    }

    public static Builder newBuilder(String authenticationCode, String type, int errorCode, String authenticationResult) {
        return new Builder(authenticationCode, type, errorCode, authenticationResult);
    }

    public static AuthenticationResponse fromJson(String json) {
        AuthenticationResponse response;
        try {
            // Failures from the JSON parser, including null or wrong-typed input, surface as
            // IllegalArgumentException wrapping the original cause.
            response = GsonHelper.fromJson(json, AuthenticationResponse.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException
                | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        response.validate();
        return response;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        Preconditions.checkArgument(AuthenticationRequest.OPERATION_LIST.contains(authenticationCode),
                "authenticationCode is invalid");
        Preconditions.checkArgument(AuthenticationRequest.TYPE_LIST.contains(type),
                "type is invalid");
    }

    public String getAuthenticationCode() {
        return authenticationCode;
    }

    public String getAuthenticationResult() {
        return authenticationResult;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getType() {
        return type;
    }

    private final String authenticationCode;
    private final String type;
    private final int errorCode;
    private final String authenticationResult;

    /**
     * The constructor is private and reached only through newBuilder. All four values are final
     * and set at once.
     */
    public static final class Builder implements Message.Builder {

        private Builder(String authenticationCode, String type, int errorCode, String authenticationResult) {
            this.authenticationCode = authenticationCode;
            this.type = type;
            this.errorCode = errorCode;
            this.authenticationResult = authenticationResult;
        }

        @Override
        public AuthenticationResponse build() {
            AuthenticationResponse response = new AuthenticationResponse(this);
            response.validate();
            return response;
        }

        private final String authenticationCode;
        private final String type;
        private final int errorCode;
        private final String authenticationResult;

    }
}
