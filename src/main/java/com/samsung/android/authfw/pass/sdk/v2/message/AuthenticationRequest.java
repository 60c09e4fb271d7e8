/*
 * Wraps an authentication operation code, a type string and an opaque request string into an
 * immutable message. The code and type must come from fixed sets of string constants. The static
 * OPERATION_LIST and TYPE_LIST are filled once when the class loads, and
 * AuthenticationResponse.validate reads them too, so both messages accept exactly the same codes
 * and types. Construction goes through newBuilder then build, or through fromJson, and each path
 * runs validate before handing the object out. toString returns the same JSON as toJson.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

import java.util.ArrayList;

public class AuthenticationRequest implements Message {

    /**
     * Holder for the accepted type strings. Only the string values matter, and validate checks
     * them through TYPE_LIST.
     */
    public @interface Type {
        String TYPE_PRE = "type_pre";
        String TYPE_POST = "type_post";
        String TYPE_ALL = "type_all";

    }

    public @interface Operation {
        String AUTHENTICATION_SAAS_BIND = "authentication_saas_bind";
        String AUTHENTICATION_SAAS_AUTH = "authentication_saas_auth";
        String AUTHENTICATION_SAAS_UNBIND = "authentication_saas_unbind";
        String AUTHENTICATION_CI_AUTH = "authentication_ci_auth";
    }

    /**
     * These lists are package-visible and mutable. Anything added to them changes what both this
     * class and AuthenticationResponse accept.
     */
    static ArrayList<String> OPERATION_LIST = new ArrayList<>();
    static ArrayList<String> TYPE_LIST = new ArrayList<>();
    static {
        OPERATION_LIST.add(Operation.AUTHENTICATION_SAAS_BIND);
        OPERATION_LIST.add(Operation.AUTHENTICATION_SAAS_AUTH);
        OPERATION_LIST.add(Operation.AUTHENTICATION_SAAS_UNBIND);
        OPERATION_LIST.add(Operation.AUTHENTICATION_CI_AUTH);

        TYPE_LIST.add(Type.TYPE_PRE);
        TYPE_LIST.add(Type.TYPE_POST);
        TYPE_LIST.add(Type.TYPE_ALL);
    }

    private AuthenticationRequest(Builder builder) {
        this.authenticationCode = builder.authenticationCode;
        this.type = builder.type;
        this.request = builder.request;
    }

    public static Builder newBuilder(String authenticationCode, String type, String request) {
        return new Builder(authenticationCode, type, request);
    }

    public static AuthenticationRequest fromJson(String json) {
        AuthenticationRequest request;
        try {
            // Parse failures of the listed kinds surface as IllegalArgumentException with the
            // original exception as cause.
            request = GsonHelper.fromJson(json, AuthenticationRequest.class);

        } catch (JsonSyntaxException | NullPointerException | ClassCastException
                | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        request.validate();
        return request;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        Preconditions.checkArgument(OPERATION_LIST.contains(authenticationCode),
                "OperationCode is invalid ["+ authenticationCode + "]");
        Preconditions.checkArgument(TYPE_LIST.contains(type),
                "Type is invalid ["+ type + "]");
        Preconditions.checkArgument(!TextUtils.isEmpty(request),
                "request is invalid");
    }

    /**
     * Logging or concatenating a request yields its full JSON, including the request string.
     */
    @Override
    public String toString() {
        return toJson();
    }

    public String getAuthenticationCode() {
        return authenticationCode;
    }

    public String getRequest() {
        return request;
    }

    public String getType() {
        return type;
    }

    private final String authenticationCode;
    private final String request;
    private final String type;

    /**
     * The constructor is private. Values are fixed when newBuilder is called and are checked only
     * when build runs.
     */
    public static final class Builder implements Message.Builder {

        private Builder(String authenticationCode, String type, String request) {
            this.authenticationCode = authenticationCode;
            this.type = type;
            this.request = request;
        }

        @Override
        public AuthenticationRequest build() {
            AuthenticationRequest request = new AuthenticationRequest(this);
            request.validate();
            return request;
        }

        private final String authenticationCode;
        private final String request;
        private final String type;
    }
}
