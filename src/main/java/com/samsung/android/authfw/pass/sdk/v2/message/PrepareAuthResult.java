/*
 * Carries a challenge, a pre-token and optional expiry seconds and sent time. The Builder stores
 * the two numeric options as decimal strings, so they appear as JSON strings, and the getters
 * parse them back into int and long. validate requires only that the challenge is non-null and the
 * preToken is non-empty, at build time and after fromJson.
 */
package com.samsung.android.authfw.pass.sdk.v2.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.android.authfw.pass.common.utils.Preconditions;

/**
 * A structure for PrepareAuthResult
 */
public class PrepareAuthResult implements Message {
    
    private final byte[] challenge;
    private final String preToken; 
    /**
     * Stored as text; for example, setExpiredSec(300) gives "300" and JSON "expiredSec":"300".
     * getExpiredSec parses it with Integer.parseInt, which throws NumberFormatException if the
     * value is null (setter never called) or is not an int.
     */
    private final String expiredSec;
    /**
     * Text form of the long passed to setSentTime. getSentTime uses Long.parseLong, which has the
     * same NumberFormatException behavior on null or non-numeric input.
     */
    private final String sentTime;

    private PrepareAuthResult(@NonNull Builder builder) {
        this.challenge = builder.challenge;
        this.preToken = builder.preToken;
        this.expiredSec = builder.expiredSec;
        this.sentTime = builder.sentTime;
    }

    public static PrepareAuthResult.Builder newBuilder(byte[] challenge, String preToken) {
        return new PrepareAuthResult.Builder(challenge, preToken);
    }

    /**
     * Deserialize from json
     *
     * @param json json string
     * @return deserialized {@link PrepareAuthResult}
     * @throws IllegalArgumentException if json string is a invalid json format
     */
    public static PrepareAuthResult fromJson(String json) {
        PrepareAuthResult result;
        try {
            // Gson assigns the fields reflectively and bypasses the Builder, so validate below
            // checks the parsed values.
            result = GsonHelper.fromJson(json, PrepareAuthResult.class);
        } catch (JsonSyntaxException | NullPointerException |
                ClassCastException | JsonIOException e) {
            throw new IllegalArgumentException(e);
        }

        result.validate();
        return result;
    }

    @Override
    public String toJson() {
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // Only null is rejected, so a zero-length challenge passes.
        Preconditions.checkArgument(challenge != null, "challenge is null");
        Preconditions.checkArgument(!TextUtils.isEmpty(preToken), "preToken is invalid");
    }

    /**
     * Get expiredSec
     * @return expiredSec
     */
    public int getExpiredSec() { return Integer.parseInt(expiredSec); }

    /**
     * Get sentTime
     * @return sentTime
     */
    public long getSentTime() { return Long.parseLong(sentTime); }

    @Override
    public String toString() {
        return this.toJson();
    }

    /**
     * Get challenge
     * @return byte[] of challenge
     */
    public byte[] getChallenge() { return challenge; }

    /**
     * Get preToken
     * @return preToken
     */
    public String getPreToken() { return preToken; }

    public static final class Builder implements Message.Builder {
        private final byte[] challenge;
        private final String preToken;
        /**
         * Null until its setter runs. A null value is omitted from the JSON and makes the matching
         * getter throw.
         */
        private String expiredSec;
        private String sentTime;

        private Builder(byte[] challenge, String preToken) {
            this.challenge = challenge;
            this.preToken = preToken;
        }

        /**
         * Set expiredSec
         * @param expiredSec
         * @return builder
         */
        public PrepareAuthResult.Builder setExpiredSec(int expiredSec) { this.expiredSec = String.valueOf(expiredSec); return this; }
        
        /**
         * Set sentTime
         * @param sentTime
         * @return builder
         */
        public PrepareAuthResult.Builder setSentTime(long sentTime) { this.sentTime = String.valueOf(sentTime); return this; }

        @Override
        public PrepareAuthResult build() {
            PrepareAuthResult result = new PrepareAuthResult(this);
            // Building validates only the challenge and preToken; expiredSec and sentTime are
            // never checked here.
            result.validate();
            return result;
        }
        
    }
}
