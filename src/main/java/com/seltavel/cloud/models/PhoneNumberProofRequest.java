/*
 * Request tagged REQ_AUTH_MO that carries name, phone number and birthday, with
 * PhoneNumberProofResult as its type argument. Unlike the extra requests, its fields have Lombok
 * getters, so callers can read back what they built.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.Base64Transformer;
import com.seltavel.cloud.json.DateTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

import lombok.Builder;
import lombok.Getter;

@Operation("REQ_AUTH_MO")
public class PhoneNumberProofRequest extends Request<PhoneNumberProofResult> {

    /**
     * name passes through Base64Transformer and has no JsonPropertyName annotation.
     */
    @JsonPropertyTransformer(Base64Transformer.class)
    @Getter
    private final String name;
    @JsonPropertyName("phone_number")
    @Getter
    private final String phoneNumber;
    /**
     * birthday uses DateTransformer, while the auth_code_time fields elsewhere use
     * DateTimeTransformer; keep each pairing when editing.
     */
    @JsonPropertyTransformer(DateTransformer.class)
    @Getter
    private final Date birthday;

    @Builder
    PhoneNumberProofRequest(final String name, final String phoneNumber, final Date birthday) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.birthday = birthday;
    }
}
