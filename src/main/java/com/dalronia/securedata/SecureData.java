package com.dalronia.securedata;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Holds a secret masked in memory with a random pad; getData unmasks a copy, clear wipes it.
 */
public class SecureData implements ProtectedData {
    private static final SecureRandom random = new SecureRandom();
    private byte[] masked;
    private byte[] pad;

    public SecureData() {
    }

    public SecureData(byte[] data) {
        setData(data);
    }

    /** Returns whether data was kept (null keeps nothing). */
    public boolean setData(byte[] data) {
        clear();
        if (data == null) {
            return false;
        }
        pad = new byte[data.length];
        random.nextBytes(pad);
        masked = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            masked[i] = (byte) (data[i] ^ pad[i]);
        }
        return true;
    }

    @Override
    public byte[] getData() {
        if (masked == null) {
            return null;
        }
        byte[] plain = new byte[masked.length];
        for (int i = 0; i < plain.length; i++) {
            plain[i] = (byte) (masked[i] ^ pad[i]);
        }
        return plain;
    }

    /** Wipes the secret once its plain form has been used. */
    public void clearPlain() {
        clear();
    }

    @Override
    public void clear() {
        if (masked != null) {
            Arrays.fill(masked, (byte) 0);
            Arrays.fill(pad, (byte) 0);
        }
        masked = null;
        pad = null;
    }
}
