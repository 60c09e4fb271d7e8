/*
 * Holds the four values that identify a user verification request (user id, event id, business
 * code and verification type) as an immutable message that is checked when it is created.
 * Instances come either from newBuilder followed by build, or from fromJson. Both paths end in
 * validate, so an object that fails a check is never returned. toJson writes the fields through
 * the shared GsonHelper instance and is the reverse of fromJson.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class AuthenticationInfo implements Message {

    private AuthenticationInfo(Builder builder) {
        this.svcUserId = builder.svcUserId;
        this.svcEventId = builder.svcEventId;
        this.svcBizCode = builder.svcBizCode;
        this.verificationType = builder.verificationType;
    }

    public static Builder newBuilder(String svcUserId, String svcEventId, String svcBizCode,
            int verificationType) {
        return new Builder(svcUserId, svcEventId, svcBizCode, verificationType);
    }

    /**
     * Parser errors and wrong-typed content are rethrown as IllegalArgumentException wrapping the
     * cause, so callers catch one exception type for bad input.
     */
    public static AuthenticationInfo fromJson(String json) {
        AuthenticationInfo info;
        try {
            info = GsonHelper.fromJson(json, AuthenticationInfo.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException
                | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        // A null parse result is rejected here, before validate would be called on it.
        Preconditions.checkArgument(info != null, "json is invalid [" + json + "]");
        info.validate();
        return info;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        Preconditions.checkArgument(!TextUtils.isEmpty(svcUserId),
                "SvcUserId is invalid [" + svcUserId + "]");
        Preconditions.checkArgument(!TextUtils.isEmpty(svcEventId),
                "SvcEventId is invalid [" + svcEventId + "]");
        Preconditions.checkArgument(!TextUtils.isEmpty(svcBizCode),
                "SvcBizCode is invalid [" + svcBizCode + "]");
        Preconditions.checkArgument(UserVerification.contains(verificationType),
                "Invalid verificationType [" + verificationType + "]");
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

    public int getVerificationType() {
        return verificationType;
    }

    private final String svcUserId;
    private final String svcEventId;
    private final String svcBizCode;
    private final int verificationType;

    /**
     * The constructor is private, so newBuilder is the only way to get a builder. All four values
     * are fixed at creation and there are no setters.
     */
    public static final class Builder implements Message.Builder {

        private Builder(String svcUserId, String svcEventId, String svcBizCode,
                int verificationType) {
            this.svcUserId = svcUserId;
            this.svcEventId = svcEventId;
            this.svcBizCode = svcBizCode;
            this.verificationType = verificationType;
        }

        @Override
        public AuthenticationInfo build() {
            AuthenticationInfo info = new AuthenticationInfo(this);
            info.validate();
            return info;
        }

        private final String svcUserId;
        private final String svcEventId;
        private final String svcBizCode;
        private final int verificationType;
    }
}
