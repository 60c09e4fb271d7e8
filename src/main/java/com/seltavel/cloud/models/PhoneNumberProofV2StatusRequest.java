/*
 * Request for REQ_AUTH_MOBILE_MO_STATUS with the same name, phone number and birthday fields and
 * transformers as PhoneNumberProofV2Request. Its response type is the base Result, so the reply
 * exposes nothing beyond what Result itself defines.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.Base64Transformer;
import com.seltavel.cloud.json.DateTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

import lombok.Builder;
import lombok.Getter;

@Operation("REQ_AUTH_MOBILE_MO_STATUS")
@Getter
public class PhoneNumberProofV2StatusRequest extends Request<Result> {
    @JsonPropertyTransformer(Base64Transformer.class)
    private final String name;
    @JsonPropertyName("phone_number")
    private final String phoneNumber;
    @JsonPropertyTransformer(DateTransformer.class)
    private final Date birthday;

    /**
     * Package-private, so outside callers go through builder(), and builder fields left unset
     * arrive here as null without any check.
     */
    @Builder
    PhoneNumberProofV2StatusRequest(
            final String name,
            final String phoneNumber,
            final Date birthday) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.birthday = birthday;
    }

    public static PhoneNumberProofV2StatusRequestBuilder builder() {
        return new PhoneNumberProofV2StatusRequestBuilder();
    }

}
