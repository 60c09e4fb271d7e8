/*
 * Arguments read from JSON with Gson, then checked by validate. validate requires appId, appVer,
 * svcEventId and svcBizCode to be non-empty. sessionKeyEnc and attachment may be null, and isUseCI
 * is false when absent.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

/**
 * Arguments of the simple log-in prepare step (operation 4098).
 */
public class SimpleLogInTransactionArgs implements Arguments {

    private String appId;
    private String appVer;
    private String svcEventId;
    private String svcBizCode;
    private String sessionKeyEnc;
    /**
     * Read and written under the JSON key isUseCI, the field name itself, since the shared Gson
     * sets no naming policy.
     */
    private boolean isUseCI;
    private String attachment;

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // Each message names the field and its value; a missing field gives, e.g., "appId is
        // invalid : null".
        Preconditions.checkArgument(appId != null && !appId.isEmpty(), "appId is invalid : " + appId);
        Preconditions.checkArgument(appVer != null && !appVer.isEmpty(), "appVer is invalid : " + appVer);
        Preconditions.checkArgument(svcEventId != null && !svcEventId.isEmpty(), "svcEventId is invalid : " + svcEventId);
        Preconditions.checkArgument(svcBizCode != null && !svcBizCode.isEmpty(), "svcBizCode is invalid : " + svcBizCode);
    }

    public static SimpleLogInTransactionArgs fromJson(String str) {
        SimpleLogInTransactionArgs args;
        try {
            args = JsonHelper.fromJson(str, SimpleLogInTransactionArgs.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException ex) {
            throw new IllegalArgumentException(ex);
        }
        // There is no null check before this call. For an empty string Gson returns null, and this
        // line throws NullPointerException outside the try, not IllegalArgumentException.
        args.validate();
        return args;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getSvcEventId() {
        return svcEventId;
    }

    public String getSvcBizCode() {
        return svcBizCode;
    }

    public String getSessionKeyEnc() {
        return sessionKeyEnc;
    }

    public boolean getIsUseCI() {
        return isUseCI;
    }

    public String getAttachment() {
        return attachment;
    }
}
