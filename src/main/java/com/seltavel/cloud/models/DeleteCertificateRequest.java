/*
 * Request tagged "REQ_DELETE_CERT" that deletes certificates, given by id under "cert_ids", for a
 * user and device. It expects a plain Result.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Builder;

@Operation("REQ_DELETE_CERT")
public class DeleteCertificateRequest extends Request<Result> {
    @JsonPropertyName("user_id")
    private final String userId;

    @JsonPropertyName("device_id")
    private final String deviceId;

    @JsonPropertyName("cert_ids")
    private final String[] certificateIds;

    /**
     * No argument is checked; a null or empty id array is stored as given.
     */
    @Builder
    DeleteCertificateRequest(final String userId, final String deviceId, final String[] certificateIds) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.certificateIds = certificateIds;
    }
}
