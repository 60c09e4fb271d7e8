/*
 * Holds one device entry read from JSON: id, info, ip and os as text, plus last-login and
 * registration times converted through DateTimeTransformer. Lombok generates getters only.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.DateTimeTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

import lombok.Getter;

@Getter
public class AutoConnectDevice {

    @JsonPropertyName("device_id")
    private String deviceId;
    @JsonPropertyName("device_info")
    private String deviceInfo;
    private String ip;

    @JsonPropertyName("last_login_date")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    private Date lastLoggedInAt;

    private String os;

    /**
     * The registration time is read from the plain key date, not from a key named after the field.
     */
    @JsonPropertyName("date")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    private Date registeredAt;

}
