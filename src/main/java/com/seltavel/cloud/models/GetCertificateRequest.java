/*
 * Request tagged REQ_CERT that carries user and device ids, the cert_ids array, an only_seed flag
 * and a sign byte array, with GetCertificateResult as its type argument. All fields are final and
 * are set once through the Lombok builder.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.BytesToBase64Transformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;
import com.seltavel.cloud.json.YNtoBooleanTransformer;

import lombok.Builder;

@Operation("REQ_CERT")
public class GetCertificateRequest extends Request<GetCertificateResult> {

    @JsonPropertyName("user_id")
    private final String userId;
    @JsonPropertyName("device_id")
    private final String deviceId;
    @JsonPropertyName("cert_ids")
    private final String[] certificateIds;
    /**
     * This is a primitive boolean, so a builder that never sets onlySeed sends false;
     * YNtoBooleanTransformer handles its wire form.
     */
    @JsonPropertyName("only_seed")
    @JsonPropertyTransformer(YNtoBooleanTransformer.class)
    private final boolean onlySeed;

    /**
     * The signature bytes pass through BytesToBase64Transformer; this is the same transformer used
     * for plain in the phase 1 and certificate results.
     */
    @JsonPropertyName("sign")
    @JsonPropertyTransformer(BytesToBase64Transformer.class)
    private final byte[] signature;

    @Builder
    GetCertificateRequest(final String userId, final String deviceId, final String[] certificateIds, final boolean onlySeed, final byte[] signature) {
        this.userId = userId;
        this.deviceId = deviceId;
        // Both arrays are kept by reference, without copying.
        this.certificateIds = certificateIds;
        this.onlySeed = onlySeed;
        this.signature = signature;
    }
}
