/*
 * Describes a certificate operation request: an operation code plus an info string. The static
 * OPERATION_LIST holds the five accepted codes and is also read by CertificateResponse.validate,
 * so both message types accept the same codes. Objects are made by newBuilder(...).build() or by
 * fromJson, and each path runs validate before returning. toString and toJson give the same JSON
 * text.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * A structure for CertificateRequest
 */
public class CertificateRequest implements Message {
    /**
     * The runtime allow-list for certificateCode. The CertificateOperation annotation is kept only
     * at source level, so this list is what is actually enforced. It is package-visible and
     * mutable, so a code added here changes what both this class and CertificateResponse accept.
     */
    static ArrayList<String> OPERATION_LIST = new ArrayList<>();
    static {
        OPERATION_LIST.add(CertificateOperation.CERTIFICATE_ISSUE);
        OPERATION_LIST.add(CertificateOperation.CERTIFICATE_RE_ISSUE);
        OPERATION_LIST.add(CertificateOperation.CERTIFICATE_REVOKE);
        OPERATION_LIST.add(CertificateOperation.CERTIFICATE_UPDATE);
        OPERATION_LIST.add(CertificateOperation.CERTIFICATE_ONLINE_VERIFY);
    }

    private final String certificateCode;
    private final String certificateInfo;

    private CertificateRequest(@NonNull Builder builder) {
        this.certificateCode = builder.certificateCode;
        this.certificateInfo = builder.certificateInfo;
    }

    public static CertificateRequest.Builder newBuilder(String certificateCode, String certificateInfo) {
        return new CertificateRequest.Builder(certificateCode, certificateInfo);
    }

    /**
     * Deserialize from json
     *
     * @param json json string
     * @return deserialized {@link CertificateRequest}
     * @throws IllegalArgumentException if json string is a invalid json format
     */
    public static CertificateRequest fromJson(String json) {
        CertificateRequest result;
        try {
            // Gson sets the fields reflectively without going through the Builder or the
            // constructor, so validate must run after parsing.
            result = GsonHelper.fromJson(json, CertificateRequest.class);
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
        // contains compares with String.equals, so matching is exact and case-sensitive. For
        // example, "certificate_issue" passes, while "CERTIFICATE_ISSUE" or a null code fails.
        Preconditions.checkArgument(OPERATION_LIST.contains(certificateCode), "certificationCode is invalid");
        // TextUtils.isEmpty is true for both null and "", so either value is rejected.
        Preconditions.checkArgument(!TextUtils.isEmpty(certificateInfo), "certificateInfo is invalid");
    }

    @Override
    public String toString() {
        // Returns the full JSON, so logging an instance writes out certificateInfo in full.
        return this.toJson();
    }

    public String getCertificateCode() { return certificateCode; }
    public String getCertificateInfo() { return certificateInfo; }

    public static final class Builder implements Message.Builder {

        private final String certificateCode;
        private final String certificateInfo;

        /**
         * Private, so newBuilder is the only way for outside code to start a request.
         */
        private Builder(String certificateCode, String certificateInfo) {
            this.certificateCode = certificateCode;
            this.certificateInfo = certificateInfo;
        }

        @Override
        public CertificateRequest build() {
            CertificateRequest result = new CertificateRequest(this);
            result.validate();
            return result;
        }

    }

    /**
     * An annotation for certificate operation
     *
     * @hide
     */
    @StringDef({CertificateOperation.CERTIFICATE_ISSUE,
            CertificateOperation.CERTIFICATE_RE_ISSUE, CertificateOperation.CERTIFICATE_REVOKE,
            CertificateOperation.CERTIFICATE_UPDATE, CertificateOperation.CERTIFICATE_ONLINE_VERIFY })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CertificateOperation {
        // These literals are the exact certificateCode values that appear in JSON. The annotation
        // is dropped at compile time, so OPERATION_LIST must list the same strings for them to
        // pass validate.
        String CERTIFICATE_ISSUE = "certificate_issue";
        String CERTIFICATE_RE_ISSUE = "certificate_re_issue";
        String CERTIFICATE_REVOKE = "certificate_revoke";
        String CERTIFICATE_UPDATE = "certificate_update";
        String CERTIFICATE_ONLINE_VERIFY = "certificate_online_verify";
    }

}
