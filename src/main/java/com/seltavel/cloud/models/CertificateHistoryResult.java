/*
 * Wraps the cert_history array; the getter returns the stored array itself, null if never set.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

public class CertificateHistoryResult extends Result {

    @JsonPropertyName("cert_history")
    private CertificateHistory[] history;

    public CertificateHistory[] getHistory() {
        return history;
    }
}
