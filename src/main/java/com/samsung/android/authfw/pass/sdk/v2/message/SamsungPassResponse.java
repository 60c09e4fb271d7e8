/*
 * Carries the reply to a pass request: an operation code, a result string and a request code,
 * exchanged as JSON. Codes are checked against SamsungPassRequest's list of allowed operations, so
 * both message types accept the same set. Instances come from newBuilder plus build or from
 * fromJson, and both paths call validate. toString returns the JSON text.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

public class SamsungPassResponse implements Message {
    public static final String KEY_SAMSUNG_PASS_RESPONSE = "key_samsung_pass_response";

    /**
     * Gson syntax and IO errors, null pointer and cast failures are rewrapped as
     * IllegalArgumentException.
     */
    public static SamsungPassResponse fromJson(String json) {
        SamsungPassResponse response;

        try {
            response = GsonHelper.fromJson(json, SamsungPassResponse.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        // Gson does not use the Builder, so parsed responses are checked here.
        response.validate();
        return response;
    }

    private final String operationCode;
    private final String result;
    /**
     * The request code is taken from the builder, not generated as it is in SamsungPassRequest.
     * validate sets no range on it, so any int, including a negative one, is accepted.
     */
    private final int requestCode;

    private SamsungPassResponse(Builder builder) {
        this.requestCode = builder.requestCode;
        this.operationCode = builder.operationCode;
        this.result = builder.result;
    }

    /**
     * This function returns Builder of SamsungPassResponse class.
     *
     * @param requestCode   integer value of request code.
     * @param operationCode String value of operation code.
     * @param result        String value of result.
     * @return Builder instance.
     */
    public static Builder newBuilder(int requestCode, String operationCode, String result) {
        return new Builder(requestCode, operationCode, result);
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this, SamsungPassResponse.class);
    }

    @Override
    public void validate() {
        // Reuses the request's list, so a response code is accepted only if a request could carry
        // the same code. Matching is case-sensitive.
        Preconditions.checkArgument(!TextUtils.isEmpty(operationCode) && SamsungPassRequest.PASS_OPERATION_LIST.contains(operationCode), "OperationCode is invalid [" + operationCode + "]");
        // Only null is rejected, so an empty result string is valid.
        Preconditions.checkArgument(result != null, "result is null");
    }

    @Override
    public String toString() {
        return toJson();
    }

    public String getOperationCode() {
        return operationCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getResult() {
        return result;
    }

    /**
     * Builder class of SamsungPassResponse class.
     */
    public static final class Builder implements Message.Builder {
        private final String operationCode;
        private final String result;
        private final int requestCode;

        private Builder(int requestCode, String operationCode, String result) {
            this.requestCode = requestCode;
            this.operationCode = operationCode;
            this.result = result;
        }

        @Override
        public SamsungPassResponse build() {
            // The response is constructed and then checked, so build never hands back one that
            // fails validate.
            SamsungPassResponse samsungPassResponse = new SamsungPassResponse(this);
            samsungPassResponse.validate();
            return samsungPassResponse;
        }
    }
}
