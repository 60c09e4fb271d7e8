/*
 * Member registration request, sent as REQ_REG_MEMBER. It has the same name, phone number and
 * birthday fields as the phone proof requests, plus the accepted terms-of-use and privacy-policy
 * version strings and a rejoin flag. Class-level @Getter exposes every field, and the
 * package-private constructor leaves builder() as the only way to create it from other packages.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.Base64Transformer;
import com.seltavel.cloud.json.DateTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;
import com.seltavel.cloud.json.YNtoBooleanTransformer;

import java.util.Date;

import lombok.Builder;
import lombok.Getter;

@Operation("REQ_REG_MEMBER")
@Getter
public class RegisterUserRequest extends Request<RegisterUserResult> {
    @JsonPropertyTransformer(Base64Transformer.class)
    private final String name;
    @JsonPropertyName("phone_number")
    private final String phoneNumber;
    @JsonPropertyTransformer(DateTransformer.class)
    private final Date birthday;
    @JsonPropertyName("terms_of_use_ver")
    private final String termsOfUseVer;
    @JsonPropertyName("privacy_agree_ver")
    private final String privacyPolicyVer;
    /**
     * rejoin is a primitive boolean converted by YNtoBooleanTransformer, so a builder that never
     * sets it produces false.
     */
    @JsonPropertyName("rejoin")
    @JsonPropertyTransformer(YNtoBooleanTransformer.class)
    private final boolean rejoin;

    @Builder
    RegisterUserRequest(
            final String name,
            final String phoneNumber,
            final Date birthday,
            final String termsOfUseVer,
            final String privacyPolicyVer,
            final boolean rejoin) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.birthday = birthday;
        this.termsOfUseVer = termsOfUseVer;
        this.privacyPolicyVer = privacyPolicyVer;
        this.rejoin = rejoin;
    }

    public static RegisterUserRequestBuilder builder() {
        return new RegisterUserRequestBuilder();
    }

}
