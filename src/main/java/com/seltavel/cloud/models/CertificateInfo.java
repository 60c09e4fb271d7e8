/*
 * Describes a certificate's identity, validity and lock state. It is either filled from JSON
 * through the per-field transformers or built by from(), which parses raw certificate bytes.
 * Certificate extends it through SuperBuilder. The no-args constructor skips Lombok's null checks,
 * so the @NonNull fields are enforced only on the builder and all-args paths.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.Base64Transformer;
import com.seltavel.cloud.json.DateTimeTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;
import com.seltavel.cloud.json.YNtoBooleanTransformer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.experimental.SuperBuilder;

@Getter
@SuperBuilder
@AllArgsConstructor
@NoArgsConstructor
public class CertificateInfo {

    /**
     * 인증서 주체 DN
     */
    @NonNull
    @JsonPropertyName("subject_dn")
    @JsonPropertyTransformer(Base64Transformer.class)
    private String subject;

    /**
     * 인증서 발급자 DN
     */
    @NonNull
    @JsonPropertyName("issue_dn")
    @JsonPropertyTransformer(Base64Transformer.class)
    private String issuer;

    /**
     * 인증서 시리얼 번호
     */
    private String serial;

    /**
     * 인증서 OID
     */
    @NonNull
    @JsonPropertyName("oid")
    @JsonPropertyTransformer(Base64Transformer.class)
    private String objectId;

    /**
     * 인증서 발급일시
     */
    @NonNull
    @JsonPropertyName("cert_start_date")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    private Date notBefore;

    /**
     * 인증서 만료일시
     */
    @NonNull
    @JsonPropertyName("cert_end_date")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    private Date notAfter;

    /**
     * 인증서 아이디 (고유번호)
     */
    @JsonPropertyName("cert_id")
    private String id;

    /**
     * 인증서 버전
     */
    @JsonPropertyName("ver")
    private String version;

    /**
     * 인증서 갱신일시
     */
    @JsonPropertyName("last_update_date")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    private Date updatedAt;

    /**
     * 인증서 잠금 여부
     */
    @JsonPropertyName("is_lock")
    @JsonPropertyTransformer(YNtoBooleanTransformer.class)
    private boolean locked;

    /**
     * 인증서 비밀번호 오류 횟수
     */
    @JsonPropertyName("error_count")
    private int pinFailedCount;

    /**
     * Same as the two-argument form with a null id.
     */
    public static @NotNull CertificateInfo from(byte[] certificate) throws Exception {
        return from(certificate, null);
    }

    @NotNull
    public static CertificateInfo from(byte[] certificate, String id) throws Exception {
        // Fully qualified to avoid a clash with the model class of the same name in this package.
        var x509 = new com.seltavel.cloud.core.Certificate(certificate);

        // The pattern has no time zone, so the strings are read in the JVM's default zone. Text
        // that does not match throws ParseException. The formatter is lenient by default, so an
        // out-of-range field such as month 13 rolls into January of the next year instead of
        // failing.
        var formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date notBefore = formatter.parse(x509.getNotBefore());
        Date notAfter = formatter.parse(x509.getNotAfter());

        // build() throws NullPointerException if the parsed subject, issuer, OID or either date is
        // null; locked and pinFailedCount are set to their fresh defaults.
        return CertificateInfo.builder()
                .id(id)
                .subject(x509.getSubjectDn())
                .issuer(x509.getIssuerDn())
                .serial(x509.getSerialNumberHex())
                .objectId(x509.getOID())
                .notBefore(notBefore)
                .notAfter(notAfter)
                .locked(false)
                .pinFailedCount(0)
                .build();
    }

}
