/*
 * Arguments read from JSON and checked. fromJson lets Gson fill the private fields, rejects a null
 * result and then runs validate, so every instance it returns has a non-empty appId and svcEventId
 * and a known authenticator name. The fields have no setters, so their values come only from Gson.
 */
package com.samsung.android.authfw.pass.common.args;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.AuthenticatorType;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

/**
 * Arguments of the simple log-in post step (operation 4099).
 */
public class SimpleLogInAuthArgs implements Arguments {

    private String appId;
    private String appVer;
    private String svcEventId;
    private String svcBizCode;
    private String authenticator;
    /**
     * Gson writes and reads a byte[] as a JSON array of numbers.
     */
    private byte[] wrappedData;

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // appVer and svcBizCode are not checked, and wrappedData may be null.
        Preconditions.checkArgument(appId != null && !appId.isEmpty(), "appId is invalid : " + appId);
        Preconditions.checkArgument(svcEventId != null && !svcEventId.isEmpty(), "svcEventId is invalid : " + svcEventId);
        // contains is false for null, so a missing authenticator fails here; "Face" passes and
        // "face" fails.
        Preconditions.checkArgument(AuthenticatorType.contains(authenticator), "not supported authenticator type : " + authenticator);
    }

    public static SimpleLogInAuthArgs fromJson(String str) {
        SimpleLogInAuthArgs args;
        try {
            args = JsonHelper.fromJson(str, SimpleLogInAuthArgs.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException ex) {
            throw new IllegalArgumentException(ex);
        }
        // An empty string or JSON null parses to null and is refused here, before validate would
        // dereference it.
        Preconditions.checkArgument(args != null, "args is invalid : " + str);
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

    public String getAuthenticator() {
        return authenticator;
    }

    public byte[] getWrappedData() {
        return wrappedData;
    }
}
