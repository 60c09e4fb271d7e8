/*
 * Holds a public and private key pair as byte arrays and signs data through the native library.
 * The static init must run once before generate or sign; otherwise getNative throws
 * IllegalStateException. All static methods lock on the class.
 */
package com.seltavel.cloud;

import android.content.Context;

import com.seltavel.cloud.core.Initializer;
import com.seltavel.cloud.core.Native;

import java.util.Arrays;

import lombok.NonNull;

public class KeyPair {
    private static boolean nativeInitialized = false;

    private final byte[] publicKey;
    private final byte[] privateKey;

    /**
     * Lombok's NonNull makes a null argument throw NullPointerException. Both arrays are cloned,
     * so later changes to the caller's arrays do not reach this pair.
     */
    KeyPair(
        @NonNull final byte[] publicKey,
        @NonNull final byte[] privateKey) {
        this.publicKey = publicKey.clone();
        this.privateKey = privateKey.clone();
    }

    /**
     * Zeroes the key bytes when the object is finalized, so arrays returned by the getters read as
     * zeros afterwards.
     */
    @Override
    protected void finalize() {
        Arrays.fill(publicKey, (byte) 0);
        Arrays.fill(privateKey, (byte) 0);
    }

    /**
     * Signs the data with private key.
     *
     * @param data Array of byte
     * @return Array of byte - Signature
     */
    public byte[] sign(
        final byte[] data) {
        final Native nativeLib = getNative();
        return nativeLib.pkcs1Sign(data, privateKey);
    }

    /**
     * Generate private, public key pair.
     *
     * @return KeyPair - essential pair of keys.
     */
    public static synchronized KeyPair generate() {
        final Native nativeLib = getNative();
        // The key material is read back with separate getters after generation. Class-level
        // synchronization keeps another generate from running between these calls.
        nativeLib.generateKeyPair(256);
        final byte[] publicKey, privateKey;
        publicKey = nativeLib.getPubKey();
        privateKey = nativeLib.getPriKey();
        KeyPair keyPair = new KeyPair(publicKey, privateKey);
        // The pair already holds its own clones, so wiping the arrays returned by the native
        // library leaves the pair intact.
        Arrays.fill(publicKey, (byte)0);
        Arrays.fill(privateKey, (byte)0);
        return keyPair;
    }

    private static synchronized Native getNative() {
        if (!nativeInitialized) {
            throw new IllegalStateException("CloudCore is not initialized.");
        }
        return Native.getInstance();
    }

    /**
     * Calling this again is harmless; Initializer.init runs only on the first call.
     */
    public static synchronized void init(final Context context) {
        if (!nativeInitialized) {
            Initializer.init(context);
            nativeInitialized = true;
        }
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }
}
