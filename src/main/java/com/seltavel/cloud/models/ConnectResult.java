/*
 * Response to ConnectRequest: whether the conditions of use need renewed agreement, whether
 * auto-connect is on, the user id, an operation mode number and whether the user is a member. The
 * three flags are read from "Y"/"N"-style values through YNtoBooleanTransformer.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;
import com.seltavel.cloud.json.YNtoBooleanTransformer;

/**
 * Fields are neither final nor private, so code in this package can assign them; outside it only
 * the getters expose them.
 */
public class ConnectResult extends Result {
    @JsonPropertyName("clause")
    @JsonPropertyTransformer(YNtoBooleanTransformer.class)
    boolean updateConditionsOfUse;

    @JsonPropertyName("auto_connect")
    @JsonPropertyTransformer(YNtoBooleanTransformer.class)
    boolean autoConnect;

    @JsonPropertyName("user_id")
    String userId;

    /**
     * Read from the "option" key as a plain int with no transformer; this class does not define
     * its values.
     */
    @JsonPropertyName("option")
    int operationMode;

    @JsonPropertyName("is_member")
    @JsonPropertyTransformer(YNtoBooleanTransformer.class)
    boolean member;

    public int getOperationMode() {
        return operationMode;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public boolean isMember() {
        return member;
    }

    public boolean isUpdateConditionsOfUse() {
        return updateConditionsOfUse;
    }
}
