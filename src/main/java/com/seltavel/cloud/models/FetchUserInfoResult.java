/*
 * Reply fields for a user lookup; the fields are non-final and exposed only through generated
 * getters.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.Base64Transformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import lombok.Getter;

public class FetchUserInfoResult extends Result {

    /**
     * name passes through Base64Transformer, while phone_number has no transformer annotation.
     */
    @JsonPropertyName("name")
    @JsonPropertyTransformer(Base64Transformer.class)
    @Getter
    private String name;
    @JsonPropertyName("phone_number")
    @Getter
    private String phoneNumber;
}
