/*
 * Request for the REQ_BEFORE_UPDATE_PWD operation, answered with ChangePinPhase1Result, naming a
 * user, a device and the certificate ids involved.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;
import lombok.NonNull;

@Operation("REQ_BEFORE_UPDATE_PWD")
public class ChangePinPhase1Request extends Request<ChangePinPhase1Result> {

    /**
     * 사용자 아이디
     */
    @NonNull
    @JsonPropertyName("user_id")
    private final String userId;

    /**
     * 기기 아이디
     */
    @NonNull
    @JsonPropertyName("device_id")
    private final String deviceId;

    /**
     * 인증서 아이디 배열
     */
    @NonNull
    @JsonPropertyName("cert_ids")
    private final String[] certificateIds;

    /**
     * Lombok null checks on the parameters throw NullPointerException for any missing argument.
     * The array is stored as passed, not copied, so later changes by the caller show up in the
     * request.
     */
    @Builder
    ChangePinPhase1Request(@NonNull String userId, @NonNull String deviceId, @NonNull String[] certificateIds) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.certificateIds = certificateIds;
    }
}
