/*
 * Read-only pairing of a certificate id with its error count, both read through getters.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Getter;

@Getter
public class PinFailCount {
    @JsonPropertyName("cert_id")
    private String certificateId;

    @JsonPropertyName("error_count")
    private int failed;
}
