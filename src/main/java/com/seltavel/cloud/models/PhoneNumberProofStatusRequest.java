/*
 * Request tagged REQ_AUTH_MO_STATUS that repeats the identity fields of PhoneNumberProofRequest
 * and adds the auth code and auth code time, with the base Result as its type argument. Callers
 * pass in the values they received in a PhoneNumberProofResult.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.Base64Transformer;
import com.seltavel.cloud.json.DateTimeTransformer;
import com.seltavel.cloud.json.DateTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

import lombok.Builder;
import lombok.Getter;

@Operation("REQ_AUTH_MO_STATUS")
public class PhoneNumberProofStatusRequest extends Request<Result> {

    /**
     * Same Base64Transformer, with no explicit key, as PhoneNumberProofRequest.name; keep the two
     * in step.
     */
    @JsonPropertyTransformer(Base64Transformer.class)
    @Getter
    private final String name;
    @JsonPropertyName("phone_number")
    @Getter
    private final String phoneNumber;
    @JsonPropertyTransformer(DateTransformer.class)
    @Getter
    private final Date birthday;
    /**
     * authCode and authCodeTime use the same keys and transformer as PhoneNumberProofResult, so
     * that result's getAuthCode() and getAuthCodeTime() values can go straight into this builder.
     */
    @JsonPropertyName("auth_code")
    @Getter
    private final String authCode;
    @JsonPropertyName("auth_code_time")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    @Getter
    private final Date authCodeTime;

    @Builder
    PhoneNumberProofStatusRequest(final String name, final String phoneNumber, final Date birthday, final String authCode, final Date authCodeTime) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.birthday = birthday;
        this.authCode = authCode;
        this.authCodeTime = authCodeTime;
    }
}
