/*
 * Reply to REQ_INSERT_CERT, giving last_update_date as a Date converted by DateTimeTransformer.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.DateTimeTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

import lombok.Getter;

public class RegisterCertificateResult extends Result {
    @JsonPropertyName("last_update_date")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    @Getter
    private Date updatedAt;
}
