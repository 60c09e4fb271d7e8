/*
 * Request tagged "REQ_CONNECT_IN" that opens a session and expects a ConnectResult back, carrying
 * the user, the device and details of the app and platform. Lombok generates the builder and the
 * getters for every final field. Most fields have an explicit JSON key; each value passes through
 * the transformer named on it before being written.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.Base64Transformer;
import com.seltavel.cloud.json.DateTransformer;
import com.seltavel.cloud.json.EucKrBase64Transformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

import lombok.Builder;
import lombok.Getter;

@Operation("REQ_CONNECT_IN")
@Builder
@Getter
public class ConnectRequest extends Request<ConnectResult> {
    /**
     * The two app ids differ in treatment: "app_id" goes through Base64Transformer, while
     * "app_id2" uses EucKrBase64Transformer like the other device fields.
     */
    @JsonPropertyName("app_id")
    @JsonPropertyTransformer(Base64Transformer.class)
    private final String appId;

    @JsonPropertyName("user_id")
    private final String userId;

    @JsonPropertyName("device_id")
    private final String deviceId;

    @JsonPropertyName("phone_number")
    private final String phoneNumber;

    /**
     * Unlike the other fields, birthday and name carry no JsonPropertyName, and only birthday goes
     * through DateTransformer.
     */
    @JsonPropertyTransformer(DateTransformer.class)
    private final Date birthday;

    @JsonPropertyTransformer(Base64Transformer.class)
    private final String name;

    /**
     * This field and the ones after it all use EucKrBase64Transformer, not the Base64Transformer
     * used for appId and name.
     */
    @JsonPropertyName("hw_model")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private final String deviceModel;

    @JsonPropertyName("platform_version")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private final String osVersion;

    @JsonPropertyName("lib_version")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private final String libraryVersion;

    @JsonPropertyName("app_id2")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private final String appId2;

    @JsonPropertyName("mobile_id")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private final String mobileId;

    @JsonPropertyName("ext_field")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private final String extraInfo;

    @JsonPropertyName("nick_name")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private final String deviceName;
}
