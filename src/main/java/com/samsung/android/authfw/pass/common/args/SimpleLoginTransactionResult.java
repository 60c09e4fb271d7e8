/*
 * Immutable pair of an expiry in seconds and a send time. Both are set once through newBuilder and
 * build and written out as JSON through the shared Gson. validate accepts any values, so a zero or
 * negative expiry is kept as given.
 */
package com.samsung.android.authfw.pass.common.args;

/**
 * What the simple log-in prepare step hands back: how long the transaction stays valid and when it
 * was sent.
 */
public class SimpleLoginTransactionResult implements Arguments {

    private final int expiredSec;
    /**
     * Stored as passed in, with no unit conversion.
     */
    private final long sentTime;

    private SimpleLoginTransactionResult(Builder builder) {
        this.expiredSec = builder.expiredSec;
        this.sentTime = builder.sentTime;
    }

    public static Builder newBuilder(int expiredSec, long sentTime) {
        return new Builder(expiredSec, sentTime);
    }

    @Override
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
    }

    public int getExpiredSec() {
        return expiredSec;
    }

    public long getSentTime() {
        return sentTime;
    }

    /**
     * Takes both values up front and has no setters, so build only copies them.
     */
    public static final class Builder implements Arguments.Builder {

        private final int expiredSec;
        private final long sentTime;

        private Builder(int expiredSec, long sentTime) {
            this.expiredSec = expiredSec;
            this.sentTime = sentTime;
        }

        @Override
        public SimpleLoginTransactionResult build() {
            return new SimpleLoginTransactionResult(this);
        }
    }
}
