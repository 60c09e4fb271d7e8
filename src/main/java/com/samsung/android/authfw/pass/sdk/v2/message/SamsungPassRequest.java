/*
 * Describes a request to the pass service: an operation code taken from a fixed set, an operation
 * string, relying-party info and a random request code. The static list of allowed codes is filled
 * once at class load. It is read both by this class's validate and by
 * SamsungPassResponse.validate, so adding a code there admits it on both sides. Instances come
 * from newBuilder plus build or from fromJson, and each path validates before returning. toString
 * gives the JSON form.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

import java.util.ArrayList;
import java.util.Random;

public class SamsungPassRequest implements Message {
    public static final String KEY_SAMSUNG_PASS_REQUEST = "key_samsung_pass_request";

    /**
     * This annotation type serves only as a holder for string constants. Its members are
     * implicitly public, static and final.
     */
    public @interface Operation {
        String OPERATION_AUTHENTICATION = "operation_authentication";
        String OPERATION_AUTHENTICATION_SIGN = "operation_authentication_sign";
        String OPERATION_CERTIFICATE = "operation_certificate";
        String OPERATION_CERTIFICATE_P7SIGN = "operation_certificate_p7sign";
        String OPERATION_CERTIFICATE_P7VERIFY = "operation_certificate_p7verify";
        String OPERATION_SIMPLE_LOG_IN = "operation_simple_log_in";
    }

    /**
     * Package-private so that SamsungPassResponse can check codes against it. Only contains is
     * called on it, so the order of entries has no effect.
     */
    static ArrayList<String> PASS_OPERATION_LIST = new ArrayList<>();

    static {
        PASS_OPERATION_LIST.add(Operation.OPERATION_AUTHENTICATION);
        PASS_OPERATION_LIST.add(Operation.OPERATION_AUTHENTICATION_SIGN);
        PASS_OPERATION_LIST.add(Operation.OPERATION_CERTIFICATE);
        PASS_OPERATION_LIST.add(Operation.OPERATION_CERTIFICATE_P7SIGN);
        PASS_OPERATION_LIST.add(Operation.OPERATION_CERTIFICATE_P7VERIFY);
        PASS_OPERATION_LIST.add(Operation.OPERATION_SIMPLE_LOG_IN);
    }

    /**
     * Gson syntax and IO errors, null pointer and cast failures are rewrapped as
     * IllegalArgumentException.
     */
    public static SamsungPassRequest fromJson(String json) {
        SamsungPassRequest samsungPassRequest;

        try {
            samsungPassRequest = GsonHelper.fromJson(json, SamsungPassRequest.class);
        } catch (JsonSyntaxException | NullPointerException | ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }
        // Turns a null parse result into an argument failure that quotes the raw JSON, before
        // validate would otherwise be called on null.
        Preconditions.checkArgument(samsungPassRequest != null, "json is invalid [" + json + "]");

        samsungPassRequest.validate();
        return samsungPassRequest;
    }

    private final String operationCode;
    private final String operation;
    private final RpInfo rpInfo;
    /**
     * Each new instance draws its own value in the range 0 to Integer.MAX_VALUE - 1, so the code
     * is never negative. The builder has no say in it, and two requests can, though rarely, get
     * the same value.
     */
    private final int requestCode = new Random().nextInt(Integer.MAX_VALUE);

    private SamsungPassRequest(Builder builder) {
        this.operationCode = builder.operationCode;
        this.operation = builder.operation;
        this.rpInfo = builder.rpInfo;
    }

    /**
     * This function returns Builder of SamsungPassRequest class.
     *
     * @param operationCode operation code for certain operation.
     * @param operation     string value of operation.
     * @param rpInfo        instance of RpInfo.
     * @return Builder instance.
     */
    public static Builder newBuilder(String operationCode, String operation, RpInfo rpInfo) {
        return new Builder(operationCode, operation, rpInfo);
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this, SamsungPassRequest.class);
    }

    @Override
    public void validate() {
        // The code must be non-empty and exactly equal to one of the six listed strings. For
        // example, "operation_certificate" passes, while "OPERATION_CERTIFICATE" fails because
        // contains compares with case-sensitive equals.
        Preconditions.checkArgument(!TextUtils.isEmpty(operationCode) && PASS_OPERATION_LIST.contains(operationCode), "OperationCode is invalid [" + operationCode + "]");
        // operation only has to be non-empty text. rpInfo is not checked, so it may be null.
        Preconditions.checkArgument(!TextUtils.isEmpty(operation), "operation is invalid");
    }

    @Override
    public String toString() {
        return toJson();
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public RpInfo getRpInfo() {
        return rpInfo;
    }

    public static final class Builder implements Message.Builder {
        private String operationCode;
        private String operation;
        private RpInfo rpInfo;

        private Builder(String operationCode, String operation, RpInfo rpInfo) {
            this.operationCode = operationCode;
            this.operation = operation;
            this.rpInfo = rpInfo;
        }

        @Override
        public SamsungPassRequest build() {
            // Validation runs on the finished object, so build throws instead of returning a
            // request with an unlisted code.
            SamsungPassRequest samsungPassRequest = new SamsungPassRequest(this);
            samsungPassRequest.validate();
            return samsungPassRequest;
        }
    }

}
