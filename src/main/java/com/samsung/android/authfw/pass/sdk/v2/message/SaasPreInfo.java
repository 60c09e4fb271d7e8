/*
 * Holds an immutable pre-step message for the Saas flow: channel info, authentication info and
 * optional additional data, exchanged as JSON. Instances come either from newBuilder plus build or
 * from fromJson. Both paths call validate, whose only rule is that authentication info is
 * non-null. toJson serializes through the Gson instance from GsonHelper, the same helper fromJson
 * parses with.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.args.AdditionalData;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

/**
 * Pre information object.
 */
public class SaasPreInfo implements Message {
    /**
     * Parse errors, null pointer and cast failures from Gson surface as IllegalArgumentException
     * carrying the original cause.
     */
    public static SaasPreInfo fromJson(String json) {
        SaasPreInfo saasPreInfo;

        try {
            saasPreInfo = GsonHelper.fromJson(json, SaasPreInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        // Gson bypasses the Builder, so this is the only point where a parsed message is checked.
        saasPreInfo.validate();
        return saasPreInfo;
    }

    /**
     * Not validated, so it may be null in both built and parsed instances.
     */
    private final ChannelInfo channelInfo;
    private final AuthenticationInfo authenticationInfo;
    private final AdditionalData additionalData;

    private SaasPreInfo(Builder builder) {
        this.channelInfo = builder.channelInfo;
        this.authenticationInfo = builder.authenticationInfo;
        this.additionalData = builder.additionalData;
    }

    /**
     * This function returns Builder of SaasPreInfo class.
     *
     * @param channelInfo instance of ChannelInfo.
     * @param authInfo    instance of AuthenticationInfo.
     * @return Builder instance.
     */
    public static SaasPreInfo.Builder newBuilder(ChannelInfo channelInfo, AuthenticationInfo authInfo) {
        return new SaasPreInfo.Builder(channelInfo, authInfo);
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this, SaasPreInfo.class);
    }

    /**
     * Rejects only a missing authenticationInfo. Channel info and additional data are optional.
     */
    @Override
    public void validate() {
        Preconditions.checkArgument(authenticationInfo != null, "authenticationInfo is null");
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

    public static final class Builder implements Message.Builder {
        private final ChannelInfo channelInfo;
        private final AuthenticationInfo authenticationInfo;
        /**
         * Stays null unless setAdditionalData is called before build. The setter returns the same
         * builder, so calls can be chained.
         */
        private AdditionalData additionalData = null;

        private Builder(ChannelInfo channelInfo, AuthenticationInfo authenticationInfo) {
            this.channelInfo = channelInfo;
            this.authenticationInfo = authenticationInfo;
        }

        @Override
        public SaasPreInfo build() {
            // Validating right after construction means build either returns a checked instance or
            // throws.
            SaasPreInfo pre = new SaasPreInfo(this);
            pre.validate();
            return pre;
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
