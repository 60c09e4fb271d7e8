package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

import lombok.Getter;

/**
 * Holds the auto_device_info array of AutoConnectDevice entries behind a Lombok getter.
 */
public class GetAutoConnectDevicesResult extends Result {

    @JsonPropertyName("auto_device_info")
    @Getter
    private AutoConnectDevice[] devices;
}
