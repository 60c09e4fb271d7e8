/*
 * Request tagged "REQ_DROP_MEMBER" to delete a user's account from a device, expecting a plain
 * Result. The agreement flag is a primitive boolean that goes through YNtoBooleanTransformer.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;
import com.seltavel.cloud.json.YNtoBooleanTransformer;

import lombok.Builder;

@Operation("REQ_DROP_MEMBER")
public class DeleteAccountRequest extends Request<Result> {
    @JsonPropertyName("user_id")
    private final String userId;

    @JsonPropertyName("device_id")
    private final String deviceId;

    @JsonPropertyName("agree_info")
    @JsonPropertyTransformer(YNtoBooleanTransformer.class)
    private final boolean agree;

    /**
     * Neither id is null-checked. Because agree is primitive, a builder that never sets it passes
     * false.
     */
    @Builder
    DeleteAccountRequest(
            final String userId,
            final String deviceId,
            final boolean agree
    ) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.agree = agree;
    }
}
