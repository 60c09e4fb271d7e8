/*
 * Holds the post-step message for the Saas flow: channel info, authentication info, a prepare
 * token, wrapped bytes and optional additional data, all exchanged as JSON. An instance is made in
 * one of two ways: newBuilder followed by build, or fromJson from text. Both paths end in
 * validate, so any instance they return has non-null authentication info and a non-empty prepare
 * token. toJson writes the fields back out through the Gson instance from GsonHelper, the same
 * helper fromJson reads with.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class SaasPostInfo implements Message {
    /**
     * Parses the text with GsonHelper and then validates the result. Gson syntax and IO errors,
     * null pointer and cast failures are all rewrapped as IllegalArgumentException, so callers
     * handle a single exception type for bad input.
     */
    public static SaasPostInfo fromJson(String json) {
        SaasPostInfo saasPostInfo;

        try {
            saasPostInfo = GsonHelper.fromJson(json, SaasPostInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        // Gson fills the fields without going through the Builder, so the builder's checks must be
        // repeated here or they would be skipped for parsed messages.
        saasPostInfo.validate();

        return saasPostInfo;
    }

    private final ChannelInfo channelInfo;
    private final AuthenticationInfo authenticationInfo;
    /**
     * The builder stores the caller's array and the getter returns it without copying. validate
     * does not look at it, so it may be null or empty.
     */
    private final byte[] wrappedData;
    private final String prepareToken;
    private final AdditionalData additionalData;

    private SaasPostInfo(Builder builder) {
        this.channelInfo = builder.channelInfo;
        this.authenticationInfo = builder.authenticationInfo;
        this.prepareToken = builder.prepareToken;
        this.wrappedData = builder.wrappedData;
        this.additionalData = builder.additionalData;
    }

    /**
     * This function returns Builder of SaasPostInfo class.
     *
     * @param channelInfo  ChannelInfo instance
     * @param authInfo     AuthenticationInfo instance
     * @param prepareToken String of prepareToken.
     * @param wrappedData  byte array of wrappedData.
     * @return Builder instance.
     */
    public static Builder newBuilder(ChannelInfo channelInfo, AuthenticationInfo authInfo, String prepareToken, byte[] wrappedData) {
        return new Builder(channelInfo, authInfo, prepareToken, wrappedData);
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this, SaasPostInfo.class);
    }

    /**
     * Only authentication info and the prepare token are required. channelInfo, wrappedData and
     * additionalData may all be null. TextUtils.isEmpty treats null and "" alike, so both are
     * rejected, while a blank " " is accepted.
     */
    @Override
    public void validate() {
        Preconditions.checkArgument(authenticationInfo != null, "AuthenticationInfo is null");
        // The rejected token value is placed inside the brackets of the message, so a null shows
        // as [null] and an empty one as [].
        Preconditions.checkArgument(!TextUtils.isEmpty(prepareToken), "PrepareToken is invalid [" + prepareToken + "]");
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public String getPrepareToken() {
        return prepareToken;
    }

    public byte[] getWrappedData() {
        return wrappedData;
    }

    /**
     * It is a builder class of SaasPostInfo class.
     */
    public static final class Builder implements Message.Builder {
        private final ChannelInfo channelInfo;
        private final AuthenticationInfo authenticationInfo;
        private final byte[] wrappedData;
        private final String prepareToken;
        /**
         * This is the only optional builder value. It stays null unless setAdditionalData is
         * called before build.
         */
        private AdditionalData additionalData = null;

        private Builder(ChannelInfo channelInfo, AuthenticationInfo authenticationInfo, String prepareToken, byte[] wrappedData) {
            this.channelInfo = channelInfo;
            this.authenticationInfo = authenticationInfo;
            this.prepareToken = prepareToken;
            this.wrappedData = wrappedData;
        }

        @Override
        public SaasPostInfo build() {
            // The object is constructed first and validated second. A failing check therefore
            // throws out of build, and no invalid instance reaches the caller.
            SaasPostInfo post = new SaasPostInfo(this);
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
