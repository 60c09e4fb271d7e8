package com.samsung.android.authfw.pass.common.args;

/**
 * Extra data of an OCSP check: the plain data that the signed data covers.
 */
public class OcspAdditionalData implements Arguments {

    private final String plainData;

    public OcspAdditionalData(String plainData) {
        this.plainData = plainData;
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
    }

    public String getPlainData() {
        return plainData;
    }
}
