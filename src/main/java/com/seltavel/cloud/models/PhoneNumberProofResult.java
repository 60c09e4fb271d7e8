/*
 * Reply to REQ_AUTH_MO that holds an auth code and its time, both non-final and read through
 * getters.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.DateTimeTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

import lombok.Getter;

public class PhoneNumberProofResult extends Result {

    @JsonPropertyName("auth_code")
    @Getter
    private String authCode;
    /**
     * The time is converted by DateTimeTransformer, and the status request declares the same key
     * and transformer.
     */
    @JsonPropertyName("auth_code_time")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    @Getter
    private Date authCodeTime;
}
