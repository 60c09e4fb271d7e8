/*
 * Request tagged "REQ_TERMS_OF_USE_AGREE" that records which conditions-of-use and privacy-policy
 * versions a user agreed to; it expects a plain Result back.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_TERMS_OF_USE_AGREE")
public class ConditionsOfUseAgreeRequest extends Request<Result> {
    @JsonPropertyName("user_id")
    private final String userId;

    @JsonPropertyName("terms_of_use_ver")
    private final String conditionsOfUseVer;

    @JsonPropertyName("privacy_agree_ver")
    private final String privacyPolicyVer;

    /**
     * The Lombok builder on this constructor names its setters after the parameters; no value is
     * null-checked, so unset fields stay null.
     */
    @Builder
    ConditionsOfUseAgreeRequest(
            final String userId,
            final String conditionsOfUseVer,
            final String privacyPolicyVer
    ) {
        this.userId = userId;
        this.conditionsOfUseVer = conditionsOfUseVer;
        this.privacyPolicyVer = privacyPolicyVer;
    }
}
