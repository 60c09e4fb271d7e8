/*
 * Immutable request for the REQ_AUTH_MOBILE_MO operation, carrying a name, phone number and
 * birthday, with PhoneNumberProofV2Result as its response type. Other packages can only build it
 * through builder(), because the constructor is package-private. Class-level @Getter exposes all
 * three fields.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.Base64Transformer;
import com.seltavel.cloud.json.DateTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

import lombok.Builder;
import lombok.Getter;

@Operation("REQ_AUTH_MOBILE_MO")
@Getter
public class PhoneNumberProofV2Request extends Request<PhoneNumberProofV2Result> {
    @JsonPropertyTransformer(Base64Transformer.class)
    private final String name;
    @JsonPropertyName("phone_number")
    private final String phoneNumber;
    @JsonPropertyTransformer(DateTransformer.class)
    private final Date birthday;

    /**
     * Lombok generates PhoneNumberProofV2RequestBuilder from this constructor, and build() passes
     * every field straight in without checks, so unset fields stay null.
     */
    @Builder
    PhoneNumberProofV2Request(
            final String name,
            final String phoneNumber,
            final Date birthday) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.birthday = birthday;
    }

    public static PhoneNumberProofV2RequestBuilder builder() {
        return new PhoneNumberProofV2RequestBuilder();
    }

}
