/*
 * Wraps an AuthenticateArgs together with a channel id and channel secret, so one object carries
 * both the channel credentials and the request they apply to. It is made either through the
 * Builder, which takes all three values at once, or through fromJson, and both run validate before
 * returning. toJson serializes the nested request along with the channel fields.
 */
package com.samsung.android.authfw.pass.common.args;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class ChannelAuthenticateArgs implements Arguments {

    private final String channelId;
    private final String channelSecret;
    private final AuthenticateArgs authenticateArgs;

    private ChannelAuthenticateArgs(ChannelAuthenticateArgs.Builder builder) {
        this.channelId = builder.channelId;
        this.channelSecret = builder.channelSecret;
        this.authenticateArgs = builder.authenticateArgs;
    }

    public static ChannelAuthenticateArgs.Builder newBuilder(
            String channelId,
            String channelSecret,
            AuthenticateArgs authenticateArgs) {
        return new ChannelAuthenticateArgs.Builder(channelId, channelSecret, authenticateArgs);
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    /**
     * Only the two channel strings must be non-empty. The nested AuthenticateArgs is neither
     * null-checked nor validated again here, so its rules hold only if it came from its own build
     * or fromJson.
     */
    @Override
    public void validate() {
        Preconditions.checkArgument(! TextUtils.isEmpty(this.channelId),
                "channelId is invalid : " + this.channelId);
        Preconditions.checkArgument(! TextUtils.isEmpty(this.channelSecret),
                "channelSecret is invalid : " + this.channelSecret);
    }

    /**
     * Parse failures become IllegalArgumentException; validate runs after the try, and its failure
     * passes through unwrapped.
     */
    public static ChannelAuthenticateArgs fromJson(String str) {
        ChannelAuthenticateArgs args;
        try {
            args = JsonHelper.fromJson(str, ChannelAuthenticateArgs.class);
        } catch (JsonSyntaxException |
                NullPointerException |
                ClassCastException |
                JsonIOException ex) {
            throw new IllegalArgumentException(ex);
        }
        args.validate();
        return args;
    }

    @Override
    public String toString() {
        // The nested request is printed through its own toString, or as "null" when it is absent.
        return "ChannelAuthenticateArgs{" +
                "channelId = " + this.channelId +
                ", channelSecret = " + this.channelSecret +
                ", AuthenticateArgs = " + this.authenticateArgs +
                "}";
    }

    public AuthenticateArgs getAuthenticateArgs() {
        return authenticateArgs;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelSecret() {
        return channelSecret;
    }

    public static final class Builder implements Arguments.Builder {

        private final String channelId;
        private final String channelSecret;
        private final AuthenticateArgs authenticateArgs;

        private Builder(String channelId, String channelSecret, AuthenticateArgs authenticateArgs) {
            this.channelId = channelId;
            this.channelSecret = channelSecret;
            this.authenticateArgs = authenticateArgs;
        }

        @Override
        public ChannelAuthenticateArgs build() {
            ChannelAuthenticateArgs channelAuthenticateArgs = new ChannelAuthenticateArgs(this);
            channelAuthenticateArgs.validate();
            return channelAuthenticateArgs;
        }
    }
}
