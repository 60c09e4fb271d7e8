/*
 * Reply to UserHistoryRequest: the result code and message, plus the user_history entries.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.JsonPropertyName;

public class UserHistoryResult extends Result {
    @JsonPropertyName("user_history")
    private UserHistory[] history;

    public UserHistory[] getHistory() {
        return history;
    }
}
