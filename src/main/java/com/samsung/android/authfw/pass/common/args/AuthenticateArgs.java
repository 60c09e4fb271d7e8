/*
 * Carries the inputs of an authentication request: app id and version, the service's user id,
 * event id and business code, and the authenticator type. It can also hold a separate event id and
 * additional data as an opaque string. The Builder takes the six required values together and the
 * two optional ones through setters, and both build and fromJson finish by running validate.
 * toJson serializes the fields through Gson, while toString builds a readable summary by hand.
 */
package com.samsung.android.authfw.pass.common.args;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class AuthenticateArgs implements Arguments {

    /**
     * Gson reads and writes these fields by reflection, so unless JsonHelper's Gson is set to
     * rename them, the JSON keys are these field names rather than the builder's names such as
     * appId.
     */
    private final String sPassAppId;
    private final String sPassAppVer;
    private final String svcUserId;
    private final String svcEventId;
    private final String svcBizCode;
    private final String authenticator;
    private final String samsungEventId;
    private final String additionalData;

    private AuthenticateArgs(AuthenticateArgs.Builder builder) {
        this.sPassAppId = builder.appId;
        this.sPassAppVer = builder.appVer;
        this.svcUserId = builder.userId;
        this.svcEventId = builder.eventId;
        this.svcBizCode = builder.bizCode;
        this.authenticator = builder.authType;
        this.samsungEventId = builder.samsungEventId;
        this.additionalData = builder.additionalData;
    }

    public static AuthenticateArgs.Builder newBuilder(
            String appId,
            String appVer,
            String userId,
            String eventId,
            String bizCode,
            String authType) {
        return new AuthenticateArgs.Builder(appId, appVer, userId, eventId, bizCode, authType);
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    /**
     * The checks run in order, and each one goes through Preconditions.checkArgument with its own
     * message. The emptiness test on authenticator comes before the supported-type test, so a null
     * or empty type is reported as invalid first. The business code must be exactly three
     * characters: "A01" passes, while "A1" or "A001" fail. samsungEventId and additionalData are
     * not checked.
     */
    @Override
    public void validate() {
        Preconditions.checkArgument(! TextUtils.isEmpty(this.sPassAppId),
                "appId is invalid : " + this.sPassAppId);
        Preconditions.checkArgument(! TextUtils.isEmpty(this.sPassAppVer),
                "sPassAppVer is invalid : " + this.sPassAppVer);
        Preconditions.checkArgument(! TextUtils.isEmpty(this.svcUserId),
                "svcUserId is invalid : " + this.svcUserId);
        Preconditions.checkArgument(! TextUtils.isEmpty(this.svcEventId),
                "svcEventId is invalid : " + this.svcEventId);
        Preconditions.checkArgument(! TextUtils.isEmpty(this.authenticator),
                "authenticator is invalid : " + this.authenticator);
        Preconditions.checkArgument(AuthenticatorType.contains(this.authenticator),
                "not supported authenticator type : " + this.authenticator);
        Preconditions.checkArgument(! TextUtils.isEmpty(this.svcBizCode)
                        && 3 == this.svcBizCode.length(),
                "svcBizCode is invalid : " + this.svcBizCode);
    }

    /**
     * Only the parse sits inside the try, so Gson and null-pointer errors become
     * IllegalArgumentException; validate runs after the try, and its failure is thrown as is.
     */
    public static AuthenticateArgs fromJson(String str) {
        AuthenticateArgs args;
        try {
            args = JsonHelper.fromJson(str, AuthenticateArgs.class);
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
        // samsungEventId is left out of this summary.
        return "AuthenticateArgs{" +
                "appId = " + this.sPassAppId +
                ", appVer = " + this.sPassAppVer +
                ", authType = " + this.authenticator +
                ", userId = " + this.svcUserId +
                ", eventId = " + this.svcEventId +
                ", bizCode = " + this.svcBizCode +
                ", additionalData = " + this.additionalData +
                "}";
    }

    public String getAdditionalData() {
        return additionalData;
    }

    public String getAppId() {
        return sPassAppId;
    }

    public String getAppVer() {
        return sPassAppVer;
    }

    public String getAuthenticator() {
        return authenticator;
    }

    public String getSamsungEventId() {
        return samsungEventId;
    }

    public String getSvcBizCode() {
        return svcBizCode;
    }

    public String getSvcEventId() {
        return svcEventId;
    }

    public String getSvcUserId() {
        return svcUserId;
    }

    public static final class Builder implements Arguments.Builder {

        private String appId;
        private String appVer;
        private String userId;
        private String eventId;
        private String bizCode;
        private String authType;
        private String samsungEventId;
        private String additionalData;

        /**
         * All six parameters are Strings, so their order matters: appId, appVer, userId, eventId,
         * bizCode, authType. Swapping two still compiles and is caught only if the swap breaks a
         * validate rule.
         */
        private Builder(String appId, String appVer, String userId, String eventId, String bizCode, String authType) {
            this.appId = appId;
            this.appVer = appVer;
            this.userId = userId;
            this.eventId = eventId;
            this.bizCode = bizCode;
            this.authType = authType;
            this.samsungEventId = null;
            this.additionalData = null;
        }

        @Override
        public AuthenticateArgs build() {
            AuthenticateArgs args = new AuthenticateArgs(this);
            args.validate();
            return args;
        }

        public Builder setAdditionalData(String additionalData) {
            this.additionalData = additionalData;
            return this;
        }

        public Builder setSamsungEventId(String samsungEventId) {
            this.samsungEventId = samsungEventId;
            return this;
        }
    }
}
