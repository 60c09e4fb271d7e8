/*
 * Reply to REQ_REG_MEMBER, exposing user_id through getUserId.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Getter;

public class RegisterUserResult extends Result {
    @Getter
    @JsonPropertyName("user_id")
    private String userId;
}
