/*
 * Holds a channel id and secret pair, both required to be non-empty. Instances come from
 * newBuilder(...).build() or fromJson, and each path calls validate before returning.
 * Serialization uses GsonHelper's shared Gson. This class does not override toString, so toString
 * returns the default Object text rather than JSON.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

/**
 * A structure for ChannelInfo
 *
 */
public class ChannelInfo implements Message {

    private final String channelId;
    private final String channelSecret;

    private ChannelInfo(@NonNull Builder builder) {
        this.channelId = builder.channelId;
        this.channelSecret = builder.channelSecret;
    }

    public static ChannelInfo.Builder newBuilder(String channelId, String channelSecret) {
        return new ChannelInfo.Builder(channelId, channelSecret);
    }

    /**
     * Deserialize from json
     *
     * @param json json string
     * @return deserialized {@link ChannelInfo}
     * @throws IllegalArgumentException if json string is a invalid json format
     */
    public static ChannelInfo fromJson(String json) {
        ChannelInfo result;
        try {
            // Gson fills the fields without using the Builder, so validate is run on the result
            // afterwards.
            result = GsonHelper.fromJson(json, ChannelInfo.class);
        } catch (JsonSyntaxException | NullPointerException |
                ClassCastException | JsonIOException e) {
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
        // The value is concatenated into the message, so a null id gives the text "ChannelId is
        // invalid [null]".
        Preconditions.checkArgument(!TextUtils.isEmpty(channelId),
                "ChannelId is invalid [" + channelId + "]");
        // The message string is built before checkArgument is called, so the concatenation happens
        // on every validate call, including ones that pass.
        Preconditions.checkArgument(!TextUtils.isEmpty(channelSecret),
                "ChannelSecret is invalid [" + channelSecret + "]");
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelSecret() {
        return channelSecret;
    }

    public static final class Builder implements Message.Builder {
        private final String channelId;
        private final String channelSecret;

        /**
         * Private constructor, so outside code must go through newBuilder.
         */
        private Builder(String channelId, String channelSecret) {
            this.channelId = channelId;
            this.channelSecret = channelSecret;
        }

        @Override
        public ChannelInfo build() {
            ChannelInfo result = new ChannelInfo(this);
            result.validate();
            return result;
        }
    }
}
