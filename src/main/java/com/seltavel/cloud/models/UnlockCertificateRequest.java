/*
 * Asks the server to unlock the listed certificates of a user's device. Request sends these fields
 * as JSON under operation REQ_UNLOCK_CERT, and the reply is a plain Result.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_UNLOCK_CERT")
public class UnlockCertificateRequest extends Request<Result> {
    @JsonPropertyName("user_id")
    private final String userId;

    @JsonPropertyName("device_id")
    private final String deviceId;

    @JsonPropertyName("cert_ids")
    private final String[] certificateIds;

    /**
     * Lombok makes a public builder from this package-private constructor, so code outside the
     * package builds the request through builder().
     */
    @Builder
    UnlockCertificateRequest(final String userId, final String deviceId, final String[] certificateIds) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.certificateIds = certificateIds;
    }
}
