/*
 * Carries the request fields for a TID authentication and checks them before use. Values enter
 * only through Builder: newBuilder passes the twelve positional values, and setAdditionalData
 * optionally adds one more. build() copies them into an immutable instance and runs validate(), so
 * invalid input throws there. fromJson rebuilds an instance from JSON through JsonHelper and runs
 * the same validate(), toJson writes it back out, and TidAppAuthArgs wraps an instance of this
 * class.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class TidAuthArgs implements Arguments {
    private final String sPassAppId;
    private final String sPassAppVer;
    private final String svcEventId;
    private final String siteId;
    private final String siteUrlHash;
    private final String svcBizCode;
    private final String seId;
    private final String callbackUrl;
    private final String prtnrCerts;
    private final String nonce;
    private final String userData;
    private final String authenticator;
    /**
     * additionalData is the only field not set by newBuilder; it stays null unless
     * Builder.setAdditionalData is called before build().
     */
    private final String additionalData;


    private TidAuthArgs(Builder builder) {
        this.sPassAppId = builder.sPassAppId;
        this.sPassAppVer = builder.sPassAppVer;
        this.svcEventId = builder.svcEventId;
        this.siteId = builder.siteId;
        this.siteUrlHash = builder.siteUrlHash;
        this.svcBizCode = builder.svcBizCode;
        this.seId = builder.seId;
        this.callbackUrl = builder.callbackUrl;
        this.prtnrCerts = builder.prtnrCerts;
        this.nonce = builder.nonce;
        this.userData = builder.userData;
        this.authenticator = builder.authenticator;
        this.additionalData = builder.additionalData;
    }

    /**
     * Takes the arguments in the order of the Builder constructor, which is package-private, so
     * code outside this package starts here. No checks run until build().
     */
    public static Builder newBuilder(String sPassAppId, String sPassAppVer, String svcEventId, String siteId,
                 String siteUrlHash, String svcBizCode, String seId, String callbackUrl, String prtnrCerts,
                 String nonce, String userData, String authenticator) {
        return new Builder(sPassAppId, sPassAppVer, svcEventId, siteId,
                siteUrlHash, svcBizCode, seId, callbackUrl, prtnrCerts, nonce, userData, authenticator);
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // Checks run in order and stop at the first failure, so only that field's message is
        // reported. seId, userData and additionalData may be null or empty; every other field must
        // be non-empty.
        Preconditions.checkArgument(sPassAppId != null && sPassAppId.length() > 0, "sPassAppId is invalid");
        Preconditions.checkArgument(sPassAppVer != null && sPassAppVer.length() > 0, "sPassAppVer is invalid");
        Preconditions.checkArgument(svcEventId != null && svcEventId.length() > 0, "svcEventId is invalid");
        Preconditions.checkArgument(siteId != null && siteId.length() > 0, "siteId is invalid");
        Preconditions.checkArgument(siteUrlHash != null && siteUrlHash.length() > 0, "siteUrlHash is invalid");
        // svcBizCode must be exactly 3 characters, so a 4-character code fails here even though it
        // is non-empty.
        Preconditions.checkArgument(svcBizCode != null && 3 == svcBizCode.length(), "svcBizCode is invalid");
        Preconditions.checkArgument(authenticator != null && authenticator.length() > 0, "authenticator is invalid");
        Preconditions.checkArgument(callbackUrl != null && callbackUrl.length() > 0, "callbackUrl is invalid");
        Preconditions.checkArgument(prtnrCerts != null && prtnrCerts.length() > 0, "prtnrCerts is invalid");
        Preconditions.checkArgument(nonce != null && nonce.length() > 0, "nonce is invalid");
        // The non-null test for authenticator above runs first, so AuthenticatorType.contains is
        // only reached with a non-empty string.
        Preconditions.checkArgument(AuthenticatorType.contains(authenticator), "not supported authenticator type");
    }

    /**
     * Gson builds the object without the Builder, so validate() below is the only check on
     * deserialized input.
     */
    public static TidAuthArgs fromJson(String json) {
        TidAuthArgs result;
        try {
            // Each catch rethrows the same exception type; the NullPointerException and
            // ClassCastException replacements carry only the message and drop the original stack
            // trace.
            result = JsonHelper.fromJson(json, TidAuthArgs.class);
        } catch (JsonSyntaxException e) {
            throw new JsonSyntaxException(e);
        } catch (NullPointerException e) {
            throw new NullPointerException(e.getMessage());
        } catch (ClassCastException e) {
            throw new ClassCastException(e.getMessage());
        } catch (JsonIOException e) {
            throw new JsonIOException(e);
        }
        result.validate();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field by name, including nonce, prtnrCerts and userData; null fields appear
        // as the text null.
        return "TidAuthArgs{" +
                "sPassAppId = " + sPassAppId + ", " +
                "sPassAppVer = " + sPassAppVer + ", " +
                "svcEventId = " + svcEventId + ", " +
                "siteId = " + siteId + ", " +
                "siteUrlHash = " + siteUrlHash + ", " +
                "svcBizCode = " + svcBizCode + ", " +
                "seId = " + seId + ", " +
                "callbackUrl = " + callbackUrl + ", " +
                "prtnrCerts = " + prtnrCerts + ", " +
                "nonce = " + nonce + ", " +
                "userData = " + userData + ", " +
                "authenticator = " + authenticator + ", " +
                "additionalData = " + additionalData + "}";
    }

    public String getAdditionalData()
    {
        return additionalData;
    }

    public String getAppId()
    {
        return sPassAppId;
    }

    public String getAppVer()
    {
        return sPassAppVer;
    }

    public String getAuthenticator()
    {
        return authenticator;
    }

    public String getCallbackUrl()
    {
        return callbackUrl;
    }

    public String getNonce()
    {
        return nonce;
    }

    public String getPrtnrCerts()
    {
        return prtnrCerts;
    }

    public String getSeId()
    {
        return seId;
    }

    public String getSiteId()
    {
        return siteId;
    }

    public String getSiteUrlHash()
    {
        return siteUrlHash;
    }

    public String getSvcBizCode()
    {
        return svcBizCode;
    }

    public String getSvcEventId()
    {
        return svcEventId;
    }

    public String getUserData()
    {
        return userData;
    }

    public final static class Builder implements Arguments.Builder {
        private final String sPassAppId;
        private final String sPassAppVer;
        private final String svcEventId;
        private final String siteId;
        private final String siteUrlHash;
        private final String svcBizCode;
        private final String seId;
        private final String callbackUrl;
        private final String prtnrCerts;
        private final String nonce;
        private final String userData;
        private final String authenticator;
        /**
         * Not final, unlike the other builder fields, because setAdditionalData can change it
         * after construction.
         */
        private String additionalData;

        Builder(String sPassAppId, String sPassAppVer, String svcEventId,
                String siteId, String siteUrlHash, String svcBizCode,
                String seId, String callbackUrl, String prtnrCerts,
                String nonce, String userData, String authenticator) {
            this.sPassAppId = sPassAppId;
            this.sPassAppVer = sPassAppVer;
            this.svcEventId = svcEventId;
            this.siteId = siteId;
            this.siteUrlHash = siteUrlHash;
            this.svcBizCode = svcBizCode;
            this.seId = seId;
            this.callbackUrl = callbackUrl;
            this.prtnrCerts = prtnrCerts;
            this.nonce = nonce;
            this.userData = userData;
            this.authenticator = authenticator;
            this.additionalData = null;
        }

        @Override
        public TidAuthArgs build() {
            TidAuthArgs args = new TidAuthArgs(this);
            args.validate();
            return args;
        }

        /**
         * Returns this builder for chaining; validate() does not check additionalData, so null or
         * empty values are accepted.
         */
        public Builder setAdditionalData(String additionalData) {
            this.additionalData = additionalData;
            return this;
        }
    }
}
