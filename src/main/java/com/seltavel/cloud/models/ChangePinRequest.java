/*
 * Request tagged with operation "REQ_UPDATE_PWD" whose response type is ChangePinResult; it
 * carries a user id, a device id and the certificates under JSON keys "user_id", "device_id" and
 * "certs". Callers outside the package create it only through ChangePinRequestBuilder, since the
 * constructor is package-private. A request cannot be built with any of the three values null.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import java.util.Arrays;

@Operation("REQ_UPDATE_PWD")
public class ChangePinRequest extends Request<ChangePinResult> {
    @JsonPropertyName("user_id")
    private final String userId;

    @JsonPropertyName("device_id")
    private final String deviceId;

    @JsonPropertyName("certs")
    private final ChangePinCertificate[] certificates;

    /**
     * Checks nulls again even though the builder setters check too, because build() passes
     * whatever the builder holds; a builder whose setter was never called still has null and fails
     * here with NullPointerException. The array is stored as passed, so later edits by the caller
     * show up in the request.
     */
    ChangePinRequest(final String userId, final String deviceId, final ChangePinCertificate[] certificates) {
        if (userId == null) {
            throw new NullPointerException("userId is marked non-null but is null");
        }
        if (deviceId == null) {
            throw new NullPointerException("deviceId is marked non-null but is null");
        }
        if (certificates == null) {
            throw new NullPointerException("certificates is marked non-null but is null");
        }
        this.userId = userId;
        this.deviceId = deviceId;
        this.certificates = certificates;
    }

    public static ChangePinRequestBuilder builder() {
        return new ChangePinRequestBuilder();
    }

    /**
     * Each setter rejects null at once and returns the same builder for chaining; setting a field
     * twice keeps the last value.
     */
    public static class ChangePinRequestBuilder {
        private String userId;
        private String deviceId;
        private ChangePinCertificate[] certificates;

        ChangePinRequestBuilder() {}

        public ChangePinRequestBuilder userId(final String userId) {
            if (userId == null) {
                throw new NullPointerException("userId is marked non-null but is null");
            }
            this.userId = userId;
            return this;
        }

        public ChangePinRequestBuilder deviceId(final String deviceId) {
            if (deviceId == null) {
                throw new NullPointerException("deviceId is marked non-null but is null");
            }
            this.deviceId = deviceId;
            return this;
        }

        public ChangePinRequestBuilder certificates(final ChangePinCertificate[] certificates) {
            if (certificates == null) {
                throw new NullPointerException("certificates is marked non-null but is null");
            }
            this.certificates = certificates;
            return this;
        }

        /**
         * Throws NullPointerException naming the first unset field, checked in the order userId,
         * deviceId, certificates.
         */
        public ChangePinRequest build() {
            return new ChangePinRequest(userId, deviceId, certificates);
        }

        @Override
        public String toString() {
            // deepToString prints each certificate through its own toString, and an unset array
            // prints as "null" rather than throwing.
            return "ChangePinRequest.ChangePinRequestBuilder(userId=" + userId + ", deviceId=" + deviceId
                    + ", certificates=" + Arrays.deepToString(certificates) + ")";
        }
    }
}
