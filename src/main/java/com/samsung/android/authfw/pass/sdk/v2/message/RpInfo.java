/*
 * Identifies the calling app by app id, app version and package name, all three required to be
 * non-empty. Objects come from newBuilder(...).build() or fromJson, and both run validate before
 * returning. toJson and toString give the same JSON through GsonHelper's shared Gson.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

/**
 * A structure for RpInfo
 *
 */
public class RpInfo implements Message {

    private final String appId;
    private final String appVersion;
    private final String packageName;

    private RpInfo(@NonNull Builder builder) {
        this.appId = builder.appId;
        this.appVersion = builder.appVersion;
        this.packageName = builder.packageName;
    }

    /**
     * The Builder constructor is private, so this is the only way for outside code to create an
     * RpInfo.
     */
    public static RpInfo.Builder newBuilder(String appId, String appVersion, String packageName) {
        return new RpInfo.Builder(appId, appVersion, packageName);
    }

    /**
     * Deserialize from json
     *
     * @param json json string
     * @return deserialized {@link RpInfo}
     * @throws IllegalArgumentException if json string is a invalid json format
     */
    public static RpInfo fromJson(String json) {
        RpInfo result;
        try {
            // Gson fills the fields directly without the Builder, which is why validate runs after
            // parsing.
            result = GsonHelper.fromJson(json, RpInfo.class);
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
        // Each message includes the rejected value; for example, an empty appId produces "AppID is
        // invalid []" and a null one produces "AppID is invalid [null]".
        Preconditions.checkArgument(!TextUtils.isEmpty(appId),
                "AppID is invalid [" + appId + "]");
        Preconditions.checkArgument(!TextUtils.isEmpty(appVersion),
                "AppVersion is invalid [" + appVersion + "]");
        // All three checks use TextUtils.isEmpty, so a null or "" field fails. Whitespace-only
        // strings such as " " pass.
        Preconditions.checkArgument(!TextUtils.isEmpty(packageName),
                "PackageName is invalid [" + packageName + "]");
    }

    @Override
    public String toString() {
        // Returns the same JSON as toJson, so the field names double as the keys seen in logs.
        return this.toJson();
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public static final class Builder implements Message.Builder {
        private final String appId;
        private final String appVersion;
        private final String packageName;

        private Builder(String appId, String appVersion, String packageName) {
            this.appId = appId;
            this.appVersion = appVersion;
            this.packageName = packageName;
        }

        @Override
        public RpInfo build() {
            RpInfo result = new RpInfo(this);
            // Validating before returning keeps built objects to the same rules as parsed ones.
            result.validate();
            return result;
        }
    }
}
