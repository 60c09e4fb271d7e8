/*
 * Holds the pre-step message for simple log-in: authentication info, a session key, a useCI flag,
 * an attachment string and optional additional data, exchanged as JSON. Instances come from
 * newBuilder plus build, with setAdditionalData optional, or from fromJson. Both paths call
 * validate, which requires authentication info and a non-empty session key. toJson serializes
 * through the Gson instance from GsonHelper, the same helper used for parsing.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

/**
 * Pre information for Simple login.
 */
public class SimpleLogInPreInfo implements Message {
    /**
     * Gson syntax and IO errors, null pointer and cast failures are rewrapped as
     * IllegalArgumentException.
     */
    public static SimpleLogInPreInfo fromJson(String json) {
        SimpleLogInPreInfo preInfo;

        try {
            preInfo = GsonHelper.fromJson(json, SimpleLogInPreInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        // The Builder is bypassed when parsing, so this call is what enforces the required fields
        // on JSON input.
        preInfo.validate();
        return preInfo;
    }

    private final AuthenticationInfo authenticationInfo;
    private final String sessionKey;
    /**
     * Not validated. Being a primitive, it cannot be null.
     */
    private final boolean useCI;
    /**
     * Not checked by validate, so it may be null or empty.
     */
    private final String attachment;
    private final AdditionalData additionalData;

    private SimpleLogInPreInfo(Builder builder) {
        this.authenticationInfo = builder.authenticationInfo;
        this.sessionKey = builder.sessionKey;
        this.useCI = builder.useCI;
        this.attachment = builder.attachment;
        this.additionalData = builder.additionalData;
    }

    /**
     * This function returns Builder of SimpleLogInPreInfo class.
     *
     * @param authInfo   AuthenticationInfo instance
     * @param sessionKey String value of session key.
     * @param useCI      Boolean value of useCI.
     * @param attachment String value of attachment.
     * @return Builder instance.
     */
    public static SimpleLogInPreInfo.Builder newBuilder(AuthenticationInfo authInfo, String sessionKey, boolean useCI, String attachment) {
        return new SimpleLogInPreInfo.Builder(authInfo, sessionKey, useCI, attachment);
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this, SimpleLogInPreInfo.class);
    }

    /**
     * Rejects a null authenticationInfo and a null or "" sessionKey. Unlike the post-info
     * messages, the message does not include the rejected key value.
     */
    @Override
    public void validate() {
        Preconditions.checkArgument(authenticationInfo != null, "authenticationInfo is null");
        Preconditions.checkArgument(!TextUtils.isEmpty(sessionKey), "sessionKey is invalid");
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public String getAttachment() {
        return attachment;
    }

    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public boolean isUseCI() {
        return useCI;
    }

    /**
     * Builder class of SimpleLogInPreInfo.
     */
    public static final class Builder implements Message.Builder {
        private final AuthenticationInfo authenticationInfo;
        private final String sessionKey;
        private final boolean useCI;
        private final String attachment;
        /**
         * Stays null unless setAdditionalData is called before build. The setter returns this
         * builder, so calls chain.
         */
        private AdditionalData additionalData = null;

        private Builder(AuthenticationInfo authenticationInfo, String sessionKey, boolean useCI, String attachment) {
            this.authenticationInfo = authenticationInfo;
            this.sessionKey = sessionKey;
            this.useCI = useCI;
            this.attachment = attachment;
        }

        @Override
        public SimpleLogInPreInfo build() {
            // Validation runs on the built object, so build throws rather than returning a message
            // without a session key.
            SimpleLogInPreInfo pre = new SimpleLogInPreInfo(this);
            pre.validate();
            return pre;
        }

        /**
         * Setter method for additional data.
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
