/*
 * Wraps one SecureRandom for byte, bounded int and boolean draws. The constructor, reached through
 * RandomHolder, selects the algorithm and stores the generator in a static field that every method
 * reads. If the algorithm is unavailable, the error is only logged and the field is not assigned
 * in that call.
 */
package com.quarira.transkey.util;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import com.quarira.transkey.format.TransKeyProvider;
import com.quarira.transkey.sha.AlgorithmNames;

public class RandomSource {

    private final String tag = this.getClass().getSimpleName();

    private static SecureRandom random;

    RandomSource() {
        try {
            TransKeyLog.debug(tag, TransKeyProvider.xorDecode(""));
            random = SecureRandom.getInstance(AlgorithmNames.decode(""));
        } catch (final NoSuchAlgorithmException e) {
            TransKeyLog.debug(tag, TransKeyProvider.xorDecode("") + e.getMessage());
        }
    }

    public static RandomSource getInstance() {
        return RandomHolder.INSTANCE;
    }

    public void fillRandomBytes(byte[] bytes) {
        random.nextBytes(bytes);
    }

    /**
     * Result lies in 0 to n-1; SecureRandom throws IllegalArgumentException when n is not
     * positive.
     */
    public int nextRandomInt(int n) {
        return random.nextInt(n);
    }

    public boolean nextRandomBoolean() {
        return random.nextBoolean();
    }
}
