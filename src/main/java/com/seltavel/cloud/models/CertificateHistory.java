/*
 * Holds one entry of a certificate activity log read from JSON. Four text fields go through
 * EucKrBase64Transformer, the subject DN through Base64Transformer and the timestamp through
 * DateTimeTransformer. Lombok generates getters only, so entries are read-only.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.Base64Transformer;
import com.seltavel.cloud.json.DateTimeTransformer;
import com.seltavel.cloud.json.EucKrBase64Transformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

import lombok.Getter;

@Getter
public class CertificateHistory {

    /**
     * 액션
     */
    @JsonPropertyName("action")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private String action;

    /**
     * 가입자명
     */
    @JsonPropertyName("customer_name")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private String customerName;

    /**
     * 작업일시
     */
    @JsonPropertyName("date")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    private Date date;

    /**
     * 기기 정보
     */
    @JsonPropertyName("connect_device")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private String device;

    /**
     * 이용기관명
     */
    @JsonPropertyName("service_name")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private String serviceName;

    /**
     * 인증서 주체 DN
     */
    @JsonPropertyName("subject_dn")
    @JsonPropertyTransformer(Base64Transformer.class)
    private String subjectDn;
}
