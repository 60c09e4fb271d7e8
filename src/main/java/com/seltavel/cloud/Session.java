/*
 * Holds a user's identity, key pair, operation mode and auto-connect flag, and keeps one
 * process-wide active session. getActive creates an empty placeholder session on first use if none
 * was made active, so it never returns null. makeActive replaces the active session under the
 * class lock. The placeholder has no keys, so isValid is false for it.
 */
package com.seltavel.cloud;

import java.util.Optional;

public class Session {
    /**
     * user id
     */
    private final String userId;
    /**
     * device id
     */
    private final String deviceId;
    /**
     * key pair of the session
     */
    private final KeyPair keyPair;
    /**
     * operation mode
     */
    private int operationMode;
    /**
     * whether to connect automatically
     */
    private boolean autoConnect;

    private static Session active;

    /**
     * Placeholder with mode 1 and no auto-connect, used by getActive.
     */
    Session() {
        this.userId = null;
        this.deviceId = null;
        this.keyPair = null;
        this.operationMode = 1;
        this.autoConnect = false;
    }

    public Session(
        final String userId,
        final String deviceId,
        final KeyPair keyPair,
        final int operationMode,
        final boolean autoConnect) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.keyPair = keyPair;
        this.operationMode = operationMode;
        this.autoConnect = autoConnect;
    }

    public Session makeActive() {
        synchronized (Session.class) {
            active = this;
        }
        return this;
    }

    /**
     * A null or empty message returns null without signing. Otherwise KeyPair.sign is used, which
     * requires a key pair and a prior KeyPair.init.
     */
    byte[] sign(final byte[] message) {
        return Optional.ofNullable(message)
            .filter(it->it.length > 0)
            .map(keyPair::sign)
            .orElse(null);
    }

    public byte[] getPublicKey() {
        // Returns the key pair's own array, not a copy.
        return keyPair.getPublicKey();
    }

    public byte[] getPrivateKey() {
        return keyPair.getPrivateKey();
    }

    public static Session getActive() {
        if (active == null) {
            synchronized (Session.class) {
                if (active == null)
                    active = new Session();
            }
        }
        return active;
    }

    // operation modes 2 and 3 use the cache
    public boolean cacheEnabled() {
        // Mode 1 uses no cache, mode 2 uses the cache without full-cache mode, and mode 3 uses
        // both.
        return operationMode == 2 || operationMode == 3;
    }

    public boolean fullCacheMode() {
        return operationMode == 3;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    /**
     * Only identity and keys are checked; the operation mode and auto-connect flag do not affect
     * validity.
     */
    public boolean isValid() {
        return userId != null && deviceId != null && keyPair != null;
    }

    /**
     * Both setters return this so calls can be chained, for example with makeActive.
     */
    public Session setAutoConnect(final boolean autoConnect) {
        this.autoConnect = autoConnect;
        return this;
    }

    public Session setOperationMode(final int operationMode) {
        this.operationMode = operationMode;
        return this;
    }
}
