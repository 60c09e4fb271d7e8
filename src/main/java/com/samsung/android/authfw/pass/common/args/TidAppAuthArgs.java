/*
 * Holds the arguments for an app-initiated TID authentication: a nested TidAuthArgs plus
 * identity-verification level, document type, useTID and deliver. newBuilder builds and validates
 * the nested TidAuthArgs first. It then returns a Builder whose build() constructs and validates
 * this object, so an instance made either way has passed validate(). toJson and fromJson move it
 * to and from JSON through JsonHelper's Gson, and fromJson runs validate again because
 * deserialization skips the builder.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class TidAppAuthArgs implements Arguments {
    private final TidAuthArgs tidAuthArgs;
    private final int idvLevel;
    private final int docType;
    private final String useTID;
    private final String deliver;


    private TidAppAuthArgs(Builder builder) {
        this.tidAuthArgs = builder.tidAuthArgs;
        this.idvLevel = builder.idvLevel;
        this.docType = builder.docType;
        this.useTID = builder.useTID;
        this.deliver = builder.deliver;
    }

    public static Builder newBuilder(String sPassAppId, String sPassAppVer, String svcEventId, String svcBizCode,
           String callbackUrl, String prtnrCerts, String nonce, int idvLevel, int docType, String useTID, String deliver,
           String authenticator) {
        // siteId and siteUrlHash get the fixed string "__SPASS_PARAM_NA__" because
        // TidAuthArgs.validate rejects them when null or empty; seId is "" and userData is null,
        // and validate checks neither. build() validates, so bad shared arguments throw here
        // before a Builder is returned.
        TidAuthArgs.Builder tidAuthBuilder = TidAuthArgs.newBuilder(sPassAppId, sPassAppVer, svcEventId,
                "__SPASS_PARAM_NA__", "__SPASS_PARAM_NA__", svcBizCode,
                "", callbackUrl, prtnrCerts, nonce, null, authenticator);

        return new Builder(tidAuthBuilder.build(), idvLevel, docType, useTID, deliver);
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        Preconditions.checkArgument(tidAuthArgs != null, "tidAuthArgs is invalid");
        tidAuthArgs.validate();
        // useTID must be exactly 3 characters and deliver exactly 1; idvLevel and docType are not
        // range-checked.
        Preconditions.checkArgument(useTID != null && useTID.length() == 3, "useTID is invalid");
        Preconditions.checkArgument(deliver != null && deliver.length() == 1, "deliver is invalid");
    }

    public static TidAppAuthArgs fromJson(String json) {
        TidAppAuthArgs result;
        try {
            // Each catch rethrows the same exception type; the NullPointerException and
            // ClassCastException copies keep only the message, not the cause.
            result = JsonHelper.fromJson(json, TidAppAuthArgs.class);
        } catch (JsonSyntaxException e) {
            throw new JsonSyntaxException(e);
        } catch (NullPointerException e) {
            throw new NullPointerException(e.getMessage());
        } catch (ClassCastException e) {
            throw new ClassCastException(e.getMessage());
        } catch (JsonIOException e) {
            throw new JsonIOException(e);
        }
        // validate() also validates the nested tidAuthArgs, so a JSON string without that object
        // fails here.
        result.validate();
        return result;
    }

    public String getAppId()
    {
        return tidAuthArgs.getAppId();
    }

    public String getAuthenticator()
    {
        return tidAuthArgs.getAuthenticator();
    }

    public String getDeliver() { return deliver; }

    public int getDocType() { return docType; }

    public int getIdvLevel() { return idvLevel; }

    public TidAuthArgs getTidAuthArgs() {
        return tidAuthArgs;
    }

    public String getUseTID() { return useTID; }

    public final static class Builder implements Arguments.Builder {
        private final TidAuthArgs tidAuthArgs;
        private final int idvLevel;
        private final int docType;
        private final String useTID;
        private final String deliver;

        Builder(TidAuthArgs tidAuthArgs, int idvLevel, int docType, String useTID, String deliver) {
            this.tidAuthArgs = tidAuthArgs;
            this.idvLevel = idvLevel;
            this.docType = docType;
            this.useTID = useTID;
            this.deliver = deliver;
        }

        @Override
        public TidAppAuthArgs build() {
            TidAppAuthArgs args = new TidAppAuthArgs(this);
            args.validate();
            return args;
        }
    }
}
