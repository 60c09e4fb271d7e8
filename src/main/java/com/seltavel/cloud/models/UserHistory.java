/*
 * One entry of a user's history as the server sends it. The action and device strings are read
 * through EucKrBase64Transformer and the date through DateTimeTransformer, and Lombok adds a
 * getter for each field.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.DateTimeTransformer;
import com.seltavel.cloud.json.EucKrBase64Transformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;

import java.util.Date;

import lombok.Getter;

@Getter
public class UserHistory {
    @JsonPropertyName("action")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private String action;

    @JsonPropertyName("date")
    @JsonPropertyTransformer(DateTimeTransformer.class)
    private Date date;

    @JsonPropertyName("connect_device")
    @JsonPropertyTransformer(EucKrBase64Transformer.class)
    private String device;
}
