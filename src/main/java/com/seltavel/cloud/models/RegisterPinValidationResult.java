/*
 * Reply to REQ_REG_VALID_PWD, listing a PinFailCount per entry through getFailCounts.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Getter;

public class RegisterPinValidationResult extends Result {
    @Getter
    @JsonPropertyName("cert_ids")
    private PinFailCount[] failCounts;
}
