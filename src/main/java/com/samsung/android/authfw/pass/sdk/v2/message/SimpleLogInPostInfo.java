/*
 * Holds the post-step message for simple log-in: authentication info, a prepare token, wrapped
 * bytes and optional additional data. It matches SaasPostInfo except that it has no channel info.
 * Instances are built with newBuilder, optionally setAdditionalData, then build, or parsed by
 * fromJson. Both paths finish with validate, so authentication info is non-null and the prepare
 * token is non-empty. toJson writes the fields through the Gson instance from GsonHelper.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class SimpleLogInPostInfo implements Message {
    /**
     * Wraps Gson syntax and IO errors, null pointer and cast failures in IllegalArgumentException.
     */
    public static SimpleLogInPostInfo fromJson(String json) {
        SimpleLogInPostInfo postInfo;

        try {
            postInfo = GsonHelper.fromJson(json, SimpleLogInPostInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        // Gson sets the final fields without the Builder, so the required-field checks are
        // repeated on parsed input.
        postInfo.validate();

        return postInfo;
    }

    private final AuthenticationInfo authenticationInfo;
    /**
     * Neither the builder nor the getter copies this array, and validate does not check it, so it
     * may be null or empty.
     */
    private final byte[] wrappedData;
    private final String prepareToken;
    private final AdditionalData additionalData;

    private SimpleLogInPostInfo(Builder builder) {
        this.authenticationInfo = builder.authenticationInfo;
        this.prepareToken = builder.prepareToken;
        this.wrappedData = builder.wrappedData;
        this.additionalData = builder.additionalData;
    }

    /**
     * This function returns Builder of SimpleLogInPostInfo class.
     *
     * @param authInfo     AuthenticationInfo instance
     * @param prepareToken String of prepareToken.
     * @param wrappedData  byte array of wrappedData.
     * @return Builder instance.
     */
    public static Builder newBuilder(AuthenticationInfo authInfo, String prepareToken, byte[] wrappedData) {
        return new Builder(authInfo, prepareToken, wrappedData);
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this, SimpleLogInPostInfo.class);
    }

    /**
     * A null or "" prepare token fails and its value is echoed inside the brackets of the message.
     * A token made only of spaces passes.
     */
    @Override
    public void validate() {
        Preconditions.checkArgument(authenticationInfo != null, "AuthenticationInfo is null");
        Preconditions.checkArgument(!TextUtils.isEmpty(prepareToken), "PrepareToken is invalid [" + prepareToken + "]");
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    public String getPrepareToken() {
        return prepareToken;
    }

    public byte[] getWrappedData() {
        return wrappedData;
    }

    /**
     * It is a builder class of SimpleLogInPostInfo class.
     */
    public static final class Builder implements Message.Builder {
        private final AuthenticationInfo authenticationInfo;
        private final byte[] wrappedData;
        private final String prepareToken;
        /**
         * Optional. It stays null unless setAdditionalData is called before build.
         */
        private AdditionalData additionalData = null;

        private Builder(AuthenticationInfo authenticationInfo, String prepareToken, byte[] wrappedData) {
            this.authenticationInfo = authenticationInfo;
            this.prepareToken = prepareToken;
            this.wrappedData = wrappedData;
        }

        @Override
        public SimpleLogInPostInfo build() {
            // The new object is validated before it is returned, so an invalid combination of
            // builder values makes build throw.
            SimpleLogInPostInfo post = new SimpleLogInPostInfo(this);
            post.validate();
            return post;
        }

        /**
         * Setter method of additional data.
         *
         * @param additionalData instance of AdditionalData.
         * @return Builder instance.
         */
        public Builder setAdditionalData(AdditionalData additionalData) {
            this.additionalData = additionalData;
            return this;
        }
    }
}
