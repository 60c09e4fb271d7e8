/*
 * Request sent as REQ_REG_VALID_PWD with a user id, a device id and a PinValidation array under
 * cert_ids. The reply type reports PinFailCount entries under that same key.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_REG_VALID_PWD")
public class RegisterPinValidationRequest extends Request<RegisterPinValidationResult> {
    @JsonPropertyName("user_id")
    private final String userId;
    @JsonPropertyName("device_id")
    private final String deviceId;
    @JsonPropertyName("cert_ids")
    private final PinValidation[] validations;

    /**
     * Arguments are stored as given, with no null checks and no copying of the array.
     */
    @Builder
    RegisterPinValidationRequest(
            final String userId,
            final String deviceId,
            final PinValidation[] validations) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.validations = validations;
    }

    public static RegisterPinValidationRequestBuilder builder() {
        return new RegisterPinValidationRequestBuilder();
    }

}
