/*
 * Holds the extra data for a request: an app id and a version, which are required, plus
 * version-specific data and key and certificate scheme names, which may be absent. Objects come
 * from the Builder or from fromJson, and both paths end in validate. A returned object therefore
 * has a non-null appId and version, and any scheme that is set is one that KeyScheme or
 * CertificateScheme accepts. toJson and toString both give the Gson form of the fields.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.CertificateScheme;
import com.samsung.android.authfw.pass.common.KeyScheme;

public final class AdditionalData implements Arguments {

    private final String appId;
    private final String version;
    private final String versionSpecificData;
    private final String keyScheme;
    private final String certificateScheme;

    private AdditionalData(AdditionalData.Builder builder) {
        this.appId = builder.appId;
        this.version = builder.version;
        this.versionSpecificData = builder.versionSpecificData;
        this.keyScheme = builder.keyScheme;
        this.certificateScheme = builder.certificateScheme;
    }

    public static AdditionalData.Builder newBuilder(String appId, String version) {
        return new AdditionalData.Builder(appId, version);
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    /**
     * The two schemes are checked only when present; a null scheme is allowed, but an empty string
     * is still passed to contains.
     */
    @Override
    public void validate() {
        if (appId == null) {
            throw new IllegalArgumentException("appId is null");
        }

        if (version == null) {
            throw new IllegalArgumentException("version is null");
        }

        if (keyScheme != null && (! KeyScheme.contains(keyScheme))) {
            throw new IllegalArgumentException("keyScheme is invalid : " + keyScheme);
        }

        if (certificateScheme != null && (! CertificateScheme.contains(certificateScheme))) {
            throw new IllegalArgumentException("certificateScheme is invalid : " + certificateScheme);
        }
    }

    /**
     * Parse errors, including NullPointerException, are rethrown as IllegalArgumentException with
     * the cause attached. validate runs inside the same try, so a null parse result also ends up
     * wrapped, while validate's own IllegalArgumentException passes through unchanged.
     */
    public static AdditionalData fromJson(String str) {
        try {
            AdditionalData additionalData = JsonHelper.fromJson(str, AdditionalData.class);
            additionalData.validate();
            return additionalData;
        } catch (JsonSyntaxException |
                NullPointerException |
                ClassCastException |
                JsonIOException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    @Override
    public String toString() {
        return toJson();
    }

    public String getAppId() {
        return appId;
    }

    public String getCertificateScheme() {
        return certificateScheme;
    }

    public String getKeyScheme() {
        return keyScheme;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionSpecificData() {
        return versionSpecificData;
    }

    public final static class Builder implements Arguments.Builder {

        private final String appId;
        private final String version;
        private String versionSpecificData;
        private String keyScheme;
        private String certificateScheme;

        /**
         * Only appId and version are taken up front; the three optional values start as null and
         * stay null unless a setter is called.
         */
        private Builder(String appId, String version) {
            this.appId = appId;
            this.version = version;
            this.versionSpecificData = null;
            this.keyScheme = null;
            this.certificateScheme = null;
        }

        /**
         * validate runs before the object is returned, so a null appId or version given to
         * newBuilder is reported here, not at newBuilder.
         */
        @Override
        public AdditionalData build() {
            AdditionalData additionalData = new AdditionalData(this);
            additionalData.validate();
            return additionalData;
        }

        public Builder setCertificateScheme(String certificateScheme) {
            this.certificateScheme = certificateScheme;
            return this;
        }

        public Builder setKeyScheme(String keyScheme) {
            this.keyScheme = keyScheme;
            return this;
        }

        public Builder setVersionSpecificData(String versionSpecificData) {
            this.versionSpecificData = versionSpecificData;
            return this;
        }
    }
}
