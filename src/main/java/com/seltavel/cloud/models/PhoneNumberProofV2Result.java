/*
 * Response to REQ_AUTH_MOBILE_MO, holding an auth code, the time of that code, and the value under
 * the JSON key sms_number, which getFeedbackNumber returns. Nothing in the class assigns the
 * fields; it only reads them through getters.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.Base64Transformer;
import com.seltavel.cloud.json.DateTimeTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

import lombok.Getter;

@Getter
public class PhoneNumberProofV2Result extends Result {
    @JsonPropertyName("auth_code")
    private String authCode;
    @JsonPropertyName("auth_code_time")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    private Date authCodeTime;
    @JsonPropertyName("sms_number")
    @JsonPropertyTransformer(Base64Transformer.class)
    private String feedbackNumber;
}
