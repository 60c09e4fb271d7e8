/*
 * Request tagged REQ_GET_USER_INFO that carries only a user id and names FetchUserInfoResult as
 * its type argument.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_GET_USER_INFO")
public class FetchUserInfoRequest extends Request<FetchUserInfoResult> {

    @JsonPropertyName("user_id")
    private final String userId;

    @Builder
    FetchUserInfoRequest(final String userId) {
        this.userId = userId;
    }
}
